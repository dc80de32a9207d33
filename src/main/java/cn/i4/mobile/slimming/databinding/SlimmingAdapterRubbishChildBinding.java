/*
 * Declares the six views of the slimming_adapter_rubbish_child layout and its bindable
 * RubbishEntity variable, named data; the subclass implements setData and binds the views. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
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

import cn.i4.mobile.commonres.view.MarqueeTextView;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.RubbishEntity;

public abstract class SlimmingAdapterRubbishChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliRubbishAdCheck;

  @NonNull
  public final MarqueeTextView sliRubbishAdDate;

  @NonNull
  public final AppCompatImageView sliRubbishAdExpansion;

  @NonNull
  public final AppCompatTextView sliRubbishAdHint;

  @NonNull
  public final AppCompatTextView sliRubbishAdSize;

  @NonNull
  public final View sliRubbishV;

  @Bindable
  protected RubbishEntity mData;

  protected SlimmingAdapterRubbishChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliRubbishAdCheck,
      MarqueeTextView sliRubbishAdDate, AppCompatImageView sliRubbishAdExpansion,
      AppCompatTextView sliRubbishAdHint, AppCompatTextView sliRubbishAdSize, View sliRubbishV) {
    // The local field count sizes the base class's observer slots; the six views are kept exactly
    // as the layout mapping supplied them, including sliRubbishV, which is typed only as a plain
    // View.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishAdCheck = sliRubbishAdCheck;
    this.sliRubbishAdDate = sliRubbishAdDate;
    this.sliRubbishAdExpansion = sliRubbishAdExpansion;
    this.sliRubbishAdHint = sliRubbishAdHint;
    this.sliRubbishAdSize = sliRubbishAdSize;
    this.sliRubbishV = sliRubbishV;
  }

  public abstract void setData(@Nullable RubbishEntity data);

  @Nullable
  public RubbishEntity getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterRubbishChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters but is not given the new
    // view, which suits list items added by their adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRubbishChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_child, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRubbishChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRubbishChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply to the root view.
    return ViewDataBinding.<SlimmingAdapterRubbishChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_rubbish_child, null, false, component);
  }

  public static SlimmingAdapterRubbishChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterRubbishChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library select the binding class for slimming_adapter_rubbish_child
    // before the cast.
    return (SlimmingAdapterRubbishChildBinding)bind(component, view, R.layout.slimming_adapter_rubbish_child);
  }
}
