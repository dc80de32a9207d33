/*
 * Declares the binding for the wallpaper results layout. It exposes the RecyclerView and the
 * SmartRefreshLayout as final fields and holds two bindable variables, a HomeSearchFrViewModel and
 * a HomeSearchWallpaperAdapter. Callers get an instance through inflate or bind. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_search_recycler_view_wallpaper, and uses DataBindingUtil's default component when
 * none is given. The setters are abstract, so the subclass decides how a new value schedules a
 * rebind, while the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.i4.mobile.home.R;

/**
 * Binding for home_search_recycler_view_wallpaper: the wallpaper result tab of the search page.
 */
public abstract class HomeSearchRecyclerViewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeSearchRvWallpaper;

  @NonNull
  public final SmartRefreshLayout homeSearchSrWallpaper;

  @Bindable
  protected HomeSearchFrViewModel mViewModel;

  @Bindable
  protected HomeSearchWallpaperAdapter mAdapter;

  /**
   * The views come in already resolved from the layout, and _localFieldCount tells the base class
   * how many observed-value slots to reserve.
   */
  protected HomeSearchRecyclerViewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeSearchRvWallpaper,
      SmartRefreshLayout homeSearchSrWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRvWallpaper = homeSearchRvWallpaper;
    this.homeSearchSrWallpaper = homeSearchSrWallpaper;
  }

  /**
   * Implementations store the view model and schedule a rebind. The getter below returns whatever
   * was last set, which is null before any call.
   */
  public abstract void setViewModel(@Nullable HomeSearchFrViewModel viewModel);

  @Nullable
  public HomeSearchFrViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the adapter alone is enough to rebind the list, because the subclass feeds adapter and
   * data into one call.
   */
  public abstract void setAdapter(@Nullable HomeSearchWallpaperAdapter adapter);

  @Nullable
  public HomeSearchWallpaperAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewWallpaperBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the inflated root gets no layout parameters
   * from a parent.
   */
  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewWallpaperBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_wallpaper, null, false, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the view should be the root of an inflated
   * home_search_recycler_view_wallpaper.
   */
  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchRecyclerViewWallpaperBinding)bind(component, view, R.layout.home_search_recycler_view_wallpaper);
  }
}
