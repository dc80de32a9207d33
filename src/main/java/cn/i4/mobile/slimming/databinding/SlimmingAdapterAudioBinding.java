/*
 * Declares the typed view holder for the slimming_adapter_audio row layout. It holds four final
 * view references and one bindable AudioTable. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout id. The subclass implements setData to write the AudioTable's
 * values into the views, and getData returns the last value set.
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
import cn.i4.mobile.slimming.data.database.AudioTable;

public abstract class SlimmingAdapterAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliAudioAdIc;

  @NonNull
  public final AppCompatTextView sliAudioAdNameTv;

  @NonNull
  public final AppCompatImageView sliAudioAdSelectIv;

  @NonNull
  public final AppCompatTextView sliAudioAdSizeTv;

  /**
   * Last AudioTable given to setData, null allowed; the subclass rebinds from this field rather
   * than from the setter argument.
   */
  @Bindable
  protected AudioTable mData;

  /**
   * Takes views the subclass has already located and cast; _localFieldCount tells ViewDataBinding
   * how many observed objects to track.
   */
  protected SlimmingAdapterAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sliAudioAdIc, AppCompatTextView sliAudioAdNameTv,
      AppCompatImageView sliAudioAdSelectIv, AppCompatTextView sliAudioAdSizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAudioAdIc = sliAudioAdIc;
    this.sliAudioAdNameTv = sliAudioAdNameTv;
    this.sliAudioAdSelectIv = sliAudioAdSelectIv;
    this.sliAudioAdSizeTv = sliAudioAdSizeTv;
  }

  public abstract void setData(@Nullable AudioTable data);

  @Nullable
  public AudioTable getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates slimming_adapter_audio; with attachToRoot false, the view is returned unattached
    // but takes its layout params from root.
    return ViewDataBinding.<SlimmingAdapterAudioBinding>inflateInternal(inflater, R.layout.slimming_adapter_audio, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row has no parent layout params.
    return ViewDataBinding.<SlimmingAdapterAudioBinding>inflateInternal(inflater, R.layout.slimming_adapter_audio, null, false, component);
  }

  public static SlimmingAdapterAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from slimming_adapter_audio instead of inflating a new one.
    return (SlimmingAdapterAudioBinding)bind(component, view, R.layout.slimming_adapter_audio);
  }
}
