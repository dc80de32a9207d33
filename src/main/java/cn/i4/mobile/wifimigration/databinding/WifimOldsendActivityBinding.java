/*
 * Declares the typed handle for the wifim_oldsend_activity layout. It holds five final view fields
 * (a CardView, an ImageView, the included header binding, a plain View and a RecyclerView) and
 * three bindable variables: the view model, the file-selection adapter and a click proxy. The
 * setters are abstract, so the concrete subclass decides which dirty bits each assignment raises
 * before it schedules a rebind. The getters only read back the protected fields. Every inflate and
 * bind overload passes this same layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity;
import cn.i4.mobile.wifimigration.ui.adapter.WifiOldSendSelectFileAdapter;
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel;

public abstract class WifimOldsendActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView wifimConstraintlayout3;

  @NonNull
  public final ImageView wifimImageview3;

  /**
   * This is the header layout's own binding, not a raw view; the subclass registers it as a
   * contained binding so it rebinds along with this one.
   */
  @NonNull
  public final WifimOldsendHeardBinding wifimInclude2;

  @NonNull
  public final View wifimOldsendInclude;

  @NonNull
  public final RecyclerView wifimRv;

  @Bindable
  protected WifiOldSendViewModel mWifiOldSendViewModel;

  @Bindable
  protected WifiOldSendSelectFileAdapter mWifiOldSendSelectFileAdapter;

  @Bindable
  protected WifimigrationOldSendActivity.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed sources; the
   * subclass passes 3.
   */
  protected WifimOldsendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView wifimConstraintlayout3, ImageView wifimImageview3,
      WifimOldsendHeardBinding wifimInclude2, View wifimOldsendInclude, RecyclerView wifimRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimConstraintlayout3 = wifimConstraintlayout3;
    this.wifimImageview3 = wifimImageview3;
    this.wifimInclude2 = wifimInclude2;
    this.wifimOldsendInclude = wifimOldsendInclude;
    this.wifimRv = wifimRv;
  }

  /**
   * Implementations store the value, raise its dirty bit and request a rebind, so the views change
   * on the next bindings pass rather than inside this call.
   */
  public abstract void setWifiOldSendViewModel(
      @Nullable WifiOldSendViewModel wifiOldSendViewModel);

  @Nullable
  public WifiOldSendViewModel getWifiOldSendViewModel() {
    return mWifiOldSendViewModel;
  }

  public abstract void setWifiOldSendSelectFileAdapter(
      @Nullable WifiOldSendSelectFileAdapter wifiOldSendSelectFileAdapter);

  @Nullable
  public WifiOldSendSelectFileAdapter getWifiOldSendSelectFileAdapter() {
    return mWifiOldSendSelectFileAdapter;
  }

  public abstract void setClick(@Nullable WifimigrationOldSendActivity.ProxyClick click);

  @Nullable
  public WifimigrationOldSendActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WifimOldsendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WifimOldsendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<WifimOldsendActivityBinding>inflateInternal(inflater, R.layout.wifim_oldsend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimOldsendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WifimOldsendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<WifimOldsendActivityBinding>inflateInternal(inflater, R.layout.wifim_oldsend_activity, null, false, component);
  }

  public static WifimOldsendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WifimOldsendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the ViewDataBinding that is returned
    // for this layout id.
    return (WifimOldsendActivityBinding)bind(component, view, R.layout.wifim_oldsend_activity);
  }
}
