/*
 * Builds TencentTransitRepository objects for Dagger from a ChooseRepository provider. get()
 * fetches the dependency and passes it to newInstance, which calls the constructor; create() wraps
 * a provider in a new factory.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TencentTransitRepository_Factory implements Factory<TencentTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public TencentTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public TencentTransitRepository get() {
    // No instance is cached, so each call builds a new repository; the provider controls any
    // sharing of ChooseRepository.
    return newInstance(chooseRepoProvider.get());
  }

  public static TencentTransitRepository_Factory create(
      Provider<ChooseRepository> chooseRepoProvider) {
    return new TencentTransitRepository_Factory(chooseRepoProvider);
  }

  public static TencentTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new TencentTransitRepository(chooseRepo);
  }
}
