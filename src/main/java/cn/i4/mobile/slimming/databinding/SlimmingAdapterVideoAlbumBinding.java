/*
 * Declares the typed binding for the slimming_adapter_video_album layout: a
 * MeasureAppCompatImageView, an AppCompatImageView and three text views as public final fields,
 * plus a bindable VideoAlbum. Each static factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent. setData is abstract, so a subclass must store the album and
 * update the views.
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

import cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.VideoAlbum;

public abstract class SlimmingAdapterVideoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAppCompatImageView sliVideoAlbumAdIc;

  @NonNull
  public final AppCompatTextView sliVideoAlbumAdNameTv;

  @NonNull
  public final AppCompatImageView sliVideoAlbumAdSelectIv;

  @NonNull
  public final AppCompatTextView sliVideoAlbumAdSizeTv;

  @NonNull
  public final AppCompatTextView sliVideoAlbumAdTimeTv;

  @Bindable
  protected VideoAlbum mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * views are stored exactly as passed.
   */
  protected SlimmingAdapterVideoAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasureAppCompatImageView sliVideoAlbumAdIc,
      AppCompatTextView sliVideoAlbumAdNameTv, AppCompatImageView sliVideoAlbumAdSelectIv,
      AppCompatTextView sliVideoAlbumAdSizeTv, AppCompatTextView sliVideoAlbumAdTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliVideoAlbumAdIc = sliVideoAlbumAdIc;
    this.sliVideoAlbumAdNameTv = sliVideoAlbumAdNameTv;
    this.sliVideoAlbumAdSelectIv = sliVideoAlbumAdSelectIv;
    this.sliVideoAlbumAdSizeTv = sliVideoAlbumAdSizeTv;
    this.sliVideoAlbumAdTimeTv = sliVideoAlbumAdTimeTv;
  }

  public abstract void setData(@Nullable VideoAlbum data);

  @Nullable
  public VideoAlbum getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is unattached and its root layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload taking an explicit component. Parent is null and attachToRoot false.
    return ViewDataBinding.<SlimmingAdapterVideoAlbumBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_album, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingAdapterVideoAlbumBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_album, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterVideoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterVideoAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a slimming_adapter_video_album layout.
    return (SlimmingAdapterVideoAlbumBinding)bind(component, view, R.layout.slimming_adapter_video_album);
  }
}
