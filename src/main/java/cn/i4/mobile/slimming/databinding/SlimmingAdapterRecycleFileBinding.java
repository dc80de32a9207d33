/*
 * Declares the base binding for the recycle file row layout. It holds five final view references,
 * namely icon, name, select icon, size and time, plus a bindable RecycleTable that getData
 * returns. The constructor fills every field once. The static inflate and bind methods route
 * through ViewDataBinding with R.layout.slimming_adapter_recycle_file and return the typed
 * binding. setData is abstract, so a subclass decides which views the item fills.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Base binding for slimming_adapter_recycle_file: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingAdapterRecycleFileBinding extends ViewDataBinding {
  /**
   * The constructor receives this field and the four that follow in that fixed order. The subclass
   * casts its array slots to match.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliRecycleFileAdIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRecycleFileNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliRecycleFileSelectIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRecycleFileSizeTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRecycleFileTimeTv;

  /**
   * getData returns this field as last set. It is null until the subclass's setData has run.
   */
  @Bindable
  protected cn.i4.mobile.slimming.data.database.RecycleTable mData;

  protected SlimmingAdapterRecycleFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView sliRecycleFileAdIc,
      androidx.appcompat.widget.AppCompatTextView sliRecycleFileNameTv,
      androidx.appcompat.widget.AppCompatImageView sliRecycleFileSelectIv,
      androidx.appcompat.widget.AppCompatTextView sliRecycleFileSizeTv,
      androidx.appcompat.widget.AppCompatTextView sliRecycleFileTimeTv) {
    // The local field count given here sets how many observable fields ViewDataBinding watches for
    // this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRecycleFileAdIc = sliRecycleFileAdIc;
    this.sliRecycleFileNameTv = sliRecycleFileNameTv;
    this.sliRecycleFileSelectIv = sliRecycleFileSelectIv;
    this.sliRecycleFileSizeTv = sliRecycleFileSizeTv;
    this.sliRecycleFileTimeTv = sliRecycleFileTimeTv;
  }

  /**
   * Implementations store the item in mData and request a rebind.
   */
  public abstract void setData(@Nullable cn.i4.mobile.slimming.data.database.RecycleTable data);

  @Nullable
  public cn.i4.mobile.slimming.data.database.RecycleTable getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is obtained here, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. With false, root contributes only layout
    // parameters, and may also be null.
    return ViewDataBinding.<SlimmingAdapterRecycleFileBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_file, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with a null parent and no attachment, so the caller places the view.
    return ViewDataBinding.<SlimmingAdapterRecycleFileBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_file, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleFileBinding bind(@NonNull View view) {
    // This wraps an already inflated row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns ViewDataBinding, and this cast narrows it to the file row binding.
    return (SlimmingAdapterRecycleFileBinding)bind(component, view, R.layout.slimming_adapter_recycle_file);
  }
}
