/*
 * Typed binding for home_activity_scan_connect, exposing three nested include bindings, a back
 * image view and a ViewPager. It carries two bindable variables: a click proxy from
 * HomeScanConnectActivity and a HomeScanViewModel. The setters are abstract so the concrete
 * subclass can record which variable changed and schedule a rebind, while the getters return the
 * stored fields directly. The static inflate and bind factories pass this layout id, with the
 * default component, to ViewDataBinding's internal routines.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.home.viewmodel.HomeScanViewModel;

public abstract class HomeActivityScanConnectBinding extends ViewDataBinding {
  @NonNull
  public final HomeIncludeScanBottomBinding homeIncludeScanBottom;

  @NonNull
  public final HomeIncludeScanNumberBinding homeIncludeScanNumber;

  @NonNull
  public final HomeIncludeScanningBinding homeIncludeScanning;

  @NonNull
  public final AppCompatImageView homeScanBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setProxyClick runs; the subclass forwards it to two of the included bindings during
   * a binding pass.
   */
  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  /**
   * Null until setData runs; during a binding pass it is handed to the scan-number include.
   */
  @Bindable
  protected HomeScanViewModel mData;

  /**
   * The includes are stored as binding objects rather than views, so their own variables can be
   * set through them.
   */
  protected HomeActivityScanConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeIncludeScanBottomBinding homeIncludeScanBottom,
      HomeIncludeScanNumberBinding homeIncludeScanNumber,
      HomeIncludeScanningBinding homeIncludeScanning, AppCompatImageView homeScanBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIncludeScanBottom = homeIncludeScanBottom;
    this.homeIncludeScanNumber = homeIncludeScanNumber;
    this.homeIncludeScanning = homeIncludeScanning;
    this.homeScanBack = homeScanBack;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views see it only
   * after the next binding pass, not during this call.
   */
  public abstract void setProxyClick(@Nullable HomeScanConnectActivity.ProxyClick proxyClick);

  @Nullable
  public HomeScanConnectActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setData(@Nullable HomeScanViewModel data);

  @Nullable
  public HomeScanViewModel getData() {
    return mData;
  }

  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root is used only
    // as the intended parent.
    return ViewDataBinding.<HomeActivityScanConnectBinding>inflateInternal(inflater, R.layout.home_activity_scan_connect, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<HomeActivityScanConnectBinding>inflateInternal(inflater, R.layout.home_activity_scan_connect, null, false, component);
  }

  @NonNull
  public static HomeActivityScanConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityScanConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_activity_scan_connect, the layout id passed to
    // the base bind.
    return (HomeActivityScanConnectBinding)bind(component, view, R.layout.home_activity_scan_connect);
  }
}
