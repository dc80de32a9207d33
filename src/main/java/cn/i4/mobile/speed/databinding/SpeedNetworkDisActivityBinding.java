/*
 * Gives typed access to the views of the speed_network_dis_activity layout and holds one input, a
 * SpeedNetworkDiagnosisViewModel, on top of ViewDataBinding. The views include ten text views, an
 * MPAndroidChart LineChart, two MyRatingBar widgets, two ConstraintLayouts, a stop text view and
 * an included view. Callers obtain an instance through the inflate or bind factories, which pass
 * this layout's id to inflateInternal or to the base bind. The view model is supplied through the
 * abstract setViewModel. The getter returns the last stored model, or null before any call.
 */
package cn.i4.mobile.speed.databinding;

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

import cn.i4.mobile.commonsdk.app.ui.view.ratingbar.MyRatingBar;
import cn.i4.mobile.speed.R;
import cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class SpeedNetworkDisActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView speedAppcompattextview10;

  @NonNull
  public final AppCompatTextView speedAppcompattextview11;

  @NonNull
  public final AppCompatTextView speedAppcompattextview12;

  @NonNull
  public final AppCompatTextView speedAppcompattextview13;

  @NonNull
  public final AppCompatTextView speedAppcompattextview14;

  @NonNull
  public final AppCompatTextView speedAppcompattextview15;

  @NonNull
  public final AppCompatTextView speedAppcompattextview16;

  @NonNull
  public final AppCompatTextView speedAppcompattextview17;

  @NonNull
  public final AppCompatTextView speedAppcompattextview18;

  @NonNull
  public final AppCompatTextView speedAppcompattextview19;

  /**
   * Exposed so that callers can configure the chart and feed it data directly.
   */
  @NonNull
  public final LineChart speedLineChart;

  @NonNull
  public final ConstraintLayout speedNetDisAcCl1;

  @NonNull
  public final ConstraintLayout speedNetDisAcCl2;

  /**
   * Typed as a plain View, so only the View API is available through this field.
   */
  @NonNull
  public final View speedNetDisAcInclude;

  /**
   * A text view exposed like the others, so callers can attach a click listener to it.
   */
  @NonNull
  public final AppCompatTextView speedNetDisAcStop;

  @NonNull
  public final MyRatingBar speedRatingBar1;

  @NonNull
  public final MyRatingBar speedRatingBar2;

  /**
   * Protected and bindable; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected SpeedNetworkDiagnosisViewModel mViewModel;

  /**
   * Assigns each view argument to the field of the same name, so a subclass must pass the views in
   * this parameter order; _localFieldCount sizes the base class's observer slots.
   */
  protected SpeedNetworkDisActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView speedAppcompattextview10,
      AppCompatTextView speedAppcompattextview11, AppCompatTextView speedAppcompattextview12,
      AppCompatTextView speedAppcompattextview13, AppCompatTextView speedAppcompattextview14,
      AppCompatTextView speedAppcompattextview15, AppCompatTextView speedAppcompattextview16,
      AppCompatTextView speedAppcompattextview17, AppCompatTextView speedAppcompattextview18,
      AppCompatTextView speedAppcompattextview19, LineChart speedLineChart,
      ConstraintLayout speedNetDisAcCl1, ConstraintLayout speedNetDisAcCl2,
      View speedNetDisAcInclude, AppCompatTextView speedNetDisAcStop, MyRatingBar speedRatingBar1,
      MyRatingBar speedRatingBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedAppcompattextview10 = speedAppcompattextview10;
    this.speedAppcompattextview11 = speedAppcompattextview11;
    this.speedAppcompattextview12 = speedAppcompattextview12;
    this.speedAppcompattextview13 = speedAppcompattextview13;
    this.speedAppcompattextview14 = speedAppcompattextview14;
    this.speedAppcompattextview15 = speedAppcompattextview15;
    this.speedAppcompattextview16 = speedAppcompattextview16;
    this.speedAppcompattextview17 = speedAppcompattextview17;
    this.speedAppcompattextview18 = speedAppcompattextview18;
    this.speedAppcompattextview19 = speedAppcompattextview19;
    this.speedLineChart = speedLineChart;
    this.speedNetDisAcCl1 = speedNetDisAcCl1;
    this.speedNetDisAcCl2 = speedNetDisAcCl2;
    this.speedNetDisAcInclude = speedNetDisAcInclude;
    this.speedNetDisAcStop = speedNetDisAcStop;
    this.speedRatingBar1 = speedRatingBar1;
    this.speedRatingBar2 = speedRatingBar2;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable SpeedNetworkDiagnosisViewModel viewModel);

  @Nullable
  public SpeedNetworkDiagnosisViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToParent false the caller must add the returned
   * root itself.
   */
  @NonNull
  public static SpeedNetworkDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflation ends here, inflating speed_network_dis_activity with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static SpeedNetworkDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SpeedNetworkDisActivityBinding>inflateInternal(inflater, R.layout.speed_network_dis_activity, parent, attachToParent, component);
  }

  /**
   * With no parent, the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static SpeedNetworkDisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SpeedNetworkDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedNetworkDisActivityBinding>inflateInternal(inflater, R.layout.speed_network_dis_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of speed_network_dis_activity,
   * since the base bind checks the layout id.
   */
  public static SpeedNetworkDisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding returned by the base bind to this type.
   */
  @Deprecated
  public static SpeedNetworkDisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedNetworkDisActivityBinding)bind(component, view, R.layout.speed_network_dis_activity);
  }
}
