/*
 * Data-binding holder for the vapp_activity_global_home layout. It exposes the layout's views as
 * final fields and keeps four bindable variables: the collect and history adapters, a
 * GlobalHomeViewModel and a GlobalHomeProxyClick. The setters for those variables are abstract, so
 * a concrete subclass decides how each value is stored and pushed into the views. The getters only
 * read the protected fields, which stay null until assigned. Every static inflate and bind factory
 * ends in ViewDataBinding with this layout's id and uses DataBindingUtil.getDefaultComponent()
 * unless a component is passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.GlobalHomeViewModel;
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VappActivityGlobalHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView globalHomeCollect;

  @NonNull
  public final AppCompatTextView globalHomeHint;

  @NonNull
  public final RecyclerView globalHomeHistory;

  @NonNull
  public final AppCompatImageView globalHomeIv;

  @NonNull
  public final MagicIndicator globalHomeMi;

  @NonNull
  public final ShadowLayout globalHomeSl;

  /**
   * This is the binding of an included layout rather than a View, so the title views are reached
   * through this object's own fields.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding globalHomeTitle;

  @NonNull
  public final ViewPager globalHomeViewPager;

  /**
   * Like globalHomeTitle, this is a nested binding for an included settings layout.
   */
  @NonNull
  public final VappIncludeGlobalSettingBinding vAppIncludeGlobalSettingInc;

  /**
   * The bindable variables are protected so that the concrete subclass's setters can write them,
   * while the public getters below read them back.
   */
  @Bindable
  protected BaseQuickAdapter mCollectAdapter;

  @Bindable
  protected GlobalHomeViewModel mData;

  @Bindable
  protected BaseQuickAdapter mHistoryAdapter;

  @Bindable
  protected GlobalHomeActivity.GlobalHomeProxyClick mClick;

  /**
   * The root view and the local field count go to ViewDataBinding. Each view argument is stored as
   * it is, so the caller must pass views already found inside the root.
   */
  protected VappActivityGlobalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView globalHomeCollect, AppCompatTextView globalHomeHint,
      RecyclerView globalHomeHistory, AppCompatImageView globalHomeIv, MagicIndicator globalHomeMi,
      ShadowLayout globalHomeSl, PublicIncludeBindingTitleBinding globalHomeTitle,
      ViewPager globalHomeViewPager, VappIncludeGlobalSettingBinding vAppIncludeGlobalSettingInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalHomeCollect = globalHomeCollect;
    this.globalHomeHint = globalHomeHint;
    this.globalHomeHistory = globalHomeHistory;
    this.globalHomeIv = globalHomeIv;
    this.globalHomeMi = globalHomeMi;
    this.globalHomeSl = globalHomeSl;
    this.globalHomeTitle = globalHomeTitle;
    this.globalHomeViewPager = globalHomeViewPager;
    this.vAppIncludeGlobalSettingInc = vAppIncludeGlobalSettingInc;
  }

  /**
   * This is abstract because the subclass owns how the new adapter is stored and how a rebind is
   * requested.
   */
  public abstract void setCollectAdapter(@Nullable BaseQuickAdapter collectAdapter);

  @Nullable
  public BaseQuickAdapter getCollectAdapter() {
    return mCollectAdapter;
  }

  public abstract void setData(@Nullable GlobalHomeViewModel data);

  @Nullable
  public GlobalHomeViewModel getData() {
    return mData;
  }

  public abstract void setHistoryAdapter(@Nullable BaseQuickAdapter historyAdapter);

  @Nullable
  public BaseQuickAdapter getHistoryAdapter() {
    return mHistoryAdapter;
  }

  public abstract void setClick(@Nullable GlobalHomeActivity.GlobalHomeProxyClick click);

  @Nullable
  public GlobalHomeActivity.GlobalHomeProxyClick getClick() {
    return mClick;
  }

  /**
   * As with LayoutInflater, root supplies layout params and is only attached to when attachToRoot
   * is true.
   */
  @NonNull
  public static VappActivityGlobalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityGlobalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass a specific binding component instead of the
    // default one. The result is typed to this class through the generic call.
    return ViewDataBinding.<VappActivityGlobalHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_global_home, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityGlobalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityGlobalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null root and false, so no parent layout params are applied and the view is
    // returned detached.
    return ViewDataBinding.<VappActivityGlobalHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_global_home, null, false, component);
  }

  @NonNull
  public static VappActivityGlobalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityGlobalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id, which maps to this binding
    // type.
    return (VappActivityGlobalHomeBinding)bind(component, view, R.layout.vapp_activity_global_home);
  }
}
