/*
 * Declares the binding for the slimming_include_rubbish_header layout. It exposes a restart text
 * view, a Lottie animation view and a size text view, and holds two variables, a RubbishViewModel
 * and a RubbishProxyClick handler from SlimmingRubbishClearActivity. Each variable has a getter
 * here and an abstract setter that a subclass implements to store it and schedule a rebind.
 * Inflate and bind overloads create or attach the binding for that layout, with DataBindingUtil's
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
import cn.i4.mobile.slimming.state.RubbishViewModel;

public abstract class SlimmingIncludeRubbishHeaderBinding extends ViewDataBinding {
/**
 * Restart text view, assigned once in the constructor from the view passed in.
 */
@NonNull
public final androidx.appcompat.widget.AppCompatTextView sliRestartTv;
  /**
   * Animation view from the Lottie library, assigned once in the constructor.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView sliRubbishLottie;
  /**
   * Size text view, assigned once in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishSizeTv;

  /**
   * Last model given to setData; getData returns it and it stays null until set.
   */
  @Bindable
  protected RubbishViewModel mData;
  /**
   * Click handler given to setClick; null until set, and getClick returns it unchanged.
   */
  @Bindable
  protected cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick mClick;

  /**
   * The views arrive from the subclass's bindings array; the local field count sizes
   * ViewDataBinding's observable slots.
   */
  protected SlimmingIncludeRubbishHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView sliRestartTv,
      com.airbnb.lottie.LottieAnimationView sliRubbishLottie,
      androidx.appcompat.widget.AppCompatTextView sliRubbishSizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRestartTv = sliRestartTv;
    this.sliRubbishLottie = sliRubbishLottie;
    this.sliRubbishSizeTv = sliRubbishSizeTv;
  }

  /**
   * Implementations store the model and request a rebind; the base class only keeps the field.
   */
  public abstract void setData(@Nullable RubbishViewModel data);

  @Nullable
  public RubbishViewModel getData() {
    return mData;
  }

  /**
   * Implementations store the handler and request a rebind, the same as setData.
   */
  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingIncludeRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; root may be null.
    return ViewDataBinding.<SlimmingIncludeRubbishHeaderBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_header, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached.
    return ViewDataBinding.<SlimmingIncludeRubbishHeaderBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_header, null, false, component);
  }

  public static SlimmingIncludeRubbishHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludeRubbishHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a slimming_include_rubbish_header layout.
    return (SlimmingIncludeRubbishHeaderBinding)bind(component, view, R.layout.slimming_include_rubbish_header);
  }
}
