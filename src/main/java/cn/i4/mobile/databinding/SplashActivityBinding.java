/*
 * Typed handle on splash_activity that exposes a GLSurfaceView and a LottieAnimationView as final
 * fields. The inflate and bind overloads all reach inflateInternal or bind with
 * R.layout.splash_activity. They fill in DataBindingUtil.getDefaultComponent() when no component
 * is passed, and the deprecated overloads take the component explicitly.
 */
package cn.i4.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.opengl.GLSurfaceView;
import com.airbnb.lottie.LottieAnimationView;

import cn.i4.mobile.R;

/**
 * Binding for splash_activity: the splash animation and the GL surface that reads the GPU info.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final LottieAnimationView splashLottie;

  /**
   * The fields are set once here from the subclass's slots: the surface first, the animation
   * second.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView glSurfaceView,
      LottieAnimationView splashLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glSurfaceView = glSurfaceView;
    this.splashLottie = splashLottie;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // An attachToRoot of true also adds the inflated view to root; false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root at all, the view returns detached and without parent layout params.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if R.layout.splash_activity resolves to this binding type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
