/*
 * Holds typed references to the root CardView and the eleven child views of the
 * widget_flip_clock_set_item2 layout. The children are text views for hour, minute, temperature
 * and two time fields; image views for background, selection marker and weather; and three plain
 * Views. An instance is produced by inflate, which inflates the layout and calls bind, or by bind
 * alone on a view that was already inflated. bind checks the children in a fixed order and throws
 * NullPointerException naming the first absent id, so a built instance has no null fields.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.flipclock.R;

public final class WidgetFlipClockSetItem2Binding implements ViewBinding {
  /**
   * This is the layout root, returned as a CardView by getRoot. It is cast in bind, so a root of
   * another type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView widgetFlipClockBgIv2;

  /**
   * The two dot fields and the selection background are typed as plain View, so any view class in
   * the XML satisfies these lookups.
   */
  @NonNull
  public final View widgetFlipClockDot1;

  @NonNull
  public final View widgetFlipClockDot2;

  @NonNull
  public final View widgetFlipClockSelDiaiBgView2;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem2Hour;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem2Minute;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetItem2Sel;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem2Temp;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem2Time1;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem2Time2;

  /**
   * This is the only weather image view across the two item bindings; item1 has no counterpart to
   * it.
   */
  @NonNull
  public final AppCompatImageView widgetFlipClockSetItem2Weather;

  /**
   * The constructor is private: every argument comes from a successful lookup in bind, so no field
   * can be null.
   */
  private WidgetFlipClockSetItem2Binding(@NonNull CardView rootView,
      @NonNull AppCompatImageView widgetFlipClockBgIv2, @NonNull View widgetFlipClockDot1,
      @NonNull View widgetFlipClockDot2, @NonNull View widgetFlipClockSelDiaiBgView2,
      @NonNull AppCompatTextView widgetFlipClockSetItem2Hour,
      @NonNull AppCompatTextView widgetFlipClockSetItem2Minute,
      @NonNull AppCompatImageView widgetFlipClockSetItem2Sel,
      @NonNull AppCompatTextView widgetFlipClockSetItem2Temp,
      @NonNull AppCompatTextView widgetFlipClockSetItem2Time1,
      @NonNull AppCompatTextView widgetFlipClockSetItem2Time2,
      @NonNull AppCompatImageView widgetFlipClockSetItem2Weather) {
    this.rootView = rootView;
    this.widgetFlipClockBgIv2 = widgetFlipClockBgIv2;
    this.widgetFlipClockDot1 = widgetFlipClockDot1;
    this.widgetFlipClockDot2 = widgetFlipClockDot2;
    this.widgetFlipClockSelDiaiBgView2 = widgetFlipClockSelDiaiBgView2;
    this.widgetFlipClockSetItem2Hour = widgetFlipClockSetItem2Hour;
    this.widgetFlipClockSetItem2Minute = widgetFlipClockSetItem2Minute;
    this.widgetFlipClockSetItem2Sel = widgetFlipClockSetItem2Sel;
    this.widgetFlipClockSetItem2Temp = widgetFlipClockSetItem2Temp;
    this.widgetFlipClockSetItem2Time1 = widgetFlipClockSetItem2Time1;
    this.widgetFlipClockSetItem2Time2 = widgetFlipClockSetItem2Time2;
    this.widgetFlipClockSetItem2Weather = widgetFlipClockSetItem2Weather;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root is returned detached, without layout params resolved
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params.
    // Attaching is done separately by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks a required id fails right here, during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id first, then looks it up. Breaking out of the block therefore leaves id
      // holding the view that was not found. For example, if only
      // widget_flip_clock_set_item2_weather is missing, ten lookups succeed and the message names
      // that last id.
      id = R.id.widget_flip_clock_bg_iv2;
      // findChildViewById returns null when no child has the id. A child with a different class
      // fails on this assignment with ClassCastException instead.
      AppCompatImageView widgetFlipClockBgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockBgIv2 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_dot1;
      View widgetFlipClockDot1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockDot1 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_dot2;
      View widgetFlipClockDot2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockDot2 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_sel_diai_bg_view2;
      View widgetFlipClockSelDiaiBgView2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSelDiaiBgView2 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_hour;
      AppCompatTextView widgetFlipClockSetItem2Hour = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Hour == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_minute;
      AppCompatTextView widgetFlipClockSetItem2Minute = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Minute == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_sel;
      AppCompatImageView widgetFlipClockSetItem2Sel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Sel == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_temp;
      AppCompatTextView widgetFlipClockSetItem2Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Temp == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_time1;
      AppCompatTextView widgetFlipClockSetItem2Time1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Time1 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_time2;
      AppCompatTextView widgetFlipClockSetItem2Time2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Time2 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item2_weather;
      AppCompatImageView widgetFlipClockSetItem2Weather = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem2Weather == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The arguments follow the same order
      // as the private constructor's parameters.
      return new WidgetFlipClockSetItem2Binding((CardView) rootView, widgetFlipClockBgIv2,
          widgetFlipClockDot1, widgetFlipClockDot2, widgetFlipClockSelDiaiBgView2,
          widgetFlipClockSetItem2Hour, widgetFlipClockSetItem2Minute, widgetFlipClockSetItem2Sel,
          widgetFlipClockSetItem2Temp, widgetFlipClockSetItem2Time1, widgetFlipClockSetItem2Time2,
          widgetFlipClockSetItem2Weather);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
