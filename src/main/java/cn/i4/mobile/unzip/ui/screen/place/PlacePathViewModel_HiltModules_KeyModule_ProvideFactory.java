/*
 * Exposes the PlacePathViewModel key string as an injectable Dagger Factory. The factory has no
 * state, so create() always returns the same lazily created instance.
 */
package cn.i4.mobile.unzip.ui.screen.place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacePathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacePathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if provide() yields null, which a string literal never does.
    return Preconditions.checkNotNullFromProvides(PlacePathViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacePathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacePathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
