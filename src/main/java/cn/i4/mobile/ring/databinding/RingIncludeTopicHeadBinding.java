/*
 * Declares the binding type for the ring_include_topic_head layout, holding eight view references
 * from it and two bindable variables: a RingTopicViewModel and a RingtoneTopicActivity.ProxyClick.
 * The setters are abstract, and the static inflate and bind methods obtain instances through
 * ViewDataBinding and DataBindingUtil for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and then take the same path as the deprecated
 * overloads.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.lihang.ShadowLayout;

public abstract class RingIncludeTopicHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ringTopicBack;

  @NonNull
  public final AppCompatImageView ringTopicDownload;

  @NonNull
  public final AppCompatImageView ringTopicPlayAll;

  @NonNull
  public final AppCompatTextView ringTopicPlayNum;

  @NonNull
  public final AppCompatTextView ringTopicPlayText;

  @NonNull
  public final ShadowLayout ringTopicSl;

  @NonNull
  public final AppCompatTextView tvRingIntroduce;

  @NonNull
  public final AppCompatTextView tvRingName;

  /**
   * Read by getData; only the abstract setData is declared here to assign it.
   */
  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size the table of observed
   * fields.
   */
  protected RingIncludeTopicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ringTopicBack, AppCompatImageView ringTopicDownload,
      AppCompatImageView ringTopicPlayAll, AppCompatTextView ringTopicPlayNum,
      AppCompatTextView ringTopicPlayText, ShadowLayout ringTopicSl,
      AppCompatTextView tvRingIntroduce, AppCompatTextView tvRingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicBack = ringTopicBack;
    this.ringTopicDownload = ringTopicDownload;
    this.ringTopicPlayAll = ringTopicPlayAll;
    this.ringTopicPlayNum = ringTopicPlayNum;
    this.ringTopicPlayText = ringTopicPlayText;
    this.ringTopicSl = ringTopicSl;
    this.tvRingIntroduce = tvRingIntroduce;
    this.tvRingName = tvRingName;
  }

  public abstract void setData(@Nullable RingTopicViewModel data);

  @Nullable
  public RingTopicViewModel getData() {
    // Returns the stored field and triggers nothing, so it is null until setData has been called.
    return mData;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, and only then does the deprecated overload resolve the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the view with this layout and returns the binding typed as this
    // class.
    return ViewDataBinding.<RingIncludeTopicHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_head, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the resulting root view is not attached anywhere, and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root is inflated without parent
    // layout params.
    return ViewDataBinding.<RingIncludeTopicHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_head, null, false, component);
  }

  public static RingIncludeTopicHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view to ring_include_topic_head and casts the result to this type.
    return (RingIncludeTopicHeadBinding)bind(component, view, R.layout.ring_include_topic_head);
  }
}
