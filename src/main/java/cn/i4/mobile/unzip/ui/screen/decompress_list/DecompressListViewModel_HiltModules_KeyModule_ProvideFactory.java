/*
 * Exposes the DecompressListViewModel key string from KeyModule as a Dagger Factory, reusing one
 * stateless instance for every caller.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecompressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the holder's instance; the holder class loads on first use, so creation is lazy and
   * needs no locking.
   */
  public static DecompressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when KeyModule.provide() returns null, so a null never enters
   * the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecompressListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DecompressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecompressListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
