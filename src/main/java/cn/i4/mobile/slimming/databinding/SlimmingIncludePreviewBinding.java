/*
 * Declares the binding for the slimming_include_preview layout; it exposes the ScrollImageView
 * from that layout and declares no bindable variables. The inflate overloads build the layout and
 * return its binding, and the bind overloads attach a binding to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.view.ScrollImageView;

public abstract class SlimmingIncludePreviewBinding extends ViewDataBinding {
/**
 * Assigned once in the constructor and points into the view tree owned by this binding.
 */
@NonNull
public final ScrollImageView sliPreviewScroll;

  /**
   * Passes the local field count to ViewDataBinding, which sizes its observable slots from it.
   */
  protected SlimmingIncludePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollImageView sliPreviewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliPreviewScroll = sliPreviewScroll;
  }

  @NonNull
  public static SlimmingIncludePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; a null root means no parent layout
    // params apply.
    return ViewDataBinding.<SlimmingIncludePreviewBinding>inflateInternal(inflater, R.layout.slimming_include_preview, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached.
    return ViewDataBinding.<SlimmingIncludePreviewBinding>inflateInternal(inflater, R.layout.slimming_include_preview, null, false, component);
  }

  public static SlimmingIncludePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a slimming_include_preview layout.
    return (SlimmingIncludePreviewBinding)bind(component, view, R.layout.slimming_include_preview);
  }
}
