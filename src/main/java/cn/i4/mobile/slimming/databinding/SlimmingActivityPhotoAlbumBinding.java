/*
 * Holds the view references and bindable variables for the photo album layout, and leaves the
 * setters abstract so a subclass can mark its own dirty state. Its static inflate and bind methods
 * create or attach a binding for R.layout.slimming_activity_photo_album. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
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
import cn.i4.mobile.slimming.state.PhotoAlbumViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoAlbumActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sliPhotoAlbumRv;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliPhotoAlbumTitle;

  /**
   * The getters below return these values exactly as a subclass setter last stored them.
   */
  @Bindable
  protected PhotoAlbumViewModel mData;

  @Bindable
  protected BaseQuickAdapter mVideoAlbumAdapter;

  @Bindable
  protected SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views are
   * final and stay fixed for the life of the binding.
   */
  protected SlimmingActivityPhotoAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sliPhotoAlbumRv,
      PublicIncludeBindingTitleBinding sliPhotoAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPhotoAlbumRv = sliPhotoAlbumRv;
    this.sliPhotoAlbumTitle = sliPhotoAlbumTitle;
  }

  public abstract void setData(@Nullable PhotoAlbumViewModel data);

  @Nullable
  public PhotoAlbumViewModel getData() {
    return mData;
  }

  public abstract void setVideoAlbumAdapter(@Nullable BaseQuickAdapter videoAlbumAdapter);

  @Nullable
  public BaseQuickAdapter getVideoAlbumAdapter() {
    return mVideoAlbumAdapter;
  }

  public abstract void setClick(@Nullable SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick click);

  @Nullable
  public SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through with the default component, so the layout is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, as with a null root and attachToRoot
    // false.
    return ViewDataBinding.<SlimmingActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_album, null, false, component);
  }

  @NonNull
  public static SlimmingActivityPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives this layout id so the binding it returns matches the view's layout before the
    // cast.
    return (SlimmingActivityPhotoAlbumBinding)bind(component, view, R.layout.slimming_activity_photo_album);
  }
}
