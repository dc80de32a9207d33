/*
 * Holds typed references to the nine id-tagged views of the widget2_main layout and, unlike the
 * other bindings, has no view model variable. Widget2MainBindingImpl finds the views and hands
 * them to the protected constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, each passing R.layout.widget2_main.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget2.R;

/**
 * 首页
 */
public abstract class Widget2MainBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;
  @NonNull
  public final AppCompatTextView widget2AddWidget;
  @NonNull
  public final AppCompatImageView widget2Appcompatimageview;
  @NonNull
  public final AppCompatImageView widget2Appcompatimageview2;
  @NonNull
  public final AppCompatTextView widget2HomeEdit;
  /**
   * Nothing in this binding sets an adapter or a layout manager, so the caller must attach both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView widget2HomeRv;
  @NonNull
  public final ConstraintLayout widget2HomeSetting;
  @NonNull
  public final AppCompatTextView widget2HomeTitle;
  @NonNull
  public final ConstraintLayout widget2HomeUseHelp;

  /**
   * Arguments follow field order, not the index order in Widget2MainBindingImpl, which picks each
   * view from its bindings array by position.
   */
  protected Widget2MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, AppCompatTextView widget2AddWidget,
      AppCompatImageView widget2Appcompatimageview,
      AppCompatImageView widget2Appcompatimageview2, AppCompatTextView widget2HomeEdit,
      RecyclerView widget2HomeRv, ConstraintLayout widget2HomeSetting,
      AppCompatTextView widget2HomeTitle, ConstraintLayout widget2HomeUseHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.widget2AddWidget = widget2AddWidget;
    this.widget2Appcompatimageview = widget2Appcompatimageview;
    this.widget2Appcompatimageview2 = widget2Appcompatimageview2;
    this.widget2HomeEdit = widget2HomeEdit;
    this.widget2HomeRv = widget2HomeRv;
    this.widget2HomeSetting = widget2HomeSetting;
    this.widget2HomeTitle = widget2HomeTitle;
    this.widget2HomeUseHelp = widget2HomeUseHelp;
  }

  @NonNull
  public static Widget2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The result is added to root only when attachToRoot is true.
    return ViewDataBinding.<Widget2MainBinding>inflateInternal(inflater, R.layout.widget2_main, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<Widget2MainBinding>inflateInternal(inflater, R.layout.widget2_main, null, false, component);
  }

  public static Widget2MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of widget2_main, for example a view already inflated from
    // that layout.
    return (Widget2MainBinding)bind(component, view, R.layout.widget2_main);
  }
}
