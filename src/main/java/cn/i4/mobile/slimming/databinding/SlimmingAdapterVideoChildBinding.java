/*
 * Declares the typed view holder for one video child cell: an image view, the container layout and
 * a check icon, along with a nullable VideoEntity variable that a concrete subclass applies
 * through setChildData. Every inflate and bind overload ends in the slimming_adapter_video_child
 * layout, and the short forms add DataBindingUtil's default component before they delegate to the
 * forms that take a component.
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
import cn.i4.mobile.slimming.data.mode.VideoEntity;

public abstract class SlimmingAdapterVideoChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout sliAdapterImageDetailCl;

  @NonNull
  public final AppCompatImageView sliVideoAdChildCheckIv;

  /**
   * getChildData returns this field unchanged, and it stays null until a subclass assigns it.
   */
  @Bindable
  protected VideoEntity mChildData;

  /**
   * The local field count goes straight to ViewDataBinding, and each view argument is kept in a
   * final field, so an instance stays tied to one inflated cell.
   */
  protected SlimmingAdapterVideoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, ConstraintLayout sliAdapterImageDetailCl,
      AppCompatImageView sliVideoAdChildCheckIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sliAdapterImageDetailCl = sliAdapterImageDetailCl;
    this.sliVideoAdChildCheckIv = sliVideoAdChildCheckIv;
  }

  public abstract void setChildData(@Nullable VideoEntity childData);

  @Nullable
  public VideoEntity getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterVideoChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_child, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag are passed, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SlimmingAdapterVideoChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_child, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterVideoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is slimming_adapter_video_child, the id that
    // bind is given.
    return (SlimmingAdapterVideoChildBinding)bind(component, view, R.layout.slimming_adapter_video_child);
  }
}
