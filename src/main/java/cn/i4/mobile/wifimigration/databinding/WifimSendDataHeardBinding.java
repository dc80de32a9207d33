/*
 * Declares the typed holder for the wifim_send_data_heard layout, the header included in the
 * send-data screen. Fourteen views, among them a progress bar, a Lottie animation view, a
 * ShadowLayout and a set of text views, are held in final non-null fields that the constructor
 * fills once. The single bindable variable is a WifiScanCodeViewModel whose setter is abstract, so
 * a subclass decides how a new value refreshes the views; the getter only returns the stored
 * reference. Instances come from the static inflate overloads or from bind on an existing view,
 * all keyed to the wifim_send_data_heard layout id.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public abstract class WifimSendDataHeardBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, so each keeps pointing at the same view
   * for the lifetime of the binding.
   */
  @NonNull
  public final ProgressBar myProgressbar;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView wifimAcceptDataIv;

  @NonNull
  public final LottieAnimationView wifimAcceptDataLottie;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview10;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview11;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview12;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview13;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview6;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview7;

  @NonNull
  public final AppCompatTextView wifimAppcompattextview8;

  @NonNull
  public final AppCompatTextView wifimFileSize;

  @NonNull
  public final ShadowLayout wifimShadowLayout;

  @NonNull
  public final AppCompatTextView wifimTextview9;

  /**
   * Holds the last viewmodel given to the setter and stays null until one is assigned.
   */
  @Bindable
  protected WifiScanCodeViewModel mWifimSendDataViewModel;

  /**
   * Arguments must follow the order of the fields they fill; _localFieldCount is forwarded so the
   * base class can size its observer slots.
   */
  protected WifimSendDataHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myProgressbar, AppCompatTextView textView, AppCompatImageView wifimAcceptDataIv,
      LottieAnimationView wifimAcceptDataLottie, AppCompatTextView wifimAppcompattextview10,
      AppCompatTextView wifimAppcompattextview11, AppCompatTextView wifimAppcompattextview12,
      AppCompatTextView wifimAppcompattextview13, AppCompatTextView wifimAppcompattextview6,
      AppCompatTextView wifimAppcompattextview7, AppCompatTextView wifimAppcompattextview8,
      AppCompatTextView wifimFileSize, ShadowLayout wifimShadowLayout,
      AppCompatTextView wifimTextview9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProgressbar = myProgressbar;
    this.textView = textView;
    this.wifimAcceptDataIv = wifimAcceptDataIv;
    this.wifimAcceptDataLottie = wifimAcceptDataLottie;
    this.wifimAppcompattextview10 = wifimAppcompattextview10;
    this.wifimAppcompattextview11 = wifimAppcompattextview11;
    this.wifimAppcompattextview12 = wifimAppcompattextview12;
    this.wifimAppcompattextview13 = wifimAppcompattextview13;
    this.wifimAppcompattextview6 = wifimAppcompattextview6;
    this.wifimAppcompattextview7 = wifimAppcompattextview7;
    this.wifimAppcompattextview8 = wifimAppcompattextview8;
    this.wifimFileSize = wifimFileSize;
    this.wifimShadowLayout = wifimShadowLayout;
    this.wifimTextview9 = wifimTextview9;
  }

  /**
   * Abstract so the subclass can record the value and schedule a refresh; null is accepted.
   */
  public abstract void setWifimSendDataViewModel(@Nullable WifiScanCodeViewModel wifimSendDataViewModel);

  @Nullable
  public WifiScanCodeViewModel getWifimSendDataViewModel() {
    return mWifimSendDataViewModel;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the header is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static WifimSendDataHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static WifimSendDataHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimSendDataHeardBinding>inflateInternal(inflater, R.layout.wifim_send_data_heard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no layout params apply until the view is attached.
   */
  @NonNull
  public static WifimSendDataHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSendDataHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimSendDataHeardBinding>inflateInternal(inflater, R.layout.wifim_send_data_heard, null, false, component);
  }

  /**
   * Binds a header view that is already inflated; the cast in the next overload assumes the view
   * came from wifim_send_data_heard.
   */
  public static WifimSendDataHeardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSendDataHeardBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifimSendDataHeardBinding)bind(component, view, R.layout.wifim_send_data_heard);
  }
}
