/*
 * Binds the widget2_punch_clock layout to typed view fields and a PunchClockingViewModel. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each in a final field. The static inflate overloads resolve to ViewDataBinding.inflateInternal,
 * and bind resolves to ViewDataBinding's bind, each passing R.layout.widget2_punch_clock. The view
 * model is kept in mViewModel, written by the subclass's setViewModel and read by getViewModel.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.viewmodel.PunchClockingViewModel;

public abstract class Widget2PunchClockBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View publicBarView;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview27;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview28;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview29;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview30;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview31;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview32;
  @NonNull
  public final AppCompatTextView widget2Appcompattextview33;
  @NonNull
  public final ConstraintLayout widget2PunchClockCl;
  @NonNull
  public final AppCompatImageView widget2PunchClockClose;
  /**
   * A FrameLayout container. Nothing in this binding adds children to it, so any content placed
   * there comes from the caller.
   */
  @NonNull
  public final FrameLayout widget2PunchClockFl;
  @NonNull
  public final AppCompatTextView widget2PunchClockModify;
  @NonNull
  public final AppCompatTextView widget2PunchClockPunchClock;
  /**
   * Null until a subclass assigns it. getViewModel hands it out as is.
   */
  @Bindable
  protected PunchClockingViewModel mViewModel;

  /**
   * Only a subclass calls this, once every view has been found. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected Widget2PunchClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, AppCompatTextView widget2Appcompattextview27,
      AppCompatTextView widget2Appcompattextview28, AppCompatTextView widget2Appcompattextview29,
      AppCompatTextView widget2Appcompattextview30, AppCompatTextView widget2Appcompattextview31,
      AppCompatTextView widget2Appcompattextview32, AppCompatTextView widget2Appcompattextview33,
      ConstraintLayout widget2PunchClockCl, AppCompatImageView widget2PunchClockClose,
      FrameLayout widget2PunchClockFl, AppCompatTextView widget2PunchClockModify,
      AppCompatTextView widget2PunchClockPunchClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.widget2Appcompattextview27 = widget2Appcompattextview27;
    this.widget2Appcompattextview28 = widget2Appcompattextview28;
    this.widget2Appcompattextview29 = widget2Appcompattextview29;
    this.widget2Appcompattextview30 = widget2Appcompattextview30;
    this.widget2Appcompattextview31 = widget2Appcompattextview31;
    this.widget2Appcompattextview32 = widget2Appcompattextview32;
    this.widget2Appcompattextview33 = widget2Appcompattextview33;
    this.widget2PunchClockCl = widget2PunchClockCl;
    this.widget2PunchClockClose = widget2PunchClockClose;
    this.widget2PunchClockFl = widget2PunchClockFl;
    this.widget2PunchClockModify = widget2PunchClockModify;
    this.widget2PunchClockPunchClock = widget2PunchClockPunchClock;
  }

  /**
   * Implemented by the subclass. Null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable PunchClockingViewModel viewModel);

  @Nullable
  public PunchClockingViewModel getViewModel() {
    // Returns null whenever no model has been assigned, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static Widget2PunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2PunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. It attaches the result only when
    // attachToRoot is true; otherwise root just provides layout parameters.
    return ViewDataBinding.<Widget2PunchClockBinding>inflateInternal(inflater, R.layout.widget2_punch_clock, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2PunchClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2PunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<Widget2PunchClockBinding>inflateInternal(inflater, R.layout.widget2_punch_clock, null, false, component);
  }

  public static Widget2PunchClockBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2PunchClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of widget2_punch_clock, for example a view already
    // inflated from that layout.
    return (Widget2PunchClockBinding)bind(component, view, R.layout.widget2_punch_clock);
  }
}
