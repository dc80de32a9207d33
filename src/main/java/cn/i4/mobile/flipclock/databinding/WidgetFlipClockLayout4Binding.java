/*
 * Gives typed access to the id-carrying views of layout widget_flip_clock_layout4, plus static
 * factories that inflate the layout or bind to a view already inflated from it. This variant holds
 * two CardView fields, AppCompatTextView fields for hour and minute, two plain View dots and three
 * further text views. It has no bitSecond field. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, and a concrete
 * subclass fills the fields.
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
 * Typed handle to widget_flip_clock_layout4: clock style 4 of the flip clock (digits, date, week and temperature).
 */
public abstract class WidgetFlipClockLayout4Binding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitHour;

  @Nullable
  public final android.view.View widgetFlipClockDot1;

  @Nullable
  public final android.view.View widgetFlipClockDot2;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitMinute;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * The argument order mirrors the subclass's slots 1 to 9, from widgetCardView1 to
   * widgetFlipTemp. Changing it without the subclass puts views in the wrong fields.
   */
  protected WidgetFlipClockLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView widgetCardView1,
      androidx.appcompat.widget.AppCompatTextView bitHour,
      android.view.View widgetFlipClockDot1,
      android.view.View widgetFlipClockDot2,
      androidx.cardview.widget.CardView widgetCardView2,
      androidx.appcompat.widget.AppCompatTextView bitMinute,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2,
      androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    // _localFieldCount is handed to the base class, which uses it to size its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetCardView1 = widgetCardView1;
    this.bitHour = bitHour;
    this.widgetFlipClockDot1 = widgetFlipClockDot1;
    this.widgetFlipClockDot2 = widgetFlipClockDot2;
    this.widgetCardView2 = widgetCardView2;
    this.bitMinute = bitMinute;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, which may be null, and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot controls whether the inflated tree is also
    // added to root.
    return ViewDataBinding.<WidgetFlipClockLayout4Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout4, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut that passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, leaving the caller to place binding.getRoot() in a
    // container.
    return ViewDataBinding.<WidgetFlipClockLayout4Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout4, null, false, component);
  }

  public static WidgetFlipClockLayout4Binding bind(@NonNull View view) {
    // Meant for a view from widget_flip_clock_layout4, since the lookup below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which subclass is created, and the result is cast to this type.
    return (WidgetFlipClockLayout4Binding)bind(component, view, R.layout.widget_flip_clock_layout4);
  }
}
