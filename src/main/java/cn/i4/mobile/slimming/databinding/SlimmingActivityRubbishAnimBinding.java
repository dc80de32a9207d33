/*
 * Declares the binding for the rubbish cleaning animation screen. It holds two included layouts,
 * one for the process and one for the success state, plus the shared title. Its bindable state is
 * a RubbishViewModel and a click handler. The setters are abstract, and the getters return the
 * fields they fill. The inflate and bind overloads all resolve to the
 * slimming_activity_rubbish_anim layout through ViewDataBinding.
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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.RubbishViewModel;
import cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity;

/**
 * Stores views and variable values only. A subclass performs the actual binding pass.
 */
public abstract class SlimmingActivityRubbishAnimBinding extends ViewDataBinding {
  /**
   * The process and success layouts are separate included bindings, so their views are reached
   * through these fields.
   */
  @NonNull
  public final SlimmingIncludeRubbishProcessBinding sliRubbishLottie1;

  @NonNull
  public final SlimmingIncludeRubbishSuccessBinding sliRubbishLottie2;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliRubbishTitle;

  /**
   * The setData and setClick implementations must assign these fields for the getters to return
   * them.
   */
  @Bindable
  protected RubbishViewModel mData;

  @Bindable
  protected SlimmingRubbishAnimActivity.RubbishProxyClick mClick;

  /**
   * _localFieldCount sizes the observable slots kept by ViewDataBinding. The included bindings are
   * stored as passed.
   */
  protected SlimmingActivityRubbishAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlimmingIncludeRubbishProcessBinding sliRubbishLottie1,
      SlimmingIncludeRubbishSuccessBinding sliRubbishLottie2,
      PublicIncludeBindingTitleBinding sliRubbishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishLottie1 = sliRubbishLottie1;
    this.sliRubbishLottie2 = sliRubbishLottie2;
    this.sliRubbishTitle = sliRubbishTitle;
  }

  public abstract void setData(@Nullable RubbishViewModel Data);

  public RubbishViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SlimmingRubbishAnimActivity.RubbishProxyClick Click);

  public SlimmingRubbishAnimActivity.RubbishProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityRubbishAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlimmingActivityRubbishAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it as this binding type.
    return ViewDataBinding.<SlimmingActivityRubbishAnimBinding>inflateInternal(inflater, R.layout.slimming_activity_rubbish_anim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityRubbishAnimBinding>inflateInternal(inflater, R.layout.slimming_activity_rubbish_anim, null, false, component);
  }

  @NonNull
  public static SlimmingActivityRubbishAnimBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of slimming_activity_rubbish_anim.
    return (SlimmingActivityRubbishAnimBinding)bind(component, view, R.layout.slimming_activity_rubbish_anim);
  }
}
