/*
 * Declares the top-level search page binding for home_search_activity. It holds the bindings of
 * three included section layouts and an included title, and four bindable variables. The variable
 * names and types match those of the included sections: adapter1, adapter2 and viewModel as in
 * HomeSearchActivity1Binding, and homeTextRelatedAdapter and viewModel as in
 * HomeSearchActivity2Binding. Values go into protected fields through a concrete subclass's
 * abstract setters and come back out through the getters. The static factories inflate or attach
 * the layout, using DataBindingUtil's default component when none is given.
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
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter;
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

public abstract class HomeSearchActivityBinding extends ViewDataBinding {
  /**
   * Binding of the first included section; that section's views and variables are reached through
   * it.
   */
  @NonNull
  public final HomeSearchActivity1Binding homeSearchActivityInclude1;

  @NonNull
  public final HomeSearchActivity2Binding homeSearchActivityInclude2;

  @NonNull
  public final HomeSearchActivity3Binding homeSearchActivityInclude3;

  /**
   * Binding of the included title layout, exposed under the field name include.
   */
  @NonNull
  public final HomeIncludeSearchTitle2Binding include;

  @Bindable
  protected HomeSearchAdapter mAdapter1;

  @Bindable
  protected HomeSearchAdapter mAdapter2;

  @Bindable
  protected HomeTextRelatedAdapter mHomeTextRelatedAdapter;

  /**
   * Same name and type as the viewModel variable of HomeSearchActivity1Binding and
   * HomeSearchActivity2Binding.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The four child bindings are created by the subclass and fixed here; the local field count
   * sizes the base class's observer slots.
   */
  protected HomeSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeSearchActivity1Binding homeSearchActivityInclude1,
      HomeSearchActivity2Binding homeSearchActivityInclude2,
      HomeSearchActivity3Binding homeSearchActivityInclude3,
      HomeIncludeSearchTitle2Binding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchActivityInclude1 = homeSearchActivityInclude1;
    this.homeSearchActivityInclude2 = homeSearchActivityInclude2;
    this.homeSearchActivityInclude3 = homeSearchActivityInclude3;
    this.include = include;
  }

  public abstract void setAdapter1(@Nullable HomeSearchAdapter adapter1);

  public abstract void setAdapter2(@Nullable HomeSearchAdapter adapter2);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public HomeSearchAdapter getAdapter1() {
    return mAdapter1;
  }

  @Nullable
  public HomeSearchAdapter getAdapter2() {
    return mAdapter2;
  }

  /**
   * Accepts null; the implementing setter decides how the change is applied.
   */
  public abstract void setHomeTextRelatedAdapter(@Nullable HomeTextRelatedAdapter homeTextRelatedAdapter);

  @Nullable
  public HomeTextRelatedAdapter getHomeTextRelatedAdapter() {
    return mHomeTextRelatedAdapter;
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<HomeSearchActivityBinding>inflateInternal(inflater, R.layout.home_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view.
    return ViewDataBinding.<HomeSearchActivityBinding>inflateInternal(inflater, R.layout.home_search_activity, null, false, component);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating a new one.
    return (HomeSearchActivityBinding)bind(component, view, R.layout.home_search_activity);
  }
}
