/*
 * Typed binding for the wallpaper_activity_detail layout. It exposes the back and download image
 * views and the detail RecyclerView as final fields, and holds three bindable variables: a
 * WallpaperDetailViewModel, the activity's ProxyClick handler and a BaseQuickAdapter. Callers get
 * an instance through inflate or bind, then pass values through the abstract setters, which a
 * subclass implements. The getters only return the last value stored in the matching field.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The views are fixed at construction, while the three bindable variables are protected so that a
 * subclass setter can store them before rebinding.
 */
public abstract class WallpaperActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wallpaperDetailBack;

  @NonNull
  public final AppCompatImageView wallpaperDetailDownload;

  @NonNull
  public final RecyclerView wallpaperRecycleDetail;

  @Bindable
  protected WallpaperDetailViewModel mData;

  @Bindable
  protected WallpaperDetailActivity.ProxyClick mClickEvent;

  @Bindable
  protected BaseQuickAdapter mWallpaperDetailAdapter;

  /**
   * Receives views already located in the inflated tree; the local field count goes to the base
   * class, which uses it to size its per-field observers.
   */
  protected WallpaperActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView wallpaperDetailBack,
      AppCompatImageView wallpaperDetailDownload, RecyclerView wallpaperRecycleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperDetailBack = wallpaperDetailBack;
    this.wallpaperDetailDownload = wallpaperDetailDownload;
    this.wallpaperRecycleDetail = wallpaperRecycleDetail;
  }

  /**
   * Declared abstract; getData only returns what an implementation has put into mData, and null is
   * accepted.
   */
  public abstract void setData(@Nullable WallpaperDetailViewModel data);

  @Nullable
  public WallpaperDetailViewModel getData() {
    return mData;
  }

  public abstract void setClickEvent(@Nullable WallpaperDetailActivity.ProxyClick clickEvent);

  @Nullable
  public WallpaperDetailActivity.ProxyClick getClickEvent() {
    return mClickEvent;
  }

  public abstract void setWallpaperDetailAdapter(
      @Nullable BaseQuickAdapter wallpaperDetailAdapter);

  @Nullable
  public BaseQuickAdapter getWallpaperDetailAdapter() {
    return mWallpaperDetailAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityDetailBinding>inflateInternal(inflater, R.layout.wallpaper_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, through the default component.
   */
  @NonNull
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityDetailBinding>inflateInternal(inflater, R.layout.wallpaper_activity_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from wallpaper_activity_detail instead of inflating a new
   * one.
   */
  public static WallpaperActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperActivityDetailBinding)bind(component, view, R.layout.wallpaper_activity_detail);
  }
}
