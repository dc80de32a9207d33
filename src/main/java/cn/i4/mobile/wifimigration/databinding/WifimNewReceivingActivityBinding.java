/*
 * Declares the typed handle for the wifim_new_receiving_activity layout: two public views, the
 * mask and the include, both held as plain View, plus static factories. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * WifimNewReceivingActivityBindingImpl supplies the two views through the protected constructor.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;

/**
 * Binding for wifim_new_receiving_activity: the camera preview that scans the old phone's QR code, the title bar and the mask shown while connecting.
 */
public abstract class WifimNewReceivingActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View wifimNewReceivingActivityMask;

  @NonNull
  public final android.view.View wifimNewReceivingInclude;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it goes
   * straight to ViewDataBinding.
   */
  protected WifimNewReceivingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View wifimNewReceivingActivityMask,
      android.view.View wifimNewReceivingInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimNewReceivingActivityMask = wifimNewReceivingActivityMask;
    // The fields are final, so these two views are fixed for the life of the binding.
    this.wifimNewReceivingInclude = wifimNewReceivingInclude;
  }

  @NonNull
  public static WifimNewReceivingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true. A null root also means no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimNewReceivingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged, and a null component is passed through as
    // is.
    return ViewDataBinding.<WifimNewReceivingActivityBinding>inflateInternal(inflater, R.layout.wifim_new_receiving_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimNewReceivingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimNewReceivingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<WifimNewReceivingActivityBinding>inflateInternal(inflater, R.layout.wifim_new_receiving_activity, null, false, component);
  }

  @NonNull
  public static WifimNewReceivingActivityBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimNewReceivingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a wifim_new_receiving_activity layout, and the cast relies on
    // that layout id.
    return (WifimNewReceivingActivityBinding)bind(component, view, R.layout.wifim_new_receiving_activity);
  }
}
