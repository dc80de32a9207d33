/*
 * Declares the typed binding for the compress-video progress layout: six view references, an
 * included title binding, and two bindable variables, a click handler and a progress view model.
 * The constructor only stores the views handed in by a subclass. The setters are abstract, so
 * storing, dirty marking and rebinding happen in that subclass, while the getters just return the
 * protected fields. Static inflate and bind methods create instances tied to the
 * slimming_activity_compress_video_progress layout.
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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.CompressVideoProgressViewModel;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoProgressActivity;
import cn.i4.mobile.slimming.ui.view.CompressProgressView;

public abstract class SlimmingActivityCompressVideoProgressBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView sliCompressBtn;

  @NonNull
  public final AppCompatImageView sliCompressIv;

  /**
   * The included title layout is held as its own binding object rather than as a view, so its
   * variables can be set directly.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding sliCompressPhotoTitle;

  @NonNull
  public final CompressProgressView sliCompressProgress;

  @NonNull
  public final AppCompatTextView sliCompressProgressSuccessTv;

  @NonNull
  public final AppCompatTextView sliCompressProgressTv1;

  @NonNull
  public final AppCompatTextView sliCompressProgressTv2;

  @Bindable
  protected SlimmingCompressVideoProgressActivity.CompressVideoClick mClick;

  @Bindable
  protected CompressVideoProgressViewModel mData;

  protected SlimmingActivityCompressVideoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView sliCompressBtn, AppCompatImageView sliCompressIv,
      PublicIncludeBindingTitleBinding sliCompressPhotoTitle,
      CompressProgressView sliCompressProgress, AppCompatTextView sliCompressProgressSuccessTv,
      AppCompatTextView sliCompressProgressTv1, AppCompatTextView sliCompressProgressTv2) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass supplies the
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliCompressBtn = sliCompressBtn;
    this.sliCompressIv = sliCompressIv;
    this.sliCompressPhotoTitle = sliCompressPhotoTitle;
    this.sliCompressProgress = sliCompressProgress;
    this.sliCompressProgressSuccessTv = sliCompressProgressSuccessTv;
    this.sliCompressProgressTv1 = sliCompressProgressTv1;
    this.sliCompressProgressTv2 = sliCompressProgressTv2;
  }

  public abstract void setClick(
      @Nullable SlimmingCompressVideoProgressActivity.CompressVideoClick Click);

  @Nullable
  public CompressVideoProgressViewModel getData() {
    // Returns the last value set, or null before any setData call.
    return mData;
  }

  public abstract void setData(@Nullable CompressVideoProgressViewModel Data);

  @Nullable
  public SlimmingCompressVideoProgressActivity.CompressVideoClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityCompressVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityCompressVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<SlimmingActivityCompressVideoProgressBinding>inflateInternal(inflater, R.layout.slimming_activity_compress_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityCompressVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityCompressVideoProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached.
    return ViewDataBinding.<SlimmingActivityCompressVideoProgressBinding>inflateInternal(inflater, R.layout.slimming_activity_compress_video_progress, null, false, component);
  }

  @NonNull
  public static SlimmingActivityCompressVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityCompressVideoProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if needed; the
    // result is cast to this type.
    return (SlimmingActivityCompressVideoProgressBinding)bind(component, view, R.layout.slimming_activity_compress_video_progress);
  }
}
