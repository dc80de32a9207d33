/*
 * Typed binding for the migration hub layout. It exposes the two choice containers and a text view
 * as fields, plus static factories that inflate wifim_activity_main or bind a view already
 * inflated from it. It declares no variables, so the binding is used only for its view references.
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
 * Binding for wifim_activity_main: the migration hub with its two choices (old phone sends, new phone receives) and the app-download link.
 */
public abstract class WifimActivityMainBinding extends ViewDataBinding {
  /**
   * First choice container, reached by id with no bound expression.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wifimConstraintlayout;

  /**
   * Second choice container, also reached only by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wifimConstraintlayout2;

  @NonNull
  public final android.widget.TextView wifimTextview2;

  /**
   * _localFieldCount comes from the Impl, which passes 0 because nothing is observed.
   */
  protected WifimActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout wifimConstraintlayout,
      androidx.constraintlayout.widget.ConstraintLayout wifimConstraintlayout2,
      android.widget.TextView wifimTextview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimConstraintlayout = wifimConstraintlayout;
    this.wifimConstraintlayout2 = wifimConstraintlayout2;
    this.wifimTextview2 = wifimTextview2;
  }

  /**
   * With attachToRoot true the root is added to the parent at once.
   */
  @NonNull
  public static WifimActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimActivityMainBinding>inflateInternal(inflater, R.layout.wifim_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static WifimActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using a caller-supplied binding component.
   */
  @Deprecated
  @NonNull
  public static WifimActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimActivityMainBinding>inflateInternal(inflater, R.layout.wifim_activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from wifim_activity_main.
   */
  @NonNull
  public static WifimActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifimActivityMainBinding)bind(component, view, R.layout.wifim_activity_main);
  }
}
