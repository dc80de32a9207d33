/*
 * Declares the typed handle for the test-details screen: the header include as its own binding,
 * another included view, and two bindable variables, a HarTestDetailsViewModel and a
 * HarTestDetailsAdapter. The setters are abstract so the concrete binding can set its dirty flags
 * and schedule a rebind, while the getters return the last stored value. Instances come from the
 * static inflate and bind methods, which route through ViewDataBinding with the
 * har_test_details_activity layout id.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.ui.adapter.HarTestDetailsAdapter;
import cn.i4.mobile.hardware.viewmodel.HarTestDetailsViewModel;

public abstract class HarTestDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final HarTestDetailsItemHeaderBinding harInclude4;

  @NonNull
  public final View harTestDetailsInclude;

  /**
   * Written by setViewModel in the concrete binding; while it is null, the binding pass reads no
   * LiveData.
   */
  @Bindable
  protected HarTestDetailsViewModel mViewModel;

  @Bindable
  protected HarTestDetailsAdapter mAdapter;

  /**
   * _localFieldCount is supplied by the subclass and must cover every field it observes.
   */
  protected HarTestDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HarTestDetailsItemHeaderBinding harInclude4,
      View harTestDetailsInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harInclude4 = harInclude4;
    this.harTestDetailsInclude = harTestDetailsInclude;
  }

  /**
   * The value reaches the views only after executeBindings runs, not at the moment of the call.
   */
  public abstract void setViewModel(@Nullable HarTestDetailsViewModel viewModel);

  @Nullable
  public HarTestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter is passed together with the viewmodel's item list when the RecyclerView is bound.
   */
  public abstract void setAdapter(@Nullable HarTestDetailsAdapter adapter);

  @Nullable
  public HarTestDetailsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HarTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so custom binding adapters come from DataBindingUtil's
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HarTestDetailsActivityBinding>inflateInternal(inflater, R.layout.har_test_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and false, so the caller attaches the root.
    return ViewDataBinding.<HarTestDetailsActivityBinding>inflateInternal(inflater, R.layout.har_test_details_activity, null, false, component);
  }

  public static HarTestDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from har_test_details_activity.
    return (HarTestDetailsActivityBinding)bind(component, view, R.layout.har_test_details_activity);
  }
}
