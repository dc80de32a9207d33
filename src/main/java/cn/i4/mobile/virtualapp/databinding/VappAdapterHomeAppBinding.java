/*
 * Ties one row view of the vapp_adapter_home_app layout to an InstallVappItem. The static inflate
 * and bind methods build or attach an instance for that layout, and the public final fields give
 * direct access to its views. A caller passes the item through setInstallItem, which a subclass
 * must supply. Reading it back goes through getInstallItem.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.models.InstallVappItem;

import com.lihang.ShadowLayout;

/**
 * Each public final view field is filled once by the constructor and never reassigned, so holders
 * can cache the binding and reach views without lookups.
 */
public abstract class VappAdapterHomeAppBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout homeShadowLayout;

  @NonNull
  public final AppCompatTextView vAppHomeAddress;

  @NonNull
  public final AppCompatImageView vAppHomeIc;

  @NonNull
  public final AppCompatImageView vAppHomeIcon;

  @NonNull
  public final AppCompatImageView vAppHomeLocationIc;

  @NonNull
  public final AppCompatImageView vAppHomeLocationItem;

  @NonNull
  public final AppCompatTextView vAppHomeState;

  @NonNull
  public final View vAppHomeV;

  /**
   * Holds the item last passed to setInstallItem, or null before any call; getInstallItem returns
   * it unchanged.
   */
  @Bindable
  protected InstallVappItem mInstallItem;

  protected VappAdapterHomeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout homeShadowLayout, AppCompatTextView vAppHomeAddress,
      AppCompatImageView vAppHomeIc, AppCompatImageView vAppHomeIcon,
      AppCompatImageView vAppHomeLocationIc, AppCompatImageView vAppHomeLocationItem,
      AppCompatTextView vAppHomeState, View vAppHomeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShadowLayout = homeShadowLayout;
    this.vAppHomeAddress = vAppHomeAddress;
    this.vAppHomeIc = vAppHomeIc;
    this.vAppHomeIcon = vAppHomeIcon;
    this.vAppHomeLocationIc = vAppHomeLocationIc;
    this.vAppHomeLocationItem = vAppHomeLocationItem;
    this.vAppHomeState = vAppHomeState;
    this.vAppHomeV = vAppHomeV;
  }

  /**
   * Implementations store the item and schedule the views to be refreshed from it; null is allowed
   * and clears the bound values.
   */
  public abstract void setInstallItem(@Nullable InstallVappItem installItem);

  @Nullable
  public InstallVappItem getInstallItem() {
    return mInstallItem;
  }

  /**
   * Passes the layout id with the caller's component; when attachToRoot is true the inflated view
   * is added to root.
   */
  @Deprecated
  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterHomeAppBinding>inflateInternal(inflater, R.layout.vapp_adapter_home_app, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form but uses the process-wide default component from
   * DataBindingUtil.
   */
  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied and the view is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappAdapterHomeAppBinding>inflateInternal(inflater, R.layout.vapp_adapter_home_app, null, false, component);
  }

  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from vapp_adapter_home_app; the cast assumes the view comes from
   * that layout.
   */
  @Deprecated
  @NonNull
  public static VappAdapterHomeAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappAdapterHomeAppBinding)bind(component, view, R.layout.vapp_adapter_home_app);
  }

  @NonNull
  public static VappAdapterHomeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
