/*
 * Declares the typed view holder for a video group header: a check icon, a date text, an expand
 * arrow, a size text and a plain view, along with a nullable VideoFather variable that a subclass
 * applies through setData. The static inflate and bind overloads all resolve to the
 * slimming_adapter_video_father layout, and the shorter ones add DataBindingUtil's default
 * component first.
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
import cn.i4.mobile.slimming.data.mode.VideoFather;

public abstract class SlimmingAdapterVideoFatherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliVideoAdCheck;

  @NonNull
  public final AppCompatTextView sliVideoAdDate;

  @NonNull
  public final AppCompatImageView sliVideoAdExpansion;

  @NonNull
  public final AppCompatTextView sliVideoAdSize;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sliVideoV;

  /**
   * getData returns this field unchanged, and it stays null until a subclass stores a value.
   */
  @Bindable
  protected VideoFather mData;

  /**
   * Each view is stored in a final field, so a binding instance is tied to one inflated header for
   * its whole life.
   */
  protected SlimmingAdapterVideoFatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliVideoAdCheck, AppCompatTextView sliVideoAdDate,
      AppCompatImageView sliVideoAdExpansion, AppCompatTextView sliVideoAdSize, View sliVideoV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliVideoAdCheck = sliVideoAdCheck;
    this.sliVideoAdDate = sliVideoAdDate;
    this.sliVideoAdExpansion = sliVideoAdExpansion;
    this.sliVideoAdSize = sliVideoAdSize;
    this.sliVideoV = sliVideoV;
  }

  public abstract void setData(@Nullable VideoFather data);

  @Nullable
  public VideoFather getData() {
    return mData;
  }

  @NonNull
  public static SlimmingAdapterVideoFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through unchanged; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<SlimmingAdapterVideoFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_father, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterVideoFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag are passed, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<SlimmingAdapterVideoFatherBinding>inflateInternal(inflater, R.layout.slimming_adapter_video_father, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterVideoFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlimmingAdapterVideoFatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from slimming_adapter_video_father, the id that bind
    // is given.
    return (SlimmingAdapterVideoFatherBinding)bind(component, view, R.layout.slimming_adapter_video_father);
  }
}
