/*
 * Declares the abstract binding for a list section header: one HarTestItemHead variable, plus
 * static factories that inflate har_test_item_head or attach to an existing view of it. Every
 * factory passes through to ViewDataBinding and uses the default component when none is given. The
 * subclass implements setItemData, so the header is observed and its name is rebound.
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
import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.data.room.entity.HarTestItemHead;

/**
 * Binding for the har_test_item_head layout. Section header of the test list (automatic / manual).
 */
public abstract class HarTestItemHeadBinding extends ViewDataBinding {
  /**
   * Read by getItemData. Assign it only through setItemData, so the head is observed and the row
   * rebinds.
   */
  @Bindable
  protected HarTestItemHead mItemData;

  /**
   * No typed views are exposed; the subclass keeps the header text view private.
   */
  protected HarTestItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable HarTestItemHead itemData);

  @Nullable
  public HarTestItemHead getItemData() {
    return mItemData;
  }

  /**
   * Inflates under parent and adds the root to it only when attachToParent is true.
   */
  @NonNull
  public static HarTestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HarTestItemHeadBinding>inflateInternal(inflater, R.layout.har_test_item_head, parent, attachToParent, component);
  }

  @NonNull
  public static HarTestItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarTestItemHeadBinding>inflateInternal(inflater, R.layout.har_test_item_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from har_test_item_head; the cast assumes the layout matches.
   */
  public static HarTestItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (HarTestItemHeadBinding)bind(component, view, R.layout.har_test_item_head);
  }
}
