/*
 * Builds AchieveChooseRepository objects for Dagger. create() wraps a DataRepositoryImpl provider
 * in a new factory, and get() pulls one dependency from it and passes it to newInstance, which
 * calls the constructor.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveChooseRepository_Factory implements Factory<AchieveChooseRepository> {
  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  public AchieveChooseRepository_Factory(Provider<DataRepositoryImpl> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AchieveChooseRepository get() {
    // Each call makes a new repository; whether the DataRepositoryImpl is shared depends on the
    // provider passed in.
    return newInstance(dataRepositoryProvider.get());
  }

  public static AchieveChooseRepository_Factory create(
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    return new AchieveChooseRepository_Factory(dataRepositoryProvider);
  }

  public static AchieveChooseRepository newInstance(DataRepositoryImpl dataRepository) {
    return new AchieveChooseRepository(dataRepository);
  }
}
