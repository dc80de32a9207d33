/*
 * Holds typed references to the views of the vapp_adapter_collect row layout, plus the
 * VirtualCollect item bound to that row. Each static inflate overload builds the views from that
 * layout through ViewDataBinding.inflateInternal. Each bind overload attaches to a view that was
 * already inflated. The overloads that take no component pass DataBindingUtil's default component.
 * A concrete subclass supplies setData, which stores the item in mData and schedules a rebind.
 * Callers therefore create or bind first, then set the item, and can read it back through getData.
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

public abstract class VappAdapterCollectBinding extends ViewDataBinding {
  /**
   * In the implementation, this image's drawable follows the item's check flag and its visibility
   * follows the item's edit flag.
   */
  @NonNull
  public final AppCompatImageView vAppCollectAdSelect;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * Written only by the subclass's setData. It stays null until the first setData call, and
   * getData returns it unchanged.
   */
  @Bindable
  protected VirtualCollect mData;

  /**
   * _localFieldCount is how many observable objects the binding tracks for change callbacks; the
   * implementation passes 1, for the bound item.
   */
  protected VappAdapterCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vAppCollectAdSelect, AppCompatTextView vAppRecordAdapterCity,
      ConstraintLayout vAppRecordAdapterCl, AppCompatTextView vAppRecordAdapterDetail,
      AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppCollectAdSelect = vAppCollectAdSelect;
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
  public static VappAdapterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component path and the explicit-component path end in the same inflateInternal
    // call for the same layout id, so the resulting bindings differ only in the component they
    // carry.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterCollectBinding>inflateInternal(inflater, R.layout.vapp_adapter_collect, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a parent until a caller adds it somewhere.
    return ViewDataBinding.<VappAdapterCollectBinding>inflateInternal(inflater, R.layout.vapp_adapter_collect, null, false, component);
  }

  public static VappAdapterCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is vapp_adapter_collect, because the library
    // picks the binding class by that layout id.
    return (VappAdapterCollectBinding)bind(component, view, R.layout.vapp_adapter_collect);
  }
}
