/*
 * Registers CompressFileViewModel with Hilt. BindsModule binds it into a String-keyed map of
 * ViewModel, and KeyModule adds the matching class-name string to a set of keys.
 */
package cn.i4.mobile.unzip.ui.screen.compress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompressFileViewModel_HiltModules  {
  private CompressFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, because both refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel")
    public abstract ViewModel binds(CompressFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel";
    }
  }
}
