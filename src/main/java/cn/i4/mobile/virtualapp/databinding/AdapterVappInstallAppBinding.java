/*
 * Declares the view references and the single bindable item for a row of the installed-app list,
 * plus static helpers that inflate the row or attach to one already inflated. The five view fields
 * are fixed once in the constructor. mAppItem is stored here and written through the abstract
 * setAppItem, which a subclass implements to push the item into the views.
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
 * Binding for R.layout.adapter_vapp_install_app: one installed app, or a letter header row.
 */
public abstract class AdapterVappInstallAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vAppInstallAdapterCl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppInstallAdapterGo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppInstallAdapterIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppInstallAdapterName;

  @NonNull
  public final com.lihang.ShadowLayout vAppInstallAdapterSl;

  /**
   * Returned as-is by getAppItem; null until setAppItem is called.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.data.models.InstallVappItem mAppItem;

  /**
   * localFieldCount goes straight to the base class and tells it how many observable fields the
   * subclass registers.
   */
  protected AdapterVappInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout vAppInstallAdapterCl, androidx.appcompat.widget.AppCompatImageView vAppInstallAdapterGo, androidx.appcompat.widget.AppCompatImageView vAppInstallAdapterIcon, androidx.appcompat.widget.AppCompatTextView vAppInstallAdapterName, com.lihang.ShadowLayout vAppInstallAdapterSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppInstallAdapterCl = vAppInstallAdapterCl;
    this.vAppInstallAdapterGo = vAppInstallAdapterGo;
    this.vAppInstallAdapterIcon = vAppInstallAdapterIcon;
    this.vAppInstallAdapterName = vAppInstallAdapterName;
    this.vAppInstallAdapterSl = vAppInstallAdapterSl;
  }

  public abstract void setAppItem(@Nullable cn.i4.mobile.virtualapp.data.models.InstallVappItem appItem);

  @Nullable
  public cn.i4.mobile.virtualapp.data.models.InstallVappItem getAppItem() {
    return mAppItem;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, so the row gets the parent's
   * layout params while the adapter adds the row itself.
   */
  @NonNull
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVappInstallAppBinding>inflateInternal(inflater, R.layout.adapter_vapp_install_app, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML layout params on the row root are not applied to any
   * container.
   */
  @NonNull
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVappInstallAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterVappInstallAppBinding>inflateInternal(inflater, R.layout.adapter_vapp_install_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.adapter_vapp_install_app, for example a recycled
   * holder's item view.
   */
  public static AdapterVappInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVappInstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVappInstallAppBinding)bind(component, view, R.layout.adapter_vapp_install_app);
  }
}
