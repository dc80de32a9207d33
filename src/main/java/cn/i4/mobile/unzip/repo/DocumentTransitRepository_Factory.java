/*
 * Builds DocumentTransitRepository objects for Dagger from a ChooseRepository provider. create()
 * wraps the provider in a new factory, and get() fetches the dependency and hands it to
 * newInstance, which calls the constructor.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentTransitRepository_Factory
    implements Factory<DocumentTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public DocumentTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public DocumentTransitRepository get() {
    // Each call produces a new repository; whether the ChooseRepository is the same object each
    // time depends on the provider.
    return newInstance(chooseRepoProvider.get());
  }

  public static DocumentTransitRepository_Factory create(
      Provider<ChooseRepository> chooseRepoProvider) {
    return new DocumentTransitRepository_Factory(chooseRepoProvider);
  }

  public static DocumentTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new DocumentTransitRepository(chooseRepo);
  }
}
