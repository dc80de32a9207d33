/*
 * Gives typed, final references to the views of the activity_ringtone_crop layout and holds two
 * bindable variables, a RingtoneCropViewModel and a RingtoneCropActivity.ProxyClick. The static
 * inflate methods build the view tree from that layout through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view tree that already exists. Either way a concrete subclass fills
 * these fields in its constructor. The setters are abstract, so that subclass decides how a
 * variable reaches the views, while the getters only return the protected fields it writes.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity;
import cn.i4.mobile.commonsdk.app.ui.view.clip.DragVisualizerConstraintLayout;
import cn.i4.mobile.commonsdk.app.ui.view.clip.VisualizerMusicView;
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel;

import com.lihang.ShadowLayout;

public abstract class ActivityRingtoneCropBinding extends ViewDataBinding {
  /**
   * Both drag layouts are typed as DragVisualizerConstraintLayout, so callers can use that class's
   * own methods without a cast; like every view field here it is final and assigned once in the
   * constructor.
   */
  @NonNull
  public final DragVisualizerConstraintLayout dragCropSlideEnd;

  @NonNull
  public final DragVisualizerConstraintLayout dragCropSlideStart;

  @NonNull
  public final View publicBarView;

  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final ConstraintLayout ringtoneCorpCl;

  @NonNull
  public final AppCompatTextView ringtoneCorpSet;

  @NonNull
  public final View ringtoneCropArea;

  @NonNull
  public final VisualizerMusicView ringtoneCropAudio;

  @NonNull
  public final AppCompatTextView ringtoneCropEnd;

  @NonNull
  public final AppCompatImageView ringtoneCropEndEnd;

  @NonNull
  public final AppCompatTextView ringtoneCropEndProgress;

  @NonNull
  public final AppCompatImageView ringtoneCropEndStart;

  @NonNull
  public final AppCompatTextView ringtoneCropFadeIn;

  @NonNull
  public final AppCompatImageView ringtoneCropFadeInRb;

  @NonNull
  public final AppCompatTextView ringtoneCropFadeOut;

  @NonNull
  public final AppCompatImageView ringtoneCropFadeOutRb;

  @NonNull
  public final AppCompatTextView ringtoneCropName;

  @NonNull
  public final AppCompatImageView ringtoneCropPlay;

  @NonNull
  public final View ringtoneCropProgress;

  @NonNull
  public final ConstraintLayout ringtoneCropProgressCl;

  @NonNull
  public final AppCompatTextView ringtoneCropStart;

  @NonNull
  public final AppCompatTextView ringtoneCropTime;

  @NonNull
  public final View ringtoneCropV;

  /**
   * Protected so the subclass implementing setData can store the value here; getData reads it back
   * and returns null until something assigns it.
   */
  @Bindable
  protected RingtoneCropViewModel mData;

  @Bindable
  protected RingtoneCropActivity.ProxyClick mProxyClick;

  /**
   * Receives views already located in the inflated tree in this fixed parameter order, which a
   * subclass's super call must match position by position; _localFieldCount tells the base class
   * how many observable objects the binding can track.
   */
  protected ActivityRingtoneCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragVisualizerConstraintLayout dragCropSlideEnd,
      DragVisualizerConstraintLayout dragCropSlideStart, View publicBarView,
      ShadowLayout ringToolsItemSl, ConstraintLayout ringtoneCorpCl, AppCompatTextView ringtoneCorpSet,
      View ringtoneCropArea, VisualizerMusicView ringtoneCropAudio,
      AppCompatTextView ringtoneCropEnd, AppCompatImageView ringtoneCropEndEnd,
      AppCompatTextView ringtoneCropEndProgress, AppCompatImageView ringtoneCropEndStart,
      AppCompatTextView ringtoneCropFadeIn, AppCompatImageView ringtoneCropFadeInRb,
      AppCompatTextView ringtoneCropFadeOut, AppCompatImageView ringtoneCropFadeOutRb,
      AppCompatTextView ringtoneCropName, AppCompatImageView ringtoneCropPlay,
      View ringtoneCropProgress, ConstraintLayout ringtoneCropProgressCl,
      AppCompatTextView ringtoneCropStart, AppCompatTextView ringtoneCropTime, View ringtoneCropV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragCropSlideEnd = dragCropSlideEnd;
    this.dragCropSlideStart = dragCropSlideStart;
    this.publicBarView = publicBarView;
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringtoneCorpCl = ringtoneCorpCl;
    this.ringtoneCorpSet = ringtoneCorpSet;
    this.ringtoneCropArea = ringtoneCropArea;
    this.ringtoneCropAudio = ringtoneCropAudio;
    this.ringtoneCropEnd = ringtoneCropEnd;
    this.ringtoneCropEndEnd = ringtoneCropEndEnd;
    this.ringtoneCropEndProgress = ringtoneCropEndProgress;
    this.ringtoneCropEndStart = ringtoneCropEndStart;
    this.ringtoneCropFadeIn = ringtoneCropFadeIn;
    this.ringtoneCropFadeInRb = ringtoneCropFadeInRb;
    this.ringtoneCropFadeOut = ringtoneCropFadeOut;
    this.ringtoneCropFadeOutRb = ringtoneCropFadeOutRb;
    this.ringtoneCropName = ringtoneCropName;
    this.ringtoneCropPlay = ringtoneCropPlay;
    this.ringtoneCropProgress = ringtoneCropProgress;
    this.ringtoneCropProgressCl = ringtoneCropProgressCl;
    this.ringtoneCropStart = ringtoneCropStart;
    this.ringtoneCropTime = ringtoneCropTime;
    this.ringtoneCropV = ringtoneCropV;
  }

  /**
   * Abstract, so storing the model and pushing it into the views is left to the concrete subclass;
   * null is allowed by the annotation.
   */
  public abstract void setData(@Nullable RingtoneCropViewModel Data);

  @Nullable
  public RingtoneCropViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable RingtoneCropActivity.ProxyClick ProxyClick);

  @Nullable
  public RingtoneCropActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so whatever component is supplied, the result always wraps
   * activity_ringtone_crop.
   */
  @NonNull
  @Deprecated
  public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneCropBinding>inflateInternal(inflater, R.layout.activity_ringtone_crop, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and without parent layout parameters;
   * the caller must add the root view itself.
   */
  @NonNull
  public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneCropBinding>inflateInternal(inflater, R.layout.activity_ringtone_crop, null, false, component);
  }

  /**
   * For a view inflated elsewhere; it must be the root of activity_ringtone_crop, because that
   * layout id is what the bind call is matched against.
   */
  public static ActivityRingtoneCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingtoneCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingtoneCropBinding)bind(component, view, R.layout.activity_ringtone_crop);
  }
}
