/*
 * Concrete binding for a wallpaper item view. setWallpaper registers the item as observed field 0,
 * stores it and schedules a rebind. Later property changes on the item come back through
 * onFieldChange and set further dirty bits. executeBindings reads the middle URL from the item and
 * passes it, with the image view, to GlideBindingAdapter.loadImageMemoryUrl whenever any bit is
 * set.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.wallpaper.BR;

public class WallpaperAdapterHomeBindingImpl extends WallpaperAdapterHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Bits: 0x1 wallpaper, 0x2 wallpaper.middleUrl, 0x4 all
  private long mDirtyFlags = -1L;

  public WallpaperAdapterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two binding slots: the card at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WallpaperAdapterHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field, slot 0, is reserved for observing the WallpaperItem.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[1]
        );
    this.wallpaperShowSl.setTag(null);
    this.wallpaperTransition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    if (BR.wallpaper == variableId) {
      setWallpaper((WallpaperItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWallpaper(@Nullable WallpaperItem wallpaper) {
    // Moves the observation from the previous item to this one before storing it, so later
    // property changes are reported for the item now shown.
    updateRegistration(0, wallpaper);
    this.mWallpaper = wallpaper;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallpaper);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaper((WallpaperItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaper(WallpaperItem Wallpaper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.middleUrl) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WallpaperItem wallpaper = mWallpaper;
    java.lang.String wallpaperMiddleUrl = null;

    // 0x7 covers every bit, so any change re-reads the URL. With a null item the URL stays null,
    // and null is what the loader receives.
    if ((dirtyFlags & 0x7L) != 0) {

        if (wallpaper != null) {
            wallpaperMiddleUrl = wallpaper.getMiddleUrl();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        GlideBindingAdapter.loadImageMemoryUrl(this.wallpaperTransition, wallpaperMiddleUrl);
    }
  }
}
