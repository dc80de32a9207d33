/*
 * Declares the views of the widget2_desktop_error_4_2 layout, a plain ImageView and TextView, for
 * use through a data binding. Every inflate and bind overload either supplies DataBindingUtil's
 * default component or forwards the given one. The call then goes to inflateInternal or to the
 * library's bind with this layout id. The concrete subclass comes from the library and passes the
 * found views to the protected constructor.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;

public abstract class Widget2DesktopError42Binding extends ViewDataBinding {
  @NonNull
  public final ImageView widget2Imageview;

  /**
   * The field named widgetDesktopClockRoot holds a TextView here, not an image.
   */
  @NonNull
  public final TextView widgetDesktopClockRoot;

  /**
   * The subclass passes the located views and the number of observable fields it tracks.
   */
  protected Widget2DesktopError42Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView widget2Imageview, TextView widgetDesktopClockRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2Imageview = widget2Imageview;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
  }

  @NonNull
  public static Widget2DesktopError42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root must be non-null if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2DesktopError42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here with the widget2_desktop_error_4_2 layout id.
    return ViewDataBinding.<Widget2DesktopError42Binding>inflateInternal(inflater, R.layout.widget2_desktop_error_4_2, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2DesktopError42Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2DesktopError42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Widget2DesktopError42Binding>inflateInternal(inflater, R.layout.widget2_desktop_error_4_2, null, false, component);
  }

  /**
   * For a view already inflated from widget2_desktop_error_4_2.
   */
  public static Widget2DesktopError42Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Widget2DesktopError42Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view of this layout, since the library chooses the binding
    // class by layout id.
    return (Widget2DesktopError42Binding)bind(component, view, R.layout.widget2_desktop_error_4_2);
  }
}
