/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key string can be injected. The factory
 * holds no state, so create() hands out one lazily built shared instance.
 */
package cn.i4.mobile.unzip.ui.screen.file_preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; because provide() returns a
    // constant literal, the check always passes.
    return Preconditions.checkNotNullFromProvides(FilePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
