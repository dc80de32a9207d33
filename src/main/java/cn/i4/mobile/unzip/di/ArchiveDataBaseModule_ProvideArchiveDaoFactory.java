/*
 * Dagger factory for ArchiveDao. Each get() takes an ArchiveDataBase from its provider and hands
 * it to ArchiveDataBaseModule.provideArchiveDao. The static provideArchiveDao lets generated code
 * skip the Provider. A null result makes checkNotNullFromProvides throw instead of injecting null.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.db.ArchiveDao;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArchiveDataBaseModule_ProvideArchiveDaoFactory implements Factory<ArchiveDao> {
  private final Provider<ArchiveDataBase> databaseProvider;

  public ArchiveDataBaseModule_ProvideArchiveDaoFactory(Provider<ArchiveDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArchiveDao get() {
    // Calls databaseProvider.get() on every call, so whether the same database is reused depends
    // on how that provider is scoped.
    return provideArchiveDao(databaseProvider.get());
  }

  public static ArchiveDataBaseModule_ProvideArchiveDaoFactory create(Provider<ArchiveDataBase> databaseProvider) {
    return new ArchiveDataBaseModule_ProvideArchiveDaoFactory(databaseProvider);
  }

  public static ArchiveDao provideArchiveDao(ArchiveDataBase database) {
    return Preconditions.checkNotNullFromProvides(ArchiveDataBaseModule.INSTANCE.provideArchiveDao(database));
  }
}
