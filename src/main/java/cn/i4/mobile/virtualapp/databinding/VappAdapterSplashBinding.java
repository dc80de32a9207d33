/*
 * Binds a vapp_adapter_splash view to a VirtualHomeItem. The static inflate overloads create the
 * view from that layout, and the bind overloads attach to a view that is already inflated. The six
 * public view fields give direct access to the shadow container, the content layout, the title and
 * description texts and two images. The item is handed over through the abstract setItem, and
 * getItem reads back the stored value.
 */
package cn.i4.mobile.virtualapp.databinding;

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

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.models.VirtualHomeItem;

import com.lihang.ShadowLayout;

/**
 * Fields are assigned once in the constructor and never change afterwards.
 */
public abstract class VappAdapterSplashBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout sliImgHomeSl;

  @NonNull
  public final ConstraintLayout vAppSplashAdCl;

  @NonNull
  public final AppCompatTextView vAppSplashAdDes;

  @NonNull
  public final AppCompatImageView vAppSplashAdIc;

  @NonNull
  public final AppCompatImageView vAppSplashAdNext;

  @NonNull
  public final AppCompatTextView vAppSplashAdTitle;

  /**
   * The item last passed to setItem, null before any call.
   */
  @Bindable
  protected VirtualHomeItem mItem;

  protected VappAdapterSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout sliImgHomeSl, ConstraintLayout vAppSplashAdCl, AppCompatTextView vAppSplashAdDes,
      AppCompatImageView vAppSplashAdIc, AppCompatImageView vAppSplashAdNext,
      AppCompatTextView vAppSplashAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliImgHomeSl = sliImgHomeSl;
    this.vAppSplashAdCl = vAppSplashAdCl;
    this.vAppSplashAdDes = vAppSplashAdDes;
    this.vAppSplashAdIc = vAppSplashAdIc;
    this.vAppSplashAdNext = vAppSplashAdNext;
    this.vAppSplashAdTitle = vAppSplashAdTitle;
  }

  /**
   * Implementations keep the item and refresh the bound views from it; null is allowed.
   */
  public abstract void setItem(@Nullable VirtualHomeItem item);

  @Nullable
  public VirtualHomeItem getItem() {
    return mItem;
  }

  /**
   * Inflates vapp_adapter_splash with the caller's component; the view joins root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterSplashBinding>inflateInternal(inflater, R.layout.vapp_adapter_splash, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component in place of an explicit one.
   */
  @NonNull
  public static VappAdapterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is neither attached nor sized by parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappAdapterSplashBinding>inflateInternal(inflater, R.layout.vapp_adapter_splash, null, false, component);
  }

  @NonNull
  public static VappAdapterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view; the view must come from vapp_adapter_splash.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappAdapterSplashBinding)bind(component, view, R.layout.vapp_adapter_splash);
  }

  /**
   * Same as the component form, using the default component.
   */
  @NonNull
  public static VappAdapterSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
