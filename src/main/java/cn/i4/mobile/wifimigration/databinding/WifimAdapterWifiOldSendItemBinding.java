/*
 * Typed binding for one row of the old phone's send list. It holds the load-success icon, plus the
 * item and the click proxy as bindable variables. Static factories inflate
 * wifim_adapter_wifi_old_send_item or bind an existing view. The setters are abstract here, so the
 * concrete subclass decides how each change reaches the views.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;

/**
 * Binding for wifim_adapter_wifi_old_send_item: one kind of data on the old phone with its scan state, size and selection.
 */
public abstract class WifimAdapterWifiOldSendItemBinding extends ViewDataBinding {
  /**
   * The only view kept as a field, so other code can reach it without findViewById.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLoadSuccess;

  /**
   * The same bean type the receiving row uses, so one item object can be shown on both screens.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem mWifiOldSendLoadItem;

  /**
   * Click proxy of the old-phone send activity, a different type from the receiving activity's
   * proxy.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick mClick;

  /**
   * The subclass passes in its count of observables and the icon resolved from its bindings.
   */
  protected WifimAdapterWifiOldSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLoadSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadSuccess = ivLoadSuccess;
  }

  /**
   * Implemented by the subclass, which schedules the rebind that shows the new item.
   */
  public abstract void setWifiOldSendLoadItem(@Nullable cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem wifiOldSendLoadItem);

  @Nullable
  public cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem getWifiOldSendLoadItem() {
    return mWifiOldSendLoadItem;
  }

  /**
   * Row clicks reach the activity only through this proxy; the annotation allows null.
   */
  public abstract void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick click);

  @Nullable
  public cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * For a RecyclerView row, pass the parent and false.
   */
  @NonNull
  public static WifimAdapterWifiOldSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAdapterWifiOldSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<WifimAdapterWifiOldSendItemBinding>inflateInternal(inflater, R.layout.wifim_adapter_wifi_old_send_item, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterWifiOldSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAdapterWifiOldSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterWifiOldSendItemBinding>inflateInternal(inflater, R.layout.wifim_adapter_wifi_old_send_item, null, false, component);
  }

  @NonNull
  public static WifimAdapterWifiOldSendItemBinding bind(@NonNull View view) {
    // Uses the default component, as the other factories do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAdapterWifiOldSendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (WifimAdapterWifiOldSendItemBinding)bind(component, view, R.layout.wifim_adapter_wifi_old_send_item);
  }
}
