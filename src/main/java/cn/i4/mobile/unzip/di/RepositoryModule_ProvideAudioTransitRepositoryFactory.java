/*
 * Dagger factory for AudioTransitRepositoryImpl. Each get() takes a ChooseRepository from its
 * provider and passes it to RepositoryModule.provideAudioTransitRepository. A null result from the
 * module throws.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideAudioTransitRepositoryFactory implements Factory<AudioTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvideAudioTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public AudioTransitRepositoryImpl get() {
    // Every transit repository factory here draws from a ChooseRepository provider, so whether
    // they share one ChooseRepository depends on that provider's scope.
    return provideAudioTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideAudioTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvideAudioTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static AudioTransitRepositoryImpl provideAudioTransitRepository(ChooseRepository chooseRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAudioTransitRepository(chooseRepository));
  }
}
