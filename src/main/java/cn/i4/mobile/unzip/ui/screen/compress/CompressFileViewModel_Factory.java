/*
 * Builds CompressFileViewModel instances for Dagger in two steps. newInstance calls the
 * no-argument constructor, and get then sets the compressRepository field through
 * CompressFileViewModel_MembersInjector.
 */
package cn.i4.mobile.unzip.ui.screen.compress;

import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressFileViewModel_Factory implements Factory<CompressFileViewModel> {
  private final Provider<CompressRepositoryImpl> compressRepositoryProvider;

  public CompressFileViewModel_Factory(
      Provider<CompressRepositoryImpl> compressRepositoryProvider) {
    this.compressRepositoryProvider = compressRepositoryProvider;
  }

  @Override
  public CompressFileViewModel get() {
    // The view model exists before its repository is set, so its constructor would find
    // compressRepository unset. Only code that runs after get returns sees the injected value.
    CompressFileViewModel instance = newInstance();
    CompressFileViewModel_MembersInjector.injectCompressRepository(instance, compressRepositoryProvider.get());
    return instance;
  }

  public static CompressFileViewModel_Factory create(
      Provider<CompressRepositoryImpl> compressRepositoryProvider) {
    return new CompressFileViewModel_Factory(compressRepositoryProvider);
  }

  public static CompressFileViewModel newInstance() {
    return new CompressFileViewModel();
  }
}
