/*
 * Exposes the views of the scan screen's bottom bar, two clickable rows each holding an image, and
 * the ProxyClick handler those rows use. The static inflate and bind methods pass this layout
 * resource to the data binding library, which returns an instance of a concrete subclass. That
 * subclass's constructor passes the located views up into the final fields here. Callers then
 * supply the handler through setProxyClick, which the subclass implements by writing mProxyClick,
 * and getProxyClick reads that field back.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;

/**
 * DataBinding
 *
 */
public abstract class HomeIncludeScanBottomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so holders may keep the reference for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout homeScanBottom;

  @NonNull
  public final AppCompatImageView homeScanCode;

  @NonNull
  public final LinearLayoutCompat homeScanCodeLl;

  @NonNull
  public final AppCompatImageView homeScanNumber;

  @NonNull
  public final LinearLayoutCompat homeScanNumberLl;

  /**
   * Handler for both rows; null until setProxyClick runs, and protected so the subclass setter can
   * write it.
   */
  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  /**
   * @param _bindingComponent  DataBindingComponent
   * @param _root              root view
   * @param _localFieldCount   int
   * @param homeScanBottom     ConstraintLayout
   * @param homeScanCode       AppCompatImageView
   * @param homeScanCodeLl     LinearLayoutCompat
   * @param homeScanNumber     AppCompatImageView
   * @param homeScanNumberLl   LinearLayoutCompat
   */
  protected HomeIncludeScanBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout homeScanBottom, AppCompatImageView homeScanCode,
      LinearLayoutCompat homeScanCodeLl, AppCompatImageView homeScanNumber,
      LinearLayoutCompat homeScanNumberLl) {
    // The third argument is the number of observable fields the binding tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanBottom = homeScanBottom;
    this.homeScanCode = homeScanCode;
    this.homeScanCodeLl = homeScanCodeLl;
    this.homeScanNumber = homeScanNumber;
    this.homeScanNumberLl = homeScanNumberLl;
  }

  /**
   * setProxyClick
   *
   * @param proxyClick proxyClick
   */
  public abstract void setProxyClick(@Nullable HomeScanConnectActivity.ProxyClick proxyClick);

  /**
   * getProxyClick
   */
  @Nullable
  public HomeScanConnectActivity.ProxyClick getProxyClick() {
    // Returns whatever the last setProxyClick stored, possibly null.
    return mProxyClick;
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot bool
   */
  @NonNull
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which may be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeIncludeScanBottomBinding>inflateInternal(inflater, R.layout.home_include_scan_bottom, root, attachToRoot, component);
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   */
  @NonNull
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against any
    // container and the view is left unattached.
    return ViewDataBinding.<HomeIncludeScanBottomBinding>inflateInternal(inflater, R.layout.home_include_scan_bottom, null, false, component);
  }

  /**
   * bind
   *
   * @param view the root view of inflated layout
   */
  @NonNull
  public static HomeIncludeScanBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; a view from another layout
    // yields a different binding type and the cast fails.
    return (HomeIncludeScanBottomBinding)bind(component, view, R.layout.home_include_scan_bottom);
  }
}
