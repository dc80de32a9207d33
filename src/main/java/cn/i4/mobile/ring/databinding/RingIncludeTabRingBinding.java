/*
 * Declares the binding for the ring_include_tab_ring layout: four view references handed in by a
 * subclass, and three bindable variables (an adapter, a RingViewModel and a
 * RingFragment.ProxyClick). The setters are abstract, so a concrete subclass decides how each
 * value reaches the views, while the getters here return the stored fields. Every static inflate
 * and bind overload routes to ViewDataBinding with R.layout.ring_include_tab_ring, using the
 * default component unless one is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.fragment.RingFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RingIncludeTabRingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTopic;

  @NonNull
  public final RecyclerView ringRvLatest;

  @NonNull
  public final FloatingActionButton ringTopLatest;

  @NonNull
  public final ConstraintLayout ringtoneTopicRingCl;

  /**
   * Written only by the subclass setters; each getter returns the field as stored, which is null
   * until its setter runs.
   */
  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected RingViewModel mTopicData;

  @Bindable
  protected RingFragment.ProxyClick mClick;

  /**
   * Stores the view references exactly as the subclass passes them; the parameter order is the
   * base class's own and need not match the order of the binding slots.
   */
  protected RingIncludeTabRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ringRefreshTopic, RecyclerView ringRvLatest,
      FloatingActionButton ringTopLatest, ConstraintLayout ringtoneTopicRingCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTopic = ringRefreshTopic;
    this.ringRvLatest = ringRvLatest;
    this.ringTopLatest = ringTopLatest;
    this.ringtoneTopicRingCl = ringtoneTopicRingCl;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than touch views
   * directly.
   */
  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setTopicData(@Nullable RingViewModel topicData);

  @Nullable
  public RingViewModel getTopicData() {
    return mTopicData;
  }

  public abstract void setClick(@Nullable RingFragment.ProxyClick Click);

  @Nullable
  public RingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<RingIncludeTabRingBinding>inflateInternal(inflater, R.layout.ring_include_tab_ring, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return ViewDataBinding.<RingIncludeTabRingBinding>inflateInternal(inflater, R.layout.ring_include_tab_ring, null, false, component);
  }

  public static RingIncludeTabRingBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated ring_include_tab_ring layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given fixes which binding class is created.
    return (RingIncludeTabRingBinding)bind(component, view, R.layout.ring_include_tab_ring);
  }
}
