/*
 * Declares the typed binding for the photo-detail layout. It holds three view references fixed at
 * construction and three bindable variables whose setters an implementing class supplies. Static
 * factories inflate or bind R.layout.slimming_activity_photo_detail through ViewDataBinding and
 * return this type.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.PhotoDetailViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat sliPhotoLl;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliPhotoTitle;

  @NonNull
  public final RecyclerView slimmingVideoRv;

  /**
   * Held here for getData; only the abstract setData writes it, so the implementing class decides
   * when views refresh.
   */
  @Bindable
  protected PhotoDetailViewModel mData;

  /**
   * Adapter for slimmingVideoRv, exposed through getVideoAdapter.
   */
  @Bindable
  protected BaseQuickAdapter mVideoAdapter;

  /**
   * Click proxy from the detail activity, exposed through getClick.
   */
  @Bindable
  protected SlimmingPhotoDetailActivity.PhotoProxyClick mClick;

  /**
   * _localFieldCount is the number of observables the implementing class tracks; the views arrive
   * already resolved from the inflated layout.
   */
  protected SlimmingActivityPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat sliPhotoLl,
      PublicIncludeBindingTitleBinding sliPhotoTitle, RecyclerView slimmingVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPhotoLl = sliPhotoLl;
    this.sliPhotoTitle = sliPhotoTitle;
    this.slimmingVideoRv = slimmingVideoRv;
  }

  public abstract void setData(@Nullable PhotoDetailViewModel data);

  @Nullable
  public PhotoDetailViewModel getData() {
    return mData;
  }

  public abstract void setVideoAdapter(@Nullable BaseQuickAdapter videoAdapter);

  @Nullable
  public BaseQuickAdapter getVideoAdapter() {
    return mVideoAdapter;
  }

  public abstract void setClick(@Nullable SlimmingPhotoDetailActivity.PhotoProxyClick click);

  @Nullable
  public SlimmingPhotoDetailActivity.PhotoProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload below lets a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the new view is not added to it.
    return ViewDataBinding.<SlimmingActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply to the root view.
    return ViewDataBinding.<SlimmingActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_detail, null, false, component);
  }

  @NonNull
  public static SlimmingActivityPhotoDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityPhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (SlimmingActivityPhotoDetailBinding)bind(component, view, R.layout.slimming_activity_photo_detail);
  }
}
