/*
 * Declares the binding for the app child list-item layout. It exposes the item's views as final
 * fields and keeps the bound DeviceAppChild in mChildData, which a subclass sets through
 * setChildData. Every static inflate and bind overload leads to inflateInternal or the base bind
 * with layout device_adapter_app_child_new. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceAppChild;

import com.lihang.ShadowLayout;

public abstract class DeviceAdapterAppChildNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout slimmingAppChildCl;

  @NonNull
  public final AppCompatImageView slimmingAppChildIcon;

  @NonNull
  public final AppCompatTextView slimmingAppChildJoin;

  @NonNull
  public final AppCompatTextView slimmingAppChildName;

  @NonNull
  public final AppCompatTextView slimmingAppChildSize;

  @NonNull
  public final ShadowLayout slimmingAppChildSl2;

  @NonNull
  public final View slimmingView;

  /**
   * Written only by a subclass's setChildData; the getter below just returns it and triggers no
   * rebind.
   */
  @Bindable
  protected DeviceAppChild mChildData;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already resolved from the inflated tree.
   */
  protected DeviceAdapterAppChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout slimmingAppChildCl, AppCompatImageView slimmingAppChildIcon,
      AppCompatTextView slimmingAppChildJoin, AppCompatTextView slimmingAppChildName,
      AppCompatTextView slimmingAppChildSize, ShadowLayout slimmingAppChildSl2, View slimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAppChildCl = slimmingAppChildCl;
    this.slimmingAppChildIcon = slimmingAppChildIcon;
    this.slimmingAppChildJoin = slimmingAppChildJoin;
    this.slimmingAppChildName = slimmingAppChildName;
    this.slimmingAppChildSize = slimmingAppChildSize;
    this.slimmingAppChildSl2 = slimmingAppChildSl2;
    this.slimmingView = slimmingView;
  }

  /**
   * An implementation must store the value and request a rebind for the item views to change.
   */
  public abstract void setChildData(@Nullable DeviceAppChild childData);

  @Nullable
  public DeviceAppChild getChildData() {
    return mChildData;
  }

  @NonNull
  public static DeviceAdapterAppChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterAppChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, while a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<DeviceAdapterAppChildNewBinding>inflateInternal(inflater, R.layout.device_adapter_app_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAdapterAppChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterAppChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<DeviceAdapterAppChildNewBinding>inflateInternal(inflater, R.layout.device_adapter_app_child_new, null, false, component);
  }

  public static DeviceAdapterAppChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterAppChildNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an already-inflated view; the
    // result is cast to this type.
    return (DeviceAdapterAppChildNewBinding)bind(component, view, R.layout.device_adapter_app_child_new);
  }
}
