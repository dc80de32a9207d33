/*
 * Supplies a PhotoTransitRepositoryImpl to Dagger by taking a ChooseRepository from its provider
 * and handing it to RepositoryModule.providePhotoTransitRepository.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidePhotoTransitRepositoryFactory implements Factory<PhotoTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvidePhotoTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public PhotoTransitRepositoryImpl get() {
    // Each call asks the provider again, so whether the same ChooseRepository comes back each time
    // depends on that provider's scope.
    return providePhotoTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePhotoTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvidePhotoTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static PhotoTransitRepositoryImpl providePhotoTransitRepository(ChooseRepository chooseRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never get null from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePhotoTransitRepository(chooseRepository));
  }
}
