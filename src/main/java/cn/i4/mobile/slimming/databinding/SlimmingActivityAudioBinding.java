/*
 * Declares the binding for the audio screen layout. It keeps final references to the views found
 * in that layout, including a delete include and a title include, and three bindable variables: an
 * adapter, a view model and a click handler. The getters return those fields, while the setters
 * are abstract and must be written in a subclass. The static inflate and bind methods build or
 * attach an instance for the slimming_activity_audio layout through ViewDataBinding helpers.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.AudioViewModel;
import cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final SlimmingIncludeDeleteBinding sliAudioDel;

  @NonNull
  public final RecyclerView sliAudioRv;

  @NonNull
  public final ConstraintLayout sliAudioSortCl;

  @NonNull
  public final AppCompatTextView sliAudioSortTv;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliAudioTitle;

  /**
   * These bindable fields are read by the getters below and written by the subclass's setter
   * implementations.
   */
  @Bindable
  protected BaseQuickAdapter mAudioAdapter;

  @Bindable
  protected AudioViewModel mData;

  @Bindable
  protected SlimmingAudioActivity.SliAudioClick mClick;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of fields this binding
   * observes.
   */
  protected SlimmingActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlimmingIncludeDeleteBinding sliAudioDel, RecyclerView sliAudioRv,
      ConstraintLayout sliAudioSortCl, AppCompatTextView sliAudioSortTv,
      PublicIncludeBindingTitleBinding sliAudioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliAudioDel = sliAudioDel;
    this.sliAudioRv = sliAudioRv;
    this.sliAudioSortCl = sliAudioSortCl;
    this.sliAudioSortTv = sliAudioSortTv;
    this.sliAudioTitle = sliAudioTitle;
  }

  public abstract void setAudioAdapter(@Nullable BaseQuickAdapter audioAdapter);

  @Nullable
  public AudioViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable AudioViewModel data);

  @Nullable
  public BaseQuickAdapter getAudioAdapter() {
    return mAudioAdapter;
  }

  @Nullable
  public SlimmingAudioActivity.SliAudioClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable SlimmingAudioActivity.SliAudioClick click);

  @NonNull
  public static SlimmingActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates slimming_activity_audio and returns the binding for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SlimmingActivityAudioBinding>inflateInternal(inflater, R.layout.slimming_activity_audio, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<SlimmingActivityAudioBinding>inflateInternal(inflater, R.layout.slimming_activity_audio, null, false, component);
  }

  public static SlimmingActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a slimming_activity_audio layout. bind looks up the binding for
    // that layout id, and the cast gives it this type.
    return (SlimmingActivityAudioBinding)bind(component, view, R.layout.slimming_activity_audio);
  }
}
