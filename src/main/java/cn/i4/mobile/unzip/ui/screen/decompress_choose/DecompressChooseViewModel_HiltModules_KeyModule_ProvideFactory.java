/*
 * Exposes the DecompressChooseViewModel key string from KeyModule as a Dagger Factory with one
 * shared, stateless instance.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's instance; the nested class initializes only when first touched, giving
   * lazy creation without synchronization.
   */
  public static DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides raises an exception if KeyModule.provide() yields null, keeping null
   * out of the contributed set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecompressChooseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
