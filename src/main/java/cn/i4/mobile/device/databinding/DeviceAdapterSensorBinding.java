/*
 * Holds the three text views and the bindable sensor value for one sensor row, with static
 * factories for device_adapter_sensor. The inflate overloads end in inflateInternal, and the bind
 * overloads end in the library's bind with that layout id. After setData,
 * DeviceAdapterSensorBindingImpl copies name, vendor and power into the matching views on the next
 * rebind. The constructor takes the views in field-name order, which the concrete class must match
 * when passing its mapped views.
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
import cn.i4.mobile.device.data.bean.DeviceSensorInfo;

/**
 * Binding for the device_adapter_sensor layout. One sensor: name, vendor and power.
 */
public abstract class DeviceAdapterSensorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceSensorNameTv;

  @NonNull
  public final AppCompatTextView deviceSensorPowerTv;

  @NonNull
  public final AppCompatTextView deviceSensorVendorTv;

  /**
   * Sensor last given to setData, or null before any call. The bindable annotation gives it the
   * BR.data id.
   */
  @Bindable
  protected DeviceSensorInfo mData;

  /**
   * The argument order is name, power, vendor; a mismatch would silently put one text into another
   * view.
   */
  protected DeviceAdapterSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceSensorNameTv,
      AppCompatTextView deviceSensorPowerTv,
      AppCompatTextView deviceSensorVendorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSensorNameTv = deviceSensorNameTv;
    this.deviceSensorPowerTv = deviceSensorPowerTv;
    this.deviceSensorVendorTv = deviceSensorVendorTv;
  }

  /**
   * Stores the sensor, sets the dirty bit and requests a rebind. Null empties all three texts.
   */
  public abstract void setData(@Nullable DeviceSensorInfo data);

  @Nullable
  public DeviceSensorInfo getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets the parent's layout parameters but is
    // not added to it here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterSensorBinding>inflateInternal(inflater, R.layout.device_adapter_sensor, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not created from a container.
    return ViewDataBinding.<DeviceAdapterSensorBinding>inflateInternal(inflater, R.layout.device_adapter_sensor, null, false, component);
  }

  public static DeviceAdapterSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from device_adapter_sensor for the cast to hold.
    return (DeviceAdapterSensorBinding)bind(component, view, R.layout.device_adapter_sensor);
  }
}
