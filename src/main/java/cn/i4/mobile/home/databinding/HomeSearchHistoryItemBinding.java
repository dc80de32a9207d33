/*
 * Declares the binding for the home_search_history_item layout around a single bindable
 * SearchHistoryEntity, leaving setItemData to the concrete subclass. Its static inflate and bind
 * factories all end in ViewDataBinding calls with R.layout.home_search_history_item. The overloads
 * without a component argument pass DataBindingUtil's default component, while those taking one
 * are deprecated.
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
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity;

import cn.i4.mobile.home.R;

/**
 * Binding for home_search_history_item: one search word chip of the history or hot-search list.
 */
public abstract class HomeSearchHistoryItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItemData and returned unchanged by getItemData; null means no
   * entity is bound.
   */
  @Bindable
  protected SearchHistoryEntity mItemData;

  protected HomeSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setItemData(@Nullable SearchHistoryEntity itemData);

  @Nullable
  public SearchHistoryEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchHistoryItemBinding>inflateInternal(inflater, R.layout.home_search_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<HomeSearchHistoryItemBinding>inflateInternal(inflater, R.layout.home_search_history_item, null, false, component);
  }

  @NonNull
  public static HomeSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_search_history_item layout; the result is cast to this
    // type.
    return (HomeSearchHistoryItemBinding)bind(component, view, R.layout.home_search_history_item);
  }
}
