/*
 * Holds the name and temperature text views and the bindable temperature entry for one row of
 * device_adapter_temp, with static factories that create or attach the binding. Both inflate paths
 * end in inflateInternal with that layout id, and both bind paths end in the library's bind. The
 * entry type comes from the common SDK module, not this device module. A caller gets the binding
 * from a factory, then supplies the entry with setData.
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
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo;
import cn.i4.mobile.device.R;

/**
 * Binding for the device_adapter_temp layout. One thermal zone: its name and temperature.
 */
public abstract class DeviceAdapterTempBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceTempNameTv;

  @NonNull
  public final AppCompatTextView deviceTempTv;

  /**
   * Entry last given to setData, or null before the first call. The bindable annotation gives it
   * the BR.data id used when it changes.
   */
  @Bindable
  protected DeviceTempInfo mData;

  protected DeviceAdapterTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceTempNameTv,
      AppCompatTextView deviceTempTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTempNameTv = deviceTempNameTv;
    this.deviceTempTv = deviceTempTv;
  }

  /**
   * The concrete binding stores the entry and schedules a rebind of the two text views.
   */
  public abstract void setData(@Nullable DeviceTempInfo data);

  @Nullable
  public DeviceTempInfo getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list row passes its parent with attachToParent false, so the root gets the parent's layout
    // parameters but is attached later by the list.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterTempBinding>inflateInternal(inflater, R.layout.device_adapter_temp, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters are created for the root.
    return ViewDataBinding.<DeviceAdapterTempBinding>inflateInternal(inflater, R.layout.device_adapter_temp, null, false, component);
  }

  public static DeviceAdapterTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from device_adapter_temp.
    return (DeviceAdapterTempBinding)bind(component, view, R.layout.device_adapter_temp);
  }
}
