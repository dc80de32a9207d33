/*
 * Declares the binding surface for one Wi-Fi device list row: a loading animation, a device icon,
 * four text views and the bound TerminalBean. The static inflate and bind methods create or attach
 * an instance for the speed_wifi_device_item layout. Subclasses supply setItemData, which stores
 * the bean and schedules the views to refresh.
 */
package cn.i4.mobile.speed.databinding;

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

import cn.i4.mobile.commonres.view.MarqueeTextView;
import cn.i4.mobile.speed.R;
import cn.i4.mobile.speed.data.bean.TerminalBean;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SpeedWifiDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressLoad;

  @NonNull
  public final AppCompatTextView speedAppcompattextview1;

  @NonNull
  public final AppCompatTextView speedAppcompattextview2;

  @NonNull
  public final MarqueeTextView speedAppcompattextview3;

  @NonNull
  public final AppCompatTextView speedAppcompattextview4;

  @NonNull
  public final AppCompatImageView speedWifiDeviceItemIv;

  /**
   * Holds the row's current device bean. getItemData returns it, and it is null until setItemData
   * is called.
   */
  @Bindable
  protected TerminalBean mItemData;

  /**
   * The view references are supplied by the subclass from its mapped view array and never change
   * afterwards.
   */
  protected SpeedWifiDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressLoad, AppCompatTextView speedAppcompattextview1,
      AppCompatTextView speedAppcompattextview2, MarqueeTextView speedAppcompattextview3,
      AppCompatTextView speedAppcompattextview4, AppCompatImageView speedWifiDeviceItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoad = progressLoad;
    this.speedAppcompattextview1 = speedAppcompattextview1;
    this.speedAppcompattextview2 = speedAppcompattextview2;
    this.speedAppcompattextview3 = speedAppcompattextview3;
    this.speedAppcompattextview4 = speedAppcompattextview4;
    this.speedWifiDeviceItemIv = speedWifiDeviceItemIv;
  }

  /**
   * Implementations must store the bean in mItemData and schedule a rebind so the row shows the
   * new data.
   */
  public abstract void setItemData(@Nullable TerminalBean itemData);

  @Nullable
  public TerminalBean getItemData() {
    return mItemData;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static SpeedWifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedWifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<SpeedWifiDeviceItemBinding>inflateInternal(inflater, R.layout.speed_wifi_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedWifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedWifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SpeedWifiDeviceItemBinding>inflateInternal(inflater, R.layout.speed_wifi_device_item, null, false, component);
  }

  public static SpeedWifiDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedWifiDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of speed_wifi_device_item. The cast assumes the view
    // was inflated from that layout.
    return (SpeedWifiDeviceItemBinding)bind(component, view, R.layout.speed_wifi_device_item);
  }
}
