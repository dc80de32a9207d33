/*
 * Registers ChooseFileViewModel with Hilt. BindsModule binds it into a String-keyed map of
 * ViewModel, and KeyModule adds the matching class-name string to a set of keys.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseFileViewModel_HiltModules  {
  private ChooseFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns must stay equal, because both identify this
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel")
    public abstract ViewModel binds(ChooseFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel";
    }
  }
}
