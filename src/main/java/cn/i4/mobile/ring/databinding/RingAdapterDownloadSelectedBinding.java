/*
 * Declares the typed handle for ring_adapter_download_selected: two id-bearing views exposed as
 * final fields, and one bindable RingtoneItem whose setter an implementing subclass supplies. The
 * static inflate overloads create the layout and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;

/**
 * Binding for ring_adapter_download_selected, one ringtone of the download selection: name, singer and the select mark.
 */
public abstract class RingAdapterDownloadSelectedBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout ringToolsItemSl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvRingDownloadSelect;

  @Bindable
  protected cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem mRingItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already cast from the mapped bindings array.
   */
  protected RingAdapterDownloadSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout ringToolsItemSl,
      androidx.appcompat.widget.AppCompatImageView tvRingDownloadSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.tvRingDownloadSelect = tvRingDownloadSelect;
  }

  public abstract void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem);

  @Nullable
  public cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<RingAdapterDownloadSelectedBinding>inflateInternal(inflater, R.layout.ring_adapter_download_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingAdapterDownloadSelectedBinding>inflateInternal(inflater, R.layout.ring_adapter_download_selected, null, false, component);
  }

  public static RingAdapterDownloadSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingAdapterDownloadSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ring_adapter_download_selected, so that the binding's fields
    // match its views.
    return (RingAdapterDownloadSelectedBinding)bind(component, view, R.layout.ring_adapter_download_selected);
  }
}
