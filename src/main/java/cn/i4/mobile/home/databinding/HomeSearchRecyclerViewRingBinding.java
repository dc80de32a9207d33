/*
 * Declares the binding type for home_search_recycler_view_ring: a RecyclerView and a
 * SmartRefreshLayout exposed as final fields, plus two bindable variables, a HomeSearchFrViewModel
 * and a HomeSearchRingAdapter, whose setters are left to the concrete subclass. The static inflate
 * and bind factories all resolve to R.layout.home_search_recycler_view_ring, and the overloads
 * without a component pass DataBindingUtil's default one.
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
import cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.i4.mobile.home.R;

/**
 * Binding for home_search_recycler_view_ring: the ring result tab of the search page.
 */
public abstract class HomeSearchRecyclerViewRingBinding extends ViewDataBinding {
  /**
   * List view that the subclass fills through the bound adapter and the view model's ring list.
   */
  @NonNull
  public final RecyclerView homeSearchRvRing;

  /**
   * Refresh container; this class only exposes it, and nothing here binds a value to it.
   */
  @NonNull
  public final SmartRefreshLayout homeSearchSrRing;

  /**
   * Read back through getViewModel and written only by the subclass setter.
   */
  @Bindable
  protected HomeSearchFrViewModel mViewModel;

  /**
   * Read back through getAdapter; null until setAdapter is called.
   */
  @Bindable
  protected HomeSearchRingAdapter mAdapter;

  /**
   * The subclass passes the two views it found in the inflated layout; _localFieldCount is the
   * number of observed values it tracks.
   */
  protected HomeSearchRecyclerViewRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeSearchRvRing,
      SmartRefreshLayout homeSearchSrRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRvRing = homeSearchRvRing;
    this.homeSearchSrRing = homeSearchSrRing;
  }

  public abstract void setViewModel(@Nullable HomeSearchFrViewModel viewModel);

  @Nullable
  public HomeSearchFrViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable HomeSearchRingAdapter adapter);

  @Nullable
  public HomeSearchRingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, adding the view is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewRingBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_ring, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewRingBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_ring, null, false, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchRecyclerViewRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout; the result is cast to this type.
    return (HomeSearchRecyclerViewRingBinding)bind(component, view, R.layout.home_search_recycler_view_ring);
  }
}
