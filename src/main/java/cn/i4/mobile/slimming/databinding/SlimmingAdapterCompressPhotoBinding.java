/*
 * Declares the typed view holder for the slimming_adapter_compress_photo layout. It holds five
 * final view references and one bindable PhotoAlbum. Instances come from the static inflate and
 * bind overloads, which all pass this layout id to ViewDataBinding. setData is left abstract for a
 * subclass to turn the PhotoAlbum into view state, and getData returns the stored value.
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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.PhotoAlbum;

public abstract class SlimmingAdapterCompressPhotoBinding extends ViewDataBinding {
  /**
   * Exposed as public final fields, assigned once in the constructor, so callers read views
   * directly instead of looking them up.
   */
  @NonNull
  public final AppCompatImageView sliCompressVideoAdCheck;

  @NonNull
  public final AppCompatTextView sliCompressVideoAdDate;

  @NonNull
  public final AppCompatImageView sliCompressVideoAdExpansion;

  @NonNull
  public final AppCompatTextView sliCompressVideoAdSize;

  /**
   * Declared only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View sliCompressVideoV;

  /**
   * Last PhotoAlbum stored by the subclass's setData; may be null.
   */
  @Bindable
  protected PhotoAlbum mData;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells
   * ViewDataBinding how many observed objects it will track.
   */
  protected SlimmingAdapterCompressPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliCompressVideoAdCheck,
      AppCompatTextView sliCompressVideoAdDate, AppCompatImageView sliCompressVideoAdExpansion,
      AppCompatTextView sliCompressVideoAdSize, View sliCompressVideoV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliCompressVideoAdCheck = sliCompressVideoAdCheck;
    this.sliCompressVideoAdDate = sliCompressVideoAdDate;
    this.sliCompressVideoAdExpansion = sliCompressVideoAdExpansion;
    this.sliCompressVideoAdSize = sliCompressVideoAdSize;
    this.sliCompressVideoV = sliCompressVideoV;
  }

  /**
   * Abstract, so the subclass holding this layout's expressions decides which views a new
   * PhotoAlbum refreshes.
   */
  public abstract void setData(@Nullable PhotoAlbum data);

  @Nullable
  public PhotoAlbum getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates slimming_adapter_compress_photo; attachToRoot decides whether the new view is added
    // to root or only takes root's layout params.
    return ViewDataBinding.<SlimmingAdapterCompressPhotoBinding>inflateInternal(inflater, R.layout.slimming_adapter_compress_photo, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterCompressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterCompressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment creates the view detached and without parent layout params.
    return ViewDataBinding.<SlimmingAdapterCompressPhotoBinding>inflateInternal(inflater, R.layout.slimming_adapter_compress_photo, null, false, component);
  }

  public static SlimmingAdapterCompressPhotoBinding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterCompressPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from slimming_adapter_compress_photo, the layout id
    // passed with it.
    return (SlimmingAdapterCompressPhotoBinding)bind(component, view, R.layout.slimming_adapter_compress_photo);
  }
}
