/*
 * Declares the app-manager include's three views and five bindable variables, plus inflate and
 * bind factories that tie layout slimming_include_app_manager to this type. Callers inflate or
 * bind first, then set the variables through the subclass's setters. Each getter returns whatever
 * the last setter stored, or null before any set. The factories without a component argument pass
 * the default binding component to the deprecated overloads.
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
 * Base binding for slimming_include_app_manager: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeAppManagerBinding extends ViewDataBinding {
  /**
   * The view fields are final, taken once from the mapped view array in the constructor, and keep
   * the same instances for the life of the binding.
   */
  @NonNull
  public final com.lihang.ShadowLayout dragVisualizerSl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliAppManagerCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliAppManagerRv;

  /**
   * The bindable variables are protected so the concrete setter can store into them; each starts
   * as null.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mSingleAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.state.AppManagerViewModel mData;

  /**
   * This is a Boolean object rather than a primitive, so besides true and false it can also be
   * null.
   */
  @Bindable
  protected java.lang.Boolean mIsSingle;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mSystemAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected SlimmingIncludeAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout dragVisualizerSl,
      androidx.constraintlayout.widget.ConstraintLayout sliAppManagerCl,
      androidx.recyclerview.widget.RecyclerView sliAppManagerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragVisualizerSl = dragVisualizerSl;
    this.sliAppManagerCl = sliAppManagerCl;
    this.sliAppManagerRv = sliAppManagerRv;
  }

  public abstract void setSingleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter singleAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getSingleAdapter() {
    return mSingleAdapter;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.AppManagerViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.AppManagerViewModel getData() {
    return mData;
  }

  public abstract void setIsSingle(@Nullable java.lang.Boolean isSingle);

  @Nullable
  public java.lang.Boolean getIsSingle() {
    return mIsSingle;
  }

  public abstract void setSystemAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter systemAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getSystemAdapter() {
    return mSystemAdapter;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingIncludeAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, then inflates and binds in one step through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<SlimmingIncludeAppManagerBinding>inflateInternal(inflater, R.layout.slimming_include_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root view itself.
    return ViewDataBinding.<SlimmingIncludeAppManagerBinding>inflateInternal(inflater, R.layout.slimming_include_app_manager, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeAppManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is slimming_include_app_manager.
    return (SlimmingIncludeAppManagerBinding)bind(component, view, R.layout.slimming_include_app_manager);
  }
}
