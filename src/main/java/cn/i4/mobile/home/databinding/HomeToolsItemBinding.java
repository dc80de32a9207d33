/*
 * Declares the binding for one tool cell. It exposes the icon AppCompatImageView and the
 * ConstraintLayout root as fields. It holds two bindable variables: a HomeToolsBean and the
 * Resources used to turn the bean's icon id into a drawable. Every inflate and bind overload
 * routes to R.layout.home_tools_item and uses DataBindingUtil's default component when none is
 * given.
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
import android.content.res.Resources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;

import cn.i4.mobile.home.R;

/**
 * Binding for home_tools_item: one entry of the home page's "all tools" grid.
 */
public abstract class HomeToolsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeToolsItemIv;

  /**
   * This is the root of the layout, which the subclass takes from index 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout homeToolsItemCl;

  /**
   * The bean supplies the title text and the icon resource id.
   */
  @Bindable
  protected HomeToolsBean mItemData;

  /**
   * Resources comes in as a variable, so the icon stays empty until the caller sets it. The
   * subclass binds a null drawable while this field is null.
   */
  @Bindable
  protected Resources mResources;

  /**
   * The constructor only stores the two views already located, and binding starts later.
   */
  protected HomeToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeToolsItemIv,
      ConstraintLayout homeToolsItemCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeToolsItemIv = homeToolsItemIv;
    this.homeToolsItemCl = homeToolsItemCl;
  }

  public abstract void setItemData(@Nullable HomeToolsBean itemData);

  @Nullable
  public HomeToolsBean getItemData() {
    return mItemData;
  }

  /**
   * Both setItemData and this setter must run before the icon appears. Their order does not
   * matter, because each only sets a dirty bit and the drawable is resolved at bind time.
   */
  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the cell.
   */
  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsItemBinding>inflateInternal(inflater, R.layout.home_tools_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeToolsItemBinding>inflateInternal(inflater, R.layout.home_tools_item, null, false, component);
  }

  @NonNull
  public static HomeToolsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view should be the root of an inflated home_tools_item.
   */
  @Deprecated
  @NonNull
  public static HomeToolsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeToolsItemBinding)bind(component, view, R.layout.home_tools_item);
  }
}
