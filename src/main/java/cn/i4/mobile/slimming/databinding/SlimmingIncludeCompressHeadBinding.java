/*
 * Declares the binding for the compress-photo header layout: a public ShadowLayout view and a
 * bindable CompressPhotoViewModel, with setData left to the concrete class. The static inflate and
 * bind methods all load or attach R.layout.slimming_include_compress_head, using DataBindingUtil's
 * default component when none is given.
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
import cn.i4.mobile.slimming.state.CompressPhotoViewModel;

import com.lihang.ShadowLayout;

public abstract class SlimmingIncludeCompressHeadBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout sliImgHomeSl;

  /**
   * Holds the last value passed to setData and may be null.
   */
  @Bindable
  protected CompressPhotoViewModel mData;

  /**
   * _localFieldCount is the number of observables the concrete binding watches.
   */
  protected SlimmingIncludeCompressHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout sliImgHomeSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliImgHomeSl = sliImgHomeSl;
  }

  public abstract void setData(@Nullable CompressPhotoViewModel Data);

  @Nullable
  public CompressPhotoViewModel getData() {
    return mData;
  }

  @NonNull
  public static SlimmingIncludeCompressHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (SlimmingIncludeCompressHeadBinding)ViewDataBinding.<SlimmingIncludeCompressHeadBinding>inflateInternal(inflater, R.layout.slimming_include_compress_head, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeCompressHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return (SlimmingIncludeCompressHeadBinding)ViewDataBinding.<SlimmingIncludeCompressHeadBinding>inflateInternal(inflater, R.layout.slimming_include_compress_head, null, false, component);
  }

  public static SlimmingIncludeCompressHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludeCompressHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout.
    return (SlimmingIncludeCompressHeadBinding)bind(component, view, R.layout.slimming_include_compress_head);
  }
}
