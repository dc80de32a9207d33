/*
 * Abstract binding for the wifim_accept_data_activity layout: it holds the two views found in that
 * layout, keeps the three bindable variables the layout reads, and offers static inflate and bind
 * factories. The setters are abstract and implemented by WifimAcceptDataActivityBindingImpl, which
 * DataBinderMapperImpl creates when it meets this layout's id and tag. Every factory passes
 * R.layout.wifim_accept_data_activity so that lookup finds it.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;

/**
 * Binding for wifim_accept_data_activity: the new phone's receive screen, a header with progress, speed and time, the list of items being received and the cancel / done button.
 */
public abstract class WifimAcceptDataActivityBinding extends ViewDataBinding {
  /**
   * Both view fields are fixed in the constructor and never reassigned; the include is typed only
   * as View.
   */
  @NonNull
  public final android.view.View wifimAcceptDataInclude;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wifimAcceptDataRv;

  /**
   * The three variables start null, and each getter simply returns the field that the subclass's
   * setter assigns.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel mWifimAcceptDataViewModel;

  @Bindable
  protected cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter mWifiAcceptDataAdapter;

  @Bindable
  protected cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity.ProxyClick mClick;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding along with the component and root.
   */
  protected WifimAcceptDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View wifimAcceptDataInclude,
      androidx.recyclerview.widget.RecyclerView wifimAcceptDataRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimAcceptDataInclude = wifimAcceptDataInclude;
    this.wifimAcceptDataRv = wifimAcceptDataRv;
  }

  public abstract void setWifimAcceptDataViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel wifimAcceptDataViewModel);

  @Nullable
  public cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel getWifimAcceptDataViewModel() {
    return mWifimAcceptDataViewModel;
  }

  public abstract void setWifiAcceptDataAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter wifiAcceptDataAdapter);

  @Nullable
  public cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter getWifiAcceptDataAdapter() {
    return mWifiAcceptDataAdapter;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity.ProxyClick click);

  @Nullable
  public cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and defers to the deprecated overload, which inflates this layout
   * through inflateInternal.
   */
  @NonNull
  public static WifimAcceptDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimAcceptDataActivityBinding>inflateInternal(inflater, R.layout.wifim_accept_data_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static WifimAcceptDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAcceptDataActivityBinding>inflateInternal(inflater, R.layout.wifim_accept_data_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout and carry the tag
   * "layout/wifim_accept_data_activity_0". Otherwise DataBinderMapperImpl throws: a
   * RuntimeException when there is no tag and an IllegalArgumentException for any other tag.
   */
  @NonNull
  public static WifimAcceptDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimAcceptDataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifimAcceptDataActivityBinding)bind(component, view, R.layout.wifim_accept_data_activity);
  }
}
