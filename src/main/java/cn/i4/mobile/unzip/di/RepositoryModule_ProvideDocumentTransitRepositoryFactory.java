/*
 * Supplies a DocumentTransitRepositoryImpl to Dagger by taking a ChooseRepository from its
 * provider and handing it to RepositoryModule.provideDocumentTransitRepository.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideDocumentTransitRepositoryFactory implements Factory<DocumentTransitRepositoryImpl> {
  private final Provider<ChooseRepository> chooseRepositoryProvider;

  public RepositoryModule_ProvideDocumentTransitRepositoryFactory(Provider<ChooseRepository> chooseRepositoryProvider) {
    this.chooseRepositoryProvider = chooseRepositoryProvider;
  }

  @Override
  public DocumentTransitRepositoryImpl get() {
    // Each call asks the provider again, so whether the same ChooseRepository comes back each time
    // depends on that provider's scope.
    return provideDocumentTransitRepository(chooseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideDocumentTransitRepositoryFactory create(Provider<ChooseRepository> chooseRepositoryProvider) {
    return new RepositoryModule_ProvideDocumentTransitRepositoryFactory(chooseRepositoryProvider);
  }

  public static DocumentTransitRepositoryImpl provideDocumentTransitRepository(ChooseRepository chooseRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDocumentTransitRepository(chooseRepository));
  }
}
