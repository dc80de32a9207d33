/*
 * Typed handle for the speed_include_rub_net_dete layout. It exposes the animation view and the
 * stop button and holds the SpeedViewModel that the layout reads. The static inflate and bind
 * methods create or attach the binding. Setting the view model goes through the concrete subclass,
 * which marks the binding dirty so the layout's texts refresh on the next rebind.
 */
package cn.i4.mobile.speed.databinding;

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
import cn.i4.mobile.speed.R;
import cn.i4.mobile.speed.viewmodel.SpeedViewModel;

/**
 * Binding for the speed_include_rub_net_dete layout. Scanning page of the LAN device scan: animation, Wi-Fi name, progress and the stop button.
 */
public abstract class SpeedIncludeRubNetDeteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView speedRubLottie;

  @NonNull
  public final AppCompatTextView speedRubStopTest;

  /**
   * Read by the subclass during a rebind. It is null until setViewModelInclude is called, and a
   * null value leaves the bound texts empty.
   */
  @Bindable
  protected SpeedViewModel mViewModelInclude;

  protected SpeedIncludeRubNetDeteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView speedRubLottie,
      AppCompatTextView speedRubStopTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedRubLottie = speedRubLottie;
    this.speedRubStopTest = speedRubStopTest;
  }

  /**
   * Implemented by the subclass, which also records a dirty bit and requests a rebind. Assigning
   * the field directly would skip both steps.
   */
  public abstract void setViewModelInclude(@Nullable SpeedViewModel viewModelInclude);

  @Nullable
  public SpeedViewModel getViewModelInclude() {
    // Returns whatever was last set, possibly null.
    return mViewModelInclude;
  }

  @NonNull
  public static SpeedIncludeRubNetDeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent through for layout parameters; the view joins the parent only if
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedIncludeRubNetDeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SpeedIncludeRubNetDeteBinding>inflateInternal(inflater, R.layout.speed_include_rub_net_dete, parent, attachToParent, component);
  }

  @NonNull
  public static SpeedIncludeRubNetDeteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedIncludeRubNetDeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<SpeedIncludeRubNetDeteBinding>inflateInternal(inflater, R.layout.speed_include_rub_net_dete, null, false, component);
  }

  public static SpeedIncludeRubNetDeteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedIncludeRubNetDeteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from speed_include_rub_net_dete.
    return (SpeedIncludeRubNetDeteBinding)bind(component, view, R.layout.speed_include_rub_net_dete);
  }
}
