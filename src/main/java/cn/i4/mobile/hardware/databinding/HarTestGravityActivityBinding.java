/*
 * Wraps the har_test_gravity_activity layout in a view binding: a ConstraintLayout root and one
 * child, har_include3, looked up by id at bind time. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves only when asked, and pass the result to bind.
 * bind throws NullPointerException naming the id when the child is absent.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.hardware.R;

public final class HarTestGravityActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View harInclude3;

  private HarTestGravityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View harInclude3) {
    this.rootView = rootView;
    this.harInclude3 = harInclude3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarTestGravityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarTestGravityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.har_test_gravity_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarTestGravityActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.har_include3;
      View harInclude3 = ViewBindings.findChildViewById(rootView, id);
      if (harInclude3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new HarTestGravityActivityBinding((ConstraintLayout) rootView, harInclude3);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
