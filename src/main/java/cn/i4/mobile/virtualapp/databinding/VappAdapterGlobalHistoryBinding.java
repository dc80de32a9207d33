/*
 * Holds typed references to the four views of the vapp_adapter_global_history row layout, plus the
 * VirtualHistory item bound to it. Each static inflate overload builds the views from that layout
 * through ViewDataBinding.inflateInternal. Each bind overload wraps a view that was already
 * inflated from it. The overloads without a component fall back to DataBindingUtil's default
 * component. setData is left to a concrete subclass, which stores the item in mData for getData to
 * return, so callers create or bind first and then set the item.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.models.VirtualHistory;

public abstract class VappAdapterGlobalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vAppHistoryAdapterCl;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * Written only by the subclass's setData. It stays null until the first call and is returned
   * unchanged by getData.
   */
  @Bindable
  protected VirtualHistory mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track for
   * change callbacks.
   */
  protected VappAdapterGlobalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vAppHistoryAdapterCl,
      AppCompatTextView vAppRecordAdapterCity, AppCompatTextView vAppRecordAdapterDetail,
      AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppHistoryAdapterCl = vAppHistoryAdapterCl;
    this.vAppRecordAdapterCity = vAppRecordAdapterCity;
    this.vAppRecordAdapterDetail = vAppRecordAdapterDetail;
    this.vAppRecordAdapterIcon = vAppRecordAdapterIcon;
  }

  public abstract void setData(@Nullable VirtualHistory data);

  @Nullable
  public VirtualHistory getData() {
    return mData;
  }

  @NonNull
  public static VappAdapterGlobalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterGlobalHistoryBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_history, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterGlobalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<VappAdapterGlobalHistoryBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_history, null, false, component);
  }

  public static VappAdapterGlobalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterGlobalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is vapp_adapter_global_history, since the
    // library chooses the binding class from that layout id.
    return (VappAdapterGlobalHistoryBinding)bind(component, view, R.layout.vapp_adapter_global_history);
  }
}
