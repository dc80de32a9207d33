/*
 * Declares the typed binding for the vapp_activity_loading layout. It keeps final references to
 * five views of that layout and two bindable values, an icon drawable and a package name. The
 * setters for those values are abstract, so a concrete subclass decides how each change reaches
 * the views. Every static inflate and bind helper ends in a ViewDataBinding call that carries this
 * layout's id. The short forms supply DataBindingUtil's default component, and callers set the
 * variables on the returned binding.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.graphics.drawable.Drawable;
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

import cn.i4.mobile.virtualapp.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VappActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final AppCompatTextView vAppLoadHint;

  @NonNull
  public final AppCompatTextView vAppLoadIcon;

  @NonNull
  public final AppCompatImageView vAppLoadName;

  @NonNull
  public final AppCompatTextView vAppLoading;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mPackageName;

  protected VappActivityLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingLottie, AppCompatTextView vAppLoadHint,
      AppCompatTextView vAppLoadIcon, AppCompatImageView vAppLoadName,
      AppCompatTextView vAppLoading) {
    // The base class gets the local field count, which is the number of observable values this
    // binding watches. Each view reference is then stored exactly as the subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLottie = loadingLottie;
    this.vAppLoadHint = vAppLoadHint;
    this.vAppLoadIcon = vAppLoadIcon;
    this.vAppLoadName = vAppLoadName;
    this.vAppLoading = vAppLoading;
  }

  /**
   * Abstract so that the concrete binding can flag the change and schedule a rebind. getIcon below
   * only returns the stored field, which is null until a value is set.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setPackageName(@Nullable String packageName);

  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  @NonNull
  public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so the result matches a binding built without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vapp_activity_loading and attaches it to root only when
    // attachToRoot is true. It then returns the binding created for the new view tree.
    return ViewDataBinding.<VappActivityLoadingBinding>inflateInternal(inflater, R.layout.vapp_activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything and
    // the caller must add it.
    return ViewDataBinding.<VappActivityLoadingBinding>inflateInternal(inflater, R.layout.vapp_activity_loading, null, false, component);
  }

  public static VappActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that is already inflated. The cast holds only if the view came
    // from vapp_activity_loading.
    return (VappActivityLoadingBinding)bind(component, view, R.layout.vapp_activity_loading);
  }
}
