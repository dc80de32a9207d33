/*
 * Declares the views of the rubbish-search layout and its single bindable click holder, and offers
 * static inflate and bind factories for that layout. The two-argument inflate and the one-argument
 * bind fill in the default binding component. The other inflate and bind overloads hand the layout
 * resource to the library, which returns the concrete subclass. That subclass implements setClick
 * and the binding pass.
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
 * Base binding for slimming_activity_rubbish_search: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingActivityRubbishSearchBinding extends ViewDataBinding {
  /**
   * These four view fields are assigned once, in the constructor, from views the subclass has
   * already mapped.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishSearchDir;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView sliRubbishSearchLottie;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliRubbishSearchSize;

  /**
   * This field holds a nested binding, not a View, so the title's variables are set through it.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliRubbishSearchTitle;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick mClick;

  /**
   * _localFieldCount is the number of observed-field slots that the subclass reserves.
   */
  protected SlimmingActivityRubbishSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliRubbishSearchDir,
      com.airbnb.lottie.LottieAnimationView sliRubbishSearchLottie,
      androidx.appcompat.widget.AppCompatTextView sliRubbishSearchSize,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliRubbishSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRubbishSearchDir = sliRubbishSearchDir;
    this.sliRubbishSearchLottie = sliRubbishSearchLottie;
    this.sliRubbishSearchSize = sliRubbishSearchSize;
    this.sliRubbishSearchTitle = sliRubbishSearchTitle;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityRubbishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<SlimmingActivityRubbishSearchBinding>inflateInternal(inflater, R.layout.slimming_activity_rubbish_search, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityRubbishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment.
    return ViewDataBinding.<SlimmingActivityRubbishSearchBinding>inflateInternal(inflater, R.layout.slimming_activity_rubbish_search, null, false, component);
  }

  @NonNull
  public static SlimmingActivityRubbishSearchBinding bind(@NonNull View view) {
    // view must be the root of a slimming_activity_rubbish_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityRubbishSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (SlimmingActivityRubbishSearchBinding)bind(component, view, R.layout.slimming_activity_rubbish_search);
  }
}
