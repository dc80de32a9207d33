/*
 * Exposes typed references to the views of the adapter_ringtone_contact_key row layout and holds
 * one bindable ContactInfo variable. Instances come from the static inflate or bind methods, which
 * pass the layout id to the ViewDataBinding helpers. The concrete subclass fills the view fields
 * in its constructor and implements setDatas, while getDatas only returns the stored field.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo;
import cn.i4.mobile.commonsdk.app.ui.view.CircleImageView;

import com.lihang.ShadowLayout;

public abstract class AdapterRingtoneContactKeyBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout contactSlProblem;

  @NonNull
  public final ConstraintLayout ringtoneContactAdapterCl;

  @NonNull
  public final CircleImageView ringtoneContactHead;

  @NonNull
  public final AppCompatTextView ringtoneContactHeadText;

  @NonNull
  public final AppCompatTextView ringtoneContactName;

  @NonNull
  public final AppCompatRadioButton ringtoneContactRadio;

  @NonNull
  public final AppCompatTextView ringtoneContactRing;

  /**
   * Written by the subclass's setDatas and read back by getDatas; protected so that subclass can
   * reach it.
   */
  @Bindable
  protected ContactInfo mDatas;

  /**
   * The view arguments arrive in a fixed order that the subclass's super call must follow;
   * _localFieldCount is the number of observable objects the binding watches.
   */
  protected AdapterRingtoneContactKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout contactSlProblem,
      ConstraintLayout ringtoneContactAdapterCl, CircleImageView ringtoneContactHead,
      AppCompatTextView ringtoneContactHeadText, AppCompatTextView ringtoneContactName,
      AppCompatRadioButton ringtoneContactRadio, AppCompatTextView ringtoneContactRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSlProblem = contactSlProblem;
    this.ringtoneContactAdapterCl = ringtoneContactAdapterCl;
    this.ringtoneContactHead = ringtoneContactHead;
    this.ringtoneContactHeadText = ringtoneContactHeadText;
    this.ringtoneContactName = ringtoneContactName;
    this.ringtoneContactRadio = ringtoneContactRadio;
    this.ringtoneContactRing = ringtoneContactRing;
  }

  /**
   * AdapterRingtoneContactKeyBindingImpl implements this by storing the value, registering it for
   * change events and scheduling a rebind of the row.
   */
  public abstract void setDatas(@Nullable ContactInfo Datas);

  @Nullable
  public ContactInfo getDatas() {
    return mDatas;
  }

  /**
   * Suits list rows: pass the list parent with attachToRoot false so the row gets the parent's
   * layout parameters without being added to it.
   */
  @NonNull
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRingtoneContactKeyBinding>inflateInternal(inflater, R.layout.adapter_ringtone_contact_key, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRingtoneContactKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRingtoneContactKeyBinding>inflateInternal(inflater, R.layout.adapter_ringtone_contact_key, null, false, component);
  }

  /**
   * Wraps a row view inflated elsewhere; the view must be the root of
   * adapter_ringtone_contact_key.
   */
  public static AdapterRingtoneContactKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRingtoneContactKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRingtoneContactKeyBinding)bind(component, view, R.layout.adapter_ringtone_contact_key);
  }
}
