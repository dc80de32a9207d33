/*
 * Supplies DataSourceRepository for Dagger. It has no dependencies, so one shared factory serves
 * every caller.
 */
package cn.i4.mobile.unzip.repo;

import dagger.internal.Factory;

public final class DataSourceRepository_Factory implements Factory<DataSourceRepository> {
  @Override
  public DataSourceRepository get() {
    // Returns a new repository on every call; only the factory is shared.
    return newInstance();
  }

  public static DataSourceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSourceRepository newInstance() {
    return new DataSourceRepository();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DataSourceRepository_Factory INSTANCE = new DataSourceRepository_Factory();
  }
}
