/*
 * Declares the bindable variables and static factories for the home_search_activity_2 layout,
 * which exposes no view fields. A HomeTextRelatedAdapter and a SearchViewModel are held in
 * protected fields that the getters read and that a concrete subclass writes through the abstract
 * setters. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id, and the short forms pass DataBindingUtil's default component.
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

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

public abstract class HomeSearchActivity2Binding extends ViewDataBinding {
  @Bindable
  protected HomeTextRelatedAdapter mHomeTextRelatedAdapter;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * No views are passed in, so any view references stay private to the subclass; the local field
   * count sizes the base class's observer slots.
   */
  protected HomeSearchActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the implementing setter decides when the change reaches the views.
   */
  public abstract void setHomeTextRelatedAdapter(@Nullable HomeTextRelatedAdapter homeTextRelatedAdapter);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public HomeTextRelatedAdapter getHomeTextRelatedAdapter() {
    return mHomeTextRelatedAdapter;
  }

  @NonNull
  public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchActivity2Binding>inflateInternal(inflater, R.layout.home_search_activity_2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view.
    return ViewDataBinding.<HomeSearchActivity2Binding>inflateInternal(inflater, R.layout.home_search_activity_2, null, false, component);
  }

  @NonNull
  public static HomeSearchActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating a new one.
    return (HomeSearchActivity2Binding)bind(component, view, R.layout.home_search_activity_2);
  }
}
