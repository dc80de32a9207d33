/*
 * Builds CompressListViewModel instances for Dagger: get takes an ArchiveDao from the stored
 * provider and passes it to the constructor through newInstance.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list;

import cn.i4.mobile.unzip.db.ArchiveDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressListViewModel_Factory implements Factory<CompressListViewModel> {
  private final Provider<ArchiveDao> archiveDaoProvider;

  public CompressListViewModel_Factory(Provider<ArchiveDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public CompressListViewModel get() {
    // The provider is asked again on each get, so whether view models share one DAO depends on how
    // that provider is scoped.
    return newInstance(archiveDaoProvider.get());
  }

  public static CompressListViewModel_Factory create(Provider<ArchiveDao> archiveDaoProvider) {
    return new CompressListViewModel_Factory(archiveDaoProvider);
  }

  public static CompressListViewModel newInstance(ArchiveDao archiveDao) {
    return new CompressListViewModel(archiveDao);
  }
}
