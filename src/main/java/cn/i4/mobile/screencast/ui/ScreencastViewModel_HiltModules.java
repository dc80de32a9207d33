package cn.i4.mobile.screencast.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class only groups the two modules below. The private constructor keeps it from being
 * instantiated.
 */
public final class ScreencastViewModel_HiltModules {
  private ScreencastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its fully qualified class name. This
     * string must equal the one KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.screencast.ui.ScreencastViewModel")
    public abstract ViewModel binds(ScreencastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.screencast.ui.ScreencastViewModel";
    }
  }
}
