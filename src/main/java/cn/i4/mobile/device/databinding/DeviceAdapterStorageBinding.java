/*
 * Holds an image view and a text view and the bindable storage share for one storage row, with
 * static factories for device_adapter_storage. The inflate overloads funnel into inflateInternal
 * with that layout id, and the bind overloads into the library's bind. A caller creates the
 * binding, then calls setData; DeviceAdapterStorageBindingImpl copies the share's drawable and
 * text onto the two views on the next rebind.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceStoragePercentage;

/**
 * Binding for the device_adapter_storage layout. One storage category: its colour point and its text.
 */
public abstract class DeviceAdapterStorageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deviceStorageIv;

  @NonNull
  public final AppCompatTextView deviceStorageTv;

  /**
   * Share last passed to setData, or null until then. The bindable annotation supplies its BR.data
   * id.
   */
  @Bindable
  protected DeviceStoragePercentage mData;

  protected DeviceAdapterStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deviceStorageIv,
      AppCompatTextView deviceStorageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStorageIv = deviceStorageIv;
    this.deviceStorageTv = deviceStorageTv;
  }

  /**
   * Keeps the share, marks it dirty and schedules a rebind. Null clears both the image and the
   * text.
   */
  public abstract void setData(@Nullable DeviceStoragePercentage data);

  @Nullable
  public DeviceStoragePercentage getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false lets the root take the parent's layout
    // parameters without being added to it here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterStorageBinding>inflateInternal(inflater, R.layout.device_adapter_storage, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout parameters are made for the root.
    return ViewDataBinding.<DeviceAdapterStorageBinding>inflateInternal(inflater, R.layout.device_adapter_storage, null, false, component);
  }

  public static DeviceAdapterStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from device_adapter_storage, since the result is cast to this
    // type.
    return (DeviceAdapterStorageBinding)bind(component, view, R.layout.device_adapter_storage);
  }
}
