/*
 * Builds VideoTransitRepository objects for Dagger from a ChooseRepository provider. create()
 * wraps the provider in a new factory, and get() fetches the dependency and passes it to
 * newInstance, which calls the constructor.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTransitRepository_Factory implements Factory<VideoTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public VideoTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public VideoTransitRepository get() {
    // Each call returns a new repository; whether ChooseRepository is shared depends on the
    // provider supplied.
    return newInstance(chooseRepoProvider.get());
  }

  public static VideoTransitRepository_Factory create(Provider<ChooseRepository> chooseRepoProvider) {
    return new VideoTransitRepository_Factory(chooseRepoProvider);
  }

  public static VideoTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new VideoTransitRepository(chooseRepo);
  }
}
