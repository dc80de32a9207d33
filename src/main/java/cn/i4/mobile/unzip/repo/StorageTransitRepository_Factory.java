/*
 * Builds StorageTransitRepository objects for Dagger from a ChooseRepository provider. create()
 * wraps the provider in a new factory, and get() fetches the dependency and passes it to
 * newInstance for construction.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageTransitRepository_Factory implements Factory<StorageTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public StorageTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public StorageTransitRepository get() {
    // Every call builds a new repository; the provider decides whether the ChooseRepository
    // instance is reused.
    return newInstance(chooseRepoProvider.get());
  }

  public static StorageTransitRepository_Factory create(
      Provider<ChooseRepository> chooseRepoProvider) {
    return new StorageTransitRepository_Factory(chooseRepoProvider);
  }

  public static StorageTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new StorageTransitRepository(chooseRepo);
  }
}
