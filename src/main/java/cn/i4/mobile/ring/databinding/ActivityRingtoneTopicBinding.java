/*
 * Binds the ringtone topic screen. It holds three included sub-bindings (head, data list and
 * player) and the player container, and declares three bindable variables: a click handler, the
 * view model and a list adapter. The concrete subclass supplies the setters. Callers get an
 * instance from the static inflate or bind factories, which all resolve to the
 * activity_ringtone_topic layout; overloads without a component pass DataBindingUtil's default
 * component. Each getter returns the last value given to the matching setter, or null until one is
 * set.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneTopicBinding extends ViewDataBinding {
  @NonNull
  public final RingIncludeTopicDataBinding ringTopicData;

  @NonNull
  public final RingIncludeTopicHeadBinding ringTopicHead;

  @NonNull
  public final ConstraintLayout ringTopicPlayCl;

  @NonNull
  public final RingIncludeTopicPlayerBinding ringTopicPlayer;

  /**
   * Holds the click handler last passed to setClick; the subclass forwards it to the head, data
   * and player includes alike.
   */
  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  /**
   * Fields are assigned once from views the subclass has already located; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected ActivityRingtoneTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RingIncludeTopicDataBinding ringTopicData, RingIncludeTopicHeadBinding ringTopicHead,
      ConstraintLayout ringTopicPlayCl, RingIncludeTopicPlayerBinding ringTopicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicData = ringTopicData;
    this.ringTopicHead = ringTopicHead;
    this.ringTopicPlayCl = ringTopicPlayCl;
    this.ringTopicPlayer = ringTopicPlayer;
  }

  public abstract void setData(@Nullable RingTopicViewModel data);

  @Nullable
  public RingTopicViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  /**
   * When attachToRoot is false, the returned root view is not added to root, and the caller must
   * add it.
   */
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout's root element gets no parent to resolve its layout
   * params against.
   */
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic, null, false, component);
  }

  /**
   * Wraps an already inflated view from activity_ringtone_topic instead of inflating a new one.
   */
  public static ActivityRingtoneTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ringtone_topic, because bind
    // looks up the binding class for that layout id.
    return (ActivityRingtoneTopicBinding)bind(component, view, R.layout.activity_ringtone_topic);
  }
}
