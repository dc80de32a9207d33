/*
 * Declares the views and the bindable RecycleTable variable of the slimming_adapter_recycle_video
 * layout; the subclass implements setChildData and updates the views. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. The overloads without a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class SlimmingAdapterRecycleVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout sliRecycleAdVideoCl;

  @NonNull
  public final AppCompatImageView sliVideoAdChildCheckIv;

  @Bindable
  protected RecycleTable mChildData;

  protected SlimmingAdapterRecycleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, ConstraintLayout sliRecycleAdVideoCl,
      AppCompatImageView sliVideoAdChildCheckIv) {
    // The base class receives the count of observable fields the subclass will register; the three
    // view references are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sliRecycleAdVideoCl = sliRecycleAdVideoCl;
    this.sliVideoAdChildCheckIv = sliVideoAdChildCheckIv;
  }

  public abstract void setChildData(@Nullable RecycleTable childData);

  @Nullable
  public RecycleTable getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only for layout parameters and does not
    // receive the item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterRecycleVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_video, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<SlimmingAdapterRecycleVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_video, null, false, component);
  }

  public static SlimmingAdapterRecycleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterRecycleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view before the cast.
    return (SlimmingAdapterRecycleVideoBinding)bind(component, view, R.layout.slimming_adapter_recycle_video);
  }
}
