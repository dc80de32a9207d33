/*
 * Builds PhotoTransitRepository objects for Dagger from a ChooseRepository provider. get() pulls
 * the dependency and passes it to newInstance, which runs the constructor; create() wraps a
 * provider in a new factory.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoTransitRepository_Factory implements Factory<PhotoTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public PhotoTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public PhotoTransitRepository get() {
    // A fresh repository is returned on every call; the provider decides whether ChooseRepository
    // is shared.
    return newInstance(chooseRepoProvider.get());
  }

  public static PhotoTransitRepository_Factory create(Provider<ChooseRepository> chooseRepoProvider) {
    return new PhotoTransitRepository_Factory(chooseRepoProvider);
  }

  public static PhotoTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new PhotoTransitRepository(chooseRepo);
  }
}
