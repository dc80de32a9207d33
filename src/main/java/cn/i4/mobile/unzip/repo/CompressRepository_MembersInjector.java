/*
 * Fills the archiveDao field of an existing CompressRepository. injectMembers pulls a DAO from the
 * stored provider and delegates to the static injectArchiveDao. The factory calls that static
 * method directly right after construction.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.db.ArchiveDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompressRepository_MembersInjector implements MembersInjector<CompressRepository> {
  private final Provider<ArchiveDao> archiveDaoProvider;

  public CompressRepository_MembersInjector(Provider<ArchiveDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  public static MembersInjector<CompressRepository> create(
      Provider<ArchiveDao> archiveDaoProvider) {
    return new CompressRepository_MembersInjector(archiveDaoProvider);
  }

  @Override
  public void injectMembers(CompressRepository instance) {
    // Calling this again on the same instance overwrites the field with a fresh value from the
    // provider.
    injectArchiveDao(instance, archiveDaoProvider.get());
  }

  public static void injectArchiveDao(CompressRepository instance, ArchiveDao archiveDao) {
    // Direct field assignment, so the field cannot be private. It is reachable here because this
    // class shares its package.
    instance.archiveDao = archiveDao;
  }
}
