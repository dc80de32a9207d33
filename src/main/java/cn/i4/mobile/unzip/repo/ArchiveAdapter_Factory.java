/*
 * Builds ArchiveAdapter objects for Dagger from a DecompressDao provider. get() fetches the DAO
 * and passes it to newInstance, which calls the ArchiveAdapter constructor; create() wraps a
 * provider in a new factory.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.db.DecompressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveAdapter_Factory implements Factory<ArchiveAdapter> {
  private final Provider<DecompressDao> archiveDaoProvider;

  public ArchiveAdapter_Factory(Provider<DecompressDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public ArchiveAdapter get() {
    // The DAO is requested again on each call, so every get() returns a new adapter.
    return newInstance(archiveDaoProvider.get());
  }

  public static ArchiveAdapter_Factory create(Provider<DecompressDao> archiveDaoProvider) {
    return new ArchiveAdapter_Factory(archiveDaoProvider);
  }

  public static ArchiveAdapter newInstance(DecompressDao archiveDao) {
    return new ArchiveAdapter(archiveDao);
  }
}
