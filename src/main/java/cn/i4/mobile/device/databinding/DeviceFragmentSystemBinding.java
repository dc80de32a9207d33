/*
 * Declares the binding type for layout device_fragment_system, with two view references, two
 * bindable variables, getters, abstract setters and static factories. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * binding component unless one is passed in.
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
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentSystemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView deviceInfoRv;
  @NonNull
  public final ShadowLayout deviceInfoSl;
  /**
   * Written by the subclass setters, which also mark them dirty; the getters here only return
   * them.
   */
  @Bindable
  protected BaseQuickAdapter mDeviceSystemAdapter;
  @Bindable
  protected DeviceOverviewViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected DeviceFragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceInfoRv, ShadowLayout deviceInfoSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoRv = deviceInfoRv;
    this.deviceInfoSl = deviceInfoSl;
  }

  public abstract void setDeviceSystemAdapter(@Nullable BaseQuickAdapter deviceSystemAdapter);

  @Nullable
  public BaseQuickAdapter getDeviceSystemAdapter() {
    return mDeviceSystemAdapter;
  }

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  @NonNull
  public static DeviceFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSystemBinding>inflateInternal(inflater, R.layout.device_fragment_system, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout params the root element would take
    // from a container are not applied.
    return ViewDataBinding.<DeviceFragmentSystemBinding>inflateInternal(inflater, R.layout.device_fragment_system, null, false, component);
  }

  public static DeviceFragmentSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from device_fragment_system.
    return (DeviceFragmentSystemBinding)bind(component, view, R.layout.device_fragment_system);
  }
}
