/*
 * Declares the views and the DeviceTemplate variable of a layout with two text views and one plain
 * View; a subclass implements setData. Every static inflate and bind overload ends up in
 * ViewDataBinding with R.layout.device_adapter_template. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import cn.i4.mobile.device.data.bean.DeviceTemplate;

/**
 * Binding for the device_adapter_template layout. 
 */
public abstract class DeviceAdapterTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceCpuCoreTv;

  @NonNull
  public final AppCompatTextView deviceTempModelTv;

  @NonNull
  public final View deviceTemplateV;

  /**
   * Written by the subclass's setData and read back by getData; it may be null.
   */
  @Bindable
  protected DeviceTemplate mData;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected DeviceAdapterTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceCpuCoreTv,
      AppCompatTextView deviceTempModelTv,
      View deviceTemplateV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCpuCoreTv = deviceCpuCoreTv;
    this.deviceTempModelTv = deviceTempModelTv;
    this.deviceTemplateV = deviceTemplateV;
  }

  public abstract void setData(@Nullable DeviceTemplate data);

  @Nullable
  public DeviceTemplate getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This form is the same as the four-argument one, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a given parent only supplies layout params and the root is not
    // added to it.
    return ViewDataBinding.<DeviceAdapterTemplateBinding>inflateInternal(inflater, R.layout.device_adapter_template, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params from a container.
    return ViewDataBinding.<DeviceAdapterTemplateBinding>inflateInternal(inflater, R.layout.device_adapter_template, null, false, component);
  }

  public static DeviceAdapterTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_adapter_template.
    return (DeviceAdapterTemplateBinding)bind(component, view, R.layout.device_adapter_template);
  }
}
