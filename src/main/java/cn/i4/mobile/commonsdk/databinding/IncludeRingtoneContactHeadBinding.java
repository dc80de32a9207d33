/*
 * Binds the ringtone contact header layout, exposing the bar view and the header ConstraintLayout
 * as fields. It holds two variables: a click proxy from RingtoneContactSetActivity and a
 * RingtoneContactViewModel. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, while the getters return the stored fields. The inflate and bind
 * overloads without a component argument use DataBindingUtil's default and forward to the
 * deprecated forms that take one.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel;

public abstract class IncludeRingtoneContactHeadBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final ConstraintLayout ringtoneContactHeadCl;

  /**
   * Target for the header's clicks; the subclass reads this field when a click fires rather than
   * when it is set, so replacing it takes effect on the next click.
   */
  @Bindable
  protected RingtoneContactSetActivity.ProxyClick mProxyClick;

  /**
   * View model the header reads from; the setter accepts null, so anything that reads this field
   * must allow for its absence.
   */
  @Bindable
  protected RingtoneContactViewModel mData;

  /**
   * Only the two views that have ids but no expressions get fields here; the views with bound
   * expressions stay private to the subclass that calls this constructor.
   */
  protected IncludeRingtoneContactHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, ConstraintLayout ringtoneContactHeadCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringtoneContactHeadCl = ringtoneContactHeadCl;
  }

  public abstract void setProxyClick(@Nullable RingtoneContactSetActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneContactSetActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setData(@Nullable RingtoneContactViewModel data);

  @Nullable
  public RingtoneContactViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_ringtone_contact_head, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRingtoneContactHeadBinding>inflateInternal(inflater, R.layout.include_ringtone_contact_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_ringtone_contact_head, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeRingtoneContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRingtoneContactHeadBinding>inflateInternal(inflater, R.layout.include_ringtone_contact_head, null, false, component);
  }

  public static IncludeRingtoneContactHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeRingtoneContactHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from include_ringtone_contact_head for this cast to succeed.
    return (IncludeRingtoneContactHeadBinding)bind(component, view, R.layout.include_ringtone_contact_head);
  }
}
