/*
 * Adapts ChooseFileViewModel_HiltModules.KeyModule.provide to a Dagger Factory of String; get
 * delegates to provide, which null-checks the returned key.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseFileViewModel_HiltModules.KeyModule.provide());
  }

  // Creates the single stateless factory instance lazily, the first time create reads it.
  private static final class InstanceHolder {
    private static final ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
