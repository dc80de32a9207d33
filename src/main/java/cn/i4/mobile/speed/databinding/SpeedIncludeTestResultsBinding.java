/*
 * Gives typed access to the views of the speed_include_test_results layout and holds two inputs, a
 * SpeedViewModel and a SpeedWifiDeviceAdapter, on top of ViewDataBinding. Callers get an instance
 * from the inflate or bind factories. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or to the base bind, using the default component when none is
 * given. The abstract setters are implemented by the subclass, which stores each input and
 * schedules a rebind. The getters return the stored fields, so they read null until a setter has
 * run.
 */
package cn.i4.mobile.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.speed.R;
import cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter;
import cn.i4.mobile.speed.viewmodel.SpeedViewModel;

public abstract class SpeedIncludeTestResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView speedAppcompatimageview;

  @NonNull
  public final AppCompatImageView speedAppcompatimageview1;

  @NonNull
  public final AppCompatImageView speedAppcompatimageview2;

  @NonNull
  public final AppCompatTextView speedAppcompattextview5;

  @NonNull
  public final AppCompatTextView speedAppcompattextview6;

  @NonNull
  public final AppCompatTextView speedAppcompattextview7;

  @NonNull
  public final AppCompatTextView speedAppcompattextview8;

  @NonNull
  public final AppCompatTextView speedAppcompattextview9;

  @NonNull
  public final ConstraintLayout speedConstraintlayout3;

  /**
   * The device list view; the subclass fills it by handing mAdapter and the view model's device
   * list to bindList.
   */
  @NonNull
  public final RecyclerView speedIncludeTestResultsRv;

  @NonNull
  public final View speedView;

  @NonNull
  public final View speedView1;

  @NonNull
  public final View speedView2;

  @NonNull
  public final View speedView3;

  /**
   * Read by the subclass on each rebind; a null view model leaves every text and list input null,
   * and the device count at 0.
   */
  @Bindable
  protected SpeedViewModel mViewModelInclude;

  @Bindable
  protected SpeedWifiDeviceAdapter mAdapter;

  /**
   * Assigns each view argument to the field of the same name, so a subclass must pass them in this
   * order; _localFieldCount tells the base class how many observable slots to track, and the
   * subclass here passes 3.
   */
  protected SpeedIncludeTestResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView speedAppcompatimageview,
      AppCompatImageView speedAppcompatimageview1, AppCompatImageView speedAppcompatimageview2,
      AppCompatTextView speedAppcompattextview5, AppCompatTextView speedAppcompattextview6,
      AppCompatTextView speedAppcompattextview7, AppCompatTextView speedAppcompattextview8,
      AppCompatTextView speedAppcompattextview9, ConstraintLayout speedConstraintlayout3,
      RecyclerView speedIncludeTestResultsRv, View speedView, View speedView1, View speedView2,
      View speedView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedAppcompatimageview = speedAppcompatimageview;
    this.speedAppcompatimageview1 = speedAppcompatimageview1;
    this.speedAppcompatimageview2 = speedAppcompatimageview2;
    this.speedAppcompattextview5 = speedAppcompattextview5;
    this.speedAppcompattextview6 = speedAppcompattextview6;
    this.speedAppcompattextview7 = speedAppcompattextview7;
    this.speedAppcompattextview8 = speedAppcompattextview8;
    this.speedAppcompattextview9 = speedAppcompattextview9;
    this.speedConstraintlayout3 = speedConstraintlayout3;
    this.speedIncludeTestResultsRv = speedIncludeTestResultsRv;
    this.speedView = speedView;
    this.speedView1 = speedView1;
    this.speedView2 = speedView2;
    this.speedView3 = speedView3;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and request a rebind; passing
   * null is allowed and clears every view-model-driven value on the next pass.
   */
  public abstract void setViewModelInclude(@Nullable SpeedViewModel viewModelInclude);

  @Nullable
  public SpeedViewModel getViewModelInclude() {
    return mViewModelInclude;
  }

  /**
   * The subclass marks only the adapter bit, so an adapter change re-runs the list binding but not
   * the text fields.
   */
  public abstract void setAdapter(@Nullable SpeedWifiDeviceAdapter adapter);

  @Nullable
  public SpeedWifiDeviceAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; with attachToParent false the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static SpeedIncludeTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflation ends here, inflating speed_include_test_results through inflateInternal
   * with the given component.
   */
  @NonNull
  @Deprecated
  public static SpeedIncludeTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SpeedIncludeTestResultsBinding>inflateInternal(inflater, R.layout.speed_include_test_results, parent, attachToParent, component);
  }

  /**
   * Without a parent, the root view gets no parent-derived layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static SpeedIncludeTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedIncludeTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedIncludeTestResultsBinding>inflateInternal(inflater, R.layout.speed_include_test_results, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of speed_include_test_results,
   * because the layout id is checked by the base bind.
   */
  public static SpeedIncludeTestResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding, which is cast to this type here.
   */
  @Deprecated
  public static SpeedIncludeTestResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedIncludeTestResultsBinding)bind(component, view, R.layout.speed_include_test_results);
  }
}
