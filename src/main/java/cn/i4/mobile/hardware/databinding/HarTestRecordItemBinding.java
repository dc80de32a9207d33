/*
 * Wraps an inflated record-item layout whose root is a ShadowLayout and exposes its image view and
 * two text views as fields. Both inflate overloads end in bind. bind looks up each child by id and
 * either returns a binding with every view set or throws, naming the first id it could not find,
 * so a returned instance never holds a null view.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.hardware.R;

import com.lihang.ShadowLayout;

public final class HarTestRecordItemBinding implements ViewBinding {

  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView harTestRecordItemIv;

  @NonNull
  public final AppCompatTextView harTestRecordItemTv1;

  @NonNull
  public final AppCompatTextView harTestRecordItemTv2;

  private HarTestRecordItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView harTestRecordItemIv,
      @NonNull AppCompatTextView harTestRecordItemTv1,
      @NonNull AppCompatTextView harTestRecordItemTv2) {
    this.rootView = rootView;
    this.harTestRecordItemIv = harTestRecordItemIv;
    this.harTestRecordItemTv1 = harTestRecordItemTv1;
    this.harTestRecordItemTv2 = harTestRecordItemTv2;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarTestRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand, so bind
    // receives the same root in both cases. The parent still supplies layout params. If
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.har_test_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarTestRecordItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id still held in "id".
    int id;
    missingId: {
      id = R.id.har_test_record_item_iv;
      AppCompatImageView harTestRecordItemIv = ViewBindings.findChildViewById(rootView, id);
      if (harTestRecordItemIv == null) {
        break missingId;
      }

      id = R.id.har_test_record_item_tv1;
      AppCompatTextView harTestRecordItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (harTestRecordItemTv1 == null) {
        break missingId;
      }

      id = R.id.har_test_record_item_tv2;
      AppCompatTextView harTestRecordItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (harTestRecordItemTv2 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new HarTestRecordItemBinding((ShadowLayout) rootView, harTestRecordItemIv,
          harTestRecordItemTv1, harTestRecordItemTv2);
    }
    // Reached only through a break. For example, if tv2 is absent, id still holds
    // R.id.har_test_record_item_tv2, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
