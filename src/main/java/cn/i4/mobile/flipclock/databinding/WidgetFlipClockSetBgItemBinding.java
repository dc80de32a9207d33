/*
 * Inflates or wraps the widget_flip_clock_set_bg_item layout as a view binding, with a CardView as
 * root and two image views found by id. inflate always inflates detached and adds the root to the
 * parent itself when asked. It then calls bind, which throws if either child id is absent.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.flipclock.R;

public final class WidgetFlipClockSetBgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, assigned in bind from the view passed in.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetBgItemIv;

  @NonNull
  public final AppCompatImageView widgetFlipClockSetBgItemSel;

  private WidgetFlipClockSetBgItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull AppCompatImageView widgetFlipClockSetBgItemIv,
      @NonNull AppCompatImageView widgetFlipClockSetBgItemSel) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.widgetFlipClockSetBgItemIv = widgetFlipClockSetBgItemIv;
    this.widgetFlipClockSetBgItemSel = widgetFlipClockSetBgItemSel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done below
    // with addView.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_bg_item, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetBgItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a failed lookup reports that exact view.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView cardview = (CardView) rootView;

      id = R.id.widget_flip_clock_set_bg_item_iv;
      AppCompatImageView widgetFlipClockSetBgItemIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetBgItemIv == null) {
        break missingId;
      }

      id = R.id.widget_flip_clock_set_bg_item_sel;
      // Searches the descendants of rootView; a null result jumps past the constructor to the
      // error.
      AppCompatImageView widgetFlipClockSetBgItemSel = ViewBindings.findChildViewById(rootView, id);
      if (widgetFlipClockSetBgItemSel == null) {
        break missingId;
      }

      return new WidgetFlipClockSetBgItemBinding((CardView) rootView, cardview, widgetFlipClockSetBgItemIv, widgetFlipClockSetBgItemSel);
    }
    // Runs only after a break: turns the id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
