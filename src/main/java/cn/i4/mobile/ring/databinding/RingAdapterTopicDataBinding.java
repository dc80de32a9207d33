/*
 * Declares the typed handle for ring_adapter_topic_data with the same shape as the
 * ring_adapter_show binding: a menu image and a shadow layout as final fields, and a bindable
 * RingtoneItem and Integer index set through abstract setters. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. Both use DataBindingUtil's default component when none is given.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;

/**
 * Binding for ring_adapter_topic_data, one ringtone row of a topic: as ring_adapter_show, plus a mark on ringtones already downloaded.
 */
public abstract class RingAdapterTopicDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringMenu;

  @NonNull
  public final com.lihang.ShadowLayout ringToolsItemSl;

  /**
   * Holds the item the subclass last received; getRingItem returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem mRingItem;

  /**
   * May be null; the subclass shows a null index as if it were 0.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1.
   */
  protected RingAdapterTopicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ringMenu,
      com.lihang.ShadowLayout ringToolsItemSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringMenu = ringMenu;
    this.ringToolsItemSl = ringToolsItemSl;
  }

  public abstract void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem);

  @Nullable
  public cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem getRingItem() {
    return mRingItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static RingAdapterTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTopicDataBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_data, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<RingAdapterTopicDataBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_data, null, false, component);
  }

  public static RingAdapterTopicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingAdapterTopicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ring_adapter_topic_data for the returned binding to
    // match its views.
    return (RingAdapterTopicDataBinding)bind(component, view, R.layout.ring_adapter_topic_data);
  }
}
