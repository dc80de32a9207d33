/*
 * Builds DecompressListViewModel for the dependency graph. get() pulls a DecompressDao from the
 * held provider and passes it to newInstance, which constructs the view model.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list;

import cn.i4.mobile.unzip.db.DecompressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecompressListViewModel_Factory implements Factory<DecompressListViewModel> {
  private final Provider<DecompressDao> archiveDaoProvider;

  public DecompressListViewModel_Factory(Provider<DecompressDao> archiveDaoProvider) {
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public DecompressListViewModel get() {
    // Both the provider call and the constructor run on every get(), so each call produces a new
    // view model instance.
    return newInstance(archiveDaoProvider.get());
  }

  public static DecompressListViewModel_Factory create(
      Provider<DecompressDao> archiveDaoProvider) {
    return new DecompressListViewModel_Factory(archiveDaoProvider);
  }

  /**
   * Static path for constructing the view model from a DAO the caller already has.
   */
  public static DecompressListViewModel newInstance(DecompressDao archiveDao) {
    return new DecompressListViewModel(archiveDao);
  }
}
