/*
 * Holds the views of the photo album list item layout and the PhotoAlbum shown in it, and creates
 * or attaches that layout through static inflate and bind methods. The two- and one-argument
 * inflate overloads and the one-argument bind pass the library's default binding component to the
 * overloads that take one explicitly. Those overloads call inflateInternal or bind with
 * R.layout.slimming_adapter_photo_album. A subclass fills the view fields through the constructor
 * and must implement setData; getData returns the stored mData.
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
import cn.i4.mobile.slimming.data.mode.PhotoAlbum;

/**
 * The five view fields are final and set once in the constructor, so a binding instance stays tied
 * to the views of the one layout it was created for.
 */
public abstract class SlimmingAdapterPhotoAlbumBinding extends ViewDataBinding {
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

  /**
   * Read back by getData; the implementation in SlimmingAdapterPhotoAlbumBindingImpl assigns it in
   * setData and reads it on each rebind.
   */
  @Bindable
  protected PhotoAlbum mData;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the view arguments
   * arrive already located in the inflated layout and are stored as given.
   */
  protected SlimmingAdapterPhotoAlbumBinding(Object _bindingComponent, View _root,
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

  public abstract void setData(@Nullable PhotoAlbum data);

  @Nullable
  public PhotoAlbum getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoAlbumBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoAlbumBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo_album, null, false, component);
  }

  public static SlimmingAdapterPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterPhotoAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from slimming_adapter_photo_album, the layout id
    // handed to bind.
    return (SlimmingAdapterPhotoAlbumBinding)bind(component, view, R.layout.slimming_adapter_photo_album);
  }
}
