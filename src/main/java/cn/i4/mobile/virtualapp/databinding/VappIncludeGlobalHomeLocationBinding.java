/*
 * Declares the binding for the vapp_include_global_home_location layout. It holds three public
 * views and two bindable variables, a GlobalHomeProxyClick handler and a GlobalHomeViewModel, each
 * with an abstract setter and a getter that returns the stored field. Subclasses implement the
 * setters and the binding pass. The static factories inflate the layout or attach to a view
 * already inflated from it.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;

/**
 * Binding for R.layout.vapp_include_global_home_location: the chosen point and the mock-location switch.
 */
public abstract class VappIncludeGlobalHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView globalHomeHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView globalHomeSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView globalHomeTarget;

  /**
   * Stored in the base class so getClick can return it. Only a subclass setter assigns it.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick mClick;

  /**
   * Kept under the same rule as mClick. The setter's signature accepts null.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.state.GlobalHomeViewModel mData;

  /**
   * The subclass looks up the three views and passes them in this order.
   */
  protected VappIncludeGlobalHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView globalHomeHint, androidx.appcompat.widget.AppCompatImageView globalHomeSwitch, androidx.appcompat.widget.AppCompatTextView globalHomeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalHomeHint = globalHomeHint;
    this.globalHomeSwitch = globalHomeSwitch;
    this.globalHomeTarget = globalHomeTarget;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click);

  @Nullable
  public cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable cn.i4.mobile.virtualapp.state.GlobalHomeViewModel data);

  @Nullable
  public cn.i4.mobile.virtualapp.state.GlobalHomeViewModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent, and adds the inflated layout to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static VappIncludeGlobalHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappIncludeGlobalHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappIncludeGlobalHomeLocationBinding>inflateInternal(inflater, R.layout.vapp_include_global_home_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static VappIncludeGlobalHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappIncludeGlobalHomeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VappIncludeGlobalHomeLocationBinding>inflateInternal(inflater, R.layout.vapp_include_global_home_location, null, false, component);
  }

  /**
   * The view must be the root of vapp_include_global_home_location, because the result is cast to
   * this binding type.
   */
  public static VappIncludeGlobalHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappIncludeGlobalHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappIncludeGlobalHomeLocationBinding)bind(component, view, R.layout.vapp_include_global_home_location);
  }
}
