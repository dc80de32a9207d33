/*
 * Inflates or wraps the widget_flip_clock_set_bg_head layout as a view binding and resolves its
 * two child views by id. It fails fast when either view is missing. inflate always inflates
 * without attaching, then adds the root to the parent by hand when asked. Both paths end in bind,
 * which does the lookup and builds the instance.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.flipclock.R;

public final class WidgetFlipClockSetBgHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the view passed in.
   */
  @NonNull
  public final ConstraintLayout heard;

  @NonNull
  public final AppCompatImageView widgetAppcompattextview;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview2;

  private WidgetFlipClockSetBgHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heard, @NonNull AppCompatImageView widgetAppcompattextview,
      @NonNull AppCompatTextView widgetAppcompattextview2) {
    this.rootView = rootView;
    this.heard = heard;
    this.widgetAppcompattextview = widgetAppcompattextview;
    this.widgetAppcompattextview2 = widgetAppcompattextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and the value returned
    // stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.widget_flip_clock_set_bg_head, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlipClockSetBgHeadBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error after the labelled block names the view that was
    // absent.
    int id;
    missingId: {
      // The root itself is this view; a root of any other type throws ClassCastException here.
      ConstraintLayout heard = (ConstraintLayout) rootView;

      id = R.id.widget_appcompattextview;
      // Searches the descendants of rootView for this id; null means the layout lacks it.
      AppCompatImageView widgetAppcompattextview = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppcompattextview == null) {
        break missingId;
      }

      id = R.id.widget_appcompattextview2;
      AppCompatTextView widgetAppcompattextview2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppcompattextview2 == null) {
        break missingId;
      }

      return new WidgetFlipClockSetBgHeadBinding((ConstraintLayout) rootView, heard,
          widgetAppcompattextview, widgetAppcompattextview2);
    }
    // Reached only through break: converts the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
