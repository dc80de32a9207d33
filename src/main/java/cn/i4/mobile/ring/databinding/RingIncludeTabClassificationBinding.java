/*
 * Exposes the one RecyclerView of ring_include_tab_classification and two bindable variables: a
 * BaseQuickAdapter and a RingViewModel. Their setters are abstract, and nothing in this class
 * assigns mClassificationAdapter or mClassificationData, so the getters return whatever a subclass
 * last stored. The static inflate and bind helpers create instances for this layout id through
 * ViewDataBinding, the short forms using the default component.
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
 * Binding for ring_include_tab_classification, the grid of ringtone categories on the last ring tab.
 */
public abstract class RingIncludeTabClassificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ringRvLatest;

  /**
   * Declared with the raw BaseQuickAdapter type, so an adapter of any item type can be stored
   * without a cast.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mClassificationAdapter;

  @Bindable
  protected cn.i4.mobile.ring.state.RingViewModel mClassificationData;

  /**
   * The RecyclerView is the only view passed up; other views of the layout have no field here.
   */
  protected RingIncludeTabClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView ringRvLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRvLatest = ringRvLatest;
  }

  public abstract void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter classificationAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  public abstract void setClassificationData(@Nullable cn.i4.mobile.ring.state.RingViewModel classificationData);

  @Nullable
  public cn.i4.mobile.ring.state.RingViewModel getClassificationData() {
    return mClassificationData;
  }

  @NonNull
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller adds
    // the view.
    return ViewDataBinding.<RingIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.ring_include_tab_classification, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view.
    return ViewDataBinding.<RingIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.ring_include_tab_classification, null, false, component);
  }

  public static RingIncludeTabClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses which binding class is built, so this cast matches the
    // id passed.
    return (RingIncludeTabClassificationBinding)bind(component, view, R.layout.ring_include_tab_classification);
  }
}
