/*
 * Gives typed access to the views of clock style 6, where hours, minutes and seconds are each
 * drawn by a pair of WidgetFlipHalfLayout cards plus a text view. It also offers factories that
 * inflate widget_flip_clock_layout6 or attach to a view already inflated from it. Within a pair,
 * the left card displays value / 10 and the right card value % 10, so both cards should be given
 * the same value, max and tag. The concrete subclass fills the fields through the protected
 * constructor.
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
 * Typed handle to widget_flip_clock_layout6: clock style 6 of the flip clock (digits, date, week and temperature).
 */
public abstract class WidgetFlipClockLayout6Binding extends ViewDataBinding {
  /**
   * Each card keeps its own copy of the value. For a value of 37, flip shows 3 on the left card
   * and 7 on the right. Starting from 39, smoothFlip by 1 with max 60 turns both cards over (3 to
   * 4, 9 to 0). Starting from 45, only the right card turns, because the left digit stays 4.
   */
  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitHourLeft;

  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitHourRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockHours;

  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitMinuteLeft;

  @NonNull
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitMinuteRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockMin;

  /**
   * The seconds cards and the seconds text view are Nullable and must be checked before use; every
   * other view here is annotated as present.
   */
  @Nullable
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitSecondLeft;

  @Nullable
  public final cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitSecondRight;

  @Nullable
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockSec;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * Parameter order matches the slots 1 to 12 that the subclass reads from its bindings array;
   * _localFieldCount is 0 there.
   */
  protected WidgetFlipClockLayout6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitHourLeft,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitHourRight,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockHours,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitMinuteLeft,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitMinuteRight,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockMin,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitSecondLeft,
      cn.i4.mobile.flipclock.view.WidgetFlipHalfLayout bitSecondRight,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockSec,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2,
      androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHourLeft = bitHourLeft;
    this.bitHourRight = bitHourRight;
    this.widgetFlipClockHours = widgetFlipClockHours;
    this.bitMinuteLeft = bitMinuteLeft;
    this.bitMinuteRight = bitMinuteRight;
    this.widgetFlipClockMin = widgetFlipClockMin;
    this.bitSecondLeft = bitSecondLeft;
    this.bitSecondRight = bitSecondRight;
    this.widgetFlipClockSec = widgetFlipClockSec;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only lends layout params.
   */
  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockLayout6Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout6, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockLayout6Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout6, null, false, component);
  }

  /**
   * The cast in the two-argument form holds only for a view inflated from
   * widget_flip_clock_layout6.
   */
  public static WidgetFlipClockLayout6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout6Binding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFlipClockLayout6Binding)bind(component, view, R.layout.widget_flip_clock_layout6);
  }
}
