/*
 * Builds FilePreviewViewModel for Dagger. The ViewModel takes no dependencies, so one shared
 * factory instance serves every request. Each get() still constructs a fresh ViewModel rather than
 * reusing one.
 */
package cn.i4.mobile.unzip.ui.screen.file_preview;

import dagger.internal.Factory;

public final class FilePreviewViewModel_Factory implements Factory<FilePreviewViewModel> {
  @Override
  public FilePreviewViewModel get() {
    return newInstance();
  }

  public static FilePreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilePreviewViewModel newInstance() {
    return new FilePreviewViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, the first time create() touches it, so the
     * shared factory is built lazily.
     */
    private static final FilePreviewViewModel_Factory INSTANCE = new FilePreviewViewModel_Factory();
  }
}
