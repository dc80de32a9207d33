/*
 * Declares the binding for layout ring_fragment_home. It exposes the bar view, the included player
 * binding, the search icon, the tab indicator and the view pager, and it keeps six bindable
 * variables: four list adapters, a click proxy and a RingViewModel. Static inflate and bind
 * methods produce an instance, and the subclass decides which variables actually drive the views.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.fragment.RingFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RingFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  /**
   * Child binding for the included player layout; the subclass passes the click proxy, the ring
   * data and the lifecycle owner on to it.
   */
  @NonNull
  public final RingIncludePlayerBinding ringIncludePlay;

  @NonNull
  public final AppCompatImageView ringSearch;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The getters below return these adapter fields as stored, and each is null until its setter
   * runs.
   */
  @Bindable
  protected BaseQuickAdapter mHottestAdapter;

  @Bindable
  protected BaseQuickAdapter mLatestAdapter;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected BaseQuickAdapter mClassificationAdapter;

  /**
   * The subclass reads this when the search icon is clicked, so replacing it changes what a click
   * does without touching the listener.
   */
  @Bindable
  protected RingFragment.ProxyClick mClick;

  /**
   * The subclass passes this to the included player and reads the importBinding LiveData from it
   * for the tab indicator.
   */
  @Bindable
  protected RingViewModel mRingData;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the views arrive
   * already located by the subclass.
   */
  protected RingFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, RingIncludePlayerBinding ringIncludePlay, AppCompatImageView ringSearch,
      MagicIndicator tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringIncludePlay = ringIncludePlay;
    this.ringSearch = ringSearch;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; some of these setters also mark the binding dirty and request a
   * rebind, while others only store the value.
   */
  public abstract void setHottestAdapter(@Nullable BaseQuickAdapter hottestAdapter);

  public abstract void setLatestAdapter(@Nullable BaseQuickAdapter latestAdapter);

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  public abstract void setClassificationAdapter(@Nullable BaseQuickAdapter classificationAdapter);

  public abstract void setClick(@Nullable RingFragment.ProxyClick click);

  public abstract void setRingData(@Nullable RingViewModel ringData);

  @Nullable
  public BaseQuickAdapter getHottestAdapter() {
    return mHottestAdapter;
  }

  @Nullable
  public BaseQuickAdapter getLatestAdapter() {
    return mLatestAdapter;
  }

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  @Nullable
  public BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  @Nullable
  public RingFragment.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public RingViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ring_fragment_home and returns its binding typed to this class.
    return ViewDataBinding.<RingFragmentHomeBinding>inflateInternal(inflater, R.layout.ring_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given layout params by one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingFragmentHomeBinding>inflateInternal(inflater, R.layout.ring_fragment_home, null, false, component);
  }

  public static RingFragmentHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from ring_fragment_home with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RingFragmentHomeBinding)bind(component, view, R.layout.ring_fragment_home);
  }
}
