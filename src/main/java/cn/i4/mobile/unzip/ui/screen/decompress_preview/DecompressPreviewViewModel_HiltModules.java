/*
 * Registers DecompressPreviewViewModel through Dagger multibindings. BindsModule places the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule contributes the
 * identical name to a set of strings.
 */
package cn.i4.mobile.unzip.ui.screen.decompress_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecompressPreviewViewModel_HiltModules {
  private DecompressPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide() are separate copies of the same class name;
     * keep them identical, because nothing here enforces that they match.
     */
    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel")
    public abstract ViewModel binds(DecompressPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel";
    }
  }
}
