/*
 * Dagger factory for ArchiveDataBase. get() reads the application Context from its provider and
 * passes it to ArchiveDataBaseModule.provideDatabase. The result goes through a null check, so a
 * module returning null fails at the injection site.
 */
package cn.i4.mobile.unzip.di;

import android.content.Context;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the i4_compress.db Room database; the component keeps one instance (@Singleton).
 */
public final class ArchiveDataBaseModule_ProvideDatabaseFactory implements Factory<ArchiveDataBase> {
  private final Provider<Context> appContextProvider;

  public ArchiveDataBaseModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ArchiveDataBase get() {
    // This factory caches nothing, so each get() builds through the module again unless the caller
    // wraps it in a scoping provider.
    return provideDatabase(appContextProvider.get());
  }

  public static ArchiveDataBaseModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new ArchiveDataBaseModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static ArchiveDataBase provideDatabase(Context appContext) {
    // checkNotNullFromProvides throws if provideDatabase returns null.
    return Preconditions.checkNotNullFromProvides(ArchiveDataBaseModule.INSTANCE.provideDatabase(appContext));
  }
}
