/*
 * Builds PlacePathViewModel for Dagger from a ChooseRepository supplied through a Provider. The
 * constructor stores the provider without resolving it. Each get() asks the provider for a
 * repository and constructs a new ViewModel, so whether ViewModels share one repository depends on
 * how that provider is scoped.
 */
package cn.i4.mobile.unzip.ui.screen.place;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacePathViewModel_Factory implements Factory<PlacePathViewModel> {
  private final Provider<ChooseRepository> dataRepoProvider;

  public PlacePathViewModel_Factory(Provider<ChooseRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public PlacePathViewModel get() {
    return newInstance(dataRepoProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() returns a new factory on every call, because each
   * factory carries its own provider.
   */
  public static PlacePathViewModel_Factory create(Provider<ChooseRepository> dataRepoProvider) {
    return new PlacePathViewModel_Factory(dataRepoProvider);
  }

  public static PlacePathViewModel newInstance(ChooseRepository dataRepo) {
    return new PlacePathViewModel(dataRepo);
  }
}
