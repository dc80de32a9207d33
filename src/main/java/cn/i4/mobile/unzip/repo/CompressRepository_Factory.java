/*
 * Builds CompressRepository for Dagger in two steps. The object is created with its no-argument
 * constructor, and then its archiveDao field is filled through
 * CompressRepository_MembersInjector.injectArchiveDao.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.db.ArchiveDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressRepository_Factory implements Factory<CompressRepository> {
  private final Provider<ArchiveDao> archiveDaoProvider;

  public CompressRepository_Factory(Provider<ArchiveDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public CompressRepository get() {
    // Right after construction the archiveDao field is still unset, so nothing between this line
    // and the injection below may use it.
    CompressRepository instance = newInstance();
    // The DAO is requested from the provider on every get(), so each new repository receives
    // whatever that provider returns.
    CompressRepository_MembersInjector.injectArchiveDao(instance, archiveDaoProvider.get());
    return instance;
  }

  public static CompressRepository_Factory create(Provider<ArchiveDao> archiveDaoProvider) {
    return new CompressRepository_Factory(archiveDaoProvider);
  }

  /**
   * Leaves archiveDao unset; callers of this method must inject the field themselves.
   */
  public static CompressRepository newInstance() {
    return new CompressRepository();
  }
}
