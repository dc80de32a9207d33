/*
 * Declares the data binding for a header row showing one HarTestRecord: six text views found by
 * id, and the record held in mHeaderData. Writing the record and updating views is left to the
 * concrete subclass through setHeaderData. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the har_test_details_item_header layout, using
 * DataBindingUtil's default component when the caller gives none.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord;

public abstract class HarTestDetailsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv1;

  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv2;

  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv3;

  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv4;

  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv5;

  @NonNull
  public final AppCompatTextView harTestDetailsItemHeaderTv6;

  /**
   * Written by the subclass in setHeaderData; getHeaderData returns it and gives null until a
   * record has been set.
   */
  @Bindable
  protected HarTestRecord mHeaderData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the six views come from
   * the subclass's binding array.
   */
  protected HarTestDetailsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView harTestDetailsItemHeaderTv1, AppCompatTextView harTestDetailsItemHeaderTv2,
      AppCompatTextView harTestDetailsItemHeaderTv3, AppCompatTextView harTestDetailsItemHeaderTv4,
      AppCompatTextView harTestDetailsItemHeaderTv5, AppCompatTextView harTestDetailsItemHeaderTv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harTestDetailsItemHeaderTv1 = harTestDetailsItemHeaderTv1;
    this.harTestDetailsItemHeaderTv2 = harTestDetailsItemHeaderTv2;
    this.harTestDetailsItemHeaderTv3 = harTestDetailsItemHeaderTv3;
    this.harTestDetailsItemHeaderTv4 = harTestDetailsItemHeaderTv4;
    this.harTestDetailsItemHeaderTv5 = harTestDetailsItemHeaderTv5;
    this.harTestDetailsItemHeaderTv6 = harTestDetailsItemHeaderTv6;
  }

  public abstract void setHeaderData(@Nullable HarTestRecord headerData);

  @Nullable
  public HarTestRecord getHeaderData() {
    return mHeaderData;
  }

  @NonNull
  public static HarTestDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component so that the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HarTestDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<HarTestDetailsItemHeaderBinding>inflateInternal(inflater, R.layout.har_test_details_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HarTestDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<HarTestDetailsItemHeaderBinding>inflateInternal(inflater, R.layout.har_test_details_item_header, null, false, component);
  }

  public static HarTestDetailsItemHeaderBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HarTestDetailsItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from har_test_details_item_header, since bind looks
    // the binding up by that layout id.
    return (HarTestDetailsItemHeaderBinding)bind(component, view, R.layout.har_test_details_item_header);
  }
}
