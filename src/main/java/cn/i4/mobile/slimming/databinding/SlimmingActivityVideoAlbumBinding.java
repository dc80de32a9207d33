/*
 * Declares the video-album layout's list and title include, plus three bindable variables: a list
 * adapter, a click holder and a view model. It offers static inflate and bind factories that hand
 * the layout resource to the library, which returns the concrete subclass. The setters are
 * abstract, and each getter returns its protected field, which is null until the matching setter
 * runs. The two-argument inflate and the one-argument bind fill in the default binding component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Base binding for slimming_activity_video_album: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingActivityVideoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliVideoAlbumRv;

  /**
   * This field holds a nested binding for the included title, not a View.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliVideoAlbumTitle;

  /**
   * Written only by setVideoAlbumAdapter in the subclass, and observable under its BR id.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mVideoAlbumAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity.VideoAlbumProxyClick mClick;

  /**
   * Implementations may read this view model's live data during the binding pass.
   */
  @Bindable
  protected cn.i4.mobile.slimming.state.VideoAlbumViewModel mData;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve.
   */
  protected SlimmingActivityVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView sliVideoAlbumRv,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliVideoAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliVideoAlbumRv = sliVideoAlbumRv;
    this.sliVideoAlbumTitle = sliVideoAlbumTitle;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setVideoAlbumAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter videoAlbumAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getVideoAlbumAdapter() {
    // Returns null until the setter has run.
    return mVideoAlbumAdapter;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity.VideoAlbumProxyClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity.VideoAlbumProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.VideoAlbumViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.VideoAlbumViewModel getData() {
    return mData;
  }

  @NonNull
  public static SlimmingActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<SlimmingActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.slimming_activity_video_album, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment.
    return ViewDataBinding.<SlimmingActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.slimming_activity_video_album, null, false, component);
  }

  @NonNull
  public static SlimmingActivityVideoAlbumBinding bind(@NonNull View view) {
    // view must be the root of a slimming_activity_video_album layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityVideoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (SlimmingActivityVideoAlbumBinding)bind(component, view, R.layout.slimming_activity_video_album);
  }
}
