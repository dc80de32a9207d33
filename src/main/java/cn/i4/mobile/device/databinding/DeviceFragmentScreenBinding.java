/*
 * Declares the binding for the device_fragment_screen layout: four public view fields, a view
 * model and an adapter as bindable variables, and static factories. The inflate overloads inflate
 * R.layout.device_fragment_screen, and bind attaches to an existing view, all through the
 * ViewDataBinding helpers. Overloads without a component use DataBindingUtil's default component.
 * The variable setters are abstract, so a concrete subclass decides how a new value schedules a
 * rebind.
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

public abstract class DeviceFragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deviceScreenIc;

  @NonNull
  public final RecyclerView deviceScreenRv;

  @NonNull
  public final ShadowLayout deviceScreenSl;

  @NonNull
  public final AppCompatTextView deviceScreenTv;

  /**
   * Written by the subclass setters. The getters below return whatever was last set, which may be
   * null.
   */
  @Bindable
  protected DeviceOverviewViewModel mData;

  @Bindable
  protected BaseQuickAdapter mDeviceInfoAdapter1;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots. The four view fields
   * are assigned once here from views the caller has already located.
   */
  protected DeviceFragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deviceScreenIc, RecyclerView deviceScreenRv, ShadowLayout deviceScreenSl,
      AppCompatTextView deviceScreenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScreenIc = deviceScreenIc;
    this.deviceScreenRv = deviceScreenRv;
    this.deviceScreenSl = deviceScreenSl;
    this.deviceScreenTv = deviceScreenTv;
  }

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

  @NonNull
  public static DeviceFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<DeviceFragmentScreenBinding>inflateInternal(inflater, R.layout.device_fragment_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add its root
    // view.
    return ViewDataBinding.<DeviceFragmentScreenBinding>inflateInternal(inflater, R.layout.device_fragment_screen, null, false, component);
  }

  public static DeviceFragmentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.device_fragment_screen, the layout id
    // passed to bind.
    return (DeviceFragmentScreenBinding)bind(component, view, R.layout.device_fragment_screen);
  }
}
