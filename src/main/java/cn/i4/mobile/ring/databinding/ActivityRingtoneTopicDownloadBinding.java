/*
 * Binds the ringtone topic download screen. It exposes the included header binding, the
 * RecyclerView of topic ringtones, a set-contact text view and the download-all container. It
 * declares three bindable variables: an adapter for the list, the download view model and a click
 * proxy. The static inflate and bind factories all resolve to activity_ringtone_topic_download;
 * overloads without a component use DataBindingUtil's default component. The subclass implements
 * the setters, and each getter returns the last stored value or null.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneTopicDownloadBinding extends ViewDataBinding {
  /**
   * The header include receives the view model and the click proxy from the subclass's
   * executeBindings.
   */
  @NonNull
  public final RingIncludeTopicDownloadHeadBinding includeRingtoneContact;

  @NonNull
  public final RecyclerView ringtoneContactRv;

  /**
   * The subclass finds this view by its id and binds nothing to it.
   */
  @NonNull
  public final AppCompatTextView ringtoneContactSet;

  /**
   * Its visibility follows whether the topic's ringtone list is empty, and the subclass routes its
   * clicks to the proxy's downloadSelected.
   */
  @NonNull
  public final ConstraintLayout ringtoneDownloadAll;

  /**
   * The subclass hands this adapter to the RecyclerView list binding together with the view
   * model's ringtone list.
   */
  @Bindable
  protected BaseQuickAdapter mSelectedAdapter;

  @Bindable
  protected RingTopicDownloadViewModel mData;

  @Bindable
  protected RingtoneTopicDownloadActivity.ProxyClick mProxyClick;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * two, the live ringtone list and the header include.
   */
  protected ActivityRingtoneTopicDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RingIncludeTopicDownloadHeadBinding includeRingtoneContact,
      RecyclerView ringtoneContactRv, AppCompatTextView ringtoneContactSet,
      ConstraintLayout ringtoneDownloadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRingtoneContact = includeRingtoneContact;
    this.ringtoneContactRv = ringtoneContactRv;
    this.ringtoneContactSet = ringtoneContactSet;
    this.ringtoneDownloadAll = ringtoneDownloadAll;
  }

  public abstract void setSelectedAdapter(@Nullable BaseQuickAdapter selectedAdapter);

  @Nullable
  public BaseQuickAdapter getSelectedAdapter() {
    return mSelectedAdapter;
  }

  public abstract void setData(@Nullable RingTopicDownloadViewModel data);

  @Nullable
  public RingTopicDownloadViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(
      @Nullable RingtoneTopicDownloadActivity.ProxyClick proxyClick);

  @Nullable
  public RingtoneTopicDownloadActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * When attachToRoot is false, the returned root view is not added to root, and the caller must
   * add it.
   */
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicDownloadBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic_download, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root element's layout params are not resolved against a
   * container.
   */
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicDownloadBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ringtone_topic_download instead of inflating a new
   * one.
   */
  public static ActivityRingtoneTopicDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneTopicDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ringtone_topic_download,
    // because bind looks up the binding class for that layout id.
    return (ActivityRingtoneTopicDownloadBinding)bind(component, view, R.layout.activity_ringtone_topic_download);
  }
}
