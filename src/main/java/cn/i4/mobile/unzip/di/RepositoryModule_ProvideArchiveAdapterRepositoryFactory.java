/*
 * Dagger factory for DecompressRepositoryImpl. get() pulls a DecompressDao and passes it to
 * RepositoryModule.provideArchiveAdapterRepository. The result is null-checked, so the module must
 * return an instance.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.db.DecompressDao;
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideArchiveAdapterRepositoryFactory implements Factory<DecompressRepositoryImpl> {
  /**
   * Despite its name, this provider supplies a DecompressDao, not an ArchiveDao.
   */
  private final Provider<DecompressDao> archiveDaoProvider;

  public RepositoryModule_ProvideArchiveAdapterRepositoryFactory(Provider<DecompressDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public DecompressRepositoryImpl get() {
    // Each call asks the DAO provider again, and the factory holds no repository between calls.
    return provideArchiveAdapterRepository(archiveDaoProvider.get());
  }

  public static RepositoryModule_ProvideArchiveAdapterRepositoryFactory create(Provider<DecompressDao> archiveDaoProvider) {
    return new RepositoryModule_ProvideArchiveAdapterRepositoryFactory(archiveDaoProvider);
  }

  public static DecompressRepositoryImpl provideArchiveAdapterRepository(DecompressDao archiveDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideArchiveAdapterRepository(archiveDao));
  }
}
