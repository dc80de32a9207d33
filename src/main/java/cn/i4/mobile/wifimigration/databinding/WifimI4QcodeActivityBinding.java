/*
 * Holds the one ImageView of the wifim_i4_qcode_activity layout and offers static factories that
 * inflate that layout or bind an existing view of it. The binding has no variables. Each overload
 * without a component forwards DataBindingUtil's default component to its deprecated twin, which
 * calls the data-binding runtime with the layout id.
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
 * Binding for wifim_i4_qcode_activity: the QR code that leads the new phone to the app download.
 */
public abstract class WifimI4QcodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView wifimImageview2;

  /**
   * The concrete subclass passes the view in from its mapped bindings, so the field is set once.
   */
  protected WifimI4QcodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView wifimImageview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimImageview2 = wifimImageview2;
  }

  @NonNull
  public static WifimI4QcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimI4QcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<WifimI4QcodeActivityBinding>inflateInternal(inflater, R.layout.wifim_i4_qcode_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimI4QcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimI4QcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params apply only once some parent adds it.
    return ViewDataBinding.<WifimI4QcodeActivityBinding>inflateInternal(inflater, R.layout.wifim_i4_qcode_activity, null, false, component);
  }

  @NonNull
  public static WifimI4QcodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimI4QcodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a wifim_i4_qcode_activity layout, because the runtime
    // picks the binding class by that layout id.
    return (WifimI4QcodeActivityBinding)bind(component, view, R.layout.wifim_i4_qcode_activity);
  }
}
