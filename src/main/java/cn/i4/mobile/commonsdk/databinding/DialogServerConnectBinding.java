/*
 * Binds the server-connection dialog layout to typed view fields and one nullable Integer state
 * variable. The static inflate overloads build a new view tree from dialog_server_connect, with or
 * without a parent. The bind overloads attach to a view that was already inflated from that
 * layout. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take one. Callers read the views through the public
 * final fields. They push state through setDeviceState, which is abstract so a concrete subclass
 * decides how it reaches the views, and getDeviceState returns the stored value.
 */
package cn.i4.mobile.commonsdk.databinding;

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

import cn.i4.mobile.commonsdk.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogServerConnectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView headLottie1;

  @NonNull
  public final AppCompatTextView serverConnectBack;

  @NonNull
  public final AppCompatImageView serverConnectDismiss;

  @NonNull
  public final AppCompatImageView serverConnectError;

  @NonNull
  public final ConstraintLayout serverConnectHead;

  @NonNull
  public final AppCompatTextView serverConnectHint;

  @NonNull
  public final AppCompatImageView serverConnectLoad;

  @Bindable
  protected Integer mDeviceState;

  /**
   * Receives views that the caller has already located and stores each in its field;
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable members by
   * it.
   */
  protected DialogServerConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView headLottie1, AppCompatTextView serverConnectBack,
      AppCompatImageView serverConnectDismiss, AppCompatImageView serverConnectError,
      ConstraintLayout serverConnectHead, AppCompatTextView serverConnectHint,
      AppCompatImageView serverConnectLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLottie1 = headLottie1;
    this.serverConnectBack = serverConnectBack;
    this.serverConnectDismiss = serverConnectDismiss;
    this.serverConnectError = serverConnectError;
    this.serverConnectHead = serverConnectHead;
    this.serverConnectHint = serverConnectHint;
    this.serverConnectLoad = serverConnectLoad;
  }

  public abstract void setDeviceState(@Nullable Integer deviceState);

  @Nullable
  public Integer getDeviceState() {
    return mDeviceState;
  }

  @NonNull
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_server_connect, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServerConnectBinding>inflateInternal(inflater, R.layout.dialog_server_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_server_connect, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServerConnectBinding>inflateInternal(inflater, R.layout.dialog_server_connect, null, false, component);
  }

  public static DialogServerConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogServerConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by the layout id, so the cast holds only when
    // view was inflated from dialog_server_connect.
    return (DialogServerConnectBinding)bind(component, view, R.layout.dialog_server_connect);
  }
}
