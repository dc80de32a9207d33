/*
 * Describes one row of the test-details list: a single text view and a bindable HarTestItem. The
 * abstract setItemData lets the concrete binding mark itself dirty and schedule a rebind, while
 * getItemData returns the last stored item, null before any call. Rows are made by the static
 * inflate overloads, which inflate har_test_details_item, or by bind on a view already inflated
 * from it.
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
import cn.i4.mobile.hardware.data.room.entity.HarTestItem;

public abstract class HarTestDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView harAppcompattextview4;

  /**
   * The row's item, written by the concrete setItemData; the views show it only after the next
   * binding pass.
   */
  @Bindable
  protected HarTestItem mItemData;

  protected HarTestDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView harAppcompattextview4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harAppcompattextview4 = harAppcompattextview4;
  }

  /**
   * Passing null clears the row's item.
   */
  public abstract void setItemData(@Nullable HarTestItem itemData);

  @Nullable
  public HarTestItem getItemData() {
    return mItemData;
  }

  @NonNull
  public static HarTestDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component supplies custom binding adapter instances; the overloads without it pass the
    // default component.
    return ViewDataBinding.<HarTestDetailsItemBinding>inflateInternal(inflater, R.layout.har_test_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the row gets no layout parameters from a parent.
    return ViewDataBinding.<HarTestDetailsItemBinding>inflateInternal(inflater, R.layout.har_test_details_item, null, false, component);
  }

  public static HarTestDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from har_test_details_item, since the base bind
    // picks the binding class by that layout id.
    return (HarTestDetailsItemBinding)bind(component, view, R.layout.har_test_details_item);
  }
}
