/*
 * Declares the binding for the slimming_include_photo_other layout: it holds the ShadowLayout from
 * that layout and a PhotoOtherViewModel variable whose setter a subclass must implement. The
 * inflate overloads build the view tree from that layout id and return the binding tied to it. The
 * bind overloads attach a binding to a view that was already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil's default component, so every path
 * ends in ViewDataBinding's inflate or bind with R.layout.slimming_include_photo_other.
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
import cn.i4.mobile.slimming.state.PhotoOtherViewModel;

import com.lihang.ShadowLayout;

public abstract class SlimmingIncludePhotoOtherBinding extends ViewDataBinding {
/**
 * Set once in the constructor from the view a subclass passes in, so it always points into this
 * binding's own view tree.
 */
@NonNull
public final ShadowLayout sliImgHomeSl;

  /**
   * Holds the last value handed to setData and is returned unchanged by getData; it stays null
   * until a subclass setter stores a model.
   */
  @Bindable
  protected PhotoOtherViewModel mData;

  /**
   * The local field count tells ViewDataBinding how many observable slots to keep; the subclass
   * below passes 1, for the otherSource LiveData.
   */
  protected SlimmingIncludePhotoOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout sliImgHomeSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliImgHomeSl = sliImgHomeSl;
  }

  /**
   * Implementations must store the model in mData and schedule a rebind, because the base class
   * only keeps the field.
   */
  public abstract void setData(@Nullable PhotoOtherViewModel data);

  @Nullable
  public PhotoOtherViewModel getData() {
    return mData;
  }

  @NonNull
  public static SlimmingIncludePhotoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then no
    // parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludePhotoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; component supplies any custom binding adapters and may be
    // null.
    return ViewDataBinding.<SlimmingIncludePhotoOtherBinding>inflateInternal(inflater, R.layout.slimming_include_photo_other, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludePhotoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludePhotoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<SlimmingIncludePhotoOtherBinding>inflateInternal(inflater, R.layout.slimming_include_photo_other, null, false, component);
  }

  public static SlimmingIncludePhotoOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludePhotoOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a slimming_include_photo_other layout; a view from
    // another layout gives a binding of another type.
    return (SlimmingIncludePhotoOtherBinding)bind(component, view, R.layout.slimming_include_photo_other);
  }
}
