/*
 * Holds typed references to the views of the device_activity_app_detail layout and to the three
 * bindable inputs that drive them, and offers static factories that inflate or bind that layout. A
 * caller gets an instance from inflate or bind, then passes in a view model, a list adapter and a
 * click proxy through the abstract setters. A concrete subclass stores those inputs and pushes
 * their values into the views. The view fields are final and assigned once in the constructor. The
 * getters return whatever the last setter stored, which is null until a setter runs.
 */
package cn.i4.mobile.device.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceAppDetailViewModel;
import cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceActivityAppDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceAppExport;

  @NonNull
  public final AppCompatTextView deviceAppUninstall;

  @NonNull
  public final AppCompatImageView deviceDetailIc;

  /**
   * This is the nested title-bar binding, not a plain view; its title text and back click are set
   * through it rather than on a view.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding deviceDetailInclude;

  @NonNull
  public final RecyclerView deviceDetailRv;

  @NonNull
  public final ShadowLayout deviceDetailSl;

  @NonNull
  public final AppCompatImageView deviceMenuIv;

  @NonNull
  public final ShadowLayout deviceMenuSl;

  @Bindable
  protected DeviceAppDetailViewModel mData;

  @Bindable
  protected BaseQuickAdapter mDetailAdapter;

  @Bindable
  protected DeviceAppDetailActivity.DeviceAppClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments must already be the views found in the inflated layout.
   */
  protected DeviceActivityAppDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceAppExport,
      AppCompatTextView deviceAppUninstall, AppCompatImageView deviceDetailIc,
      PublicIncludeBindingTitleBinding deviceDetailInclude, RecyclerView deviceDetailRv,
      ShadowLayout deviceDetailSl, AppCompatImageView deviceMenuIv, ShadowLayout deviceMenuSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAppExport = deviceAppExport;
    this.deviceAppUninstall = deviceAppUninstall;
    this.deviceDetailIc = deviceDetailIc;
    this.deviceDetailInclude = deviceDetailInclude;
    this.deviceDetailRv = deviceDetailRv;
    this.deviceDetailSl = deviceDetailSl;
    this.deviceMenuIv = deviceMenuIv;
    this.deviceMenuSl = deviceMenuSl;
  }

  /**
   * An implementation is expected to store the value, mark its part of the layout as changed and
   * schedule a rebind, not update views at once.
   */
  public abstract void setData(@Nullable DeviceAppDetailViewModel data);

  public abstract void setDetailAdapter(@Nullable BaseQuickAdapter detailAdapter);

  public abstract void setClick(@Nullable DeviceAppDetailActivity.DeviceAppClickProxy click);

  @Nullable
  public DeviceAppDetailViewModel getData() {
    return mData;
  }

  @Nullable
  public BaseQuickAdapter getDetailAdapter() {
    return mDetailAdapter;
  }

  @Nullable
  public DeviceAppDetailActivity.DeviceAppClickProxy getClick() {
    return mClick;
  }

  /**
   * This uses the default binding component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static DeviceActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the same as the overload above, but with an explicit binding component passed through
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAppDetailBinding>inflateInternal(inflater, R.layout.device_activity_app_detail, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the layout is not attached anywhere and has no parent to size
   * it against.
   */
  @NonNull
  public static DeviceActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAppDetailBinding>inflateInternal(inflater, R.layout.device_activity_app_detail, null, false, component);
  }

  /**
   * This wraps a view that is already inflated. The view is expected to be the root of
   * device_activity_app_detail.
   */
  public static DeviceActivityAppDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityAppDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceActivityAppDetailBinding)bind(component, view, R.layout.device_activity_app_detail);
  }
}
