/*
 * Adapts CompressFileViewModel_HiltModules.KeyModule.provide to a Dagger Factory of String; get
 * calls provide, which rejects a null key before returning it.
 */
package cn.i4.mobile.unzip.ui.screen.compress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompressFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompressFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompressFileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the single shared factory only when create first touches INSTANCE.
  private static final class InstanceHolder {
    private static final CompressFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompressFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
