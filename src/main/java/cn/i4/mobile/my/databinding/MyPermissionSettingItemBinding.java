/*
 * Data-binding base for the permission setting list item. It holds the item's image view and its
 * status text view, plus the bindable Permission item. Its static factories inflate or bind
 * R.layout.my_permission_setting_item through ViewDataBinding. The concrete subclass supplies
 * setItemData, which stores the item and schedules a rebind. getItemData returns whatever was last
 * stored, or null before any set.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.utils.permission.Permission;
import cn.i4.mobile.my.R;

public abstract class MyPermissionSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myAppcompatimageview9;

  @NonNull
  public final AppCompatTextView myAppcompattextview10;

  @Bindable
  protected Permission mItemData;

  /**
   * The subclass maps the layout's views first and passes them in here. _localFieldCount is the
   * number of observable objects the binding can watch for changes.
   */
  protected MyPermissionSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView myAppcompatimageview9, AppCompatTextView myAppcompattextview10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompatimageview9 = myAppcompatimageview9;
    this.myAppcompattextview10 = myAppcompattextview10;
  }

  /**
   * Implementations store the item, watch it for property changes and request a rebind. Null is
   * accepted and binds empty values.
   */
  public abstract void setItemData(@Nullable Permission ItemData);

  @Nullable
  public Permission getItemData() {
    return mItemData;
  }

  @NonNull
  public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item layout and returns the binding that belongs to its
    // root view.
    return ViewDataBinding.<MyPermissionSettingItemBinding>inflateInternal(inflater, R.layout.my_permission_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached. No parent layout
    // params are applied to it.
    return ViewDataBinding.<MyPermissionSettingItemBinding>inflateInternal(inflater, R.layout.my_permission_setting_item, null, false, component);
  }

  public static MyPermissionSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPermissionSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated from my_permission_setting_item. The cast assumes the
    // view came from that layout.
    return (MyPermissionSettingItemBinding)bind(component, view, R.layout.my_permission_setting_item);
  }
}
