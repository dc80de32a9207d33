/*
 * Declares the views and bindable variables of the slimming_activity_app_clear layout, plus static
 * ways to create a binding for it. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. That call builds the concrete
 * binding, which passes the views in through the protected constructor. The three variables live
 * in protected fields. The getters only return what a subclass setter has stored there, so each is
 * null until its setter runs.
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
 * Base binding for slimming_activity_app_clear: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingActivityAppClearBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding holds the same
   * view objects for its whole life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliAppCleaRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearAllName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearAllValue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliAppClearBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearCleanableName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearCleanableValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearInfo;

  @NonNull
  public final cn.i4.mobile.commonsdk.app.ui.view.PercentageView sliAppClearPer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliAppClearPerCl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAppClearPerTitle;

  @NonNull
  public final android.view.View sliAppClearPerV;

  /**
   * This is the binding of an included title layout rather than a plain view; the title's own
   * views are reached through it.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliAppClearTitle;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mAppInfoAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.state.AppClearViewModel mData;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick mClick;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
   * fields from it. The view arguments must arrive in exactly this parameter order.
   */
  protected SlimmingActivityAppClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView sliAppCleaRv,
      androidx.appcompat.widget.AppCompatTextView sliAppClearAllName,
      androidx.appcompat.widget.AppCompatTextView sliAppClearAllValue,
      androidx.constraintlayout.widget.ConstraintLayout sliAppClearBottom,
      androidx.appcompat.widget.AppCompatTextView sliAppClearBtn,
      androidx.appcompat.widget.AppCompatTextView sliAppClearCleanableName,
      androidx.appcompat.widget.AppCompatTextView sliAppClearCleanableValue,
      androidx.appcompat.widget.AppCompatTextView sliAppClearInfo,
      cn.i4.mobile.commonsdk.app.ui.view.PercentageView sliAppClearPer,
      androidx.constraintlayout.widget.ConstraintLayout sliAppClearPerCl,
      androidx.appcompat.widget.AppCompatTextView sliAppClearPerTitle,
      android.view.View sliAppClearPerV,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliAppClearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAppCleaRv = sliAppCleaRv;
    this.sliAppClearAllName = sliAppClearAllName;
    this.sliAppClearAllValue = sliAppClearAllValue;
    this.sliAppClearBottom = sliAppClearBottom;
    this.sliAppClearBtn = sliAppClearBtn;
    this.sliAppClearCleanableName = sliAppClearCleanableName;
    this.sliAppClearCleanableValue = sliAppClearCleanableValue;
    this.sliAppClearInfo = sliAppClearInfo;
    this.sliAppClearPer = sliAppClearPer;
    this.sliAppClearPerCl = sliAppClearPerCl;
    this.sliAppClearPerTitle = sliAppClearPerTitle;
    this.sliAppClearPerV = sliAppClearPerV;
    this.sliAppClearTitle = sliAppClearTitle;
  }

  public abstract void setAppInfoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter appInfoAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getAppInfoAdapter() {
    return mAppInfoAdapter;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.AppClearViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.AppClearViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityAppClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component registered there is applied to
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityAppClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<SlimmingActivityAppClearBinding>inflateInternal(inflater, R.layout.slimming_activity_app_clear, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityAppClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: root is null and attachToRoot is false, so no parent layout
    // parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityAppClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityAppClearBinding>inflateInternal(inflater, R.layout.slimming_activity_app_clear, null, false, component);
  }

  @NonNull
  public static SlimmingActivityAppClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityAppClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up for this layout id, which is cast to this
    // type.
    return (SlimmingActivityAppClearBinding)bind(component, view, R.layout.slimming_activity_app_clear);
  }
}
