/*
 * Holds the views and bindable variables of the ring_include_player layout: six view fields, a
 * RingFragment.ProxyClick that receives the button presses, and a RingViewModel whose player
 * ringtone and play status feed the views. The setters are abstract. RingIncludePlayerBindingImpl
 * implements them by storing the value in mClick or mRingData, setting a dirty bit and requesting
 * a rebind. The getters here only return those fields. Every static inflate and bind helper ends
 * in ViewDataBinding's internal inflate or bind with R.layout.ring_include_player; the short forms
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for ring_include_player, the bottom mini player: album cover, ringtone name, progress and the previous, play/pause, next and ringtone-menu buttons.
 */
public abstract class RingIncludePlayerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayOn;

  @NonNull
  public final android.widget.ProgressBar ringPlayProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ringPlayStart;

  @Bindable
  protected cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick mClick;

  @Bindable
  protected cn.i4.mobile.ring.state.RingViewModel mRingData;

  /**
   * _localFieldCount sizes the table of observables a subclass may watch.
   * RingIncludePlayerBindingImpl passes 2: one slot for the ringtone item field and one for the
   * play status field.
   */
  protected RingIncludePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ringPlayIcon,
      androidx.appcompat.widget.AppCompatImageView ringPlayMode,
      androidx.appcompat.widget.AppCompatImageView ringPlayNext,
      androidx.appcompat.widget.AppCompatImageView ringPlayOn,
      android.widget.ProgressBar ringPlayProgress,
      androidx.appcompat.widget.AppCompatImageView ringPlayStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringPlayIcon = ringPlayIcon;
    this.ringPlayMode = ringPlayMode;
    this.ringPlayNext = ringPlayNext;
    this.ringPlayOn = ringPlayOn;
    this.ringPlayProgress = ringPlayProgress;
    this.ringPlayStart = ringPlayStart;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click);

  @Nullable
  public cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setRingData(@Nullable cn.i4.mobile.ring.state.RingViewModel ringData);

  @Nullable
  public cn.i4.mobile.ring.state.RingViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed a component with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends its layout params to the
    // inflated view, and the caller must add that view itself.
    return ViewDataBinding.<RingIncludePlayerBinding>inflateInternal(inflater, R.layout.ring_include_player, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<RingIncludePlayerBinding>inflateInternal(inflater, R.layout.ring_include_player, null, false, component);
  }

  public static RingIncludePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class the mapper builds, which is why the
    // result can be cast to this type.
    return (RingIncludePlayerBinding)bind(component, view, R.layout.ring_include_player);
  }
}
