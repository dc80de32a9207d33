/*
 * Exposes the message text and button of slimming_include_rubbish_success and holds two bindable
 * variables: a view model and a click proxy from the rubbish animation page. The subclass
 * implements both setters, storing into mData and mClick and requesting a rebind; the getters
 * return those fields as stored. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the overloads that accept one, which give
 * ViewDataBinding this layout's id.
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
 * Base binding for slimming_include_rubbish_success: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeRubbishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishSuccessTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishSuccessBtn;

  @Bindable
  protected cn.i4.mobile.slimming.state.RubbishViewModel mData;

  /**
   * Until this is set and a rebind runs, the button has no click listener.
   */
  @Bindable
  protected cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick mClick;

  /**
   * Views arrive in tree order, message text first and button second; the subclass also supplies
   * the observed-field count.
   */
  protected SlimmingIncludeRubbishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliRubbishSuccessTv,
      androidx.appcompat.widget.AppCompatTextView sliRubbishSuccessBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishSuccessTv = sliRubbishSuccessTv;
    this.sliRubbishSuccessBtn = sliRubbishSuccessBtn;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.RubbishViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.RubbishViewModel getData() {
    return mData;
  }

  /**
   * The proxy type belongs to the animation page, unlike the header binding, whose click type
   * comes from the clear page.
   */
  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingIncludeRubbishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeRubbishSuccessBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_success, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeRubbishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root view
   * goes.
   */
  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeRubbishSuccessBinding>inflateInternal(inflater, R.layout.slimming_include_rubbish_success, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeRubbishSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the result of the base bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static SlimmingIncludeRubbishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlimmingIncludeRubbishSuccessBinding)bind(component, view, R.layout.slimming_include_rubbish_success);
  }
}
