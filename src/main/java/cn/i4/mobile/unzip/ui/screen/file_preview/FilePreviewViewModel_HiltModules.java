/*
 * Registers FilePreviewViewModel with Hilt in two places. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of keys. The two string literals must stay identical, or the key set and the map will name
 * different entries.
 */
package cn.i4.mobile.unzip.ui.screen.file_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilePreviewViewModel_HiltModules {
  private FilePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel")
    public abstract ViewModel binds(FilePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel";
    }
  }
}
