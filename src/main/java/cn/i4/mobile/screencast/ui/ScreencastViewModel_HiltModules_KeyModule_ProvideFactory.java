/*
 * Wraps KeyModule.provide() as a Factory<String>. A single shared instance is handed out by
 * create().
 */
package cn.i4.mobile.screencast.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide() through the Factory interface.
 */
public final class ScreencastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreencastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() returned null, this check would throw rather than pass the null on.
    return Preconditions.checkNotNullFromProvides(ScreencastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first create(), so the instance is made lazily and only
     * once.
     */
    private static final ScreencastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreencastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
