/*
 * Declares the binding for one row layout that shows an icon and a name. It exposes three
 * looked-up views and a bindable item, plus static factories that either inflate the layout or
 * attach to a view already inflated from it. The concrete subclass supplies setItem and does the
 * binding work, and getItem returns whatever was last set.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;

/**
 * Binding for R.layout.vapp_dialog_bottom_set_adapter: one action of the clone menu, icon and name.
 */
public abstract class VappDialogBottomSetAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vAppHomeDialogAdapterCl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppHomeDialogAdapterIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppHomeDialogAdapterName;

  /**
   * Assigned only through the subclass's setItem. Null is allowed, and the subclass then shows no
   * icon and no text.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem mItem;

  protected VappDialogBottomSetAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout vAppHomeDialogAdapterCl, androidx.appcompat.widget.AppCompatImageView vAppHomeDialogAdapterIcon, androidx.appcompat.widget.AppCompatTextView vAppHomeDialogAdapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppHomeDialogAdapterCl = vAppHomeDialogAdapterCl;
    this.vAppHomeDialogAdapterIcon = vAppHomeDialogAdapterIcon;
    this.vAppHomeDialogAdapterName = vAppHomeDialogAdapterName;
  }

  public abstract void setItem(@Nullable cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem item);

  @Nullable
  public cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the default DataBindingComponent held by DataBindingUtil. When attachToRoot is
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, typed as Object, is handed straight to inflateInternal along with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappDialogBottomSetAdapterBinding>inflateInternal(inflater, R.layout.vapp_dialog_bottom_set_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VappDialogBottomSetAdapterBinding>inflateInternal(inflater, R.layout.vapp_dialog_bottom_set_adapter, null, false, component);
  }

  /**
   * The view must be the root of vapp_dialog_bottom_set_adapter, because the overload below casts
   * the result to this binding type.
   */
  public static VappDialogBottomSetAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappDialogBottomSetAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappDialogBottomSetAdapterBinding)bind(component, view, R.layout.vapp_dialog_bottom_set_adapter);
  }
}
