/*
 * Holds the two views of the my_permission_setting_activity layout, a list view and an included
 * view, together with two bindable variables: a PermissionSettingViewModel and a
 * PermissionSettingAdapter. Static factories inflate that layout or wrap an existing view of it,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent(). Both
 * setters are abstract, so a subclass decides how a new model or adapter reaches the list view.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter;
import cn.i4.mobile.my.viewmodel.PermissionSettingViewModel;

public abstract class MyPermissionSettingActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no subclass-specific methods on the included part without
   * casting.
   */
  @NonNull
  public final View myPermissionInclude;

  @NonNull
  public final RecyclerView myPermissionRv;

  /**
   * Stays null until setViewModel runs; together with mAdapter, it is read on each refresh of the
   * list.
   */
  @Bindable
  protected PermissionSettingViewModel mViewModel;

  @Bindable
  protected PermissionSettingAdapter mAdapter;

  /**
   * Stores both view references once; _localFieldCount sets how many observable values the
   * subclass may track.
   */
  protected MyPermissionSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View myPermissionInclude, RecyclerView myPermissionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPermissionInclude = myPermissionInclude;
    this.myPermissionRv = myPermissionRv;
  }

  public abstract void setViewModel(@Nullable PermissionSettingViewModel viewModel);

  @Nullable
  public PermissionSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable PermissionSettingAdapter adapter);

  @Nullable
  public PermissionSettingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates my_permission_setting_activity under root; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPermissionSettingActivityBinding>inflateInternal(inflater, R.layout.my_permission_setting_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an activity that sets the binding's root view as its
   * content.
   */
  @NonNull
  public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPermissionSettingActivityBinding>inflateInternal(inflater, R.layout.my_permission_setting_activity, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating a new one.
   */
  public static MyPermissionSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPermissionSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyPermissionSettingActivityBinding)bind(component, view, R.layout.my_permission_setting_activity);
  }
}
