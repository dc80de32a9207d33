/*
 * Holds the two text views and the bindable CPU core value for one row of a core list, and offers
 * static factories for device_adapter_cpu_info. Each inflate overload reaches inflateInternal with
 * that layout id, and each bind overload reaches the library's bind with it. A caller inflates or
 * binds, then calls setDevice; DeviceAdapterCpuInfoBindingImpl fills both texts on the next
 * rebind.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo;

/**
 * Binding for the device_adapter_cpu_info layout. One core of the overview CPU list: its number and current frequency.
 */
public abstract class DeviceAdapterCpuInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceCpuCoreTv;

  @NonNull
  public final AppCompatTextView deviceCpuFreqTv;

  /**
   * Core last passed to setDevice, or null before the first call. The bindable annotation provides
   * the BR.device id used for notification.
   */
  @Bindable
  protected DeviceOverviewInfo.DeviceCpu mDevice;

  protected DeviceAdapterCpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceCpuCoreTv,
      AppCompatTextView deviceCpuFreqTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCpuCoreTv = deviceCpuCoreTv;
    this.deviceCpuFreqTv = deviceCpuFreqTv;
  }

  /**
   * Stores the core, flags it dirty and schedules a rebind. Null empties both text views on the
   * next rebind.
   */
  public abstract void setDevice(@Nullable DeviceOverviewInfo.DeviceCpu device);

  @Nullable
  public DeviceOverviewInfo.DeviceCpu getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceAdapterCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout parameters
    // while leaving the attach to the caller, as a list adapter expects.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterCpuInfoBinding>inflateInternal(inflater, R.layout.device_adapter_cpu_info, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterCpuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterCpuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no layout parameters from a container.
    return ViewDataBinding.<DeviceAdapterCpuInfoBinding>inflateInternal(inflater, R.layout.device_adapter_cpu_info, null, false, component);
  }

  public static DeviceAdapterCpuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterCpuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from device_adapter_cpu_info; the cast relies on the library
    // resolving that layout id to this binding type.
    return (DeviceAdapterCpuInfoBinding)bind(component, view, R.layout.device_adapter_cpu_info);
  }
}
