/*
 * Gives typed access to the ring_activity_home_main layout through its single view field,
 * homeContainer, and through static factories that inflate the layout or bind an existing view.
 * Each overload without a component passes DataBindingUtil's default component to an overload that
 * takes one, which calls inflateInternal or bind with R.layout.ring_activity_home_main.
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
 * Binding for ring_activity_home_main, the stand-alone container that hosts RingFragment in home_container.
 */
public abstract class RingActivityHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout homeContainer;

  protected RingActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingActivityHomeMainBinding>inflateInternal(inflater, R.layout.ring_activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached anywhere, and it gets no layout params from a
    // parent.
    return ViewDataBinding.<RingActivityHomeMainBinding>inflateInternal(inflater, R.layout.ring_activity_home_main, null, false, component);
  }

  public static RingActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. This three-argument bind is
    // ViewDataBinding's static method, because this class declares no such overload.
    return (RingActivityHomeMainBinding)bind(component, view, R.layout.ring_activity_home_main);
  }
}
