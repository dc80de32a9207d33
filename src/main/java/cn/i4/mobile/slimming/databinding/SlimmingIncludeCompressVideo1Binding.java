/*
 * Declares the compress-video include's check icon, action button and list, plus bindable fields
 * for an adapter, a view model and a click handler. Its inflate and bind factories tie layout
 * slimming_include_compress_video1 to this type. Callers obtain the binding, then assign the
 * variables through the subclass's setters. Until then each getter returns null.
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
 * Base binding for slimming_include_compress_video1: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeCompressVideo1Binding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and stay the same instances afterwards.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliCompressVideoCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliCompressVideoRv1;

  /**
   * Starts as null and is stored only by the concrete setter; the getter below just returns it.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mCompressibleAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.state.CompressVideoViewModel mData;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected SlimmingIncludeCompressVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView sliCompressVideoCheck,
      androidx.appcompat.widget.AppCompatTextView sliCompressVideoBtn,
      androidx.recyclerview.widget.RecyclerView sliCompressVideoRv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliCompressVideoCheck = sliCompressVideoCheck;
    this.sliCompressVideoBtn = sliCompressVideoBtn;
    this.sliCompressVideoRv1 = sliCompressVideoRv1;
  }

  public abstract void setCompressibleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter compressibleAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getCompressibleAdapter() {
    return mCompressibleAdapter;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.CompressVideoViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.CompressVideoViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingIncludeCompressVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that names one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view joins root.
    return ViewDataBinding.<SlimmingIncludeCompressVideo1Binding>inflateInternal(inflater, R.layout.slimming_include_compress_video1, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeCompressVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<SlimmingIncludeCompressVideo1Binding>inflateInternal(inflater, R.layout.slimming_include_compress_video1, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeCompressVideo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeCompressVideo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is slimming_include_compress_video1.
    return (SlimmingIncludeCompressVideo1Binding)bind(component, view, R.layout.slimming_include_compress_video1);
  }
}
