/*
 * Declares the binding for the image home layout: eight view references, three bindable variables
 * and static factories. The views are fixed at construction. The variables live in protected
 * fields that a subclass fills through the abstract setters, and the getters return those fields.
 * Each inflate and bind overload ends in ViewDataBinding with the slimming_activity_img_home
 * layout, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.ImageHomeViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity;
import cn.i4.mobile.slimming.ui.view.ScrollingImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class SlimmingActivityImgHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sliHomeRv;

  @NonNull
  public final AppCompatImageView sliImgHomeScrollJoinIv;

  @NonNull
  public final ShadowLayout sliImgHomeScrollSl;

  @NonNull
  public final AppCompatTextView sliImgHomeScrollTv1;

  @NonNull
  public final AppCompatTextView sliImgHomeScrollTv2;

  @NonNull
  public final ShadowLayout sliImgHomeSl;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliImgHomeTitle;

  @NonNull
  public final ScrollingImageView sliImgShowIv;

  @Bindable
  protected ImageHomeViewModel mData;

  @Bindable
  protected BaseQuickAdapter mHomeImageAdapter;

  @Bindable
  protected SlimmingImageHomeActivity.PhotoProxyClick mClick;

  /**
   * _localFieldCount goes to super as the number of observable slots, and each view argument is
   * stored as given.
   */
  protected SlimmingActivityImgHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sliHomeRv, AppCompatImageView sliImgHomeScrollJoinIv,
      ShadowLayout sliImgHomeScrollSl, AppCompatTextView sliImgHomeScrollTv1,
      AppCompatTextView sliImgHomeScrollTv2, ShadowLayout sliImgHomeSl,
      PublicIncludeBindingTitleBinding sliImgHomeTitle, ScrollingImageView sliImgShowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliHomeRv = sliHomeRv;
    this.sliImgHomeScrollJoinIv = sliImgHomeScrollJoinIv;
    this.sliImgHomeScrollSl = sliImgHomeScrollSl;
    this.sliImgHomeScrollTv1 = sliImgHomeScrollTv1;
    this.sliImgHomeScrollTv2 = sliImgHomeScrollTv2;
    this.sliImgHomeSl = sliImgHomeSl;
    this.sliImgHomeTitle = sliImgHomeTitle;
    this.sliImgShowIv = sliImgShowIv;
  }

  /**
   * Implemented by the subclass. The getter below returns the stored field, which is null until a
   * value is set.
   */
  public abstract void setData(@Nullable ImageHomeViewModel data);

  @Nullable
  public ImageHomeViewModel getData() {
    return mData;
  }

  public abstract void setHomeImageAdapter(@Nullable BaseQuickAdapter homeImageAdapter);

  @Nullable
  public BaseQuickAdapter getHomeImageAdapter() {
    return mHomeImageAdapter;
  }

  public abstract void setClick(@Nullable SlimmingImageHomeActivity.PhotoProxyClick click);

  @Nullable
  public SlimmingImageHomeActivity.PhotoProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static SlimmingActivityImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityImgHomeBinding>inflateInternal(inflater, R.layout.slimming_activity_img_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SlimmingActivityImgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityImgHomeBinding>inflateInternal(inflater, R.layout.slimming_activity_img_home, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout rather than inflating a new one.
   */
  public static SlimmingActivityImgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component object, while the others pass the default one.
   */
  @Deprecated
  public static SlimmingActivityImgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlimmingActivityImgHomeBinding)bind(component, view, R.layout.slimming_activity_img_home);
  }
}
