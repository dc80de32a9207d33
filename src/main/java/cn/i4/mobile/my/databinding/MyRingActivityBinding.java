/*
 * Declares the typed view references and variables of the my_ring_activity layout, plus the static
 * factories that inflate or attach it. Every factory goes through ViewDataBinding with
 * R.layout.my_ring_activity and returns the generated subclass. That subclass fills the final view
 * fields through the constructor and turns the view model and adapter setters into rebind
 * requests. Callers hold this abstract type and set the two variables; the view fields are usable
 * as soon as a factory returns.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Binding for my_ring_activity: title bar, the download header, the list of local ringtones and the edit bar.
 */
public abstract class MyRingActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myDeleteAll;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myRingActivityCl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myRingActivityCl2;

  @NonNull
  public final com.lihang.ShadowLayout myRingActivityIv;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView myRingActivityLottie;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myRingActivityTv;

  /**
   * Held as a plain View with no nested binding, so its children can only be reached through
   * findViewById.
   */
  @NonNull
  public final android.view.View myRingInclude;

  /**
   * The subclass's executeBindings fills it on each pass, handing it the adapter and the view
   * model's audio list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myRingRv;

  @NonNull
  public final android.widget.TextView mySelectAll;

  /**
   * Written only through setViewModel in the subclass, which also flags the binding dirty;
   * getViewModel just reads it back.
   */
  @Bindable
  protected cn.i4.mobile.my.viewmodel.MyRingViewModel mViewModel;

  @Bindable
  protected cn.i4.mobile.my.ui.adapter.MyRingAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The generated
   * subclass passes 1, for the view model's audio list.
   */
  protected MyRingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView myDeleteAll,
      androidx.constraintlayout.widget.ConstraintLayout myRingActivityCl,
      androidx.constraintlayout.widget.ConstraintLayout myRingActivityCl2,
      com.lihang.ShadowLayout myRingActivityIv,
      com.airbnb.lottie.LottieAnimationView myRingActivityLottie,
      androidx.appcompat.widget.AppCompatTextView myRingActivityTv,
      android.view.View myRingInclude,
      androidx.recyclerview.widget.RecyclerView myRingRv,
      android.widget.TextView mySelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDeleteAll = myDeleteAll;
    this.myRingActivityCl = myRingActivityCl;
    this.myRingActivityCl2 = myRingActivityCl2;
    this.myRingActivityIv = myRingActivityIv;
    this.myRingActivityLottie = myRingActivityLottie;
    this.myRingActivityTv = myRingActivityTv;
    this.myRingInclude = myRingInclude;
    this.myRingRv = myRingRv;
    this.mySelectAll = mySelectAll;
  }

  public abstract void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel viewModel);

  @Nullable
  public cn.i4.mobile.my.viewmodel.MyRingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyRingAdapter adapter);

  @Nullable
  public cn.i4.mobile.my.ui.adapter.MyRingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRingActivityBinding>inflateInternal(inflater, R.layout.my_ring_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself, for example through setContentView.
    return ViewDataBinding.<MyRingActivityBinding>inflateInternal(inflater, R.layout.my_ring_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_ring_activity; the layout id passed on is what selects
   * this binding class.
   */
  public static MyRingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRingActivityBinding)bind(component, view, R.layout.my_ring_activity);
  }
}
