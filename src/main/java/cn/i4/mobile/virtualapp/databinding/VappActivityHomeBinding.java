/*
 * Declares the binding type for the virtual-app home layout. It holds the layout's views in final
 * fields filled by the constructor. It keeps three bindable variables (install adapter, home view
 * model, click handler) with plain getters and leaves their setters abstract for a subclass that
 * applies them to the views. Every static inflate and bind method ends in a ViewDataBinding call
 * with layout vapp_activity_home; the overloads without a component use DataBindingUtil's default
 * component.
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
import cn.i4.mobile.virtualapp.state.VAppHomeViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

/**
 * View fields are public and final, so callers reach the views directly; the included title is
 * exposed as its own binding, not as a view.
 */
public abstract class VappActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final AppCompatTextView vAppHomeDel;

  @NonNull
  public final AppCompatTextView vAppHomeEmptyAdd;

  @NonNull
  public final ConstraintLayout vAppHomeEmptyCl;

  @NonNull
  public final AppCompatTextView vAppHomeEmptyHint;

  @NonNull
  public final AppCompatImageView vAppHomeEmptyIv;

  @NonNull
  public final AppCompatTextView vAppHomeQuit;

  @NonNull
  public final RecyclerView vAppHomeRv;

  @NonNull
  public final AppCompatImageView vAppHomeSelect;

  @NonNull
  public final AppCompatTextView vappHomeAdd;

  @NonNull
  public final ConstraintLayout vappHomeBottomCl;

  @NonNull
  public final PublicIncludeBindingTitleBinding vappHomeTitle;

  /**
   * Written only through the subclass setters; each getter returns whatever was stored last, or
   * null until a setter runs.
   */
  @Bindable
  protected BaseQuickAdapter mInstallAdapter;

  @Bindable
  protected VAppHomeViewModel mData;

  @Bindable
  protected VAppHomeActivity.VAppHomeProxyClick mProxyClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData or
   * observable fields that the subclass registers.
   */
  protected VappActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ringToolsItemSl, AppCompatTextView vAppHomeDel,
      AppCompatTextView vAppHomeEmptyAdd, ConstraintLayout vAppHomeEmptyCl,
      AppCompatTextView vAppHomeEmptyHint, AppCompatImageView vAppHomeEmptyIv,
      AppCompatTextView vAppHomeQuit, RecyclerView vAppHomeRv, AppCompatImageView vAppHomeSelect,
      AppCompatTextView vappHomeAdd, ConstraintLayout vappHomeBottomCl,
      PublicIncludeBindingTitleBinding vappHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.vAppHomeDel = vAppHomeDel;
    this.vAppHomeEmptyAdd = vAppHomeEmptyAdd;
    this.vAppHomeEmptyCl = vAppHomeEmptyCl;
    this.vAppHomeEmptyHint = vAppHomeEmptyHint;
    this.vAppHomeEmptyIv = vAppHomeEmptyIv;
    this.vAppHomeQuit = vAppHomeQuit;
    this.vAppHomeRv = vAppHomeRv;
    this.vAppHomeSelect = vAppHomeSelect;
    this.vappHomeAdd = vappHomeAdd;
    this.vappHomeBottomCl = vappHomeBottomCl;
    this.vappHomeTitle = vappHomeTitle;
  }

  /**
   * Abstract, so the subclass decides how a new adapter reaches the list view and when it rebinds.
   */
  public abstract void setInstallAdapter(@Nullable BaseQuickAdapter installAdapter);

  @Nullable
  public BaseQuickAdapter getInstallAdapter() {
    return mInstallAdapter;
  }

  public abstract void setData(@Nullable VAppHomeViewModel data);

  @Nullable
  public VAppHomeViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable VAppHomeActivity.VAppHomeProxyClick proxyClick);

  @Nullable
  public VAppHomeActivity.VAppHomeProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout parameters.
   */
  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vapp_activity_home and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<VappActivityHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<VappActivityHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_home, null, false, component);
  }

  @NonNull
  public static VappActivityHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated vapp_activity_home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from the
    // vapp_activity_home layout.
    return (VappActivityHomeBinding)bind(component, view, R.layout.vapp_activity_home);
  }
}
