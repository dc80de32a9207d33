/*
 * Typed handle on include_main_buttom that holds four ConstraintLayout containers and four
 * LottieAnimationView icons as final fields, each numbered 1 to 4. Every inflate and bind overload
 * reaches inflateInternal or bind with R.layout.include_main_buttom, using the default component
 * when none is given. The protected constructor is filled by a subclass from the slots found in
 * the inflated tree.
 */
package cn.i4.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import cn.i4.mobile.R;

/**
 * Binding for include_main_buttom: the four bottom buttons of MainActivity and their Lottie icons.
 */
public abstract class IncludeMainButtomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainButtomCl1;

  @NonNull
  public final ConstraintLayout mainButtomCl2;

  @NonNull
  public final ConstraintLayout mainButtomCl3;

  @NonNull
  public final ConstraintLayout mainButtomCl4;

  @NonNull
  public final LottieAnimationView mainButtomLottie1;

  @NonNull
  public final LottieAnimationView mainButtomLottie2;

  @NonNull
  public final LottieAnimationView mainButtomLottie3;

  @NonNull
  public final LottieAnimationView mainButtomLottie4;

  /**
   * All four containers come before all four icons in the parameter order, so a subclass must pass
   * them in that order rather than in the alternating order in which the layout's ids are slotted.
   */
  protected IncludeMainButtomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainButtomCl1,
      ConstraintLayout mainButtomCl2,
      ConstraintLayout mainButtomCl3,
      ConstraintLayout mainButtomCl4,
      LottieAnimationView mainButtomLottie1,
      LottieAnimationView mainButtomLottie2,
      LottieAnimationView mainButtomLottie3,
      LottieAnimationView mainButtomLottie4) {
    // The subclass passes a _localFieldCount of 0, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButtomCl1 = mainButtomCl1;
    this.mainButtomCl2 = mainButtomCl2;
    this.mainButtomCl3 = mainButtomCl3;
    this.mainButtomCl4 = mainButtomCl4;
    this.mainButtomLottie1 = mainButtomLottie1;
    this.mainButtomLottie2 = mainButtomLottie2;
    this.mainButtomLottie3 = mainButtomLottie3;
    this.mainButtomLottie4 = mainButtomLottie4;
  }

  @NonNull
  public static IncludeMainButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent for layout params; an attachToRoot of true also adds the view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMainButtomBinding>inflateInternal(inflater, R.layout.include_main_buttom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach, the view comes back detached for the caller to add.
    return ViewDataBinding.<IncludeMainButtomBinding>inflateInternal(inflater, R.layout.include_main_buttom, null, false, component);
  }

  public static IncludeMainButtomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainButtomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (IncludeMainButtomBinding)bind(component, view, R.layout.include_main_buttom);
  }
}
