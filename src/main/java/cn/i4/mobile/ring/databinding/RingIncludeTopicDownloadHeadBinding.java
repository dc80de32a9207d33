/*
 * Holds a view, a ConstraintLayout and three AppCompatTextView fields of the
 * ring_include_topic_download_head layout, plus two bindable variables: a
 * RingTopicDownloadViewModel and a click handler. The static inflate methods build the view tree
 * from that layout, and bind wraps a view already inflated from it. The setters are abstract, so
 * storing the variables and pushing them into the views is left to a concrete subclass, while the
 * getters just return the protected fields.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;

public abstract class RingIncludeTopicDownloadHeadBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final ConstraintLayout ringtoneContactHeadCl;

  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle1;

  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle2;

  @NonNull
  public final AppCompatTextView ringtoneContactHeadTitle3;

  @Bindable
  protected RingTopicDownloadViewModel mData;

  @Bindable
  protected RingtoneTopicDownloadActivity.ProxyClick mProxyClick;

  /**
   * _localFieldCount tells the base class how many observable values a subclass tracks; the view
   * arguments must already be cast from their mapped slots.
   */
  protected RingIncludeTopicDownloadHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, ConstraintLayout ringtoneContactHeadCl,
      AppCompatTextView ringtoneContactHeadTitle1, AppCompatTextView ringtoneContactHeadTitle2,
      AppCompatTextView ringtoneContactHeadTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringtoneContactHeadCl = ringtoneContactHeadCl;
    this.ringtoneContactHeadTitle1 = ringtoneContactHeadTitle1;
    this.ringtoneContactHeadTitle2 = ringtoneContactHeadTitle2;
    this.ringtoneContactHeadTitle3 = ringtoneContactHeadTitle3;
  }

  /**
   * Abstract, so the subclass decides which views react to a new view model and when the rebind
   * happens.
   */
  public abstract void setData(@Nullable RingTopicDownloadViewModel data);

  @Nullable
  public RingTopicDownloadViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable RingtoneTopicDownloadActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneTopicDownloadActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicDownloadHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_download_head, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree stays unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicDownloadHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_download_head, null, false, component);
  }

  public static RingIncludeTopicDownloadHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicDownloadHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the lookup to ring_include_topic_download_head before the cast to
    // this type.
    return (RingIncludeTopicDownloadHeadBinding)bind(component, view, R.layout.ring_include_topic_download_head);
  }
}
