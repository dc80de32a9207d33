/*
 * Exposes the views of the scan screen's number-entry panel, and two bindable variables, the
 * ProxyClick handler and a HomeScanViewModel. The views are a PIN-style edit field, an image and
 * two text views under a constraint layout. The static inflate and bind methods pass the layout
 * resource to the data binding library, which returns a concrete subclass whose constructor fills
 * the final view fields. Callers supply both variables through the abstract setters, which the
 * subclass implements by writing the protected fields that the getters read back.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.view.edit.PinEntryEditText;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.home.viewmodel.HomeScanViewModel;

/**
 * DataBinding
 *
 */
public abstract class HomeIncludeScanNumberBinding extends ViewDataBinding {
  /**
   * Typed as the custom PinEntryEditText, so callers can use its own methods without a cast.
   */
  @NonNull
  public final PinEntryEditText homeScanEdit;

  @NonNull
  public final AppCompatImageView homeScanNext;

  @NonNull
  public final ConstraintLayout homeScanNumberCl;

  @NonNull
  public final AppCompatTextView homeScanNumberEdit;

  @NonNull
  public final AppCompatTextView homeScanNumberIp;

  /**
   * Null until setProxyClick runs; the getter returns it as is.
   */
  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  /**
   * View model bound to the panel; null until setData runs.
   */
  @Bindable
  protected HomeScanViewModel mData;

  /**
   * @param _bindingComponent  DataBindingComponent
   * @param _root              root view
   * @param _localFieldCount   int
   * @param homeScanEdit       PinEntryEditText
   * @param homeScanNext       AppCompatImageView
   * @param homeScanNumberCl   ConstraintLayout
   * @param homeScanNumberEdit AppCompatTextView
   * @param homeScanNumberIp   AppCompatTextView
   */
  protected HomeIncludeScanNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinEntryEditText homeScanEdit, AppCompatImageView homeScanNext,
      ConstraintLayout homeScanNumberCl, AppCompatTextView homeScanNumberEdit,
      AppCompatTextView homeScanNumberIp) {
    // The subclass sets how many observable fields it tracks through the third argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanEdit = homeScanEdit;
    this.homeScanNext = homeScanNext;
    this.homeScanNumberCl = homeScanNumberCl;
    this.homeScanNumberEdit = homeScanNumberEdit;
    this.homeScanNumberIp = homeScanNumberIp;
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
    // Returns the last handler passed to setProxyClick, or null.
    return mProxyClick;
  }

  /**
   * setData
   *
   * @param data data
   */
  public abstract void setData(@Nullable HomeScanViewModel data);

  /**
   * getData
   */
  @Nullable
  public HomeScanViewModel getData() {
    // Returns the last value passed to setData, possibly null.
    return mData;
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot bool
   */
  @NonNull
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeIncludeScanNumberBinding>inflateInternal(inflater, R.layout.home_include_scan_number, root, attachToRoot, component);
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   */
  @NonNull
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the one-argument overload chain above, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not resolved and nothing is
    // attached.
    return ViewDataBinding.<HomeIncludeScanNumberBinding>inflateInternal(inflater, R.layout.home_include_scan_number, null, false, component);
  }

  /**
   * bind
   *
   * @param view the root view of inflated layout
   */
  @NonNull
  public static HomeIncludeScanNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of this layout's binding.
    return (HomeIncludeScanNumberBinding)bind(component, view, R.layout.home_include_scan_number);
  }
}
