/*
 * Declares the typed binding for the history row layout and the ways to create it. It holds six
 * public views and a bindable history entry. A concrete subclass supplies the views, stores the
 * entry through setData and updates the views. The static inflate and bind methods go through the
 * data binding library, which picks that subclass for R.layout.vapp_adapter_history. Overloads
 * without a component argument use the default DataBindingComponent.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;

/**
 * Binding for R.layout.vapp_adapter_history: a date header row, or one history point with its select mark and use button.
 */
public abstract class VappAdapterHistoryBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the slot array the subclass builds, and is
   * non-null by annotation.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppHistoryAdDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppHistoryAdSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppHistoryAdCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppHistoryAdDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppHistoryAdUse;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vAppHistoryAdCl;

  /**
   * Only the subclass's setData writes this field. getData returns the last stored entry, or null
   * until one is set.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.data.models.VirtualHistory mData;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register.
   */
  protected VappAdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView vAppHistoryAdDate, androidx.appcompat.widget.AppCompatImageView vAppHistoryAdSelect, androidx.appcompat.widget.AppCompatTextView vAppHistoryAdCity, androidx.appcompat.widget.AppCompatTextView vAppHistoryAdDetail, androidx.appcompat.widget.AppCompatTextView vAppHistoryAdUse, androidx.constraintlayout.widget.ConstraintLayout vAppHistoryAdCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppHistoryAdDate = vAppHistoryAdDate;
    this.vAppHistoryAdSelect = vAppHistoryAdSelect;
    this.vAppHistoryAdCity = vAppHistoryAdCity;
    this.vAppHistoryAdDetail = vAppHistoryAdDetail;
    this.vAppHistoryAdUse = vAppHistoryAdUse;
    this.vAppHistoryAdCl = vAppHistoryAdCl;
  }

  public abstract void setData(@Nullable cn.i4.mobile.virtualapp.data.models.VirtualHistory data);

  @Nullable
  public cn.i4.mobile.virtualapp.data.models.VirtualHistory getData() {
    return mData;
  }

  @NonNull
  public static VappAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the library creates for
    // it, cast to this type.
    return ViewDataBinding.<VappAdapterHistoryBinding>inflateInternal(inflater, R.layout.vapp_adapter_history, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row is inflated detached and not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag match the single-argument overload above.
    return ViewDataBinding.<VappAdapterHistoryBinding>inflateInternal(inflater, R.layout.vapp_adapter_history, null, false, component);
  }

  public static VappAdapterHistoryBinding bind(@NonNull View view) {
    // bind expects a view already inflated from vapp_adapter_history and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is vapp_adapter_history.
    return (VappAdapterHistoryBinding)bind(component, view, R.layout.vapp_adapter_history);
  }
}
