/*
 * Builds DecompressChooseViewModel for the dependency graph. get() takes a DataRepositoryImpl from
 * the stored provider and hands it to newInstance, while create() wraps a provider in a new
 * factory.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_choose;

import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecompressChooseViewModel_Factory implements Factory<DecompressChooseViewModel> {
  private final Provider<DataRepositoryImpl> dataRepoProvider;

  public DecompressChooseViewModel_Factory(Provider<DataRepositoryImpl> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public DecompressChooseViewModel get() {
    // The provider is queried on each call and a fresh view model is constructed every time;
    // nothing here is cached.
    return newInstance(dataRepoProvider.get());
  }

  public static DecompressChooseViewModel_Factory create(
      Provider<DataRepositoryImpl> dataRepoProvider) {
    return new DecompressChooseViewModel_Factory(dataRepoProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold, bypassing the provider.
   */
  public static DecompressChooseViewModel newInstance(DataRepositoryImpl dataRepo) {
    return new DecompressChooseViewModel(dataRepo);
  }
}
