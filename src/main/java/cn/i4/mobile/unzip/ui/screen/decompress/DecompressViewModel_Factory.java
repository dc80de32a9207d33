/*
 * Builds DecompressViewModel for the dependency graph. The factory holds a provider of
 * DecompressRepositoryImpl, and get() feeds that provider's result into newInstance.
 */
package cn.i4.mobile.unzip.ui.screen.decompress;

import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecompressViewModel_Factory implements Factory<DecompressViewModel> {
  private final Provider<DecompressRepositoryImpl> archiveAdapterProvider;

  public DecompressViewModel_Factory(Provider<DecompressRepositoryImpl> archiveAdapterProvider) {
    this.archiveAdapterProvider = archiveAdapterProvider;
  }

  @Override
  public DecompressViewModel get() {
    // The provider is asked again on every call and the constructor runs each time, so each get()
    // returns a distinct view model.
    return newInstance(archiveAdapterProvider.get());
  }

  public static DecompressViewModel_Factory create(
      Provider<DecompressRepositoryImpl> archiveAdapterProvider) {
    return new DecompressViewModel_Factory(archiveAdapterProvider);
  }

  /**
   * Static entry point for building the view model directly from an existing repository, with no
   * provider involved.
   */
  public static DecompressViewModel newInstance(DecompressRepositoryImpl archiveAdapter) {
    return new DecompressViewModel(archiveAdapter);
  }
}
