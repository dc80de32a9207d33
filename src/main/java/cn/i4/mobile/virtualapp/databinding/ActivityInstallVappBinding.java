/*
 * Declares the typed view references and bindable variables for the app-install screen, plus
 * static entry points that inflate the layout or attach to one already inflated. The seven view
 * fields are fixed in the constructor from the array the implementation class builds. The four
 * variables are stored here and written through the abstract setters, which the implementation
 * overrides to mark the layout dirty and schedule a rebind. Getters return the last value set, or
 * null before any set. Overloads without a component use the default binding component.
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

import cn.i4.mobile.virtualapp.R;

/**
 * Binding for R.layout.activity_install_vapp: the installed-app list with its A-Z index, and the search box with its result list.
 */
public abstract class ActivityInstallVappBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppInstallBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vAppInstallClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vAppInstallRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText vAppInstallSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vAppInstallSearchRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppInstallShow;

  /**
   * Letter index strip. The implementation connects its character listener to proxyClick and hides
   * the strip while the search has focus.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.app.ui.view.LetterView vAppInstallLetter;

  /**
   * View model whose LiveData the implementation observes for the app list, the search results and
   * the focus flag.
   */
  @Bindable
  protected cn.i4.mobile.virtualapp.state.VAppInstallViewModel mData;

  @Bindable
  protected cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick mProxyClick;

  /**
   * Adapter for the main list; mSearchAdapter below serves the search list. Each is passed to the
   * list-binding helper together with its matching LiveData list.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mInstallAdapter;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mSearchAdapter;

  protected ActivityInstallVappBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView vAppInstallBack, androidx.appcompat.widget.AppCompatImageView vAppInstallClear, androidx.recyclerview.widget.RecyclerView vAppInstallRv, androidx.appcompat.widget.AppCompatEditText vAppInstallSearch, androidx.recyclerview.widget.RecyclerView vAppInstallSearchRv, androidx.appcompat.widget.AppCompatTextView vAppInstallShow, cn.i4.mobile.commonsdk.app.ui.view.LetterView vAppInstallLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppInstallBack = vAppInstallBack;
    this.vAppInstallClear = vAppInstallClear;
    this.vAppInstallRv = vAppInstallRv;
    this.vAppInstallSearch = vAppInstallSearch;
    this.vAppInstallSearchRv = vAppInstallSearchRv;
    this.vAppInstallShow = vAppInstallShow;
    this.vAppInstallLetter = vAppInstallLetter;
  }

  public abstract void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppInstallViewModel data);

  @Nullable
  public cn.i4.mobile.virtualapp.state.VAppInstallViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick proxyClick);

  @Nullable
  public cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setInstallAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter installAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getInstallAdapter() {
    return mInstallAdapter;
  }

  public abstract void setSearchAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter searchAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  /**
   * attachToRoot follows LayoutInflater: with a parent and true, the inflated view is added at
   * once. Use false when the container adds the view itself.
   */
  @NonNull
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallVappBinding>inflateInternal(inflater, R.layout.activity_install_vapp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallVappBinding>inflateInternal(inflater, R.layout.activity_install_vapp, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from R.layout.activity_install_vapp instead of
   * inflating a new one.
   */
  public static ActivityInstallVappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallVappBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstallVappBinding)bind(component, view, R.layout.activity_install_vapp);
  }
}
