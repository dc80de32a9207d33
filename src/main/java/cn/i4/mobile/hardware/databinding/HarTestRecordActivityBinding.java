/*
 * Declares the binding for the test record screen. It has the include and the record RecyclerView
 * as typed views, and two variables: the HarTestRecordViewModel and the HarTestRecordAdapter. The
 * subclass implements both setters, each of which stores its field, marks a dirty bit and requests
 * a rebind; the getters only read the fields back. Static factories inflate
 * har_test_record_activity or wrap an existing view, using the default component when none is
 * given.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.ui.adapter.HarTestRecordAdapter;
import cn.i4.mobile.hardware.viewmodel.HarTestRecordViewModel;

/**
 * Binding for the har_test_record_activity layout. Test records: the list of saved HarTestRecord rows.
 */
public abstract class HarTestRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final View harTestRecordInclude;

  @NonNull
  public final RecyclerView harTestRecordRv;

  /**
   * Supplies the LiveData list of records. Set it through setViewModel so the list is re-read.
   */
  @Bindable
  protected HarTestRecordViewModel mViewModel;

  /**
   * The adapter the record list is bound with. Changing it through setAdapter rebinds the list
   * with the same data.
   */
  @Bindable
  protected HarTestRecordAdapter mAdapter;

  /**
   * The subclass passes a _localFieldCount of one, for the view model's records LiveData.
   */
  protected HarTestRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View harTestRecordInclude,
      RecyclerView harTestRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harTestRecordInclude = harTestRecordInclude;
    this.harTestRecordRv = harTestRecordRv;
  }

  public abstract void setViewModel(@Nullable HarTestRecordViewModel viewModel);

  @Nullable
  public HarTestRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable HarTestRecordAdapter adapter);

  @Nullable
  public HarTestRecordAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates under parent and attaches only when attachToParent is true.
   */
  @NonNull
  public static HarTestRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HarTestRecordActivityBinding>inflateInternal(inflater, R.layout.har_test_record_activity, parent, attachToParent, component);
  }

  @NonNull
  public static HarTestRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarTestRecordActivityBinding>inflateInternal(inflater, R.layout.har_test_record_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from har_test_record_activity; the cast assumes it matches.
   */
  public static HarTestRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HarTestRecordActivityBinding)bind(component, view, R.layout.har_test_record_activity);
  }
}
