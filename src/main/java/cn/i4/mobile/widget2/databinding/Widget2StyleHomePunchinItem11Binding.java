/*
 * Binds the widget2_style_home_punchin_item11 layout to a Widget2DataEntity through Android data
 * binding. The static inflate or bind calls create an instance whose final fields point at the
 * layout's views. Callers then hand an entity to setM, and the concrete subclass decides how it
 * reaches those views; getM reads back the bindable mM field. Overloads without a component
 * argument fill in DataBindingUtil's default component, so every path ends in ViewDataBinding's
 * inflateInternal or bind for the same layout id.
 */
package cn.i4.mobile.widget2.databinding;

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

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class Widget2StyleHomePunchinItem11Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView widget2Appcompattextview10;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview20;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview21;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview5;

  @NonNull
  public final ConstraintLayout widget2ConstraintLayout1;

  @NonNull
  public final ConstraintLayout widget2HomeItem;

  @NonNull
  public final AppCompatTextView widget2Nopaddingtextview;

  @NonNull
  public final NoPaddingTextView widget2Nopaddingtextview2;

  @NonNull
  public final AppCompatImageView widget2Sel;

  @NonNull
  public final ShapeableImageView widget2StyleHomeItemBgIv;

  @Bindable
  protected Widget2DataEntity mM;

  /**
   * Takes views already located in the inflated hierarchy and stores each in a final field, so
   * they never change after construction; _localFieldCount tells ViewDataBinding how many
   * observable local fields to track.
   */
  protected Widget2StyleHomePunchinItem11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView widget2Appcompattextview10,
      AppCompatTextView widget2Appcompattextview20, AppCompatTextView widget2Appcompattextview21,
      AppCompatTextView widget2Appcompattextview5, ConstraintLayout widget2ConstraintLayout1,
      ConstraintLayout widget2HomeItem, AppCompatTextView widget2Nopaddingtextview,
      NoPaddingTextView widget2Nopaddingtextview2, AppCompatImageView widget2Sel,
      ShapeableImageView widget2StyleHomeItemBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2Appcompattextview10 = widget2Appcompattextview10;
    this.widget2Appcompattextview20 = widget2Appcompattextview20;
    this.widget2Appcompattextview21 = widget2Appcompattextview21;
    this.widget2Appcompattextview5 = widget2Appcompattextview5;
    this.widget2ConstraintLayout1 = widget2ConstraintLayout1;
    this.widget2HomeItem = widget2HomeItem;
    this.widget2Nopaddingtextview = widget2Nopaddingtextview;
    this.widget2Nopaddingtextview2 = widget2Nopaddingtextview2;
    this.widget2Sel = widget2Sel;
    this.widget2StyleHomeItemBgIv = widget2StyleHomeItemBgIv;
  }

  /**
   * Abstract, so the subclass defines how the entity is kept and pushed to the views; null is
   * permitted.
   */
  public abstract void setM(@Nullable Widget2DataEntity m);

  @Nullable
  public Widget2DataEntity getM() {
    return mM;
  }

  @NonNull
  public static Widget2StyleHomePunchinItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2StyleHomePunchinItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item11 layout; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<Widget2StyleHomePunchinItem11Binding>inflateInternal(inflater, R.layout.widget2_style_home_punchin_item11, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2StyleHomePunchinItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2StyleHomePunchinItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent; the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<Widget2StyleHomePunchinItem11Binding>inflateInternal(inflater, R.layout.widget2_style_home_punchin_item11, null, false, component);
  }

  public static Widget2StyleHomePunchinItem11Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2StyleHomePunchinItem11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view against the item11 layout id and narrows the returned
    // ViewDataBinding to this type.
    return (Widget2StyleHomePunchinItem11Binding)bind(component, view, R.layout.widget2_style_home_punchin_item11);
  }
}
