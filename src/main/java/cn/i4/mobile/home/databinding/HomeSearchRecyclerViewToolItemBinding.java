/*
 * Abstract binding for one row of the search tool list. It holds an image view and two text views,
 * plus two bindable variables: a HomeToolsBean and a Resources object. The static inflate and bind
 * methods either create a binding for R.layout.home_search_recycler_view_tool_item or attach one
 * to an inflated view. A concrete subclass implements the two setters.
 */
package cn.i4.mobile.home.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;
import cn.i4.mobile.home.R;

public abstract class HomeSearchRecyclerViewToolItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeAppcompatimageview3;

  @NonNull
  public final TextView homeTextview2;

  @NonNull
  public final TextView homeTextview3;

  /**
   * Bean shown by the row; null until setItemData is called.
   */
  @Bindable
  protected HomeToolsBean mItemData;

  /**
   * The caller supplies the Resources as a variable rather than the binding reading them from its
   * views; getResources returns this field and is null until setResources is called.
   */
  @Bindable
  protected Resources mResources;

  /**
   * The three views arrive already located; _localFieldCount reserves observable slots in the base
   * class.
   */
  protected HomeSearchRecyclerViewToolItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeAppcompatimageview3, TextView homeTextview2,
      TextView homeTextview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompatimageview3 = homeAppcompatimageview3;
    this.homeTextview2 = homeTextview2;
    this.homeTextview3 = homeTextview3;
  }

  public abstract void setItemData(@Nullable HomeToolsBean itemData);

  @Nullable
  public HomeToolsBean getItemData() {
    return mItemData;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<HomeSearchRecyclerViewToolItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_tool_item, null, false, component);
  }

  public static HomeSearchRecyclerViewToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an inflated view of this layout and casts it to this type.
    return (HomeSearchRecyclerViewToolItemBinding)bind(component, view, R.layout.home_search_recycler_view_tool_item);
  }
}
