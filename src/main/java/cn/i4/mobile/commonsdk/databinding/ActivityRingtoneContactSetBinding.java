/*
 * Binding for layout activity_ringtone_contact_set built on AndroidX data binding. It holds the
 * views the layout gives ids, including the binding of an included header, and three bindable
 * variables: the view model, the list adapter and the click proxy. The setters are abstract and
 * come from the concrete implementation; the getters only read the protected fields. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity;
import cn.i4.mobile.commonsdk.app.ui.view.LetterView;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneContactSetBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRingtoneContactHeadBinding includeRingtoneContact;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView ringtoneContactRv;

  @NonNull
  public final AppCompatTextView ringtoneContactSet;

  @NonNull
  public final AppCompatTextView ringtoneContactToast;

  @Bindable
  protected RingtoneContactViewModel mData;

  @Bindable
  protected BaseQuickAdapter mContactAdapter;

  @Bindable
  protected RingtoneContactSetActivity.ProxyClick mProxyClick;

  protected ActivityRingtoneContactSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRingtoneContactHeadBinding includeRingtoneContact,
      LetterView letterView, RecyclerView ringtoneContactRv, AppCompatTextView ringtoneContactSet,
      AppCompatTextView ringtoneContactToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRingtoneContact = includeRingtoneContact;
    this.letterView = letterView;
    this.ringtoneContactRv = ringtoneContactRv;
    this.ringtoneContactSet = ringtoneContactSet;
    this.ringtoneContactToast = ringtoneContactToast;
  }

  public abstract void setData(@Nullable RingtoneContactViewModel data);

  @Nullable
  public RingtoneContactViewModel getData() {
    return mData;
  }

  public abstract void setContactAdapter(@Nullable BaseQuickAdapter contactAdapter);

  @Nullable
  public BaseQuickAdapter getContactAdapter() {
    return mContactAdapter;
  }

  public abstract void setProxyClick(@Nullable RingtoneContactSetActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneContactSetActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view comes back unattached and root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityRingtoneContactSetBinding>inflateInternal(inflater, R.layout.activity_ringtone_contact_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityRingtoneContactSetBinding>inflateInternal(inflater, R.layout.activity_ringtone_contact_set, null, false, component);
  }

  public static ActivityRingtoneContactSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneContactSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this view and layout id; the view is expected
    // to be the root inflated from activity_ringtone_contact_set.
    return (ActivityRingtoneContactSetBinding)bind(component, view, R.layout.activity_ringtone_contact_set);
  }
}
