/*
 * Declares the typed view holder for the wallpaper_adapter_type_show layout. It exposes a
 * ShadowLayout and the logo image view and keeps the bindable WallpaperType, while
 * WallpaperAdapterTypeShowBindingImpl implements setWallpaperType and fills the logo and a
 * privately held name text view. Instances come from the static inflate or bind helpers, all tied
 * to that one layout.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperType;

import com.lihang.ShadowLayout;

public abstract class WallpaperAdapterTypeShowBinding extends ViewDataBinding {
  /**
   * Found by its id rather than a binding tag, and no type value is bound to it.
   */
  @NonNull
  public final ShadowLayout wallpaperToolsItemSl;

  /**
   * Receives the type's mobileLogo url through the image loader.
   */
  @NonNull
  public final AppCompatImageView wallpaperTypeLogo;

  /**
   * Last type given to setWallpaperType; null until one is set, and returned by getWallpaperType.
   */
  @Bindable
  protected WallpaperType mWallpaperType;

  /**
   * View arguments arrive in the order the Impl takes them from slots 3 and 1.
   */
  protected WallpaperAdapterTypeShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout wallpaperToolsItemSl, AppCompatImageView wallpaperTypeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperToolsItemSl = wallpaperToolsItemSl;
    this.wallpaperTypeLogo = wallpaperTypeLogo;
  }

  public abstract void setWallpaperType(@Nullable WallpaperType wallpaperType);

  @Nullable
  public WallpaperType getWallpaperType() {
    return mWallpaperType;
  }

  /**
   * Delegates with the default binding component, so callers need not pass one.
   */
  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTypeShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_type_show, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root unattached.
   */
  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTypeShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_type_show, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast below assumes it came from
   * wallpaper_adapter_type_show.
   */
  public static WallpaperAdapterTypeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterTypeShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperAdapterTypeShowBinding)bind(component, view, R.layout.wallpaper_adapter_type_show);
  }
}
