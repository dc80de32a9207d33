/*
 * Binds the duplicate photo screen's layout: a static inflate or bind call builds an instance for
 * slimming_activity_photo_repeat. The constructor keeps the views and two nested bindings for
 * included layouts. The model, the list adapter and the click handler sit in @Bindable fields
 * whose setters are abstract and left to a concrete subclass. The overloads without a component
 * argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.PhotoRepeatViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityPhotoRepeatBinding extends ViewDataBinding {
  @NonNull
  public final SlimmingIncludeDeleteBinding sliPhotoLl;

  @NonNull
  public final ConstraintLayout sliPhotoSelectCl;

  @NonNull
  public final AppCompatImageView sliPhotoSelectIv;

  /**
   * Nested binding for the title layout included from the common SDK module.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding sliPhotoTitle;

  /**
   * The only RecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView slimmingVideoRv;

  @Bindable
  protected PhotoRepeatViewModel mData;

  /**
   * Holds the list adapter; it is null until a subclass assigns it through the abstract setter.
   */
  @Bindable
  protected BaseQuickAdapter mRepeatAdapter;

  @Bindable
  protected SlimmingPhotoRepeatActivity.PhotoProxyClick mClick;

  protected SlimmingActivityPhotoRepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlimmingIncludeDeleteBinding sliPhotoLl,
      ConstraintLayout sliPhotoSelectCl, AppCompatImageView sliPhotoSelectIv,
      PublicIncludeBindingTitleBinding sliPhotoTitle, RecyclerView slimmingVideoRv) {
    // _localFieldCount goes to the superclass unchanged; the five view and binding references are
    // then stored once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPhotoLl = sliPhotoLl;
    this.sliPhotoSelectCl = sliPhotoSelectCl;
    this.sliPhotoSelectIv = sliPhotoSelectIv;
    this.sliPhotoTitle = sliPhotoTitle;
    this.slimmingVideoRv = slimmingVideoRv;
  }

  public abstract void setData(@Nullable PhotoRepeatViewModel data);

  @Nullable
  public PhotoRepeatViewModel getData() {
    // Returns the current mData, which is null before any model has been assigned.
    return mData;
  }

  public abstract void setRepeatAdapter(@Nullable BaseQuickAdapter repeatAdapter);

  @Nullable
  public BaseQuickAdapter getRepeatAdapter() {
    return mRepeatAdapter;
  }

  public abstract void setClick(@Nullable SlimmingPhotoRepeatActivity.PhotoProxyClick click);

  @Nullable
  public SlimmingPhotoRepeatActivity.PhotoProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityPhotoRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument inflate with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityPhotoRepeatBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so adding the returned root to a hierarchy is
    // the caller's job.
    return ViewDataBinding.<SlimmingActivityPhotoRepeatBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_repeat, null, false, component);
  }

  @NonNull
  public static SlimmingActivityPhotoRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoRepeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of slimming_activity_photo_repeat.
    return (SlimmingActivityPhotoRepeatBinding)bind(component, view, R.layout.slimming_activity_photo_repeat);
  }
}
