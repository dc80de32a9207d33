/*
 * Declares the binding for a one-row related-word layout whose only bound variable is a String. No
 * view fields are declared, because the text view is held privately by the subclass. All inflate
 * and bind overloads use R.layout.home_text_related_item and default to DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;

/**
 * Binding for home_text_related_item: one related word shown while typing in the search box.
 */
public abstract class HomeTextRelatedItemBinding extends ViewDataBinding {
  /**
   * This is a plain String and not an observable, so a new word shows only when it is passed
   * through setItemData.
   */
  @Bindable
  protected String mItemData;

  /**
   * No views are passed up, because the layout exposes none by id.
   */
  protected HomeTextRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * The getter below returns the last string set, or null if none was set.
   */
  public abstract void setItemData(@Nullable String itemData);

  @Nullable
  public String getItemData() {
    return mItemData;
  }

  @NonNull
  public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTextRelatedItemBinding>inflateInternal(inflater, R.layout.home_text_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<HomeTextRelatedItemBinding>inflateInternal(inflater, R.layout.home_text_related_item, null, false, component);
  }

  @NonNull
  public static HomeTextRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated home_text_related_item, since the layout id is fixed.
   */
  @Deprecated
  @NonNull
  public static HomeTextRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTextRelatedItemBinding)bind(component, view, R.layout.home_text_related_item);
  }
}
