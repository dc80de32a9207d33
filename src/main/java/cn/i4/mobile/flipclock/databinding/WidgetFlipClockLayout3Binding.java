/*
 * Exposes the id-carrying views of layout widget_flip_clock_layout3 and offers static factories
 * that inflate the layout or bind to an already inflated view. This variant holds four CardView
 * fields, AppCompatTextView fields for hour and minute, and three further text views. It has no
 * bitSecond field, and every field is @NonNull. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with this
 * layout id, and a concrete subclass fills the fields.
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
 * Typed handle to widget_flip_clock_layout3: clock style 3 of the flip clock (digits, date, week and temperature).
 */
public abstract class WidgetFlipClockLayout3Binding extends ViewDataBinding {
  /**
   * All four CardView fields are non-null, so code can style them without a check.
   */
  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView1;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitHour;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView3;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitMinute;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * The argument order must follow the subclass's slot order, with widgetCardView1 in slot 1
   * through widgetFlipTemp in slot 9. A mismatch puts views in the wrong fields.
   */
  protected WidgetFlipClockLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView widgetCardView1,
      androidx.cardview.widget.CardView widgetCardView2,
      androidx.appcompat.widget.AppCompatTextView bitHour,
      androidx.cardview.widget.CardView widgetCardView3,
      androidx.cardview.widget.CardView widgetCardView4,
      androidx.appcompat.widget.AppCompatTextView bitMinute,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1,
      androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2,
      androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    // Forwards _localFieldCount so the base class knows how many observables to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetCardView1 = widgetCardView1;
    this.widgetCardView2 = widgetCardView2;
    this.bitHour = bitHour;
    this.widgetCardView3 = widgetCardView3;
    this.widgetCardView4 = widgetCardView4;
    this.bitMinute = bitMinute;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout params. Only when attachToRoot is true is the tree
    // also added to root.
    return ViewDataBinding.<WidgetFlipClockLayout3Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout3, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent that still passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<WidgetFlipClockLayout3Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout3, null, false, component);
  }

  public static WidgetFlipClockLayout3Binding bind(@NonNull View view) {
    // Expects a view inflated from widget_flip_clock_layout3, because the base lookup is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the subclass registered for the layout id, and the result is cast to
    // this type.
    return (WidgetFlipClockLayout3Binding)bind(component, view, R.layout.widget_flip_clock_layout3);
  }
}
