/*
 * Declares the typed view holder for the wifim_send_data_activity layout. It exposes the layout's
 * card, image, included header binding, placeholder view and list as final fields, and keeps three
 * bindable variables: the list adapter, the WifiScanCodeViewModel and the ProxyClick. Their
 * setters are abstract, so a subclass decides how each assignment turns into a view refresh.
 * Callers get an instance from one of the static inflate or bind methods, all keyed to the layout
 * id, and then assign the variables.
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
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity;
import cn.i4.mobile.wifimigration.ui.adapter.WifiSendDataAdapter;
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel;

public abstract class WifimSendDataActivityBinding extends ViewDataBinding {
  /**
   * Card container from the layout; the constructor receives it already looked up, so the field is
   * never null.
   */
  @NonNull
  public final CardView wifimConstraintlayout3;

  @NonNull
  public final ImageView wifimImageview3;

  /**
   * Held as the binding of the included header layout rather than as a raw view, so the header
   * keeps its own variables and refresh cycle.
   */
  @NonNull
  public final WifimSendDataHeardBinding wifimInclude2;

  @NonNull
  public final View wifimSendDataInclude;

  @NonNull
  public final RecyclerView wifimSendDataRv;

  /**
   * Each bindable field holds the last value passed to the matching setter; the getters below only
   * read it and never trigger a refresh.
   */
  @Bindable
  protected WifiSendDataAdapter mWifiSendDataAdapter;

  @Bindable
  protected WifiScanCodeViewModel mWifimSendDataViewModel;

  @Bindable
  protected WifimSendDataActivity.ProxyClick mClick;

  /**
   * Stores views that the subclass already looked up; _localFieldCount tells the base class how
   * many observable sources this binding may watch.
   */
  protected WifimSendDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView wifimConstraintlayout3, ImageView wifimImageview3,
      WifimSendDataHeardBinding wifimInclude2, View wifimSendDataInclude,
      RecyclerView wifimSendDataRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimConstraintlayout3 = wifimConstraintlayout3;
    this.wifimImageview3 = wifimImageview3;
    this.wifimInclude2 = wifimInclude2;
    this.wifimSendDataInclude = wifimSendDataInclude;
    this.wifimSendDataRv = wifimSendDataRv;
  }

  /**
   * Abstract so the subclass can record the value and schedule a rebind; null is accepted.
   */
  public abstract void setWifiSendDataAdapter(@Nullable WifiSendDataAdapter wifiSendDataAdapter);

  @Nullable
  public WifiSendDataAdapter getWifiSendDataAdapter() {
    return mWifiSendDataAdapter;
  }

  public abstract void setWifimSendDataViewModel(
      @Nullable WifiScanCodeViewModel wifimSendDataViewModel);

  @Nullable
  public WifiScanCodeViewModel getWifimSendDataViewModel() {
    return mWifimSendDataViewModel;
  }

  public abstract void setClick(@Nullable WifimSendDataActivity.ProxyClick click);

  @Nullable
  public WifimSendDataActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot follows LayoutInflater rules, so
   * with true the new views are added to root.
   */
  @NonNull
  public static WifimSendDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * pass DataBindingUtil's default instead.
   */
  @NonNull
  @Deprecated
  public static WifimSendDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimSendDataActivityBinding>inflateInternal(inflater, R.layout.wifim_send_data_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root view gets no layout params until it is
   * attached somewhere.
   */
  @NonNull
  public static WifimSendDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSendDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimSendDataActivityBinding>inflateInternal(inflater, R.layout.wifim_send_data_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the next overload assumes the view came
   * from wifim_send_data_activity.
   */
  public static WifimSendDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSendDataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifimSendDataActivityBinding)bind(component, view, R.layout.wifim_send_data_activity);
  }
}
