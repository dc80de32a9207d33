/*
 * Declares the views and the bindable RecycleTable variable of the slimming_adapter_recycle_image
 * layout; the subclass supplies setChildData and fills the views. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import cn.i4.mobile.slimming.data.database.RecycleTable;

public abstract class SlimmingAdapterRecycleImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout sliAdapterImageDetailCl;

  @NonNull
  public final AppCompatImageView sliVideoAdChildCheckIv;

  @Bindable
  protected RecycleTable mChildData;

  protected SlimmingAdapterRecycleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, ConstraintLayout sliAdapterImageDetailCl,
      AppCompatImageView sliVideoAdChildCheckIv) {
    // The local field count tells the base class how many observable objects the subclass may
    // watch; the three views are stored exactly as mapped from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sliAdapterImageDetailCl = sliAdapterImageDetailCl;
    this.sliVideoAdChildCheckIv = sliVideoAdChildCheckIv;
  }

  public abstract void setChildData(@Nullable RecycleTable childData);

  @Nullable
  public RecycleTable getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterRecycleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the item view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRecycleImageBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_image, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SlimmingAdapterRecycleImageBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_image, null, false, component);
  }

  public static SlimmingAdapterRecycleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterRecycleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for that layout before the
    // result is cast.
    return (SlimmingAdapterRecycleImageBinding)bind(component, view, R.layout.slimming_adapter_recycle_image);
  }
}
