/*
 * Builds ChooseFileViewModel instances for Dagger by taking a ChooseManageContainer from the
 * stored provider and passing it to the constructor through newInstance.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file;

import cn.i4.mobile.unzip.repo.ChooseManageContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseFileViewModel_Factory implements Factory<ChooseFileViewModel> {
  private final Provider<ChooseManageContainer> chooseContainerProvider;

  public ChooseFileViewModel_Factory(Provider<ChooseManageContainer> chooseContainerProvider) {
    this.chooseContainerProvider = chooseContainerProvider;
  }

  @Override
  public ChooseFileViewModel get() {
    // The container is requested again on every get call, so whether view models share one
    // container depends on the provider's scope.
    return newInstance(chooseContainerProvider.get());
  }

  public static ChooseFileViewModel_Factory create(
      Provider<ChooseManageContainer> chooseContainerProvider) {
    return new ChooseFileViewModel_Factory(chooseContainerProvider);
  }

  public static ChooseFileViewModel newInstance(ChooseManageContainer chooseContainer) {
    return new ChooseFileViewModel(chooseContainer);
  }
}
