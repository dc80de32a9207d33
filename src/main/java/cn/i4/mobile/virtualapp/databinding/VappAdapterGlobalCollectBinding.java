/*
 * Holds typed references to the four views of the vapp_adapter_global_collect row layout, plus the
 * VirtualCollect item bound to it. Unlike the collect row, this layout has no selection image.
 * Each static inflate overload builds the views from that layout through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view that was already inflated from
 * it. The overloads without a component use DataBindingUtil's default component. setData is left
 * to a concrete subclass, which stores the item in mData for getData to return, so callers create
 * or bind first and then set the item.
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
import cn.i4.mobile.virtualapp.data.models.VirtualCollect;

public abstract class VappAdapterGlobalCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * Written only by the subclass's setData. It stays null until the first call and is returned
   * unchanged by getData.
   */
  @Bindable
  protected VirtualCollect mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track for
   * change callbacks.
   */
  protected VappAdapterGlobalCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vAppRecordAdapterCity,
      ConstraintLayout vAppRecordAdapterCl, AppCompatTextView vAppRecordAdapterDetail,
      AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppRecordAdapterCity = vAppRecordAdapterCity;
    this.vAppRecordAdapterCl = vAppRecordAdapterCl;
    this.vAppRecordAdapterDetail = vAppRecordAdapterDetail;
    this.vAppRecordAdapterIcon = vAppRecordAdapterIcon;
  }

  public abstract void setData(@Nullable VirtualCollect data);

  @Nullable
  public VirtualCollect getData() {
    return mData;
  }

  @NonNull
  public static VappAdapterGlobalCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterGlobalCollectBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_collect, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterGlobalCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<VappAdapterGlobalCollectBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_collect, null, false, component);
  }

  public static VappAdapterGlobalCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterGlobalCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is vapp_adapter_global_collect, since the
    // library chooses the binding class from that layout id.
    return (VappAdapterGlobalCollectBinding)bind(component, view, R.layout.vapp_adapter_global_collect);
  }
}
