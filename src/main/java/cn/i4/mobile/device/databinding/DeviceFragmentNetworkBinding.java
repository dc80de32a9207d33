/*
 * Declares the typed binding for the device_fragment_network layout. It exposes the layout's ten
 * views that have ids as final fields, and three bindable variables: a DeviceOverviewViewModel and
 * two list adapters. Each variable has a getter that returns the stored field, and an abstract
 * setter that the subclass implements. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.device_fragment_network. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DeviceFragmentNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceMobileRv;

  @NonNull
  public final AppCompatTextView deviceMobileTitle;

  @NonNull
  public final ShadowLayout deviceNetworkSl1;

  @NonNull
  public final ShadowLayout deviceNetworkSl2;

  @NonNull
  public final ShadowLayout deviceNetworkSl3;

  @NonNull
  public final AppCompatTextView deviceNwNameTv;

  @NonNull
  public final AppCompatImageView deviceNwTypeIc;

  @NonNull
  public final AppCompatTextView deviceNwTypeTv;

  @NonNull
  public final RecyclerView deviceWifiRv;

  @NonNull
  public final AppCompatTextView deviceWifiTitle;

  /**
   * The view model whose deviceNetworkInfo LiveData supplies the network name, type, frequency and
   * both lists. It stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected DeviceOverviewViewModel mData;

  /**
   * A raw adapter handed to the RecyclerView list helper together with a list read from the view
   * model. It is null until set.
   */
  @Bindable
  protected BaseQuickAdapter mDeviceInfoAdapter1;

  @Bindable
  protected BaseQuickAdapter mDeviceInfoAdapter2;

  /**
   * Receives views that the subclass has already resolved from the inflated tree. _localFieldCount
   * is the number of observed fields that ViewDataBinding must track for this layout.
   */
  protected DeviceFragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceMobileRv, AppCompatTextView deviceMobileTitle, ShadowLayout deviceNetworkSl1,
      ShadowLayout deviceNetworkSl2, ShadowLayout deviceNetworkSl3,
      AppCompatTextView deviceNwNameTv, AppCompatImageView deviceNwTypeIc,
      AppCompatTextView deviceNwTypeTv, RecyclerView deviceWifiRv,
      AppCompatTextView deviceWifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMobileRv = deviceMobileRv;
    this.deviceMobileTitle = deviceMobileTitle;
    this.deviceNetworkSl1 = deviceNetworkSl1;
    this.deviceNetworkSl2 = deviceNetworkSl2;
    this.deviceNetworkSl3 = deviceNetworkSl3;
    this.deviceNwNameTv = deviceNwNameTv;
    this.deviceNwTypeIc = deviceNwTypeIc;
    this.deviceNwTypeTv = deviceNwTypeTv;
    this.deviceWifiRv = deviceWifiRv;
    this.deviceWifiTitle = deviceWifiTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Assigning mData
   * directly would skip that, so the views would keep their old content.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  public abstract void setDeviceInfoAdapter1(@Nullable BaseQuickAdapter deviceInfoAdapter1);

  @Nullable
  public BaseQuickAdapter getDeviceInfoAdapter1() {
    return mDeviceInfoAdapter1;
  }

  public abstract void setDeviceInfoAdapter2(@Nullable BaseQuickAdapter deviceInfoAdapter2);

  @Nullable
  public BaseQuickAdapter getDeviceInfoAdapter2() {
    return mDeviceInfoAdapter2;
  }

  /**
   * The parent supplies layout params for the inflated root. attachToRoot decides whether the root
   * is also added to that parent, as with LayoutInflater.
   */
  @NonNull
  public static DeviceFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding object for it with the given component.
    return ViewDataBinding.<DeviceFragmentNetworkBinding>inflateInternal(inflater, R.layout.device_fragment_network, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as the overload at the end of this chain passes null
   * and false.
   */
  @NonNull
  public static DeviceFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentNetworkBinding>inflateInternal(inflater, R.layout.device_fragment_network, null, false, component);
  }

  /**
   * Builds a binding over a view tree that is already inflated from device_fragment_network,
   * instead of inflating a new one.
   */
  public static DeviceFragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeviceFragmentNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentNetworkBinding)bind(component, view, R.layout.device_fragment_network);
  }
}
