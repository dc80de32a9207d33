/*
 * Declares the base binding for the recycle audio row layout. It holds five final view references,
 * supplied once through the constructor, and a bindable AudioTable that getData returns. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.slimming_adapter_recycle_audio, and return a typed binding. setData is abstract, so
 * storing the item and scheduling the view update belong to the concrete subclass.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Base binding for slimming_adapter_recycle_audio: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingAdapterRecycleAudioBinding extends ViewDataBinding {
  /**
   * This field is the row container, passed in as slot 1 of the subclass's bindings array; the
   * remaining view fields follow in slots 2 to 5.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliAudioAdCl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliAudioAdIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAudioAdNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliAudioAdSelectIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliAudioAdSizeTv;

  /**
   * getData returns this field, and only the subclass's setData writes it. It stays null until the
   * first setData.
   */
  @Bindable
  protected cn.i4.mobile.slimming.data.database.AudioTable mData;

  protected SlimmingAdapterRecycleAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout sliAudioAdCl,
      androidx.appcompat.widget.AppCompatImageView sliAudioAdIc,
      androidx.appcompat.widget.AppCompatTextView sliAudioAdNameTv,
      androidx.appcompat.widget.AppCompatImageView sliAudioAdSelectIv,
      androidx.appcompat.widget.AppCompatTextView sliAudioAdSizeTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAudioAdCl = sliAudioAdCl;
    this.sliAudioAdIc = sliAudioAdIc;
    this.sliAudioAdNameTv = sliAudioAdNameTv;
    this.sliAudioAdSelectIv = sliAudioAdSelectIv;
    this.sliAudioAdSizeTv = sliAudioAdSizeTv;
  }

  /**
   * The implementation is expected to store data into mData and schedule a rebind.
   */
  public abstract void setData(@Nullable cn.i4.mobile.slimming.data.database.AudioTable data);

  @Nullable
  public cn.i4.mobile.slimming.data.database.AudioTable getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterRecycleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here so callers need not supply one; it is null unless the
    // app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SlimmingAdapterRecycleAudioBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_audio, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and delegates to the overload below with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, without parent layout parameters, so the caller must add it to
    // a parent itself.
    return ViewDataBinding.<SlimmingAdapterRecycleAudioBinding>inflateInternal(inflater, R.layout.slimming_adapter_recycle_audio, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterRecycleAudioBinding bind(@NonNull View view) {
    // This wraps a row view that was already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterRecycleAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns the untyped ViewDataBinding, so the cast restores the row's binding
    // type.
    return (SlimmingAdapterRecycleAudioBinding)bind(component, view, R.layout.slimming_adapter_recycle_audio);
  }
}
