/*
 * Holds typed references to the device_activity_main layout's GL surface, tab indicator, included
 * title bar and view pager, plus two bindable inputs: an overview view model and a click proxy. A
 * caller gets an instance from inflate or bind, then supplies the inputs through the abstract
 * setters. The work of pushing those values into views belongs to a concrete subclass. The view
 * fields are final and set once in the constructor. The getters return the last stored inputs,
 * which are null until set.
 */
package cn.i4.mobile.device.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;
import cn.i4.mobile.device.ui.activity.DeviceMainActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DeviceActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView deviceGlSf;

  @NonNull
  public final MagicIndicator deviceTabIndicator;

  /**
   * This is the nested title-bar binding, not a plain view; its own variables are reached through
   * it.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding deviceTitle;

  @NonNull
  public final ViewPager deviceViewpager;

  @Bindable
  protected DeviceOverviewViewModel mData;

  @Bindable
  protected DeviceMainActivity.DeviceProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments
   * must be the views found in the inflated layout.
   */
  protected DeviceActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView deviceGlSf, MagicIndicator deviceTabIndicator,
      PublicIncludeBindingTitleBinding deviceTitle, ViewPager deviceViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGlSf = deviceGlSf;
    this.deviceTabIndicator = deviceTabIndicator;
    this.deviceTitle = deviceTitle;
    this.deviceViewpager = deviceViewpager;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind rather than touch views
   * directly.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  public abstract void setClick(@Nullable DeviceMainActivity.DeviceProxyClick click);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  @Nullable
  public DeviceMainActivity.DeviceProxyClick getClick() {
    return mClick;
  }

  /**
   * This uses the default binding component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static DeviceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the same as the overload above, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityMainBinding>inflateInternal(inflater, R.layout.device_activity_main, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static DeviceActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityMainBinding>inflateInternal(inflater, R.layout.device_activity_main, null, false, component);
  }

  /**
   * This wraps an already inflated view, which is expected to be the root of device_activity_main.
   */
  public static DeviceActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceActivityMainBinding)bind(component, view, R.layout.device_activity_main);
  }
}
