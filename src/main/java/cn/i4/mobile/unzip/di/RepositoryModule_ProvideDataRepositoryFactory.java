/*
 * Dagger factory for DataRepositoryImpl, which needs no inputs. All callers of create() share one
 * factory instance, and each get() asks RepositoryModule.provideDataRepository again.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDataRepositoryFactory implements Factory<DataRepositoryImpl> {
  @Override
  public DataRepositoryImpl get() {
    return provideDataRepository();
  }

  public static RepositoryModule_ProvideDataRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataRepositoryImpl provideDataRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDataRepository());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideDataRepositoryFactory INSTANCE = new RepositoryModule_ProvideDataRepositoryFactory();
  }
}
