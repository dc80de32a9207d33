/*
 * Typed binding for the wallpaper_activity_home_main layout. Its only exposed view is the
 * homeContainer FrameLayout, and it declares no bindable variables, so it serves only to look up
 * that view. The static inflate and bind overloads create or attach an instance: the plain
 * overloads pass the default binding component, and the deprecated ones take an explicit
 * component.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperActivityHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeContainer;

  /**
   * Stores the FrameLayout that the subclass found in the mapped views; the field is final and is
   * never reassigned.
   */
  protected WallpaperActivityHomeMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate delegates here and the one-argument inflate delegates to the
   * variant below; both inflate this layout's resource id through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityHomeMainBinding>inflateInternal(inflater, R.layout.wallpaper_activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityHomeMainBinding>inflateInternal(inflater, R.layout.wallpaper_activity_home_main, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static WallpaperActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityHomeMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperActivityHomeMainBinding)bind(component, view, R.layout.wallpaper_activity_home_main);
  }
}
