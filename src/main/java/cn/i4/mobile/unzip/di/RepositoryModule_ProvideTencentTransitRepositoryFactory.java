/*
 * Supplies a TencentTransitRepositoryImpl to Dagger by taking a ChooseRepository from its provider
 * and handing it to RepositoryModule.provideTencentTransitRepository.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideTencentTransitRepositoryFactory implements Factory<TencentTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvideTencentTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public TencentTransitRepositoryImpl get() {
    // Each call asks the provider again, so whether the same ChooseRepository comes back each time
    // depends on that provider's scope.
    return provideTencentTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideTencentTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvideTencentTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static TencentTransitRepositoryImpl provideTencentTransitRepository(ChooseRepository chooseRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTencentTransitRepository(chooseRepository));
  }
}
