/*
 * Supplies a StorageTransitRepositoryImpl to Dagger by taking a ChooseRepository from its provider
 * and handing it to RepositoryModule.provideStorageTransitRepository.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideStorageTransitRepositoryFactory implements Factory<StorageTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvideStorageTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public StorageTransitRepositoryImpl get() {
    // Each call asks the provider again, so whether the same ChooseRepository comes back each time
    // depends on that provider's scope.
    return provideStorageTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideStorageTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvideStorageTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static StorageTransitRepositoryImpl provideStorageTransitRepository(ChooseRepository chooseRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStorageTransitRepository(chooseRepository));
  }
}
