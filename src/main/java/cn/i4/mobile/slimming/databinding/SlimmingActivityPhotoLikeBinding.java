/*
 * Declares the binding API for the slimming_activity_photo_like layout: three view references,
 * three bindable variables and the factory methods. The inflate and bind methods go through
 * ViewDataBinding with that layout id and return a concrete subclass. That subclass implements the
 * abstract setters, while the getters here return the stored fields.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class SlimmingActivityPhotoLikeBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected cn.i4.mobile.slimming.state.PhotoLikeViewModel mData;
  /**
   * This view field is an included layout's binding, not a plain view; it may be null.
   */
  @Nullable
  public final cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliPhotoLl;
  @Bindable
  protected cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick mClick;
  @Nullable
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliPhotoTitle;
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mLikeAdapter;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView slimmingVideoRv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The three
   * references are fixed for the binding's life.
   */
  protected SlimmingActivityPhotoLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliPhotoLl,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliPhotoTitle,
      androidx.recyclerview.widget.RecyclerView slimmingVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPhotoLl = sliPhotoLl;
    this.sliPhotoTitle = sliPhotoTitle;
    this.slimmingVideoRv = slimmingVideoRv;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views directly.
   */
  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.PhotoLikeViewModel Data);

  @Nullable
  public cn.i4.mobile.slimming.state.PhotoLikeViewModel getData() {
    return mData;
  }

  public abstract void setClick(
      @Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick Click);

  public abstract void setLikeAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter LikeAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getLikeAdapter() {
    return mLikeAdapter;
  }

  @Nullable
  public cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent; the overload below takes an explicit one.
   */
  @NonNull
  public static SlimmingActivityPhotoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityPhotoLikeBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_like, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<SlimmingActivityPhotoLikeBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_like, null, false, component);
  }

  /**
   * The view must be the root of an inflated slimming_activity_photo_like layout, because the
   * result is cast to this type.
   */
  public static SlimmingActivityPhotoLikeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityPhotoLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlimmingActivityPhotoLikeBinding)bind(component, view, R.layout.slimming_activity_photo_like);
  }
}
