/*
 * Wraps the widget2_add_style_edit_text_item layout: a root ConstraintLayout plus two
 * ShapeableImageView children, together with one bindable Widget2AddEditStyleBean variable.
 * Callers get an instance from inflate, which creates the views, or from bind, which attaches to a
 * view tree that already exists. Every short overload adds DataBindingUtil's default component and
 * calls the longer form, and those pass this layout's id to ViewDataBinding. setM is abstract, so
 * a subclass applies the bean to the views.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.data.bean.Widget2AddEditStyleBean;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class Widget2AddStyleEditTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout widget2AddStyleEditTextItemCl;

  /**
   * Both image views are exposed as final public fields, so callers can style them directly
   * without looking them up by id again.
   */
  @NonNull
  public final ShapeableImageView widget2Shapeableimageview;

  @NonNull
  public final ShapeableImageView widget2Shapeableimageview2;

  @Bindable
  protected Widget2AddEditStyleBean mM;

  /**
   * The order of the view arguments here must match the order the subclass passes them in;
   * swapping the two image views would silently exchange which field points at which view.
   */
  protected Widget2AddStyleEditTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout widget2AddStyleEditTextItemCl,
      ShapeableImageView widget2Shapeableimageview, ShapeableImageView widget2Shapeableimageview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2AddStyleEditTextItemCl = widget2AddStyleEditTextItemCl;
    this.widget2Shapeableimageview = widget2Shapeableimageview;
    this.widget2Shapeableimageview2 = widget2Shapeableimageview2;
  }

  public abstract void setM(@Nullable Widget2AddEditStyleBean m);

  @Nullable
  public Widget2AddEditStyleBean getM() {
    return mM;
  }

  @NonNull
  public static Widget2AddStyleEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it behaves the same as the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters and
    // the caller adds the view itself.
    return ViewDataBinding.<Widget2AddStyleEditTextItemBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2AddStyleEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view has no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<Widget2AddStyleEditTextItemBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_text_item, null, false, component);
  }

  public static Widget2AddStyleEditTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddStyleEditTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of widget2_add_style_edit_text_item, because that layout
    // id picks the binding the cast expects.
    return (Widget2AddStyleEditTextItemBinding)bind(component, view, R.layout.widget2_add_style_edit_text_item);
  }
}
