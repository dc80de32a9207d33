/*
 * Declares the binding for a single wallpaper cell. It exposes the cell's AppCompatImageView and
 * one bindable WallpaperItem. Every inflate and bind overload resolves to
 * R.layout.home_search_recycler_view_wallpaper_item and fills in DataBindingUtil's default
 * component when the caller passes none. setItemData is left to the subclass, which decides how a
 * new item reaches the image view.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;

import cn.i4.mobile.home.R;

/**
 * Binding for home_search_recycler_view_wallpaper_item: one wallpaper thumbnail of the search results.
 */
public abstract class HomeSearchRecyclerViewWallpaperItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeSearchWallpaperIv;

  @Bindable
  protected WallpaperItem mItemData;

  /**
   * The constructor only stores the image view already found in the layout, and no data is bound
   * here.
   */
  protected HomeSearchRecyclerViewWallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeSearchWallpaperIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchWallpaperIv = homeSearchWallpaperIv;
  }

  /**
   * getItemData below returns the last value passed here, or null before the first call.
   */
  public abstract void setItemData(@Nullable WallpaperItem itemData);

  @Nullable
  public WallpaperItem getItemData() {
    return mItemData;
  }

  /**
   * When called from a RecyclerView adapter, attachToRoot must be false, because the RecyclerView
   * adds item views itself.
   */
  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewWallpaperItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_wallpaper_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root FrameLayout gets no layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewWallpaperItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_wallpaper_item, null, false, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view should be the root of an inflated
   * home_search_recycler_view_wallpaper_item.
   */
  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchRecyclerViewWallpaperItemBinding)bind(component, view, R.layout.home_search_recycler_view_wallpaper_item);
  }
}
