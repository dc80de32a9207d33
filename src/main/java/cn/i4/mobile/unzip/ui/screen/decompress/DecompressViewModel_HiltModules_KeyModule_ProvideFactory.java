/*
 * Exposes the DecompressViewModel key string from KeyModule as a Dagger Factory backed by one
 * stateless shared instance.
 */
package cn.i4.mobile.unzip.ui.screen.decompress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecompressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance lives in a nested holder class that loads only on first access, so it is created
   * lazily without any locking.
   */
  public static DecompressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null never reaches
   * the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecompressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DecompressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecompressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
