/*
 * Dagger factory for DecompressDao. It pulls an ArchiveDataBase from its provider on each get()
 * and passes it to ArchiveDataBaseModule.provideDecompressDao. The static method does the same for
 * an instance already in hand. Either path throws rather than return null.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.db.ArchiveDataBase;
import cn.i4.mobile.unzip.db.DecompressDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArchiveDataBaseModule_ProvideDecompressDaoFactory implements Factory<DecompressDao> {
  private final Provider<ArchiveDataBase> databaseProvider;

  public ArchiveDataBaseModule_ProvideDecompressDaoFactory(Provider<ArchiveDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DecompressDao get() {
    // The database is fetched anew per call; reuse depends on the provider's scope.
    return provideDecompressDao(databaseProvider.get());
  }

  public static ArchiveDataBaseModule_ProvideDecompressDaoFactory create(Provider<ArchiveDataBase> databaseProvider) {
    return new ArchiveDataBaseModule_ProvideDecompressDaoFactory(databaseProvider);
  }

  public static DecompressDao provideDecompressDao(ArchiveDataBase database) {
    return Preconditions.checkNotNullFromProvides(ArchiveDataBaseModule.INSTANCE.provideDecompressDao(database));
  }
}
