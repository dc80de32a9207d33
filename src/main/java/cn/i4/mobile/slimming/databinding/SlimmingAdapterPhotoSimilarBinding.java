/*
 * Holds the views of the similar-photo list item layout and the SimilarEntity shown in it: two
 * image views, two text views and a plain View, all passed in through the constructor. The static
 * inflate and bind overloads without a component argument pass the library's default binding
 * component to the ones that take it, which call inflateInternal or bind with
 * R.layout.slimming_adapter_photo_similar. A subclass must implement setData; getData returns the
 * stored mData.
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
import cn.i4.mobile.slimming.data.mode.SimilarEntity;

public abstract class SlimmingAdapterPhotoSimilarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliPhotoSimilarAdCheck;

  @NonNull
  public final AppCompatTextView sliPhotoSimilarAdDate;

  @NonNull
  public final AppCompatImageView sliPhotoSimilarAdExpansion;

  @NonNull
  public final AppCompatTextView sliPhotoSimilarAdSize;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View sliPhotoSimilarV;

  /**
   * Read back unchanged by getData; only a subclass's setData assigns it.
   */
  @Bindable
  protected SimilarEntity mData;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the views arrive
   * already located in the inflated layout and are stored as given.
   */
  protected SlimmingAdapterPhotoSimilarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliPhotoSimilarAdCheck,
      AppCompatTextView sliPhotoSimilarAdDate, AppCompatImageView sliPhotoSimilarAdExpansion,
      AppCompatTextView sliPhotoSimilarAdSize, View sliPhotoSimilarV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPhotoSimilarAdCheck = sliPhotoSimilarAdCheck;
    this.sliPhotoSimilarAdDate = sliPhotoSimilarAdDate;
    this.sliPhotoSimilarAdExpansion = sliPhotoSimilarAdExpansion;
    this.sliPhotoSimilarAdSize = sliPhotoSimilarAdSize;
    this.sliPhotoSimilarV = sliPhotoSimilarV;
  }

  public abstract void setData(@Nullable SimilarEntity data);

  @Nullable
  public SimilarEntity getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterPhotoSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoSimilarBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo_similar, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterPhotoSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterPhotoSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<SlimmingAdapterPhotoSimilarBinding>inflateInternal(inflater, R.layout.slimming_adapter_photo_similar, null, false, component);
  }

  public static SlimmingAdapterPhotoSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterPhotoSimilarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from slimming_adapter_photo_similar, the layout id
    // handed to bind.
    return (SlimmingAdapterPhotoSimilarBinding)bind(component, view, R.layout.slimming_adapter_photo_similar);
  }
}
