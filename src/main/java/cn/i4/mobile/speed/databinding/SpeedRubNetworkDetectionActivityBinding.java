/*
 * Holds the views and variables of one inflated layout for data binding. The layout has two
 * included sub-layouts, which get their own binding objects, and a third child that is kept as a
 * plain View. The adapter and view-model fields are stored here and read by the getters, but their
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads end in ViewDataBinding.bind.
 */
package cn.i4.mobile.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.speed.R;
import cn.i4.mobile.speed.databinding.SpeedIncludeRubNetDeteBinding;
import cn.i4.mobile.speed.databinding.SpeedIncludeTestResultsBinding;
import cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter;
import cn.i4.mobile.speed.viewmodel.SpeedViewModel;

/**
 * Binding for the speed_rub_network_detection_activity layout. 
 */
public abstract class SpeedRubNetworkDetectionActivityBinding extends ViewDataBinding {
  /**
   * Binding of the first included layout; like the other child references, it is final and fixed
   * by the constructor.
   */
  @NonNull
  public final SpeedIncludeRubNetDeteBinding speedInclude1;

  @NonNull
  public final SpeedIncludeTestResultsBinding speedInclude2;

  /**
   * Typed as a bare View, so no binding object exists for this child and its contents are reached
   * only through View calls.
   */
  @NonNull
  public final View speedRubInclude;

  /**
   * Bindable variable; it stays null until setAdapter runs, so getAdapter can return null.
   */
  @Bindable
  protected SpeedWifiDeviceAdapter mAdapter;

  @Bindable
  protected SpeedViewModel mViewModel;

  protected SpeedRubNetworkDetectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedIncludeRubNetDeteBinding speedInclude1,
      SpeedIncludeTestResultsBinding speedInclude2,
      View speedRubInclude) {
    // The root view and local field count go to ViewDataBinding before the child references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedInclude1 = speedInclude1;
    this.speedInclude2 = speedInclude2;
    this.speedRubInclude = speedRubInclude;
  }

  public abstract void setAdapter(@Nullable SpeedWifiDeviceAdapter adapter);

  @Nullable
  public SpeedWifiDeviceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SpeedViewModel viewModel);

  @Nullable
  public SpeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpeedRubNetworkDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedRubNetworkDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // is used only for layout parameters.
    return ViewDataBinding.<SpeedRubNetworkDetectionActivityBinding>inflateInternal(inflater, R.layout.speed_rub_network_detection_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SpeedRubNetworkDetectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedRubNetworkDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root belongs to no view group until the
    // caller adds it.
    return ViewDataBinding.<SpeedRubNetworkDetectionActivityBinding>inflateInternal(inflater, R.layout.speed_rub_network_detection_activity, null, false, component);
  }

  public static SpeedRubNetworkDetectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedRubNetworkDetectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of speed_rub_network_detection_activity; a view from
    // another layout will not yield this binding.
    return (SpeedRubNetworkDetectionActivityBinding)bind(component, view, R.layout.speed_rub_network_detection_activity);
  }
}
