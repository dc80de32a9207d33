/*
 * Declares the views and bindable variables of the ring_include_topic_data layout, along with the
 * static ways to obtain an instance. The inflate methods build the view tree from the layout
 * resource, and bind wraps a view that is already inflated. The three variables live in protected
 * fields whose setters are abstract, so a concrete subclass stores them and schedules the view
 * updates; the getters just return the fields.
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
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RingIncludeTopicDataBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTopic;

  @NonNull
  public final RecyclerView ringRvHottest;

  @NonNull
  public final ConstraintLayout ringtoneTopicCl;

  /**
   * Error and loading views are typed as plain View, so callers reach them only through the View
   * API.
   */
  @NonNull
  public final View ringtoneTopicError;

  @NonNull
  public final View ringtoneTopicLoading;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the
   * views arrive already cast from their mapped slots.
   */
  protected RingIncludeTopicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ringRefreshTopic, RecyclerView ringRvHottest,
      ConstraintLayout ringtoneTopicCl, View ringtoneTopicError, View ringtoneTopicLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTopic = ringRefreshTopic;
    this.ringRvHottest = ringRvHottest;
    this.ringtoneTopicCl = ringtoneTopicCl;
    this.ringtoneTopicError = ringtoneTopicError;
    this.ringtoneTopicLoading = ringtoneTopicLoading;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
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

  @NonNull
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root, and a non-null root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicDataBinding>inflateInternal(inflater, R.layout.ring_include_topic_data, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicDataBinding>inflateInternal(inflater, R.layout.ring_include_topic_data, null, false, component);
  }

  public static RingIncludeTopicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to ring_include_topic_data, and the result is cast to this
    // type.
    return (RingIncludeTopicDataBinding)bind(component, view, R.layout.ring_include_topic_data);
  }
}
