/*
 * Exposes the views of the live scanning area, a camera PreviewView and a ViewfinderView overlay
 * inside a constraint layout, plus a bindable ProxyClick handler. The static inflate and bind
 * methods pass the layout resource to the data binding library, which returns a concrete subclass
 * that fills these fields in its constructor. setProxyClick is left to the subclass, which stores
 * the handler in the protected field that getProxyClick returns.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;

import com.king.zxing.ViewfinderView;

/**
 * DataBinding
 *
 */
public abstract class HomeIncludeScanningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeScanBottom;

  @NonNull
  public final PreviewView previewView;

  /**
   * Overlay type from the ZXing scanning library, typed so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Null until setProxyClick runs.
   */
  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  /**
   * @param _bindingComponent  DataBindingComponent
   * @param _root              root view
   * @param _localFieldCount   int
   * @param homeScanBottom     ConstraintLayout
   * @param previewView        PreviewView
   * @param viewfinderView     ViewfinderView
   */
  protected HomeIncludeScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeScanBottom, PreviewView previewView,
      ViewfinderView viewfinderView) {
    // The fields are final and set here once, so they stay valid for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanBottom = homeScanBottom;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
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
    // Returns the stored handler, or null if none was set.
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
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, only layout parameters are
    // taken from it.
    return ViewDataBinding.<HomeIncludeScanningBinding>inflateInternal(inflater, R.layout.home_include_scanning, root, attachToRoot, component);
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   */
  @NonNull
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved and the view stays unattached.
    return ViewDataBinding.<HomeIncludeScanningBinding>inflateInternal(inflater, R.layout.home_include_scanning, null, false, component);
  }

  /**
   * bind
   *
   * @param view the root view of inflated layout
   */
  @NonNull
  public static HomeIncludeScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout's binding.
    return (HomeIncludeScanningBinding)bind(component, view, R.layout.home_include_scanning);
  }
}
