/*
 * Declares the views of the widget2_desktop_error_2_2 layout, an image view and a text view, for
 * use through a data binding. Each inflate and bind overload either supplies DataBindingUtil's
 * default component or forwards the given one. The work then goes to inflateInternal or to the
 * library's bind with this layout id. The library provides the concrete subclass, which hands the
 * found views to the protected constructor.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;

public abstract class Widget2DesktopError22Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView widget2Imageview;

  /**
   * The field is named widgetDesktopClockRoot but holds an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView widgetDesktopClockRoot;

  /**
   * The subclass passes the views it located along with the count of observable fields it tracks.
   */
  protected Widget2DesktopError22Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView widget2Imageview,
      AppCompatTextView widgetDesktopClockRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2Imageview = widget2Imageview;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
  }

  @NonNull
  public static Widget2DesktopError22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2DesktopError22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the widget2_desktop_error_2_2 layout id.
    return ViewDataBinding.<Widget2DesktopError22Binding>inflateInternal(inflater, R.layout.widget2_desktop_error_2_2, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2DesktopError22Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2DesktopError22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Widget2DesktopError22Binding>inflateInternal(inflater, R.layout.widget2_desktop_error_2_2, null, false, component);
  }

  /**
   * For a view already inflated from widget2_desktop_error_2_2.
   */
  public static Widget2DesktopError22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Widget2DesktopError22Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from this layout, because the library picks the binding by
    // layout id.
    return (Widget2DesktopError22Binding)bind(component, view, R.layout.widget2_desktop_error_2_2);
  }
}
