/*
 * Typed handle on activity_main that exposes the pager and the bottom bar's own binding as final
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from
 * these factories through a subclass.
 */
package cn.i4.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.R;

/**
 * Binding for activity_main: the tab pager and the bottom bar include.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainButtomBinding mainButtomInclude;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes 1
   * for the include.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainButtomBinding mainButtomInclude, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButtomInclude = mainButtomInclude;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root gets no parent-based layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_main being of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
