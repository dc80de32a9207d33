/*
 * Declares the typed binding for the slimming_adapter_rubbish_father layout: five row views as
 * public final fields and a bindable RubbishFather. Every static factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent. setData is abstract, so a subclass must store the value and
 * schedule the view updates.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.RubbishFather;

public abstract class SlimmingAdapterRubbishFatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliRubbishAdCheck;

  @NonNull
  public final AppCompatTextView sliRubbishAdDate;

  @NonNull
  public final AppCompatImageView sliRubbishAdExpansion;

  @NonNull
  public final AppCompatTextView sliRubbishAdSize;

  @NonNull
  public final View sliRubbishV;

  @Bindable
  protected RubbishFather mData;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view arguments
   * are stored as-is in the fields.
   */
  protected SlimmingAdapterRubbishFatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliRubbishAdCheck, AppCompatTextView sliRubbishAdDate,
      AppCompatImageView sliRubbishAdExpansion, AppCompatTextView sliRubbishAdSize, View sliRubbishV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishAdCheck = sliRubbishAdCheck;
    this.sliRubbishAdDate = sliRubbishAdDate;
    this.sliRubbishAdExpansion = sliRubbishAdExpansion;
    this.sliRubbishAdSize = sliRubbishAdSize;
    this.sliRubbishV = sliRubbishV;
  }

  public abstract void setData(@Nullable RubbishFather data);

  @Nullable
  public RubbishFather getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterRubbishFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that takes a binding component explicitly. It inflates with a null
    // parent and attachToRoot false.
    return ViewDataBinding.<SlimmingAdapterRubbishFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_father, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterRubbishFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view. When attachToRoot is true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRubbishFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_father, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRubbishFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishFatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a slimming_adapter_rubbish_father layout.
    return (SlimmingAdapterRubbishFatherBinding)bind(component, view, R.layout.slimming_adapter_rubbish_father);
  }
}
