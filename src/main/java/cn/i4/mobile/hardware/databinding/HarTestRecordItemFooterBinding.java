/*
 * Binds the footer row layout, a ConstraintLayout root that holds a single text view. Both inflate
 * overloads end in bind. bind fails fast with a NullPointerException naming the id when that text
 * view is absent, so a returned binding always has a non-null view.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.hardware.R;

public final class HarTestRecordItemFooterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView harTestRecordItemFooterTv;

  private HarTestRecordItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView harTestRecordItemFooterTv) {
    this.rootView = rootView;
    this.harTestRecordItemFooterTv = harTestRecordItemFooterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarTestRecordItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it uses no parent and never attaches, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarTestRecordItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflation rather than by the inflater. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.har_test_record_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarTestRecordItemFooterBinding bind(@NonNull View rootView) {
    int id = R.id.har_test_record_item_footer_tv;
    AppCompatTextView harTestRecordItemFooterTv = ViewBindings.findChildViewById(rootView, id);
    if (harTestRecordItemFooterTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new HarTestRecordItemFooterBinding((ConstraintLayout) rootView, harTestRecordItemFooterTv);
  }
}
