/*
 * Injects CompressFileViewModel's fields. injectMembers fetches a CompressRepositoryImpl from the
 * stored provider and writes it into compressRepository through the static
 * injectCompressRepository helper, which CompressFileViewModel_Factory also calls directly after
 * construction.
 */
package cn.i4.mobile.unzip.ui.screen.compress;

import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompressFileViewModel_MembersInjector implements MembersInjector<CompressFileViewModel> {
  private final Provider<CompressRepositoryImpl> compressRepositoryProvider;

  public CompressFileViewModel_MembersInjector(
      Provider<CompressRepositoryImpl> compressRepositoryProvider) {
    this.compressRepositoryProvider = compressRepositoryProvider;
  }

  public static MembersInjector<CompressFileViewModel> create(
      Provider<CompressRepositoryImpl> compressRepositoryProvider) {
    return new CompressFileViewModel_MembersInjector(compressRepositoryProvider);
  }

  @Override
  public void injectMembers(CompressFileViewModel instance) {
    injectCompressRepository(instance, compressRepositoryProvider.get());
  }

  public static void injectCompressRepository(CompressFileViewModel instance,
      CompressRepositoryImpl compressRepository) {
    // This assignment needs the field to be visible from this package, not private. A repeated
    // call replaces the earlier repository.
    instance.compressRepository = compressRepository;
  }
}
