/*
 * Abstract binding for the search tool-list layout. It holds one RecyclerView and two bindable
 * variables, a HomeSearchFrViewModel and a HomeSearchToolAdapter. The static inflate and bind
 * methods either create a binding for R.layout.home_search_recycler_view_tool or attach one to an
 * inflated view. The concrete subclass implements the setters and feeds the view model's tool data
 * into the list.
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

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

public abstract class HomeSearchRecyclerViewToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeSearchRvTool;

  /**
   * Source of the tool list that the subclass observes; null until setViewModel is called.
   */
  @Bindable
  protected HomeSearchFrViewModel mViewModel;

  /**
   * Handed to the RecyclerView together with the list; the subclass does not observe it, so a
   * change takes effect only through setAdapter.
   */
  @Bindable
  protected HomeSearchToolAdapter mAdapter;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass uses one of them
   * for the tool LiveData.
   */
  protected HomeSearchRecyclerViewToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeSearchRvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRvTool = homeSearchRvTool;
  }

  public abstract void setViewModel(@Nullable HomeSearchFrViewModel viewModel);

  @Nullable
  public HomeSearchFrViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable HomeSearchToolAdapter adapter);

  @Nullable
  public HomeSearchToolAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_tool, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<HomeSearchRecyclerViewToolBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_tool, null, false, component);
  }

  public static HomeSearchRecyclerViewToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an inflated view of this layout and casts it to this type.
    return (HomeSearchRecyclerViewToolBinding)bind(component, view, R.layout.home_search_recycler_view_tool);
  }
}
