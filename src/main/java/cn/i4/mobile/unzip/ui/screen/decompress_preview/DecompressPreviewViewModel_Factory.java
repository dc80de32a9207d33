/*
 * Builds DecompressPreviewViewModel for the dependency graph. get() obtains a ChooseRepository
 * from the stored provider and forwards it to newInstance, and create() wraps a given provider in
 * a new factory.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_preview;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecompressPreviewViewModel_Factory implements Factory<DecompressPreviewViewModel> {
  private final Provider<ChooseRepository> dataRepoProvider;

  public DecompressPreviewViewModel_Factory(Provider<ChooseRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public DecompressPreviewViewModel get() {
    // The provider is consulted and the constructor invoked on each call, so repeated get() calls
    // yield separate view models.
    return newInstance(dataRepoProvider.get());
  }

  public static DecompressPreviewViewModel_Factory create(
      Provider<ChooseRepository> dataRepoProvider) {
    return new DecompressPreviewViewModel_Factory(dataRepoProvider);
  }

  /**
   * Builds the view model straight from a ChooseRepository the caller supplies, without going
   * through a provider.
   */
  public static DecompressPreviewViewModel newInstance(ChooseRepository dataRepo) {
    return new DecompressPreviewViewModel(dataRepo);
  }
}
