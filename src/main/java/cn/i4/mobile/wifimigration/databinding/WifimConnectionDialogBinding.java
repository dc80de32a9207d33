/*
 * Holds the four views of the wifim_connection_dialog layout as final fields and offers static
 * factories that inflate that layout or bind an existing view of it. The binding has no variables.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin, which calls the data-binding runtime with the layout id. WifimConnectionDialogBindingImpl
 * fills the fields through the protected constructor.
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
 * Binding for wifim_connection_dialog: the connecting / connected / failed dialog of the new phone.
 */
public abstract class WifimConnectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wifimConnectionDialogCl;

  @NonNull
  public final android.widget.ImageView wifimConnectionDialogClose;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView wifimConnectionDialogLottie;

  @NonNull
  public final android.widget.TextView wifimConnectionDialogTv;

  /**
   * The subclass passes the views in from its mapped bindings array, so the fields are set once
   * and never change.
   */
  protected WifimConnectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout wifimConnectionDialogCl,
      android.widget.ImageView wifimConnectionDialogClose,
      com.airbnb.lottie.LottieAnimationView wifimConnectionDialogLottie,
      android.widget.TextView wifimConnectionDialogTv) {
    // The local field count says how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimConnectionDialogCl = wifimConnectionDialogCl;
    this.wifimConnectionDialogClose = wifimConnectionDialogClose;
    this.wifimConnectionDialogLottie = wifimConnectionDialogLottie;
    this.wifimConnectionDialogTv = wifimConnectionDialogTv;
  }

  @NonNull
  public static WifimConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<WifimConnectionDialogBinding>inflateInternal(inflater, R.layout.wifim_connection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WifimConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params take effect only once some parent adds it.
    return ViewDataBinding.<WifimConnectionDialogBinding>inflateInternal(inflater, R.layout.wifim_connection_dialog, null, false, component);
  }

  @NonNull
  public static WifimConnectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimConnectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a wifim_connection_dialog layout, because the runtime
    // picks the binding class by that layout id.
    return (WifimConnectionDialogBinding)bind(component, view, R.layout.wifim_connection_dialog);
  }
}
