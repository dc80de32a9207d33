/*
 * Declares the typed base binding for the compress-photo screen: it holds the six views found in
 * that layout and the four bindable inputs (click handler, two list adapters and view model).
 * Callers obtain an instance through the static inflate or bind methods, which resolve the layout
 * resource through the data-binding runtime and cast the result to this type. The concrete
 * subclass implements the abstract setters, which store the inputs and drive updates of the views;
 * the getters here only return the stored fields.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;

import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SlimmingActivityCompressPhotoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator sliCompressPhotoMi;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliCompressPhotoRv2;

  @NonNull
  public final com.lihang.ShadowLayout sliCompressPhotoSl;

  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliCompressPhotoTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager sliCompressPhotoViewPager;

  @NonNull
  public final cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressPhoto1Binding slimmingCompressPage1;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick mClick;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mCompressedAdapter;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mCompressibleAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.state.CompressPhotoViewModel mData;

  /**
   * Receives views already found and cast by the subclass, so these final fields never change
   * after construction.
   */
  protected SlimmingActivityCompressPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator sliCompressPhotoMi, RecyclerView sliCompressPhotoRv2,
      ShadowLayout sliCompressPhotoSl, PublicIncludeBindingTitleBinding sliCompressPhotoTitle,
      ViewPager sliCompressPhotoViewPager,
      SlimmingIncludeCompressPhoto1Binding slimmingCompressPage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliCompressPhotoMi = sliCompressPhotoMi;
    this.sliCompressPhotoRv2 = sliCompressPhotoRv2;
    this.sliCompressPhotoSl = sliCompressPhotoSl;
    this.sliCompressPhotoTitle = sliCompressPhotoTitle;
    this.sliCompressPhotoViewPager = sliCompressPhotoViewPager;
    this.slimmingCompressPage1 = slimmingCompressPage1;
  }

  /**
   * Abstract because the dirty-flag update and rebind scheduling live in the subclass.
   */
  public abstract void setClick(
      @Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick click);

  public cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick getClick() {
    return mClick;
  }

  public abstract void setCompressedAdapter(
      @Nullable com.chad.library.adapter.base.BaseQuickAdapter compressedAdapter);

  public com.chad.library.adapter.base.BaseQuickAdapter getCompressedAdapter() {
    return mCompressedAdapter;
  }

  public abstract void setCompressibleAdapter(
      @Nullable com.chad.library.adapter.base.BaseQuickAdapter compressibleAdapter);

  public com.chad.library.adapter.base.BaseQuickAdapter getCompressibleAdapter() {
    return mCompressibleAdapter;
  }

  public abstract void setData(
      @Nullable cn.i4.mobile.slimming.state.CompressPhotoViewModel data);

  public cn.i4.mobile.slimming.state.CompressPhotoViewModel getData() {
    return mData;
  }

  @NonNull
  public static SlimmingActivityCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so the deprecated overload below is the
    // one that actually inflates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the compress-photo layout and builds the matching binding;
    // attachToRoot follows the usual LayoutInflater meaning.
    return ((SlimmingActivityCompressPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo, root, attachToRoot, component));
  }

  @NonNull
  public static SlimmingActivityCompressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned unattached, and the caller must add it to a
    // hierarchy.
    return ((SlimmingActivityCompressPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo, null, false, component));
  }

  /**
   * Creates a binding for a view inflated elsewhere, again through the default component.
   */
  public static SlimmingActivityCompressPhotoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityCompressPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the compress-photo layout, since the layout id passed here decides
    // which binding class is built.
    return (SlimmingActivityCompressPhotoBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo);
  }
}
