/*
 * Declares the typed binding for the image-father row layout. It holds five view fields (check
 * icon, date text, expansion icon, size text and a plain view) and a bindable ImageFather.
 * Instances come from the static inflate and bind factories, which pass this layout's resource id
 * to ViewDataBinding. The concrete subclass implements setData and decides how the data reaches
 * the views.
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
import cn.i4.mobile.slimming.data.mode.ImageFather;

public abstract class SlimmingAdapterImageFatherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliVideoAdCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliVideoAdDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliVideoAdExpansion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliVideoAdSize;

  @NonNull
  public final View sliVideoV;

  /**
   * Read by getData and assigned by the subclass in setData; may be null.
   */
  @Bindable
  protected ImageFather mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already located in the inflated layout.
   */
  protected SlimmingAdapterImageFatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliVideoAdCheck, AppCompatTextView sliVideoAdDate,
      AppCompatImageView sliVideoAdExpansion, AppCompatTextView sliVideoAdSize,
      View sliVideoV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliVideoAdCheck = sliVideoAdCheck;
    this.sliVideoAdDate = sliVideoAdDate;
    this.sliVideoAdExpansion = sliVideoAdExpansion;
    this.sliVideoAdSize = sliVideoAdSize;
    this.sliVideoV = sliVideoV;
  }

  /**
   * Implementations store the data and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setData(@Nullable ImageFather data);

  @Nullable
  public ImageFather getData() {
    return mData;
  }

  /**
   * Uses the default binding component and leaves the row without a parent.
   */
  @NonNull
  public static SlimmingAdapterImageFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row.
   */
  @NonNull
  public static SlimmingAdapterImageFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates slimming_adapter_image_father with the given component and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_father, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as above with no parent, so the row is inflated detached.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_father, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static SlimmingAdapterImageFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from slimming_adapter_image_father.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageFatherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SlimmingAdapterImageFatherBinding)bind(bindingComponent, view, R.layout.slimming_adapter_image_father);
  }
}
