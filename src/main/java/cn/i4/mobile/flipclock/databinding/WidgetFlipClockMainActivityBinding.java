/*
 * Gives typed access to the four views of the main clock screen: a background image, a frame that
 * holds a clock style, and two further image views. It offers factories that inflate
 * widget_flip_clock_main_activity or attach to a view already inflated from it. The concrete
 * subclass supplies the views through the protected constructor.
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
 * Typed handle to widget_flip_clock_main_activity: the background, the frame that holds the chosen clock style and the day/night and settings buttons.
 */
public abstract class WidgetFlipClockMainActivityBinding extends ViewDataBinding {
  /**
   * All four views are annotated NonNull, unlike the optional views of the clock styles.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockBg;

  @NonNull
  public final android.widget.FrameLayout widgetFlipClockContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockLight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockSet;

  /**
   * View arguments follow the subclass's slots 1 to 4 in order; _localFieldCount is 0 there.
   */
  protected WidgetFlipClockMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView widgetFlipClockBg,
      android.widget.FrameLayout widgetFlipClockContents,
      androidx.appcompat.widget.AppCompatImageView widgetFlipClockLight,
      androidx.appcompat.widget.AppCompatImageView widgetFlipClockSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockBg = widgetFlipClockBg;
    this.widgetFlipClockContents = widgetFlipClockContents;
    this.widgetFlipClockLight = widgetFlipClockLight;
    this.widgetFlipClockSet = widgetFlipClockSet;
  }

  @NonNull
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only supplies layout params.
    return ViewDataBinding.<WidgetFlipClockMainActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockMainActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_main_activity, null, false, component);
  }

  /**
   * The cast in the two-argument form holds only for a view inflated from
   * widget_flip_clock_main_activity.
   */
  public static WidgetFlipClockMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFlipClockMainActivityBinding)bind(component, view, R.layout.widget_flip_clock_main_activity);
  }
}
