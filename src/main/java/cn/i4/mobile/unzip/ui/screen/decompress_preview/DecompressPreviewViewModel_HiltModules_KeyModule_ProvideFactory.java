/*
 * Exposes the DecompressPreviewViewModel key string from KeyModule as a Dagger Factory, sharing a
 * single stateless instance.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's instance; the nested class initializes on first access, which makes
   * creation lazy with no synchronization.
   */
  public static DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide() gives null, so no null is added to the
   * contributed set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecompressPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
