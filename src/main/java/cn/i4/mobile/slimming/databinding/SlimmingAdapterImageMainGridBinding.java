/*
 * Declares the typed binding for the main image grid cell: a ConstraintLayout, a size text and a
 * bindable ImageChild. The concrete subclass implements setData. The static inflate and bind
 * factories pass the slimming_adapter_image_main_grid layout id to ViewDataBinding and return the
 * typed binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.ImageChild;

public abstract class SlimmingAdapterImageMainGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSize;

  /**
   * Returned by getData and set by the subclass in setData; may be null.
   */
  @Bindable
  protected ImageChild mData;

  /**
   * Stores the two located views after the base class records the component, the root and the
   * observable slot count.
   */
  protected SlimmingAdapterImageMainGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.tvSize = tvSize;
  }

  /**
   * Implementations accept null, as the annotation allows.
   */
  public abstract void setData(@Nullable ImageChild data);

  @Nullable
  public ImageChild getData() {
    return mData;
  }

  /**
   * Uses the default binding component and gives the cell no parent.
   */
  @NonNull
  public static SlimmingAdapterImageMainGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static SlimmingAdapterImageMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates slimming_adapter_image_main_grid with the given component.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageMainGridBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_main_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageMainGridBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_main_grid, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static SlimmingAdapterImageMainGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from slimming_adapter_image_main_grid.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SlimmingAdapterImageMainGridBinding)bind(bindingComponent, view, R.layout.slimming_adapter_image_main_grid);
  }
}
