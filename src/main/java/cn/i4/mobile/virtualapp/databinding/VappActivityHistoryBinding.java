/*
 * Declares the typed binding for the history screen layout. It exposes the root container, a
 * second container, the record list, a select image, two text views and the included title bar as
 * final fields. Three bindable variables are held: a record list adapter, a view model stored as
 * locationData and a click handler. Their setters are abstract, so a subclass decides how each
 * assignment triggers a rebind, while the getters return the stored values. Static inflate
 * overloads create the views from R.layout.vapp_activity_history, and bind wraps a view already
 * inflated from it; the overloads without a component argument use DataBindingUtil's default.
 */
package cn.i4.mobile.virtualapp.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppHistoryViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class VappActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ConstraintLayout vAppHistoryCl;

  @NonNull
  public final RecyclerView vAppHistoryRv;

  @NonNull
  public final AppCompatImageView vAppHistorySelect;

  @NonNull
  public final AppCompatTextView vAppHomeDel;

  @NonNull
  public final AppCompatTextView vAppHomeQuit;

  @NonNull
  public final PublicIncludeBindingTitleBinding vappIncludeRecordTitle;

  @Bindable
  protected BaseQuickAdapter mRecordAdapter;

  @Bindable
  protected VAppHistoryViewModel mLocationData;

  @Bindable
  protected VAppHistoryActivity.VAppHistoryProxyClick mProxyClick;

  /**
   * All view references are passed in ready-made, and the constructor only stores them.
   */
  protected VappActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, ConstraintLayout vAppHistoryCl, RecyclerView vAppHistoryRv,
      AppCompatImageView vAppHistorySelect, AppCompatTextView vAppHomeDel,
      AppCompatTextView vAppHomeQuit,
      PublicIncludeBindingTitleBinding vappIncludeRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.vAppHistoryCl = vAppHistoryCl;
    this.vAppHistoryRv = vAppHistoryRv;
    this.vAppHistorySelect = vAppHistorySelect;
    this.vAppHomeDel = vAppHomeDel;
    this.vAppHomeQuit = vAppHomeQuit;
    this.vappIncludeRecordTitle = vappIncludeRecordTitle;
  }

  public abstract void setRecordAdapter(@Nullable BaseQuickAdapter recordAdapter);

  @Nullable
  public BaseQuickAdapter getRecordAdapter() {
    return mRecordAdapter;
  }

  public abstract void setLocationData(@Nullable VAppHistoryViewModel locationData);

  @Nullable
  public VAppHistoryViewModel getLocationData() {
    return mLocationData;
  }

  public abstract void setProxyClick(@Nullable VAppHistoryActivity.VAppHistoryProxyClick proxyClick);

  @Nullable
  public VAppHistoryActivity.VAppHistoryProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static VappActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappActivityHistoryBinding>inflateInternal(inflater, R.layout.vapp_activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<VappActivityHistoryBinding>inflateInternal(inflater, R.layout.vapp_activity_history, null, false, component);
  }

  public static VappActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from vapp_activity_history for the layout-id lookup to yield this binding
    // type.
    return (VappActivityHistoryBinding)bind(component, view, R.layout.vapp_activity_history);
  }
}
