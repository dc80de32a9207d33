/*
 * Registers DecompressChooseViewModel through Dagger multibindings. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the
 * identical name to a set of strings.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecompressChooseViewModel_HiltModules {
  private DecompressChooseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay textually identical to the string in KeyModule.provide(); nothing in this
     * code links the two literals, so a rename has to touch both.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel")
    public abstract ViewModel binds(DecompressChooseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel";
    }
  }
}
