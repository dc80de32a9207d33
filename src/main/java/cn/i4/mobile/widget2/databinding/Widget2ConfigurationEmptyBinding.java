/*
 * Wraps the widget2_configuration_empty layout, a ConstraintLayout holding one image view and two
 * text views, in a ViewBinding. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. The first one that is missing stops the lookup and is reported by name in a
 * NullPointerException. On success the views are stored in final fields and getRoot returns the
 * layout's root.
 */
package cn.i4.mobile.widget2.databinding;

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

import cn.i4.mobile.widget2.R;

public final class Widget2ConfigurationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView widget2Appcompatimageview3;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview26;

  @NonNull
  public final AppCompatTextView widget2ConfigurationEmptyAdd;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private Widget2ConfigurationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView widget2Appcompatimageview3,
      @NonNull AppCompatTextView widget2Appcompattextview26,
      @NonNull AppCompatTextView widget2ConfigurationEmptyAdd) {
    this.rootView = rootView;
    this.widget2Appcompatimageview3 = widget2Appcompatimageview3;
    this.widget2Appcompattextview26 = widget2Appcompattextview26;
    this.widget2ConfigurationEmptyAdd = widget2ConfigurationEmptyAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget2ConfigurationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2ConfigurationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, then attaches by hand; attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.widget2_configuration_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2ConfigurationEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.widget2_appcompatimageview3;
      AppCompatImageView widget2Appcompatimageview3 = ViewBindings.findChildViewById(rootView, id);
      if (widget2Appcompatimageview3 == null) {
        break missingId;
      }

      id = R.id.widget2_appcompattextview26;
      AppCompatTextView widget2Appcompattextview26 = ViewBindings.findChildViewById(rootView, id);
      if (widget2Appcompattextview26 == null) {
        break missingId;
      }

      id = R.id.widget2_configuration_empty_add;
      AppCompatTextView widget2ConfigurationEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (widget2ConfigurationEmptyAdd == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new Widget2ConfigurationEmptyBinding((ConstraintLayout) rootView,
          widget2Appcompatimageview3, widget2Appcompattextview26, widget2ConfigurationEmptyAdd);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
