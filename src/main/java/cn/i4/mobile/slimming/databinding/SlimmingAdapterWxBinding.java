/*
 * Holds the views of one row of the slimming_adapter_wx layout: a LottieAnimationView, name, size
 * and time texts, a select icon and a next icon. It also carries a nullable WechatEntity variable
 * that a subclass applies through setData. All inflate and bind overloads end in that layout id,
 * and the shorter ones supply DataBindingUtil's default component before delegating.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.WechatEntity;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SlimmingAdapterWxBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so callers can drive its animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView sliWxAdLoad;

  @NonNull
  public final AppCompatTextView sliWxAdNameTv;

  @NonNull
  public final AppCompatImageView sliWxAdNext;

  @NonNull
  public final AppCompatImageView sliWxAdSelectIv;

  @NonNull
  public final AppCompatTextView sliWxAdSizeTv;

  @NonNull
  public final AppCompatTextView sliWxAdTimeTv;

  /**
   * getData returns this field unchanged, and it stays null until a subclass stores a value.
   */
  @Bindable
  protected WechatEntity mData;

  /**
   * Each view argument is stored in a final field, which fixes the binding to the one inflated
   * row.
   */
  protected SlimmingAdapterWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView sliWxAdLoad, AppCompatTextView sliWxAdNameTv,
      AppCompatImageView sliWxAdNext, AppCompatImageView sliWxAdSelectIv,
      AppCompatTextView sliWxAdSizeTv, AppCompatTextView sliWxAdTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliWxAdLoad = sliWxAdLoad;
    this.sliWxAdNameTv = sliWxAdNameTv;
    this.sliWxAdNext = sliWxAdNext;
    this.sliWxAdSelectIv = sliWxAdSelectIv;
    this.sliWxAdSizeTv = sliWxAdSizeTv;
    this.sliWxAdTimeTv = sliWxAdTimeTv;
  }

  public abstract void setData(@Nullable WechatEntity data);

  @Nullable
  public WechatEntity getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through unchanged; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<SlimmingAdapterWxBinding>inflateInternal(inflater, R.layout.slimming_adapter_wx, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag are passed, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<SlimmingAdapterWxBinding>inflateInternal(inflater, R.layout.slimming_adapter_wx, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from slimming_adapter_wx, the id that bind is given.
    return (SlimmingAdapterWxBinding)bind(component, view, R.layout.slimming_adapter_wx);
  }
}
