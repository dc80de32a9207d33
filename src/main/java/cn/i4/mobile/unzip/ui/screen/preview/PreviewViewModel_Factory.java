/*
 * Builds PreviewViewModel for Dagger, passing it a DecompressRepositoryImpl taken from the stored
 * Provider. The provider is queried on every get() rather than in the constructor, so the
 * repository is resolved lazily and once per ViewModel. newInstance() lets a caller skip Dagger by
 * supplying a repository it already holds.
 */
package cn.i4.mobile.unzip.ui.screen.preview;

import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<DecompressRepositoryImpl> archiveAdapterProvider;

  public PreviewViewModel_Factory(Provider<DecompressRepositoryImpl> archiveAdapterProvider) {
    this.archiveAdapterProvider = archiveAdapterProvider;
  }

  @Override
  public PreviewViewModel get() {
    // A new PreviewViewModel is returned on each call; any sharing of the repository comes from
    // the provider, not from this factory.
    return newInstance(archiveAdapterProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<DecompressRepositoryImpl> archiveAdapterProvider) {
    return new PreviewViewModel_Factory(archiveAdapterProvider);
  }

  public static PreviewViewModel newInstance(DecompressRepositoryImpl archiveAdapter) {
    return new PreviewViewModel(archiveAdapter);
  }
}
