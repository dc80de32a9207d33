/*
 * Declares the binding for the device_fragment_basis layout. It holds seven resolved views,
 * including two RecyclerViews, two ShadowLayout containers and the brand and model text views. It
 * also declares three bindable variables: the DeviceOverviewViewModel and two BaseQuickAdapters.
 * The setters are abstract, and the getters return the protected fields the subclass writes. Every
 * static inflate and bind overload resolves to inflateInternal or bind with the
 * device_fragment_basis layout id, and the overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentBasisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceBasisRv;

  @NonNull
  public final AppCompatTextView deviceBrandTv;

  @NonNull
  public final RecyclerView deviceInfoRv;

  @NonNull
  public final ShadowLayout deviceInfoSl;

  @NonNull
  public final AppCompatTextView deviceModelTv;

  @NonNull
  public final AppCompatImageView deviceNameIc;

  @NonNull
  public final ShadowLayout deviceNameSl;

  @Bindable
  protected DeviceOverviewViewModel mData;

  /**
   * Each adapter has its own variable and setter, so replacing one leaves the other in place.
   */
  @Bindable
  protected BaseQuickAdapter mDeviceInfoAdapter1;

  @Bindable
  protected BaseQuickAdapter mDeviceInfoAdapter2;

  /**
   * Arguments follow the view fields in alphabetical id order. Views arrive resolved, none are
   * looked up here, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected DeviceFragmentBasisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceBasisRv, AppCompatTextView deviceBrandTv, RecyclerView deviceInfoRv,
      ShadowLayout deviceInfoSl, AppCompatTextView deviceModelTv, AppCompatImageView deviceNameIc,
      ShadowLayout deviceNameSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBasisRv = deviceBasisRv;
    this.deviceBrandTv = deviceBrandTv;
    this.deviceInfoRv = deviceInfoRv;
    this.deviceInfoSl = deviceInfoSl;
    this.deviceModelTv = deviceModelTv;
    this.deviceNameIc = deviceNameIc;
    this.deviceNameSl = deviceNameSl;
  }

  /**
   * Abstract, so storing the view model and scheduling a rebind are left to the subclass.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel Data);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  /**
   * Like setData, this is abstract; getDeviceInfoAdapter1 returns null until the subclass stores a
   * value.
   */
  public abstract void setDeviceInfoAdapter1(@Nullable BaseQuickAdapter DeviceInfoAdapter1);

  @Nullable
  public BaseQuickAdapter getDeviceInfoAdapter1() {
    return mDeviceInfoAdapter1;
  }

  public abstract void setDeviceInfoAdapter2(@Nullable BaseQuickAdapter DeviceInfoAdapter2);

  @Nullable
  public BaseQuickAdapter getDeviceInfoAdapter2() {
    return mDeviceInfoAdapter2;
  }

  @NonNull
  public static DeviceFragmentBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated component overload is where every inflate call with a parent ends up.
    return ViewDataBinding.<DeviceFragmentBasisBinding>inflateInternal(inflater, R.layout.device_fragment_basis, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentBasisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<DeviceFragmentBasisBinding>inflateInternal(inflater, R.layout.device_fragment_basis, null, false, component);
  }

  @NonNull
  public static DeviceFragmentBasisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceFragmentBasisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from device_fragment_basis.
    return (DeviceFragmentBasisBinding)bind(component, view, R.layout.device_fragment_basis);
  }
}
