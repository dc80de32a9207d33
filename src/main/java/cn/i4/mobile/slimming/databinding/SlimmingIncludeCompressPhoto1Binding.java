/*
 * Declares the binding for the compressible-photo section layout. It holds public references to
 * its sliAppClearBtn text view, check image, container and RecyclerView, plus three bindable
 * variables: a BaseQuickAdapter, the CompressPhotoViewModel and a CompressPhotoClick handler. Each
 * variable has a getter here and an abstract setter for the concrete binding to implement. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.slimming_include_compress_photo1, using DataBindingUtil's default component when none
 * is given.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.CompressPhotoViewModel;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingIncludeCompressPhoto1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sliAppClearBtn;

  @NonNull
  public final AppCompatImageView sliCompressPhotoCheck;

  @NonNull
  public final ConstraintLayout sliCompressPhotoCl1;

  @NonNull
  public final RecyclerView sliCompressPhotoRv1;

  /**
   * Raw BaseQuickAdapter type, so the item type is not fixed at this level.
   */
  @Bindable
  protected BaseQuickAdapter mCompressibleAdapter;

  @Bindable
  protected CompressPhotoViewModel mData;

  /**
   * Handler for clicks in this section; it stays null until a value is set.
   */
  @Bindable
  protected SlimmingCompressPhotoActivity.CompressPhotoClick mClick;

  /**
   * The view arguments arrive in the order the concrete class takes them from its bindings array.
   * _localFieldCount is the number of observables it watches.
   */
  protected SlimmingIncludeCompressPhoto1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView sliAppClearBtn,
      AppCompatImageView sliCompressPhotoCheck, ConstraintLayout sliCompressPhotoCl1,
      RecyclerView sliCompressPhotoRv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAppClearBtn = sliAppClearBtn;
    this.sliCompressPhotoCheck = sliCompressPhotoCheck;
    this.sliCompressPhotoCl1 = sliCompressPhotoCl1;
    this.sliCompressPhotoRv1 = sliCompressPhotoRv1;
  }

  /**
   * The setters are abstract; the getters below only return the protected fields.
   */
  public abstract void setCompressibleAdapter(@Nullable BaseQuickAdapter CompressibleAdapter);

  @Nullable
  public BaseQuickAdapter getCompressibleAdapter() {
    return mCompressibleAdapter;
  }

  public abstract void setData(@Nullable CompressPhotoViewModel Data);

  @Nullable
  public CompressPhotoViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SlimmingCompressPhotoActivity.CompressPhotoClick Click);

  @Nullable
  public SlimmingCompressPhotoActivity.CompressPhotoClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingIncludeCompressPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (SlimmingIncludeCompressPhoto1Binding)ViewDataBinding.<SlimmingIncludeCompressPhoto1Binding>inflateInternal(inflater, R.layout.slimming_include_compress_photo1, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeCompressPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return (SlimmingIncludeCompressPhoto1Binding)ViewDataBinding.<SlimmingIncludeCompressPhoto1Binding>inflateInternal(inflater, R.layout.slimming_include_compress_photo1, null, false, component);
  }

  public static SlimmingIncludeCompressPhoto1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludeCompressPhoto1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout.
    return (SlimmingIncludeCompressPhoto1Binding)bind(component, view, R.layout.slimming_include_compress_photo1);
  }
}
