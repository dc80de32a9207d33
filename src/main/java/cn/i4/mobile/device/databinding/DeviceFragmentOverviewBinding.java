/*
 * Declares the typed binding for the device_fragment_overview layout. It exposes 26 views as final
 * fields, among them circular and linear progress views, marquee text views and card containers.
 * It has two bindable variables, a DeviceOverviewViewModel and a CPU list adapter, each with a
 * plain getter and an abstract setter for the subclass. The view model type is the same one the
 * network binding takes, so a single instance can be handed to both. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.device_fragment_overview, using the default component when none is given.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonres.view.MarqueeTextView;
import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgress;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceBatteryPerTv;

  /**
   * A custom circular progress view from the common SDK that shows battery level;
   * deviceRomProgress uses the same type for storage.
   */
  @NonNull
  public final CircleProgress deviceBatteryProgress;

  @NonNull
  public final ShadowLayout deviceBatterySl;

  @NonNull
  public final AppCompatTextView deviceBatteryTv;

  @NonNull
  public final AppCompatTextView deviceBatteryVoltage;

  @NonNull
  public final AppCompatTextView deviceBrandTv;

  @NonNull
  public final RecyclerView deviceCpuInfoRv;

  @NonNull
  public final ShadowLayout deviceCpuSl;

  @NonNull
  public final AppCompatTextView deviceCpuState;

  /**
   * Typed as a plain View, so only the View API is reachable through this field without a cast.
   */
  @NonNull
  public final View deviceCpuV;

  /**
   * Uses the shared MarqueeTextView type, as deviceSystemSystemTv does.
   */
  @NonNull
  public final MarqueeTextView deviceModelTv;

  @NonNull
  public final AppCompatImageView deviceNameIc;

  @NonNull
  public final ShadowLayout deviceNameSl;

  /**
   * A standard ProgressBar, unlike the two circular CircleProgress fields.
   */
  @NonNull
  public final ProgressBar deviceRamProgress;

  @NonNull
  public final ShadowLayout deviceRamSl;

  @NonNull
  public final AppCompatTextView deviceRamTitle;

  @NonNull
  public final AppCompatTextView deviceRamTotalTv;

  @NonNull
  public final AppCompatTextView deviceRomAvailableTv;

  @NonNull
  public final AppCompatTextView deviceRomPerTv;

  @NonNull
  public final CircleProgress deviceRomProgress;

  @NonNull
  public final AppCompatTextView deviceRomTv;

  @NonNull
  public final ShadowLayout deviceStorageSl;

  @NonNull
  public final AppCompatImageView deviceSystemIc;

  @NonNull
  public final ShadowLayout deviceSystemSl;

  @NonNull
  public final MarqueeTextView deviceSystemSystemTv;

  @NonNull
  public final AppCompatTextView deviceSystemTv;

  /**
   * Stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected DeviceOverviewViewModel mData;

  /**
   * A raw adapter type, so item types are not checked at compile time. It is null until
   * setCpuInfoAdapter is called.
   */
  @Bindable
  protected BaseQuickAdapter mCpuInfoAdapter;

  /**
   * Each view is assigned to the field of the same name. The subclass must pass the views in
   * exactly this parameter order, because adjacent parameters share types and a swap would still
   * compile.
   */
  protected DeviceFragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceBatteryPerTv, CircleProgress deviceBatteryProgress,
      ShadowLayout deviceBatterySl, AppCompatTextView deviceBatteryTv,
      AppCompatTextView deviceBatteryVoltage, AppCompatTextView deviceBrandTv,
      RecyclerView deviceCpuInfoRv, ShadowLayout deviceCpuSl, AppCompatTextView deviceCpuState,
      View deviceCpuV, MarqueeTextView deviceModelTv, AppCompatImageView deviceNameIc,
      ShadowLayout deviceNameSl, ProgressBar deviceRamProgress, ShadowLayout deviceRamSl,
      AppCompatTextView deviceRamTitle, AppCompatTextView deviceRamTotalTv,
      AppCompatTextView deviceRomAvailableTv, AppCompatTextView deviceRomPerTv,
      CircleProgress deviceRomProgress, AppCompatTextView deviceRomTv,
      ShadowLayout deviceStorageSl, AppCompatImageView deviceSystemIc,
      ShadowLayout deviceSystemSl, MarqueeTextView deviceSystemSystemTv,
      AppCompatTextView deviceSystemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBatteryPerTv = deviceBatteryPerTv;
    this.deviceBatteryProgress = deviceBatteryProgress;
    this.deviceBatterySl = deviceBatterySl;
    this.deviceBatteryTv = deviceBatteryTv;
    this.deviceBatteryVoltage = deviceBatteryVoltage;
    this.deviceBrandTv = deviceBrandTv;
    this.deviceCpuInfoRv = deviceCpuInfoRv;
    this.deviceCpuSl = deviceCpuSl;
    this.deviceCpuState = deviceCpuState;
    this.deviceCpuV = deviceCpuV;
    this.deviceModelTv = deviceModelTv;
    this.deviceNameIc = deviceNameIc;
    this.deviceNameSl = deviceNameSl;
    this.deviceRamProgress = deviceRamProgress;
    this.deviceRamSl = deviceRamSl;
    this.deviceRamTitle = deviceRamTitle;
    this.deviceRamTotalTv = deviceRamTotalTv;
    this.deviceRomAvailableTv = deviceRomAvailableTv;
    this.deviceRomPerTv = deviceRomPerTv;
    this.deviceRomProgress = deviceRomProgress;
    this.deviceRomTv = deviceRomTv;
    this.deviceStorageSl = deviceStorageSl;
    this.deviceSystemIc = deviceSystemIc;
    this.deviceSystemSl = deviceSystemSl;
    this.deviceSystemSystemTv = deviceSystemSystemTv;
    this.deviceSystemTv = deviceSystemTv;
  }

  /**
   * Implemented by the subclass. Calling it stores the value and rebinds, which assigning mData
   * directly would not do.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  /**
   * Implemented by the subclass for the CPU list. The getter only reads the stored field.
   */
  public abstract void setCpuInfoAdapter(@Nullable BaseQuickAdapter cpuInfoAdapter);

  @Nullable
  public BaseQuickAdapter getCpuInfoAdapter() {
    return mCpuInfoAdapter;
  }

  /**
   * Parent and attachToRoot behave as in LayoutInflater: the parent supplies layout params, and
   * the flag decides whether the root is added to it.
   */
  @NonNull
  public static DeviceFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_fragment_overview and builds the binding for it with the given component.
    return ViewDataBinding.<DeviceFragmentOverviewBinding>inflateInternal(inflater, R.layout.device_fragment_overview, root, attachToRoot, component);
  }

  /**
   * The result is never attached, because the overload it reaches passes null and false.
   */
  @NonNull
  public static DeviceFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentOverviewBinding>inflateInternal(inflater, R.layout.device_fragment_overview, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from device_fragment_overview instead of inflating a new
   * one.
   */
  public static DeviceFragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeviceFragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (DeviceFragmentOverviewBinding)bind(component, view, R.layout.device_fragment_overview);
  }
}
