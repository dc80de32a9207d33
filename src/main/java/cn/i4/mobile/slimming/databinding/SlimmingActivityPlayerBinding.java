/*
 * Abstract binding for the audio player layout, holding final references to its views (cover
 * image, name and singer text, seek bar, title include, three control images) and two bindable
 * variables, a PlayerViewModel and a click proxy. The setters are abstract and left to the
 * concrete subclass, while the getters simply return the protected fields that the subclass
 * assigns. The static inflate and bind overloads create or attach a binding for
 * slimming_activity_player; each short overload delegates to a longer one using DataBindingUtil's
 * default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.view.CircleImageView;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.PlayerViewModel;
import cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity;

public abstract class SlimmingActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView sliAudioPlayerIc;

  @NonNull
  public final AppCompatTextView sliAudioPlayerName;

  @NonNull
  public final AppCompatSeekBar sliAudioPlayerProgress;

  @NonNull
  public final AppCompatTextView sliAudioPlayerSinger;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliAudioTitle;

  @NonNull
  public final AppCompatImageView slimmingAudioPlayNext;

  @NonNull
  public final AppCompatImageView slimmingAudioPlayOn;

  @NonNull
  public final AppCompatImageView slimmingAudioPlayStart;

  /**
   * Assigned by the subclass's setData; getData returns it unchanged, or null if never set.
   */
  @Bindable
  protected PlayerViewModel mData;

  @Bindable
  protected SlimmingPlayerActivity.SliPlayerClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments come from the subclass's mapped binding array.
   */
  protected SlimmingActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView sliAudioPlayerIc, AppCompatTextView sliAudioPlayerName,
      AppCompatSeekBar sliAudioPlayerProgress, AppCompatTextView sliAudioPlayerSinger,
      PublicIncludeBindingTitleBinding sliAudioTitle, AppCompatImageView slimmingAudioPlayNext,
      AppCompatImageView slimmingAudioPlayOn, AppCompatImageView slimmingAudioPlayStart) {
    // The base must be constructed before the view fields are assigned; each field is final and
    // set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAudioPlayerIc = sliAudioPlayerIc;
    this.sliAudioPlayerName = sliAudioPlayerName;
    this.sliAudioPlayerProgress = sliAudioPlayerProgress;
    this.sliAudioPlayerSinger = sliAudioPlayerSinger;
    this.sliAudioTitle = sliAudioTitle;
    this.slimmingAudioPlayNext = slimmingAudioPlayNext;
    this.slimmingAudioPlayOn = slimmingAudioPlayOn;
    this.slimmingAudioPlayStart = slimmingAudioPlayStart;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it.
   */
  public abstract void setData(@Nullable PlayerViewModel data);

  @Nullable
  public PlayerViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SlimmingPlayerActivity.SliPlayerClick click);

  @Nullable
  public SlimmingPlayerActivity.SliPlayerClick getClick() {
    return mClick;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; root is used for layout params even
   * when not attaching.
   */
  @NonNull
  public static SlimmingActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slimming_activity_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SlimmingActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the player layout and returns the binding created for its root
    // view.
    return ViewDataBinding.<SlimmingActivityPlayerBinding>inflateInternal(inflater, R.layout.slimming_activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.slimming_activity_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SlimmingActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<SlimmingActivityPlayerBinding>inflateInternal(inflater, R.layout.slimming_activity_player, null, false, component);
  }

  @NonNull
  public static SlimmingActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static SlimmingActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the binding created for it
    // is of this type.
    return (SlimmingActivityPlayerBinding)bind(component, view, R.layout.slimming_activity_player);
  }
}
