/*
 * Registers PreviewViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * ViewModel binding, and KeyModule adds the same name to the set of keys. Editing one literal
 * without the other leaves the key set and the map out of step.
 */
package cn.i4.mobile.unzip.ui.screen.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel";
    }
  }
}
