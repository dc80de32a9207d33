/*
 * Holds the views and the single bindable camera value for one camera row, and offers static
 * factories that either inflate device_adapter_camera or wrap a view already inflated from it.
 * Every factory ends in the data binding library's inflateInternal or bind with that layout id,
 * and the library picks the concrete binding for the id, typed here as this class. Callers then
 * hand over a camera through setData, which DeviceAdapterCameraBindingImpl implements by marking
 * the value dirty and scheduling a rebind.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceCameraInfo;
import com.lihang.ShadowLayout;

/**
 * Binding for the device_adapter_camera layout. One camera of the camera tab: its icon and whether it is the front or rear one.
 */
public abstract class DeviceAdapterCameraBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout deviceCameraAdapterSl;

  @NonNull
  public final AppCompatImageView deviceCameraIc;

  /**
   * Last camera passed to setData, or null until the first call. Being bindable gives it the
   * BR.data id that the setter uses for change notification.
   */
  @Bindable
  protected DeviceCameraInfo.Camera mData;

  protected DeviceAdapterCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout deviceCameraAdapterSl,
      AppCompatImageView deviceCameraIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCameraAdapterSl = deviceCameraAdapterSl;
    this.deviceCameraIc = deviceCameraIc;
  }

  /**
   * Stores the camera, marks it dirty and requests a rebind. Passing null clears the camera text
   * on the next rebind.
   */
  public abstract void setData(@Nullable DeviceCameraInfo.Camera data);

  @Nullable
  public DeviceCameraInfo.Camera getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list row normally passes its parent with attachToParent false. The root then gets layout
    // parameters from the parent, but the list adds it to the parent itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterCameraBinding>inflateInternal(inflater, R.layout.device_adapter_camera, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceAdapterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to resolve against, so the
    // returned root carries no parent layout parameters.
    return ViewDataBinding.<DeviceAdapterCameraBinding>inflateInternal(inflater, R.layout.device_adapter_camera, null, false, component);
  }

  public static DeviceAdapterCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view that was inflated from device_adapter_camera. The cast relies
    // on the library resolving that layout id to this binding type.
    return (DeviceAdapterCameraBinding)bind(component, view, R.layout.device_adapter_camera);
  }
}
