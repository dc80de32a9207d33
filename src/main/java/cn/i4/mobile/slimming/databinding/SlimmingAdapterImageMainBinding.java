/*
 * Declares the typed binding for the main image row layout. Its views are a RecyclerView, a
 * loading animation, a shadow container, title, end and size-hint texts, an icon and a plain view.
 * It carries two bindable variables, an ImageObserver as child data and a BaseQuickAdapter. Each
 * variable has an abstract setter for the concrete subclass and a getter that returns the stored
 * field. The static inflate and bind factories pass this layout's resource id to ViewDataBinding.
 */
package cn.i4.mobile.slimming.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.ImageObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class SlimmingAdapterImageMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sliImageAdRv;

  @NonNull
  public final View sliImageAdV;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliImgMainAdCl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliImgMainAdEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliImgMainAdJoin;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView sliImgMainAdLoad;

  @NonNull
  public final com.lihang.ShadowLayout sliImgMainAdSl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliImgMainAdTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint1;

  /**
   * Stored by the subclass in setChildData; getChildData returns it and it may be null.
   */
  @Bindable
  protected ImageObserver mChildData;

  /**
   * Declared with the raw BaseQuickAdapter type, so an adapter for any item type fits; stored by
   * the subclass in setImageChildAdapter.
   */
  @Bindable
  protected BaseQuickAdapter mImageChildAdapter;

  /**
   * The views arrive already located and are stored as given; _localFieldCount sets how many
   * observable slots the subclass may register.
   */
  protected SlimmingAdapterImageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sliImageAdRv, View sliImageAdV,
      ConstraintLayout sliImgMainAdCl, AppCompatTextView sliImgMainAdEnd, AppCompatImageView sliImgMainAdJoin,
      LottieAnimationView sliImgMainAdLoad, ShadowLayout sliImgMainAdSl,
      AppCompatTextView sliImgMainAdTitle, AppCompatTextView slimmingMainAdapterSizeHint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliImageAdRv = sliImageAdRv;
    this.sliImageAdV = sliImageAdV;
    this.sliImgMainAdCl = sliImgMainAdCl;
    this.sliImgMainAdEnd = sliImgMainAdEnd;
    this.sliImgMainAdJoin = sliImgMainAdJoin;
    this.sliImgMainAdLoad = sliImgMainAdLoad;
    this.sliImgMainAdSl = sliImgMainAdSl;
    this.sliImgMainAdTitle = sliImgMainAdTitle;
    this.slimmingMainAdapterSizeHint1 = slimmingMainAdapterSizeHint1;
  }

  /**
   * Implementations take null as well, as the annotation allows.
   */
  public abstract void setChildData(@Nullable ImageObserver childData);

  @Nullable
  public ImageObserver getChildData() {
    return mChildData;
  }

  /**
   * Implementations store the adapter and may receive null.
   */
  public abstract void setImageChildAdapter(@Nullable BaseQuickAdapter imageChildAdapter);

  @Nullable
  public BaseQuickAdapter getImageChildAdapter() {
    return mImageChildAdapter;
  }

  /**
   * Uses the default binding component; the result has no parent.
   */
  @NonNull
  public static SlimmingAdapterImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the row.
   */
  @NonNull
  public static SlimmingAdapterImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates slimming_adapter_image_main with the given component.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageMainBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as above with no parent, so the row is inflated detached.
   */
  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SlimmingAdapterImageMainBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_main, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from slimming_adapter_image_main, using the default component.
   */
  @NonNull
  public static SlimmingAdapterImageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterImageMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from slimming_adapter_image_main.
    return (SlimmingAdapterImageMainBinding)bind(bindingComponent, view, R.layout.slimming_adapter_image_main);
  }
}
