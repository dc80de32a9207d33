/*
 * Declares the binding for one app row. It holds the row's radio button, icon and root
 * ConstraintLayout as final fields and keeps the bound ApplicationBean in mItemData. setItemData
 * is abstract, left to a subclass that pushes the bean into the views. The static inflate and bind
 * methods create or attach a binding for R.layout.wifim_select_app_fragment_item; the overloads
 * without a component use DataBindingUtil's default component.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean;
import cn.i4.mobile.wifimigration.R;

public abstract class WifimSelectAppFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatImageView wifimAppcompatimageview4;

  @NonNull
  public final ConstraintLayout wifimSelectAppFragmentItemCl;

  /**
   * Returned as is by getItemData, so that getter yields null until an item has been set.
   */
  @Bindable
  protected ApplicationBean mItemData;

  protected WifimSelectAppFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton radioCheck, AppCompatImageView wifimAppcompatimageview4,
      ConstraintLayout wifimSelectAppFragmentItemCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCheck = radioCheck;
    this.wifimAppcompatimageview4 = wifimAppcompatimageview4;
    this.wifimSelectAppFragmentItemCl = wifimSelectAppFragmentItemCl;
  }

  public abstract void setItemData(@Nullable ApplicationBean itemData);

  @Nullable
  public ApplicationBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static WifimSelectAppFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null parent, the parent only supplies layout params, and
    // the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectAppFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimSelectAppFragmentItemBinding>inflateInternal(inflater, R.layout.wifim_select_app_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static WifimSelectAppFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectAppFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until the caller adds it to a parent.
    return ViewDataBinding.<WifimSelectAppFragmentItemBinding>inflateInternal(inflater, R.layout.wifim_select_app_fragment_item, null, false, component);
  }

  public static WifimSelectAppFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSelectAppFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes the
    // view tree was inflated from this same layout.
    return (WifimSelectAppFragmentItemBinding) ViewDataBinding.bind(component, view, R.layout.wifim_select_app_fragment_item);
  }
}
