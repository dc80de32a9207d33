/*
 * Defines the binding contract for the device_fragment_temp layout. It exposes the layout's
 * RecyclerView and holds two bindable inputs: an adapter and a DeviceOverviewViewModel. Their
 * setters are abstract, so the generated subclass can mark the binding dirty and rebind. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.device_fragment_temp, using the default binding component unless one is passed.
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

public abstract class DeviceFragmentTempBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceInfoRv;

  /**
   * Read through getDeviceTempAdapter but written only by the subclass's setter, which also flags
   * the change; assigning the field directly would leave the list unbound until some other change
   * forces a rebind.
   */
  @Bindable
  protected BaseQuickAdapter mDeviceTempAdapter;

  @Bindable
  protected DeviceOverviewViewModel mData;

  protected DeviceFragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceInfoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoRv = deviceInfoRv;
  }

  /**
   * Implementations must store the value, set its dirty bit and request a rebind, because the
   * getters only return the stored fields.
   */
  public abstract void setDeviceTempAdapter(@Nullable BaseQuickAdapter deviceTempAdapter);

  @Nullable
  public BaseQuickAdapter getDeviceTempAdapter() {
    return mDeviceTempAdapter;
  }

  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  @NonNull
  public static DeviceFragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, so the
    // cast-free generic call yields this type.
    return ViewDataBinding.<DeviceFragmentTempBinding>inflateInternal(inflater, R.layout.device_fragment_temp, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<DeviceFragmentTempBinding>inflateInternal(inflater, R.layout.device_fragment_temp, null, false, component);
  }

  @NonNull
  public static DeviceFragmentTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_fragment_temp; bind looks up the binding
    // class by that layout id.
    return (DeviceFragmentTempBinding)bind(component, view, R.layout.device_fragment_temp);
  }
}
