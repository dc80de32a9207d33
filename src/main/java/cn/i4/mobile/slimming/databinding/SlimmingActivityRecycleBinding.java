/*
 * Declares the binding for the recycle screen. It holds final references to the tab indicator,
 * view pager, shadow container, bottom bar with its delete and save texts, the title, and four
 * copies of the same included section (photo, video, audio and file). Its bindable state is a
 * RecycleViewModel, four BaseQuickAdapter instances and a click handler. The setters are abstract,
 * and the getters return the protected fields those setters must fill. Every inflate and bind
 * overload resolves to the slimming_activity_recycle layout through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.RecycleViewModel;
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses implement the setters and the binding pass. This class only stores views and variable
 * values.
 */
public abstract class SlimmingActivityRecycleBinding extends ViewDataBinding {
  @NonNull
  public final SlimmingIncludeRecycleBinding sliRecycleAudio;

  @NonNull
  public final ConstraintLayout sliRecycleBottomCl;

  @NonNull
  public final SlimmingIncludeRecycleBinding sliRecycleFile;

  @NonNull
  public final MagicIndicator sliRecycleMi;

  @NonNull
  public final SlimmingIncludeRecycleBinding sliRecyclePhoto;

  @NonNull
  public final ShadowLayout sliRecycleSl;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliRecycleTitle;

  @NonNull
  public final SlimmingIncludeRecycleBinding sliRecycleVideo;

  @NonNull
  public final ViewPager sliRecycleViewPager;

  @NonNull
  public final AppCompatTextView sliWxImgDelTv;

  @NonNull
  public final AppCompatTextView sliWxImgSaveTv;

  @Bindable
  protected RecycleViewModel mData;

  /**
   * The four adapters are raw BaseQuickAdapter references, so their item type is not checked here.
   */
  @Bindable
  protected BaseQuickAdapter mPhotoAdapter;

  @Bindable
  protected BaseQuickAdapter mVideoAdapter;

  @Bindable
  protected BaseQuickAdapter mAudioAdapter;

  @Bindable
  protected BaseQuickAdapter mFileAdapter;

  @Bindable
  protected SlimmingRecycleActivity.RecycleProxyClick mClick;

  /**
   * _localFieldCount sets how many observable slots the superclass tracks for this binding. The
   * view arguments are stored unchanged.
   */
  protected SlimmingActivityRecycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlimmingIncludeRecycleBinding sliRecycleAudio,
      ConstraintLayout sliRecycleBottomCl, SlimmingIncludeRecycleBinding sliRecycleFile,
      MagicIndicator sliRecycleMi, SlimmingIncludeRecycleBinding sliRecyclePhoto,
      ShadowLayout sliRecycleSl, PublicIncludeBindingTitleBinding sliRecycleTitle,
      SlimmingIncludeRecycleBinding sliRecycleVideo, ViewPager sliRecycleViewPager,
      AppCompatTextView sliWxImgDelTv, AppCompatTextView sliWxImgSaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRecycleAudio = sliRecycleAudio;
    this.sliRecycleBottomCl = sliRecycleBottomCl;
    this.sliRecycleFile = sliRecycleFile;
    this.sliRecycleMi = sliRecycleMi;
    this.sliRecyclePhoto = sliRecyclePhoto;
    this.sliRecycleSl = sliRecycleSl;
    this.sliRecycleTitle = sliRecycleTitle;
    this.sliRecycleVideo = sliRecycleVideo;
    this.sliRecycleViewPager = sliRecycleViewPager;
    this.sliWxImgDelTv = sliWxImgDelTv;
    this.sliWxImgSaveTv = sliWxImgSaveTv;
  }

  /**
   * Abstract, so each implementation decides which dirty bits a new view model sets.
   */
  public abstract void setData(@Nullable RecycleViewModel Data);

  public RecycleViewModel getData() {
    return mData;
  }

  public abstract void setPhotoAdapter(@Nullable BaseQuickAdapter PhotoAdapter);

  public BaseQuickAdapter getPhotoAdapter() {
    return mPhotoAdapter;
  }

  public abstract void setVideoAdapter(@Nullable BaseQuickAdapter VideoAdapter);

  public BaseQuickAdapter getVideoAdapter() {
    return mVideoAdapter;
  }

  public abstract void setAudioAdapter(@Nullable BaseQuickAdapter AudioAdapter);

  public BaseQuickAdapter getAudioAdapter() {
    return mAudioAdapter;
  }

  public abstract void setFileAdapter(@Nullable BaseQuickAdapter FileAdapter);

  public BaseQuickAdapter getFileAdapter() {
    return mFileAdapter;
  }

  public abstract void setClick(@Nullable SlimmingRecycleActivity.RecycleProxyClick Click);

  public SlimmingRecycleActivity.RecycleProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and no parent, so the root is not attached.
   */
  @NonNull
  public static SlimmingActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlimmingActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used as the parent for layout parameters, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds this binding in one step through inflateInternal.
    return ViewDataBinding.<SlimmingActivityRecycleBinding>inflateInternal(inflater, R.layout.slimming_activity_recycle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent, not attached.
    return ViewDataBinding.<SlimmingActivityRecycleBinding>inflateInternal(inflater, R.layout.slimming_activity_recycle, null, false, component);
  }

  @NonNull
  public static SlimmingActivityRecycleBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of slimming_activity_recycle.
    return (SlimmingActivityRecycleBinding)bind(component, view, R.layout.slimming_activity_recycle);
  }
}
