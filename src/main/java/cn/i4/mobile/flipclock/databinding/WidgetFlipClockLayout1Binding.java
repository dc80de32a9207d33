/*
 * Exposes the views of layout widget_flip_clock_layout1 as final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. The four inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so every path yields a concrete subclass that fills these fields. The
 * short overloads differ from the deprecated ones only by passing
 * DataBindingUtil.getDefaultComponent() as the last argument.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.R;

/**
 * Typed handle to widget_flip_clock_layout1: clock style 1 of the flip clock (digits, date, week and temperature).
 */
public abstract class WidgetFlipClockLayout1Binding extends ViewDataBinding {
  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipLayout bitHour;

  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipLayout bitMinute;

  @Nullable
  public final cn.i4.mobile.flipclock.view.WidgetFlipLayout bitSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * Only subclasses call this, and each view is stored once. The parameter order must match the
   * order in which the subclass passes its mapped views, or views land in the wrong fields.
   */
  protected WidgetFlipClockLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.i4.mobile.flipclock.view.WidgetFlipLayout bitHour,
      cn.i4.mobile.flipclock.view.WidgetFlipLayout bitMinute,
      cn.i4.mobile.flipclock.view.WidgetFlipLayout bitSecond,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2,
      androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    // _localFieldCount tells the base class how many observable slots it tracks for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHour = bitHour;
    this.bitMinute = bitMinute;
    this.bitSecond = bitSecond;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is also added to root.
    return ViewDataBinding.<WidgetFlipClockLayout1Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no params from a container and stays
    // detached until the caller adds binding.getRoot() somewhere.
    return ViewDataBinding.<WidgetFlipClockLayout1Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout1, null, false, component);
  }

  /**
   * Meant for a view that was inflated from widget_flip_clock_layout1, because the lookup below is
   * keyed on that layout id.
   */
  public static WidgetFlipClockLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class registered for the layout id, and the result is cast
    // to this type.
    return (WidgetFlipClockLayout1Binding)bind(component, view, R.layout.widget_flip_clock_layout1);
  }
}
