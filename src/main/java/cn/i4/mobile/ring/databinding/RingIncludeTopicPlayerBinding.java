/*
 * Holds the views and bindable variables of ring_include_topic_player, the RingtoneTopicActivity
 * counterpart of RingIncludePlayerBinding. It has six view fields, a
 * RingtoneTopicActivity.ProxyClick for the button presses, and a RingTopicViewModel whose player
 * ringtone and play status feed the views. RingIncludeTopicPlayerBindingImpl implements the
 * abstract setters by storing into mClick or mRingData and requesting a rebind; the getters only
 * return those fields. Every inflate and bind helper ends in ViewDataBinding with
 * R.layout.ring_include_topic_player.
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
 * Binding for ring_include_topic_player, the bottom mini player: album cover, ringtone name, progress and the previous, play/pause, next and ringtone-menu buttons.
 */
public abstract class RingIncludeTopicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayOn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayStart;

  @NonNull
  public final android.widget.ProgressBar ringTopicPlayProgress;

  /**
   * RingIncludeTopicPlayerBindingImpl copies this into a local inside each click callback, so a
   * new value takes effect on the next press without any rebind.
   */
  @Bindable
  protected cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick mClick;

  /**
   * RingIncludeTopicPlayerBindingImpl reads playerRingtoneItem and playerStatus from this view
   * model and watches both.
   */
  @Bindable
  protected cn.i4.mobile.ring.state.RingTopicViewModel mRingData;

  /**
   * Parameter order differs from RingIncludePlayerBinding: ringPlayStart comes before the progress
   * bar, and the Impl passes bindings[5] before bindings[3] to match.
   */
  protected RingIncludeTopicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ringPlayIcon,
      androidx.appcompat.widget.AppCompatImageView ringPlayMode,
      androidx.appcompat.widget.AppCompatImageView ringPlayNext,
      androidx.appcompat.widget.AppCompatImageView ringPlayOn,
      androidx.appcompat.widget.AppCompatImageView ringPlayStart,
      android.widget.ProgressBar ringTopicPlayProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringPlayIcon = ringPlayIcon;
    this.ringPlayMode = ringPlayMode;
    this.ringPlayNext = ringPlayNext;
    this.ringPlayOn = ringPlayOn;
    this.ringPlayStart = ringPlayStart;
    this.ringTopicPlayProgress = ringTopicPlayProgress;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setRingData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel ringData);

  @Nullable
  public cn.i4.mobile.ring.state.RingTopicViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params, and the caller must add
    // the view.
    return ViewDataBinding.<RingIncludeTopicPlayerBinding>inflateInternal(inflater, R.layout.ring_include_topic_player, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<RingIncludeTopicPlayerBinding>inflateInternal(inflater, R.layout.ring_include_topic_player, null, false, component);
  }

  public static RingIncludeTopicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the mapper builds, so the cast to this type holds
    // for this id.
    return (RingIncludeTopicPlayerBinding)bind(component, view, R.layout.ring_include_topic_player);
  }
}
