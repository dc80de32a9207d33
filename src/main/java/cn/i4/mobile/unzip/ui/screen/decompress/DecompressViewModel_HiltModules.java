/*
 * Registers DecompressViewModel through two Dagger multibindings. BindsModule places the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package cn.i4.mobile.unzip.ui.screen.decompress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecompressViewModel_HiltModules {
  private DecompressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal and the string returned by KeyModule.provide() are separate copies of
     * one class name; renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel")
    public abstract ViewModel binds(DecompressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel";
    }
  }
}
