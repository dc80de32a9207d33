/*
 * Declares the typed handle for ring_adapter_topic_show, a layout with four id-bearing views
 * exposed as final fields and one bindable RingTopic held in mRingItem. An implementing subclass
 * supplies setRingItem. The inflate overloads build the layout and binding through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for ring_adapter_topic_show, one topic card: cover and introduction.
 */
public abstract class RingAdapterTopicShowBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout ringToolsItemSl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ringTopicCl;

  @NonNull
  public final cn.i4.mobile.commonsdk.app.ui.view.RoundAngleImageView ringTopicIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ringTopicIntroduce;

  /**
   * The type here is RingTopic, unlike the RingtoneItem of the other ring bindings; the subclass
   * setter writes it and getRingItem returns it as is.
   */
  @Bindable
  protected cn.i4.mobile.ring.data.bean.RingTopic mRingItem;

  /**
   * The four views arrive in the order of the fields below and are stored unchanged.
   */
  protected RingAdapterTopicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout ringToolsItemSl,
      androidx.constraintlayout.widget.ConstraintLayout ringTopicCl,
      cn.i4.mobile.commonsdk.app.ui.view.RoundAngleImageView ringTopicIc,
      androidx.appcompat.widget.AppCompatTextView ringTopicIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringTopicCl = ringTopicCl;
    this.ringTopicIc = ringTopicIc;
    this.ringTopicIntroduce = ringTopicIntroduce;
  }

  public abstract void setRingItem(@Nullable cn.i4.mobile.ring.data.bean.RingTopic ringItem);

  @Nullable
  public cn.i4.mobile.ring.data.bean.RingTopic getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, keeping a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters.
    return ViewDataBinding.<RingAdapterTopicShowBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_show, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTopicShowBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_show, null, false, component);
  }

  public static RingAdapterTopicShowBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from ring_adapter_topic_show, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingAdapterTopicShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (RingAdapterTopicShowBinding)bind(component, view, R.layout.ring_adapter_topic_show);
  }
}
