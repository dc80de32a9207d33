/*
 * Typed binding for one row that shows a kind of data. It holds the row's views that have ids, the
 * fields behind its two variables, and static factories that inflate or bind the
 * wifim_accept_data_item layout. The Impl subclass supplies the setters and the binding logic.
 * Callers inflate a new row or bind an existing view, then set the item and the send flag.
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
 * Binding for wifim_accept_data_item: one kind of data (contacts, images, ...) on the send or receive screen with its count, progress and state.
 */
public abstract class WifimAcceptDataItemBinding extends ViewDataBinding {
  /**
   * Icon for the kind of data; the Impl sets it from the item's resource getter.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView wifimAcceptDataItemIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemName;

  /**
   * Count text, which the Impl writes as done over selected.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemCount;

  /**
   * Progress bar fed from the item's progress rate.
   */
  @NonNull
  public final android.widget.ProgressBar wifimAcceptDataItemProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemStatus;

  /**
   * Root of the row, which the Impl takes from slot 0.
   */
  @NonNull
  public final com.lihang.ShadowLayout wifimShadowLayout;

  @Bindable
  protected cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem mWifiOldSendLoadItem;

  /**
   * Boxed so it can be null; the Impl unboxes null as false.
   */
  @Bindable
  protected java.lang.Boolean mIsSendOrAccept;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive already
   * resolved from its bindings array.
   */
  protected WifimAcceptDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView wifimAcceptDataItemIv,
      androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemName,
      androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemCount,
      android.widget.ProgressBar wifimAcceptDataItemProgress,
      androidx.appcompat.widget.AppCompatTextView wifimAcceptDataItemStatus,
      com.lihang.ShadowLayout wifimShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimAcceptDataItemIv = wifimAcceptDataItemIv;
    this.wifimAcceptDataItemName = wifimAcceptDataItemName;
    this.wifimAcceptDataItemCount = wifimAcceptDataItemCount;
    this.wifimAcceptDataItemProgress = wifimAcceptDataItemProgress;
    this.wifimAcceptDataItemStatus = wifimAcceptDataItemStatus;
    this.wifimShadowLayout = wifimShadowLayout;
  }

  /**
   * Implemented by the subclass, which also raises the dirty bit and schedules a rebind.
   */
  public abstract void setWifiOldSendLoadItem(@Nullable cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem wifiOldSendLoadItem);

  @Nullable
  public cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem getWifiOldSendLoadItem() {
    return mWifiOldSendLoadItem;
  }

  public abstract void setIsSendOrAccept(@Nullable java.lang.Boolean isSendOrAccept);

  @Nullable
  public java.lang.Boolean getIsSendOrAccept() {
    return mIsSendOrAccept;
  }

  /**
   * For a RecyclerView row, pass the parent and false: layout params then come from the parent
   * without attaching the view.
   */
  @NonNull
  public static WifimAcceptDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wifim_accept_data_item and returns the binding created for
    // it.
    return ViewDataBinding.<WifimAcceptDataItemBinding>inflateInternal(inflater, R.layout.wifim_accept_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one.
   */
  @NonNull
  public static WifimAcceptDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAcceptDataItemBinding>inflateInternal(inflater, R.layout.wifim_accept_data_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example when a holder is built from an
   * existing item view.
   */
  @NonNull
  public static WifimAcceptDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (WifimAcceptDataItemBinding)bind(component, view, R.layout.wifim_accept_data_item);
  }
}
