/*
 * Typed binding for home_adapter_used_tools, a row layout holding an image view inside a
 * ConstraintLayout. It has two bindable variables: a HomeToolsBean describing the row and a
 * Resources object. The setters are abstract so a concrete class can mark each variable dirty and
 * rebind, while the getters return the stored fields. The static factories inflate or bind the
 * layout through ViewDataBinding, using the default component when none is given.
 */
package cn.i4.mobile.home.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;
import cn.i4.mobile.home.R;

public abstract class HomeAdapterUsedToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeAdIc;

  @NonNull
  public final ConstraintLayout homeToolsItemCl;

  /**
   * Null until setItemData is called; the row's views reflect a new bean only after the following
   * binding pass.
   */
  @Bindable
  protected HomeToolsBean mItemData;

  /**
   * Returned as-is by getResources below; it stays null until setResources is called.
   */
  @Bindable
  protected Resources mResources;

  /**
   * Only stores the two views that the subclass casts from its mapped slots; the variables start
   * out null.
   */
  protected HomeAdapterUsedToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeAdIc, ConstraintLayout homeToolsItemCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAdIc = homeAdIc;
    this.homeToolsItemCl = homeToolsItemCl;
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
  public static HomeAdapterUsedToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row's layout params be resolved against
    // that parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterUsedToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterUsedToolsBinding>inflateInternal(inflater, R.layout.home_adapter_used_tools, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterUsedToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterUsedToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the row's root are not resolved against any
    // container.
    return ViewDataBinding.<HomeAdapterUsedToolsBinding>inflateInternal(inflater, R.layout.home_adapter_used_tools, null, false, component);
  }

  @NonNull
  public static HomeAdapterUsedToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterUsedToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_adapter_used_tools, the layout id handed to the
    // base bind.
    return (HomeAdapterUsedToolsBinding)bind(component, view, R.layout.home_adapter_used_tools);
  }
}
