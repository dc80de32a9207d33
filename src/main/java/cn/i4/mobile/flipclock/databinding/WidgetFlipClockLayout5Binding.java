/*
 * Gives typed access to the views of clock style 5 and offers factories that either inflate
 * widget_flip_clock_layout5 or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the concrete
 * subclass then fills the public fields through the protected constructor.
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
 * Typed handle to widget_flip_clock_layout5: clock style 5 of the flip clock (digits, date, week and temperature).
 */
public abstract class WidgetFlipClockLayout5Binding extends ViewDataBinding {
  /**
   * Hour, minute, both time lines and the temperature view are annotated NonNull, so callers may
   * use them without a check.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitHour;

  /**
   * The four dots and the seconds view are Nullable, so a caller must test each one for null
   * before touching it.
   */
  @Nullable
  public final android.view.View widgetFlipClockDot1;

  @Nullable
  public final android.view.View widgetFlipClockDot2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitMinute;

  @Nullable
  public final android.view.View widgetFlipClockDot3;

  @Nullable
  public final android.view.View widgetFlipClockDot4;

  @Nullable
  public final androidx.appcompat.widget.AppCompatTextView bitSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0. The view
   * arguments must come in the same order as the slots the subclass reads from its bindings array,
   * 1 to 10.
   */
  protected WidgetFlipClockLayout5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView bitHour,
      android.view.View widgetFlipClockDot1,
      android.view.View widgetFlipClockDot2,
      androidx.appcompat.widget.AppCompatTextView bitMinute,
      android.view.View widgetFlipClockDot3,
      android.view.View widgetFlipClockDot4,
      androidx.appcompat.widget.AppCompatTextView bitSecond,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2,
      androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHour = bitHour;
    this.widgetFlipClockDot1 = widgetFlipClockDot1;
    this.widgetFlipClockDot2 = widgetFlipClockDot2;
    this.bitMinute = bitMinute;
    this.widgetFlipClockDot3 = widgetFlipClockDot3;
    this.widgetFlipClockDot4 = widgetFlipClockDot4;
    this.bitSecond = bitSecond;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params, and a null root gives a root view without them.
   */
  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockLayout5Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout5, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockLayout5Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout5, null, false, component);
  }

  /**
   * The cast in the two-argument form holds only for a view inflated from
   * widget_flip_clock_layout5.
   */
  public static WidgetFlipClockLayout5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout5Binding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFlipClockLayout5Binding)bind(component, view, R.layout.widget_flip_clock_layout5);
  }
}
