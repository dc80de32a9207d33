/*
 * Holds typed references into the widget2_add_style_edit_text_font_item layout and carries one
 * bindable Widget2AddEditStyleBean variable. An instance comes from one of the inflate overloads,
 * or from bind on a view that was already inflated from this layout. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, and those hand the layout id to
 * ViewDataBinding. setM is abstract, so a subclass decides how the bean reaches the views.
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

public abstract class Widget2AddStyleEditTextFontItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout widget2AddStyleEditTextFontItemCl;

  @Bindable
  protected Widget2AddEditStyleBean mM;

  /**
   * The base constructor records the binding component, the root view and how many observed fields
   * the subclass tracks; only the layout's root ConstraintLayout is kept here.
   */
  protected Widget2AddStyleEditTextFontItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout widget2AddStyleEditTextFontItemCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2AddStyleEditTextFontItemCl = widget2AddStyleEditTextFontItemCl;
  }

  public abstract void setM(@Nullable Widget2AddEditStyleBean m);

  @Nullable
  public Widget2AddEditStyleBean getM() {
    return mM;
  }

  @NonNull
  public static Widget2AddStyleEditTextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleEditTextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<Widget2AddStyleEditTextFontItemBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_text_font_item, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2AddStyleEditTextFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleEditTextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<Widget2AddStyleEditTextFontItemBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_text_font_item, null, false, component);
  }

  public static Widget2AddStyleEditTextFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddStyleEditTextFontItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout, since the layout id chooses which
    // binding the base bind creates.
    return (Widget2AddStyleEditTextFontItemBinding)bind(component, view, R.layout.widget2_add_style_edit_text_font_item);
  }
}
