/*
 * Declares the view references and view-model variable of the my_setting_activity layout, plus
 * static factories that inflate or attach it. Each factory goes through ViewDataBinding with
 * R.layout.my_setting_activity and returns the generated subclass. That subclass fills the six
 * final view fields through the constructor. The text that shows the notification state is held
 * only by the subclass, so it has no field here.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Binding for my_setting_activity: the rows notifications, permissions, clear cache (with its size), agreement and privacy policy.
 */
public abstract class MySettingActivityBinding extends ViewDataBinding {
  /**
   * Typed AppCompatTextView, unlike the five row layouts; the subclass maps it from binding index
   * 7.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl5;

  /**
   * Written through the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * only returns this field.
   */
  @Bindable
  protected cn.i4.mobile.my.viewmodel.MySettingViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the single slot for the view model's notification
   * LiveData.
   */
  protected MySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView myAppcompattextview3,
      androidx.constraintlayout.widget.ConstraintLayout mySettingCl1,
      androidx.constraintlayout.widget.ConstraintLayout mySettingCl2,
      androidx.constraintlayout.widget.ConstraintLayout mySettingCl3,
      androidx.constraintlayout.widget.ConstraintLayout mySettingCl4,
      androidx.constraintlayout.widget.ConstraintLayout mySettingCl5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompattextview3 = myAppcompattextview3;
    this.mySettingCl1 = mySettingCl1;
    this.mySettingCl2 = mySettingCl2;
    this.mySettingCl3 = mySettingCl3;
    this.mySettingCl4 = mySettingCl4;
    this.mySettingCl5 = mySettingCl5;
  }

  public abstract void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MySettingViewModel viewModel);

  @Nullable
  public cn.i4.mobile.my.viewmodel.MySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MySettingActivityBinding>inflateInternal(inflater, R.layout.my_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the caller must attach getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<MySettingActivityBinding>inflateInternal(inflater, R.layout.my_setting_activity, null, false, component);
  }

  public static MySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_setting_activity; the layout id passed on selects this binding
    // class.
    return (MySettingActivityBinding)bind(component, view, R.layout.my_setting_activity);
  }
}
