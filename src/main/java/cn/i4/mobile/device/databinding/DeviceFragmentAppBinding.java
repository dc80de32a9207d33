/*
 * Declares the binding for the device_fragment_app layout. It holds the app list RecyclerView and
 * the loading view, plus two bindable variables: the DeviceOverviewViewModel and the list's
 * BaseQuickAdapter, whose setters the Impl subclass implements. Every static inflate and bind
 * overload ends in inflateInternal or bind with the device_fragment_app layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class DeviceFragmentAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceAppRv;

  @NonNull
  public final View deviceLoad;

  @Bindable
  protected DeviceOverviewViewModel mData;

  @Bindable
  protected BaseQuickAdapter mDeviceAppAdapter;

  /**
   * Views arrive already resolved, and _localFieldCount is the number of observable fields the
   * subclass registers.
   */
  protected DeviceFragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceAppRv, View deviceLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAppRv = deviceAppRv;
    this.deviceLoad = deviceLoad;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel Data);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  public abstract void setDeviceAppAdapter(@Nullable BaseQuickAdapter DeviceAppAdapter);

  @Nullable
  public BaseQuickAdapter getDeviceAppAdapter() {
    return mDeviceAppAdapter;
  }

  @NonNull
  public static DeviceFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentAppBinding>inflateInternal(inflater, R.layout.device_fragment_app, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<DeviceFragmentAppBinding>inflateInternal(inflater, R.layout.device_fragment_app, null, false, component);
  }

  @NonNull
  public static DeviceFragmentAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast holds only for a view inflated from
    // device_fragment_app.
    return (DeviceFragmentAppBinding)bind(component, view, R.layout.device_fragment_app);
  }
}
