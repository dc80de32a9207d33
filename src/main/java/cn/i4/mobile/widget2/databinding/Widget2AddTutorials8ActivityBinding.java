/*
 * Holds typed references into the widget2_add_tutorials8_activity layout and carries one bindable
 * Widget2AddViewModel. The view fields cover image and text views in two naming groups, plus two
 * views held only as plain View. The constructor takes these references in a fixed order from a
 * subclass and stores each one. Instances come from inflate, which creates the views, or from
 * bind, which attaches to existing views; the short overloads supply DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.widget2.databinding;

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

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel;

public abstract class Widget2AddTutorials8ActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor, so callers can use it
   * without looking it up again or checking for null.
   */
  @NonNull
  public final AppCompatImageView widget2Appcompatimageview4;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview34;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview35;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview36;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview38;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview39;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview40;

  /**
   * Typed only as View, so callers who need a more specific type have to cast it themselves.
   */
  @NonNull
  public final View widget2View;

  /**
   * Same three image views and three text views, under the same field names, as in
   * Widget2AddTutorialsActivityBinding.
   */
  @NonNull
  public final AppCompatImageView widgetAppcompatimageview1;

  @NonNull
  public final AppCompatImageView widgetAppcompatimageview2;

  @NonNull
  public final AppCompatImageView widgetAppcompatimageview3;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview1;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview2;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview3;

  /**
   * Also held as a plain View, so the binding gives no typed access to the views inside it.
   */
  @NonNull
  public final View widgetInclude;

  /**
   * Returned unchanged by getViewModel; setViewModel is abstract, so a subclass decides how the
   * model reaches the views.
   */
  @Bindable
  protected Widget2AddViewModel mViewModel;

  /**
   * The order of the view parameters here is fixed: the subclass must pass the views in exactly
   * this order, or two fields of the same type would silently point at each other's views.
   */
  protected Widget2AddTutorials8ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView widget2Appcompatimageview4,
      AppCompatTextView widget2Appcompattextview34, AppCompatTextView widget2Appcompattextview35,
      AppCompatTextView widget2Appcompattextview36, AppCompatTextView widget2Appcompattextview38,
      AppCompatTextView widget2Appcompattextview39, AppCompatTextView widget2Appcompattextview40,
      View widget2View, AppCompatImageView widgetAppcompatimageview1,
      AppCompatImageView widgetAppcompatimageview2, AppCompatImageView widgetAppcompatimageview3,
      AppCompatTextView widgetAppcompattextview1, AppCompatTextView widgetAppcompattextview2,
      AppCompatTextView widgetAppcompattextview3, View widgetInclude) {
    // The base class receives the count of observed fields, and that count is decided by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2Appcompatimageview4 = widget2Appcompatimageview4;
    this.widget2Appcompattextview34 = widget2Appcompattextview34;
    this.widget2Appcompattextview35 = widget2Appcompattextview35;
    this.widget2Appcompattextview36 = widget2Appcompattextview36;
    this.widget2Appcompattextview38 = widget2Appcompattextview38;
    this.widget2Appcompattextview39 = widget2Appcompattextview39;
    this.widget2Appcompattextview40 = widget2Appcompattextview40;
    this.widget2View = widget2View;
    this.widgetAppcompatimageview1 = widgetAppcompatimageview1;
    this.widgetAppcompatimageview2 = widgetAppcompatimageview2;
    this.widgetAppcompatimageview3 = widgetAppcompatimageview3;
    this.widgetAppcompattextview1 = widgetAppcompattextview1;
    this.widgetAppcompattextview2 = widgetAppcompattextview2;
    this.widgetAppcompattextview3 = widgetAppcompattextview3;
    this.widgetInclude = widgetInclude;
  }

  public abstract void setViewModel(@Nullable Widget2AddViewModel viewModel);

  @Nullable
  public Widget2AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Widget2AddTutorials8ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result equals the four-argument
    // overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddTutorials8ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout becomes a child of root; otherwise root, when
    // present, only supplies layout parameters.
    return ViewDataBinding.<Widget2AddTutorials8ActivityBinding>inflateInternal(inflater, R.layout.widget2_add_tutorials8_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2AddTutorials8ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddTutorials8ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view is ready to be passed to setContentView or
    // added to a container by the caller.
    return ViewDataBinding.<Widget2AddTutorials8ActivityBinding>inflateInternal(inflater, R.layout.widget2_add_tutorials8_activity, null, false, component);
  }

  public static Widget2AddTutorials8ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddTutorials8ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of widget2_add_tutorials8_activity, because that layout id picks
    // the binding that is then cast.
    return (Widget2AddTutorials8ActivityBinding)bind(component, view, R.layout.widget2_add_tutorials8_activity);
  }
}
