/*
 * Binds the photo preview screen's layout to Java code: a static inflate or bind call builds an
 * instance for the slimming_activity_photo_preview layout, and the constructor stores the view
 * references as final fields. The preview screen's model, adapter and click handler are held in
 * @Bindable fields with getters. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. Every inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.PhotoPreviewViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Abstract, so an instance only comes from the static inflate and bind methods, which return a
 * concrete subclass for this layout.
 */
public abstract class SlimmingActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  /**
   * Typed as a binding rather than a View, so the included gesture layout's own views are reached
   * through this nested object.
   */
  @NonNull
  public final SlimmingIncludeGesture1Binding sliPreviewGesture1;

  @NonNull
  public final SlimmingIncludeGesture2Binding sliPreviewGesture2;

  @NonNull
  public final ViewPager sliPreviewViewpager;

  @NonNull
  public final AppCompatImageView slimmingPreviewBack;

  @NonNull
  public final AppCompatTextView slimmingPreviewCountIv;

  @NonNull
  public final AppCompatTextView slimmingPreviewCountTv;

  @NonNull
  public final AppCompatImageView slimmingPreviewRubbishIv;

  @NonNull
  public final AppCompatImageView slimmingPreviewTriangle;

  @NonNull
  public final LinearLayoutCompat slimmingPreviewTriangleLl;

  @NonNull
  public final AppCompatTextView slimmingPreviewTriangleTv;

  /**
   * Holds the bound PhotoPreviewViewModel; it starts null and only changes when a subclass assigns
   * it.
   */
  @Bindable
  protected PhotoPreviewViewModel mData;

  @Bindable
  protected BaseQuickAdapter mPreviewAdapter;

  @Bindable
  protected SlimmingPhotoPreviewActivity.PhotoProxyClick mClick;

  /**
   * _localFieldCount goes to the ViewDataBinding superclass unchanged, and each view argument is
   * stored once in a final field, so the references cannot be swapped after construction.
   */
  protected SlimmingActivityPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, SlimmingIncludeGesture1Binding sliPreviewGesture1,
      SlimmingIncludeGesture2Binding sliPreviewGesture2, ViewPager sliPreviewViewpager,
      AppCompatImageView slimmingPreviewBack, AppCompatTextView slimmingPreviewCountIv,
      AppCompatTextView slimmingPreviewCountTv, AppCompatImageView slimmingPreviewRubbishIv,
      AppCompatImageView slimmingPreviewTriangle, LinearLayoutCompat slimmingPreviewTriangleLl,
      AppCompatTextView slimmingPreviewTriangleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.sliPreviewGesture1 = sliPreviewGesture1;
    this.sliPreviewGesture2 = sliPreviewGesture2;
    this.sliPreviewViewpager = sliPreviewViewpager;
    this.slimmingPreviewBack = slimmingPreviewBack;
    this.slimmingPreviewCountIv = slimmingPreviewCountIv;
    this.slimmingPreviewCountTv = slimmingPreviewCountTv;
    this.slimmingPreviewRubbishIv = slimmingPreviewRubbishIv;
    this.slimmingPreviewTriangle = slimmingPreviewTriangle;
    this.slimmingPreviewTriangleLl = slimmingPreviewTriangleLl;
    this.slimmingPreviewTriangleTv = slimmingPreviewTriangleTv;
  }

  /**
   * Abstract, so the concrete subclass both stores the model and decides which views refresh when
   * it changes.
   */
  public abstract void setData(@Nullable PhotoPreviewViewModel data);

  @Nullable
  public PhotoPreviewViewModel getData() {
    // Returns whatever is currently in mData, so it is null until a value has been assigned.
    return mData;
  }

  public abstract void setPreviewAdapter(@Nullable BaseQuickAdapter previewAdapter);

  @Nullable
  public BaseQuickAdapter getPreviewAdapter() {
    return mPreviewAdapter;
  }

  public abstract void setClick(@Nullable SlimmingPhotoPreviewActivity.PhotoProxyClick click);

  @Nullable
  public SlimmingPhotoPreviewActivity.PhotoProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; the root and attachToRoot arguments are handed on to
    // inflateInternal unchanged.
    return ViewDataBinding.<SlimmingActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SlimmingActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_preview, null, false, component);
  }

  @NonNull
  public static SlimmingActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast assumes the view passed in is the root of this layout; the view is located by
    // the layout's resource id.
    return (SlimmingActivityPhotoPreviewBinding)bind(component, view, R.layout.slimming_activity_photo_preview);
  }
}
