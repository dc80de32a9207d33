/*
 * Dagger factory for ChooseRepository. get() takes a DataRepositoryImpl from its provider and
 * passes it to RepositoryModule.provideChooseRepo. A null result throws.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideChooseRepoFactory implements Factory<ChooseRepository> {
  private final Provider<DataRepositoryImpl> dataRepositoryImplProvider;

  public RepositoryModule_ProvideChooseRepoFactory(Provider<DataRepositoryImpl> dataRepositoryImplProvider) {
    this.dataRepositoryImplProvider = dataRepositoryImplProvider;
  }

  @Override
  public ChooseRepository get() {
    // This is the ChooseRepository that every transit repository factory requests, so every
    // transit repository depends on a DataRepositoryImpl through this factory.
    return provideChooseRepo(dataRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideChooseRepoFactory create(Provider<DataRepositoryImpl> dataRepositoryImplProvider) {
    return new RepositoryModule_ProvideChooseRepoFactory(dataRepositoryImplProvider);
  }

  public static ChooseRepository provideChooseRepo(DataRepositoryImpl dataRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChooseRepo(dataRepositoryImpl));
  }
}
