/*
 * Exposes the Lottie view and progress text of slimming_include_rubbish_process together with a
 * bindable view-model variable, and provides the inflate and bind entry points for that layout.
 * setData is left to the subclass, which stores the value in mData and schedules a rebind; getData
 * returns the stored value. The overloads without a component use DataBindingUtil's default
 * component and forward to the ones that take it.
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
 * Base binding for slimming_include_rubbish_process: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeRubbishProcessBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView sliRubbishLottie;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishProcessTv;

  /**
   * Protected so the subclass's setData can assign it; null until setData or setVariable provides
   * a model.
   */
  @Bindable
  protected cn.i4.mobile.slimming.state.RubbishViewModel mData;

  /**
   * The subclass passes the views in tree order, the Lottie view first and the text second, plus
   * the count of observed fields.
   */
  protected SlimmingIncludeRubbishProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView sliRubbishLottie,
      androidx.appcompat.widget.AppCompatTextView sliRubbishProcessTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishLottie = sliRubbishLottie;
    this.sliRubbishProcessTv = sliRubbishProcessTv;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.RubbishViewModel data);

  /**
   * Returns whatever was last set, including null; reading it never triggers a rebind.
   */
  @Nullable
  public cn.i4.mobile.slimming.state.RubbishViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is true the layout's root is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static SlimmingIncludeRubbishProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeRubbishProcessBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_process, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeRubbishProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeRubbishProcessBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_process, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeRubbishProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlimmingIncludeRubbishProcessBinding)bind(component, view, R.layout.slimming_include_rubbish_process);
  }
}
