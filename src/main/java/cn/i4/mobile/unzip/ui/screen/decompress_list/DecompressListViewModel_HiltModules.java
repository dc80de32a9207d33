/*
 * Registers DecompressListViewModel via Dagger multibindings. BindsModule maps the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecompressListViewModel_HiltModules {
  private DecompressListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string in KeyModule.provide() are two independent literals naming
     * one class, so both need changing together on a rename or package move.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel")
    public abstract ViewModel binds(DecompressListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel";
    }
  }
}
