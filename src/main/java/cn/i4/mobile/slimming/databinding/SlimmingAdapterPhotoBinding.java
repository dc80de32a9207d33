/*
 * Holds the single photo item layout's image view and its ConstraintLayout root together with the
 * ImageChild shown, and creates or attaches that layout through static inflate and bind methods.
 * The overloads without a component argument pass the library's default binding component to the
 * ones that take it, which call inflateInternal or bind with R.layout.slimming_adapter_photo. A
 * subclass sets the view fields through the constructor and implements setChildData, whose stored
 * value getChildData returns.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.ImageChild;

public abstract class SlimmingAdapterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout sliAdapterImageDetailCl;

  @Bindable
  protected ImageChild mChildData;

  protected SlimmingAdapterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, ConstraintLayout sliAdapterImageDetailCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sliAdapterImageDetailCl = sliAdapterImageDetailCl;
  }

  public abstract void setChildData(@Nullable ImageChild childData);

  @Nullable
  public ImageChild getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo, null, false, component);
  }

  public static SlimmingAdapterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from slimming_adapter_photo, the layout id handed to
    // bind.
    return (SlimmingAdapterPhotoBinding)bind(component, view, R.layout.slimming_adapter_photo);
  }
}
