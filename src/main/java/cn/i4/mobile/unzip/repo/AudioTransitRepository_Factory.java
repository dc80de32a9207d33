/*
 * Builds AudioTransitRepository objects for Dagger from a ChooseRepository provider. get() fetches
 * the dependency and passes it to newInstance, which runs the constructor; create() is the static
 * entry that wraps a provider in a new factory.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioTransitRepository_Factory implements Factory<AudioTransitRepository> {
  private final Provider<ChooseRepository> chooseRepoProvider;

  public AudioTransitRepository_Factory(Provider<ChooseRepository> chooseRepoProvider) {
    this.chooseRepoProvider = chooseRepoProvider;
  }

  @Override
  public AudioTransitRepository get() {
    // A new repository comes back on every call; sharing of the ChooseRepository is up to the
    // provider.
    return newInstance(chooseRepoProvider.get());
  }

  public static AudioTransitRepository_Factory create(
      Provider<ChooseRepository> chooseRepoProvider) {
    return new AudioTransitRepository_Factory(chooseRepoProvider);
  }

  public static AudioTransitRepository newInstance(ChooseRepository chooseRepo) {
    return new AudioTransitRepository(chooseRepo);
  }
}
