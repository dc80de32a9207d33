/*
 * Exposes CompressListViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String; get
 * delegates to provide, which null-checks the key before returning it.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompressListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the single stateless factory only when create first reads INSTANCE,
  // using the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final CompressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompressListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
