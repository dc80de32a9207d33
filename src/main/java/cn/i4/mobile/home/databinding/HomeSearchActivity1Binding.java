/*
 * Declares the typed view handles and bindable variables for the home_search_activity_1 layout,
 * plus the static factories that inflate or attach it. Five view references are fixed at
 * construction and exposed as public final fields. The two HomeSearchAdapter slots and the
 * SearchViewModel live in protected fields that the getters read and that a concrete subclass
 * fills through the abstract setters. Every factory funnels into ViewDataBinding.inflateInternal
 * or bind with this layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

public abstract class HomeSearchActivity1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView homeAppcompattextview;

  @NonNull
  public final AppCompatTextView homeAppcompattextview2;

  @NonNull
  public final RecyclerView homePopularSearchesRv;

  @NonNull
  public final AppCompatTextView homeSearchHistoryClean;

  @NonNull
  public final RecyclerView homeSearchHistoryRv;

  /**
   * Starts null; getAdapter1 returns whatever the latest setAdapter1 stored, including null.
   */
  @Bindable
  protected HomeSearchAdapter mAdapter1;

  @Bindable
  protected HomeSearchAdapter mAdapter2;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives views already located by the subclass; the local field count tells the base class how
   * many observable fields it must keep change callbacks for.
   */
  protected HomeSearchActivity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView homeAppcompattextview, AppCompatTextView homeAppcompattextview2,
      RecyclerView homePopularSearchesRv, AppCompatTextView homeSearchHistoryClean,
      RecyclerView homeSearchHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompattextview = homeAppcompattextview;
    this.homeAppcompattextview2 = homeAppcompattextview2;
    this.homePopularSearchesRv = homePopularSearchesRv;
    this.homeSearchHistoryClean = homeSearchHistoryClean;
    this.homeSearchHistoryRv = homeSearchHistoryRv;
  }

  /**
   * Abstract so that the concrete binding can both store the adapter and schedule a rebind; null
   * is accepted.
   */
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

  @NonNull
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and adds it to root only when attachToRoot is true; the layout id
    // selects which concrete binding is returned.
    return ViewDataBinding.<HomeSearchActivity1Binding>inflateInternal(inflater, R.layout.home_search_activity_1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, so its layout params are
    // not taken from any container.
    return ViewDataBinding.<HomeSearchActivity1Binding>inflateInternal(inflater, R.layout.home_search_activity_1, null, false, component);
  }

  @NonNull
  public static HomeSearchActivity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (HomeSearchActivity1Binding)bind(component, view, R.layout.home_search_activity_1);
  }
}
