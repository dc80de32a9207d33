/*
 * Typed binding for the wallpaper_adapter_home layout, used for one wallpaper entry. It exposes a
 * CardView and an AppCompatImageView as final fields and holds a single bindable WallpaperItem.
 * The subclass's setWallpaper stores the item and schedules a rebind that loads the item's image
 * into wallpaperTransition; getWallpaper returns the stored item. The static inflate and bind
 * overloads create or attach instances for this layout.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperAdapterHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView wallpaperShowSl;

  @NonNull
  public final AppCompatImageView wallpaperTransition;

  @Bindable
  protected WallpaperItem mWallpaper;

  /**
   * Stores the card and image views that the subclass located in the inflated tree.
   */
  protected WallpaperAdapterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView wallpaperShowSl, AppCompatImageView wallpaperTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperShowSl = wallpaperShowSl;
    this.wallpaperTransition = wallpaperTransition;
  }

  /**
   * Abstract; the concrete subclass also observes the item, so a later change to its middle URL
   * reloads the picture.
   */
  public abstract void setWallpaper(@Nullable WallpaperItem wallpaper);

  @Nullable
  public WallpaperItem getWallpaper() {
    return mWallpaper;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterHomeBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_home, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterHomeBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_home, null, false, component);
  }

  /**
   * Wraps an item view already inflated from this layout.
   */
  public static WallpaperAdapterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperAdapterHomeBinding)bind(component, view, R.layout.wallpaper_adapter_home);
  }
}
