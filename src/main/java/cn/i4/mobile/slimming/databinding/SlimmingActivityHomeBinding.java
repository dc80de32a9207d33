/*
 * Declares the bound views and bindable variables of the home screen layout, and provides
 * factories that inflate that layout or bind an existing view to it. Subclasses supply the
 * setters, which store mData, mHomeAdapter and mClick and trigger a rebind, while the getters here
 * return the stored values. Each inflate and bind overload without a component uses
 * DataBindingUtil's default component.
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
import cn.i4.mobile.slimming.state.SliHomeViewModel;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sliHomeHeadCl;

  @NonNull
  public final LottieAnimationView sliHomeLottie;

  @NonNull
  public final RecyclerView sliHomeRv;

  @NonNull
  public final AppCompatTextView sliHomeScanTv;

  @NonNull
  public final AppCompatTextView sliHomeSize;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliHomeTitle;

  /**
   * Values read by the binding pass, set only through the abstract setters. Each is null until its
   * setter is called.
   */
  @Bindable
  protected SliHomeViewModel mData;

  @Bindable
  protected BaseQuickAdapter mHomeAdapter;

  @Bindable
  protected SlimmingHomeActivity.HomeProxyClick mClick;

  /**
   * Receives views already located in the inflated layout. The count passed to the base class is
   * the number of observable slots the subclass tracks.
   */
  protected SlimmingActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sliHomeHeadCl, LottieAnimationView sliHomeLottie, RecyclerView sliHomeRv,
      AppCompatTextView sliHomeScanTv, AppCompatTextView sliHomeSize,
      PublicIncludeBindingTitleBinding sliHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliHomeHeadCl = sliHomeHeadCl;
    this.sliHomeLottie = sliHomeLottie;
    this.sliHomeRv = sliHomeRv;
    this.sliHomeScanTv = sliHomeScanTv;
    this.sliHomeSize = sliHomeSize;
    this.sliHomeTitle = sliHomeTitle;
  }

  public abstract void setData(@Nullable SliHomeViewModel data);

  @Nullable
  public SliHomeViewModel getData() {
    return mData;
  }

  public abstract void setHomeAdapter(@Nullable BaseQuickAdapter homeAdapter);

  @Nullable
  public BaseQuickAdapter getHomeAdapter() {
    return mHomeAdapter;
  }

  public abstract void setClick(@Nullable SlimmingHomeActivity.HomeProxyClick click);

  @Nullable
  public SlimmingHomeActivity.HomeProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates slimming_activity_home through the library. When attachToRoot is true, the new view
   * is attached to root.
   */
  @NonNull
  public static SlimmingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityHomeBinding>inflateInternal(inflater, R.layout.slimming_activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static SlimmingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityHomeBinding>inflateInternal(inflater, R.layout.slimming_activity_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from slimming_activity_home. The library resolves the
   * concrete binding class from the layout id.
   */
  @NonNull
  public static SlimmingActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlimmingActivityHomeBinding)bind(component, view, R.layout.slimming_activity_home);
  }
}
