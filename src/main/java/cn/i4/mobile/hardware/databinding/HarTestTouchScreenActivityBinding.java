/*
 * Declares the typed binding for the touch-screen test activity layout, whose one exposed view is
 * a MyGridLayout. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.har_test_touch_screen_activity. The argument-light overloads add DataBindingUtil's
 * default component, so callers normally never pass a component.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.view.MyGridLayout;

public abstract class HarTestTouchScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyGridLayout harTestTouchGl;

  protected HarTestTouchScreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyGridLayout harTestTouchGl) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a final field, so the grid reference is fixed for the binding's lifetime.
    this.harTestTouchGl = harTestTouchGl;
  }

  @NonNull
  public static HarTestTouchScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestTouchScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding for it cast to this type.
    return ViewDataBinding.<HarTestTouchScreenActivityBinding>inflateInternal(inflater, R.layout.har_test_touch_screen_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestTouchScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestTouchScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarTestTouchScreenActivityBinding>inflateInternal(inflater, R.layout.har_test_touch_screen_activity, null, false, component);
  }

  public static HarTestTouchScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestTouchScreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated touch-screen view tree through the layout-id lookup, casting the
    // result to this type.
    return (HarTestTouchScreenActivityBinding)bind(component, view, R.layout.har_test_touch_screen_activity);
  }
}
