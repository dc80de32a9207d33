/*
 * Declares the binding for the slimming_activity_video layout. It holds the delete-bar and title
 * includes, the RecyclerView, and three bindable variables whose setters subclasses implement.
 * Static inflate and bind methods create it, and the short overloads pass DataBindingUtil's
 * default component to the deprecated overloads that take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.VideoViewModel;
import cn.i4.mobile.slimming.ui.page.video.SlimmingVideoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final SlimmingIncludeDeleteBinding sliVideoDel;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliVideoTitle;

  @NonNull
  public final RecyclerView slimmingVideoRv;

  @Bindable
  protected VideoViewModel mData;

  @Bindable
  protected BaseQuickAdapter mVideoAdapter;

  @Bindable
  protected SlimmingVideoActivity.VideoProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The view references are
   * final, so they are fixed at construction.
   */
  protected SlimmingActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlimmingIncludeDeleteBinding sliVideoDel, PublicIncludeBindingTitleBinding sliVideoTitle,
      RecyclerView slimmingVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliVideoDel = sliVideoDel;
    this.sliVideoTitle = sliVideoTitle;
    this.slimmingVideoRv = slimmingVideoRv;
  }

  /**
   * Abstract so a concrete binding can record the change and schedule a rebind. getData only
   * returns the stored field.
   */
  public abstract void setData(@Nullable VideoViewModel data);

  @Nullable
  public VideoViewModel getData() {
    return mData;
  }

  public abstract void setVideoAdapter(@Nullable BaseQuickAdapter videoAdapter);

  @Nullable
  public BaseQuickAdapter getVideoAdapter() {
    return mVideoAdapter;
  }

  public abstract void setClick(@Nullable SlimmingVideoActivity.VideoProxyClick click);

  @Nullable
  public SlimmingVideoActivity.VideoProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths end in inflateInternal with the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding typed by the explicit generic argument.
    return ViewDataBinding.<SlimmingActivityVideoBinding>inflateInternal(inflater, R.layout.slimming_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without a parent's layout params and is not
    // attached.
    return ViewDataBinding.<SlimmingActivityVideoBinding>inflateInternal(inflater, R.layout.slimming_activity_video, null, false, component);
  }

  public static SlimmingActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view really came from
    // slimming_activity_video.
    return (SlimmingActivityVideoBinding)bind(component, view, R.layout.slimming_activity_video);
  }
}
