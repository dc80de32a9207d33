/*
 * Declares the typed view holder for the wallpaper_adapter_pager_detail layout. It exposes the
 * PhotoView and keeps the bindable WallpaperItem, while WallpaperAdapterPagerDetailBindingImpl
 * supplies setWallpaperItem and the image loading. Callers get an instance through the static
 * inflate or bind helpers, every one of which resolves against that single layout, and then set an
 * item.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.wallpaper.R;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class WallpaperAdapterPagerDetailBinding extends ViewDataBinding {
  /**
   * PhotoView taken from slot 1 of the mapped views; it is the only view this class makes public,
   * and the image is loaded into it.
   */
  @NonNull
  public final PhotoView wallpaperTransition;

  /**
   * Last item given to setWallpaperItem; null until one is set, and the value getWallpaperItem
   * returns.
   */
  @Bindable
  protected WallpaperItem mWallpaperItem;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 1 for the single item.
   */
  protected WallpaperAdapterPagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView wallpaperTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTransition = wallpaperTransition;
  }

  public abstract void setWallpaperItem(@Nullable WallpaperItem wallpaperItem);

  @Nullable
  public WallpaperItem getWallpaperItem() {
    return mWallpaperItem;
  }

  /**
   * Delegates with the default binding component, so callers need not pass one.
   */
  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterPagerDetailBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_pager_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * view group.
   */
  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterPagerDetailBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_pager_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * view really came from wallpaper_adapter_pager_detail.
   */
  public static WallpaperAdapterPagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterPagerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperAdapterPagerDetailBinding)bind(component, view, R.layout.wallpaper_adapter_pager_detail);
  }
}
