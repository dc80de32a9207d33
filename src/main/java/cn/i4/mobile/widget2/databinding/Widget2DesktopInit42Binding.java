/*
 * Wraps the widget2_desktop_init_4_2 layout, a RelativeLayout with a single ImageView, in a
 * ViewBinding. inflate builds the view tree and hands it to bind. bind looks up the image view by
 * id and either returns a binding or throws a NullPointerException naming the missing id.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget2.R;

public final class Widget2DesktopInit42Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetDesktopClockRoot;

  private Widget2DesktopInit42Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetDesktopClockRoot) {
    this.rootView = rootView;
    this.widgetDesktopClockRoot = widgetDesktopClockRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget2DesktopInit42Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2DesktopInit42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget2_desktop_init_4_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2DesktopInit42Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The view found under this id must be an ImageView.
      id = R.id.widget_desktop_clock_root;
      ImageView widgetDesktopClockRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesktopClockRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new Widget2DesktopInit42Binding((RelativeLayout) rootView, widgetDesktopClockRoot);
    }
    // Puts the resource name of the failed id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
