/*
 * Declares the binding for the app group header layout. It exposes the row's views as final fields
 * and holds the bound DeviceAppGroup in mData, which a subclass updates through setData. Every
 * static inflate and bind overload leads to inflateInternal or the base bind with layout
 * device_adapter_app_group_new. Overloads without a component use DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.device.databinding;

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

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceAppGroup;

import com.lihang.ShadowLayout;

public abstract class DeviceAdapterAppGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView slimmingAppExpansion;

  @NonNull
  public final AppCompatImageView slimmingAppSingleIc;

  @NonNull
  public final AppCompatTextView slimmingAppSize;

  @NonNull
  public final ShadowLayout slimmingAppSl1;

  @NonNull
  public final AppCompatTextView slimmingAppTitle;

  @NonNull
  public final View slimmingView;

  /**
   * Set only through a subclass's setData; getData returns it without triggering a rebind.
   */
  @Bindable
  protected DeviceAppGroup mData;

  /**
   * The subclass passes the views it resolved from the inflated tree, plus the count of objects it
   * observes.
   */
  protected DeviceAdapterAppGroupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView slimmingAppExpansion,
      AppCompatImageView slimmingAppSingleIc, AppCompatTextView slimmingAppSize,
      ShadowLayout slimmingAppSl1, AppCompatTextView slimmingAppTitle, View slimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAppExpansion = slimmingAppExpansion;
    this.slimmingAppSingleIc = slimmingAppSingleIc;
    this.slimmingAppSize = slimmingAppSize;
    this.slimmingAppSl1 = slimmingAppSl1;
    this.slimmingAppTitle = slimmingAppTitle;
    this.slimmingView = slimmingView;
  }

  /**
   * An implementation must store the group and request a rebind before the header views change.
   */
  public abstract void setData(@Nullable DeviceAppGroup data);

  @Nullable
  public DeviceAppGroup getData() {
    return mData;
  }

  @NonNull
  public static DeviceAdapterAppGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterAppGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAdapterAppGroupNewBinding>inflateInternal(inflater, R.layout.device_adapter_app_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAdapterAppGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAdapterAppGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view without parent layout parameters.
    return ViewDataBinding.<DeviceAdapterAppGroupNewBinding>inflateInternal(inflater, R.layout.device_adapter_app_group_new, null, false, component);
  }

  public static DeviceAdapterAppGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAdapterAppGroupNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, then casts it to
    // this type.
    return (DeviceAdapterAppGroupNewBinding)bind(component, view, R.layout.device_adapter_app_group_new);
  }
}
