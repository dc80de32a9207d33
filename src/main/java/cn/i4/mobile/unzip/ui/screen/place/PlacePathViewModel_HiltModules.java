/*
 * Registers PlacePathViewModel with Hilt. BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule contributes that same name to the key set. Both
 * literals must match exactly for the key and the binding to refer to the same ViewModel.
 */
package cn.i4.mobile.unzip.ui.screen.place;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacePathViewModel_HiltModules {
  private PlacePathViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel")
    public abstract ViewModel binds(PlacePathViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel";
    }
  }
}
