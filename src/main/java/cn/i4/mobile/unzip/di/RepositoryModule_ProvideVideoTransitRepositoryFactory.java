/*
 * Supplies a VideoTransitRepositoryImpl to Dagger by taking a ChooseRepository from its provider
 * and handing it to RepositoryModule.provideVideoTransitRepository.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideVideoTransitRepositoryFactory implements Factory<VideoTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvideVideoTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public VideoTransitRepositoryImpl get() {
    // Each call asks the provider again, so whether the same ChooseRepository comes back each time
    // depends on that provider's scope.
    return provideVideoTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideVideoTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvideVideoTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static VideoTransitRepositoryImpl provideVideoTransitRepository(ChooseRepository chooseRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never get null from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVideoTransitRepository(chooseRepository));
  }
}
