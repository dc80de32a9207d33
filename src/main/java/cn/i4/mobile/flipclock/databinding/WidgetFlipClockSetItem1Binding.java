/*
 * Holds typed references to the root CardView and the eleven child views of the
 * widget_flip_clock_set_item1 layout. Instances come only from bind, called either directly on an
 * existing view or by inflate after it inflates the layout. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing NullPointerException with that
 * resource's name. As a result, every public field is non-null once an instance exists.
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
import cn.i4.mobile.flipclock.view.WidgetFlipLayout;

public final class WidgetFlipClockSetItem1Binding implements ViewBinding {
  /**
   * This is the inflated layout root, which getRoot returns; bind casts it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView widgetCardView1;

  @NonNull
  public final CardView widgetCardView2;

  @NonNull
  public final AppCompatImageView widgetFlipClockBgIv1;

  @NonNull
  public final View widgetFlipClockSelDiaiBgView1;

  /**
   * The hour and minute fields are WidgetFlipLayout views, so the XML must declare that class for
   * these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WidgetFlipLayout widgetFlipClockSetItem1Hour;

  @NonNull
  public final WidgetFlipLayout widgetFlipClockSetItem1Minute;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetItem1Sel;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem1Temp;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem1Time1;

  @NonNull
  public final AppCompatTextView widgetFlipClockSetItem1Time2;

  /**
   * The constructor is private, so callers get instances only through bind or inflate, which
   * supply only views that were actually found.
   */
  private WidgetFlipClockSetItem1Binding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull CardView widgetCardView1,
      @NonNull CardView widgetCardView2, @NonNull AppCompatImageView widgetFlipClockBgIv1,
      @NonNull View widgetFlipClockSelDiaiBgView1, @NonNull WidgetFlipLayout widgetFlipClockSetItem1Hour,
      @NonNull WidgetFlipLayout widgetFlipClockSetItem1Minute,
      @NonNull AppCompatImageView widgetFlipClockSetItem1Sel,
      @NonNull AppCompatTextView widgetFlipClockSetItem1Temp,
      @NonNull AppCompatTextView widgetFlipClockSetItem1Time1,
      @NonNull AppCompatTextView widgetFlipClockSetItem1Time2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.widgetCardView1 = widgetCardView1;
    this.widgetCardView2 = widgetCardView2;
    this.widgetFlipClockBgIv1 = widgetFlipClockBgIv1;
    this.widgetFlipClockSelDiaiBgView1 = widgetFlipClockSelDiaiBgView1;
    this.widgetFlipClockSetItem1Hour = widgetFlipClockSetItem1Hour;
    this.widgetFlipClockSetItem1Minute = widgetFlipClockSetItem1Minute;
    this.widgetFlipClockSetItem1Sel = widgetFlipClockSetItem1Sel;
    this.widgetFlipClockSetItem1Temp = widgetFlipClockSetItem1Temp;
    this.widgetFlipClockSetItem1Time1 = widgetFlipClockSetItem1Time1;
    this.widgetFlipClockSetItem1Time2 = widgetFlipClockSetItem1Time2;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // addView then attaches the root explicitly. This requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break. For
      // example, if widgetCardView2 is absent, three assignments have run and the exception names
      // widgetCardView2.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.widgetCardView1;
      CardView widgetCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardView1 == null) {
        break missingId;
      }

      id = R.id.widgetCardView2;
      CardView widgetCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardView2 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_bg_iv1;
      AppCompatImageView widgetFlipClockBgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockBgIv1 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_sel_diai_bg_view1;
      View widgetFlipClockSelDiaiBgView1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSelDiaiBgView1 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_hour;
      WidgetFlipLayout widgetFlipClockSetItem1Hour = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Hour == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_minute;
      WidgetFlipLayout widgetFlipClockSetItem1Minute = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Minute == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_sel;
      AppCompatImageView widgetFlipClockSetItem1Sel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Sel == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_temp;
      AppCompatTextView widgetFlipClockSetItem1Temp = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Temp == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_time1;
      AppCompatTextView widgetFlipClockSetItem1Time1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Time1 == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_item1_time2;
      AppCompatTextView widgetFlipClockSetItem1Time2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetItem1Time2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout root is a
      // CardView.
      return new WidgetFlipClockSetItem1Binding((CardView) rootView, imageView, widgetCardView1,
          widgetCardView2, widgetFlipClockBgIv1, widgetFlipClockSelDiaiBgView1,
          widgetFlipClockSetItem1Hour, widgetFlipClockSetItem1Minute, widgetFlipClockSetItem1Sel,
          widgetFlipClockSetItem1Temp, widgetFlipClockSetItem1Time1, widgetFlipClockSetItem1Time2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
