/*
 * Declares the binding type for the battery fragment layout. Its final fields hold the layout's
 * views, and it has two bindable variables, a view model and a CPU info adapter, whose setters a
 * subclass must supply. Static inflate and bind factories build or attach an instance for that
 * layout, and the overloads without a component use the default binding component.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;
import cn.i4.mobile.device.ui.view.BatteryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentBatteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceBatterCombineTv;

  @NonNull
  public final AppCompatTextView deviceBatterCoreTv;

  @NonNull
  public final AppCompatTextView deviceBatterOffTv;

  @NonNull
  public final AppCompatTextView deviceBatterOnTv;

  @NonNull
  public final AppCompatTextView deviceBatterTv;

  @NonNull
  public final BatteryView deviceBatteryIc;

  @NonNull
  public final AppCompatTextView deviceBatteryLevel;

  @NonNull
  public final AppCompatTextView deviceBatteryLevelPredict;

  @NonNull
  public final ProgressBar deviceBatteryProgress;

  @NonNull
  public final ShadowLayout deviceBatterySl1;

  @NonNull
  public final ShadowLayout deviceBatterySl2;

  @NonNull
  public final ShadowLayout deviceBatterySl3;

  @NonNull
  public final AppCompatTextView deviceCpuMhzTv1;

  @NonNull
  public final AppCompatTextView deviceCpuMhzTv2;

  @NonNull
  public final RecyclerView deviceCpuRv;

  /**
   * Holds the last view model passed to setData, or null before any is set. getData returns it
   * without copying.
   */
  @Bindable
  protected DeviceOverviewViewModel mData;

  /**
   * Holds the adapter for the CPU list, stored by the subclass's setCpuInfoAdapter and returned as
   * is by getCpuInfoAdapter.
   */
  @Bindable
  protected BaseQuickAdapter mCpuInfoAdapter;

  /**
   * Each view is passed in by the subclass after mapping the layout, and _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected DeviceFragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceBatterCombineTv, AppCompatTextView deviceBatterCoreTv,
      AppCompatTextView deviceBatterOffTv, AppCompatTextView deviceBatterOnTv,
      AppCompatTextView deviceBatterTv, BatteryView deviceBatteryIc,
      AppCompatTextView deviceBatteryLevel, AppCompatTextView deviceBatteryLevelPredict,
      ProgressBar deviceBatteryProgress, ShadowLayout deviceBatterySl1, ShadowLayout deviceBatterySl2,
      ShadowLayout deviceBatterySl3, AppCompatTextView deviceCpuMhzTv1,
      AppCompatTextView deviceCpuMhzTv2, RecyclerView deviceCpuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBatterCombineTv = deviceBatterCombineTv;
    this.deviceBatterCoreTv = deviceBatterCoreTv;
    this.deviceBatterOffTv = deviceBatterOffTv;
    this.deviceBatterOnTv = deviceBatterOnTv;
    this.deviceBatterTv = deviceBatterTv;
    this.deviceBatteryIc = deviceBatteryIc;
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.deviceBatteryLevelPredict = deviceBatteryLevelPredict;
    this.deviceBatteryProgress = deviceBatteryProgress;
    this.deviceBatterySl1 = deviceBatterySl1;
    this.deviceBatterySl2 = deviceBatterySl2;
    this.deviceBatterySl3 = deviceBatterySl3;
    this.deviceCpuMhzTv1 = deviceCpuMhzTv1;
    this.deviceCpuMhzTv2 = deviceCpuMhzTv2;
    this.deviceCpuRv = deviceCpuRv;
  }

  @Nullable
  public DeviceOverviewViewModel getData() {
    return mData;
  }

  /**
   * Implementations store the value in mData and schedule a rebind, as the basis binding does with
   * its setters.
   */
  public abstract void setData(@Nullable DeviceOverviewViewModel data);

  @Nullable
  public BaseQuickAdapter getCpuInfoAdapter() {
    return mCpuInfoAdapter;
  }

  public abstract void setCpuInfoAdapter(@Nullable BaseQuickAdapter cpuInfoAdapter);

  @NonNull
  public static DeviceFragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with the device_fragment_battery layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root is used only
    // for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DeviceFragmentBatteryBinding>inflateInternal(inflater, R.layout.device_fragment_battery, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DeviceFragmentBatteryBinding>inflateInternal(inflater, R.layout.device_fragment_battery, null, false, component);
  }

  /**
   * The view must be the root of a device_fragment_battery layout.
   */
  public static DeviceFragmentBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast relies on that id mapping to
    // this type.
    return (DeviceFragmentBatteryBinding)bind(component, view, R.layout.device_fragment_battery);
  }
}
