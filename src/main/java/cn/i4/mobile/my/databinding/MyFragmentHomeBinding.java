/*
 * Holds typed references to the views of the my_fragment_home layout, plus one bindable
 * MyViewModel, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. The view model's setter is
 * abstract, so a concrete subclass turns a new model into an update of the bound views. Callers
 * obtain an instance through inflate or bind, set the model, and then read the public view fields
 * directly.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyViewModel;

import com.lihang.ShadowLayout;

public abstract class MyFragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and assigned exactly once in the constructor from
   * the view resolved for that id, so it can be read as soon as the binding object exists.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppNewVersion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview10;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview9;

  @NonNull
  public final ImageView myImageview;

  @NonNull
  public final ImageView myImageview2;

  @NonNull
  public final com.lihang.ShadowLayout myPhotoSl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myPhotoSlTv;

  @NonNull
  public final com.lihang.ShadowLayout myRingSl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myRingSlTv;

  @NonNull
  public final com.lihang.ShadowLayout mySlAboutUs;

  @NonNull
  public final com.lihang.ShadowLayout mySlProblem;

  @NonNull
  public final com.lihang.ShadowLayout mySlSetting;

  @NonNull
  public final com.lihang.ShadowLayout mySlShare;

  @NonNull
  public final com.lihang.ShadowLayout mySlUpdata;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  /**
   * Read by the subclass each time it refreshes the views; it stays null until setMViewModel is
   * called, and getMViewModel returns it unchanged.
   */
  @Bindable
  protected MyViewModel mMViewModel;

  /**
   * The arguments arrive in the order of the field declarations, and each parameter is stored in
   * the field with the same name.
   */
  protected MyFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView myAppNewVersion, AppCompatImageView myAppcompatimageview,
      AppCompatImageView myAppcompatimageview10, AppCompatImageView myAppcompatimageview11,
      AppCompatImageView myAppcompatimageview2, AppCompatImageView myAppcompatimageview3,
      AppCompatImageView myAppcompatimageview4, AppCompatImageView myAppcompatimageview5,
      AppCompatImageView myAppcompatimageview6, AppCompatImageView myAppcompatimageview7,
      AppCompatImageView myAppcompatimageview8, AppCompatTextView myAppcompattextview,
      AppCompatTextView myAppcompattextview11, AppCompatTextView myAppcompattextview2,
      AppCompatTextView myAppcompattextview3, AppCompatTextView myAppcompattextview5,
      AppCompatTextView myAppcompattextview7, AppCompatTextView myAppcompattextview9,
      ImageView myImageview, ImageView myImageview2, ShadowLayout myPhotoSl,
      AppCompatTextView myPhotoSlTv, ShadowLayout myRingSl, AppCompatTextView myRingSlTv,
      ShadowLayout mySlAboutUs, ShadowLayout mySlProblem, ShadowLayout mySlSetting,
      ShadowLayout mySlShare, ShadowLayout mySlUpdata, AppCompatTextView tvText) {
    // _localFieldCount tells the base class how many observable values this binding may subscribe
    // to; the subclass uses slot numbers 0 up to that count minus one.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppNewVersion = myAppNewVersion;
    this.myAppcompatimageview = myAppcompatimageview;
    this.myAppcompatimageview10 = myAppcompatimageview10;
    this.myAppcompatimageview11 = myAppcompatimageview11;
    this.myAppcompatimageview2 = myAppcompatimageview2;
    this.myAppcompatimageview3 = myAppcompatimageview3;
    this.myAppcompatimageview4 = myAppcompatimageview4;
    this.myAppcompatimageview5 = myAppcompatimageview5;
    this.myAppcompatimageview6 = myAppcompatimageview6;
    this.myAppcompatimageview7 = myAppcompatimageview7;
    this.myAppcompatimageview8 = myAppcompatimageview8;
    this.myAppcompattextview = myAppcompattextview;
    this.myAppcompattextview11 = myAppcompattextview11;
    this.myAppcompattextview2 = myAppcompattextview2;
    this.myAppcompattextview3 = myAppcompattextview3;
    this.myAppcompattextview5 = myAppcompattextview5;
    this.myAppcompattextview7 = myAppcompattextview7;
    this.myAppcompattextview9 = myAppcompattextview9;
    this.myImageview = myImageview;
    this.myImageview2 = myImageview2;
    this.myPhotoSl = myPhotoSl;
    this.myPhotoSlTv = myPhotoSlTv;
    this.myRingSl = myRingSl;
    this.myRingSlTv = myRingSlTv;
    this.mySlAboutUs = mySlAboutUs;
    this.mySlProblem = mySlProblem;
    this.mySlSetting = mySlSetting;
    this.mySlShare = mySlShare;
    this.mySlUpdata = mySlUpdata;
    this.tvText = tvText;
  }

  /**
   * Left abstract so the subclass can record which part changed and schedule a refresh, not just
   * store the reference.
   */
  public abstract void setMViewModel(@Nullable MyViewModel mViewModel);

  @Nullable
  public MyViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Inflates my_fragment_home under root; with attachToRoot false, root only supplies layout
   * parameters and the returned binding's root view is not added to it.
   */
  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. Marked deprecated, so new code
   * should prefer the overload that supplies the default component.
   */
  @Deprecated
  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFragmentHomeBinding>inflateInternal(inflater, R.layout.my_fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits a fragment that returns the binding's root from its own
   * view-creation callback.
   */
  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for the parent and false for attachToRoot, so the inflated view is left detached.
   */
  @Deprecated
  @NonNull
  public static MyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFragmentHomeBinding>inflateInternal(inflater, R.layout.my_fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_fragment_home rather than inflating a new one.
   */
  public static MyFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base-class bind producing a binding for R.layout.my_fragment_home,
   * which is the layout id passed here.
   */
  @Deprecated
  public static MyFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFragmentHomeBinding)bind(component, view, R.layout.my_fragment_home);
  }
}
