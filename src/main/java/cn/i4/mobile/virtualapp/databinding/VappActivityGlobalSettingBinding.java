/*
 * Declares the typed binding for the global setting screen layout. It exposes the layout's list
 * view and the included title bar as final fields, and holds three bindable variables: the view
 * model, the list adapter and the click handler. The setters are abstract, so a concrete subclass
 * decides how each assignment schedules a rebind, while the getters just return the stored fields.
 * Static inflate and bind methods create an instance from a fresh inflation of
 * R.layout.vapp_activity_global_setting or from an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.GlobalSettingViewModel;
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalSettingActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class VappActivityGlobalSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView globalHomeCollect;

  @NonNull
  public final PublicIncludeBindingTitleBinding globalSettingTitle;

  /**
   * Last view model passed to setData; it stays null until set, and getData returns it unchanged.
   */
  @Bindable
  protected GlobalSettingViewModel mData;

  @Bindable
  protected BaseQuickAdapter mSettingAdapter;

  @Bindable
  protected GlobalSettingActivity.GlobalSettingClick mClick;

  /**
   * Views arrive already resolved from the layout. _localFieldCount is the number of observable
   * slots the subclass tracks for change notifications.
   */
  protected VappActivityGlobalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView globalHomeCollect,
      PublicIncludeBindingTitleBinding globalSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalHomeCollect = globalHomeCollect;
    this.globalSettingTitle = globalSettingTitle;
  }

  public abstract void setData(@Nullable GlobalSettingViewModel data);

  @Nullable
  public GlobalSettingViewModel getData() {
    return mData;
  }

  public abstract void setSettingAdapter(@Nullable BaseQuickAdapter settingAdapter);

  @Nullable
  public BaseQuickAdapter getSettingAdapter() {
    return mSettingAdapter;
  }

  public abstract void setClick(@Nullable GlobalSettingActivity.GlobalSettingClick click);

  @Nullable
  public GlobalSettingActivity.GlobalSettingClick getClick() {
    return mClick;
  }

  @NonNull
  public static VappActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappActivityGlobalSettingBinding>inflateInternal(inflater, R.layout.vapp_activity_global_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<VappActivityGlobalSettingBinding>inflateInternal(inflater, R.layout.vapp_activity_global_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static VappActivityGlobalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityGlobalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VappActivityGlobalSettingBinding)bind(component, view, R.layout.vapp_activity_global_setting);
  }
}
