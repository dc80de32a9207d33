/*
 * Holds typed references into the widget2_add_tutorials_activity layout: three image views, three
 * text views and one view held as a plain View, plus a bindable Widget2AddViewModel. The
 * constructor takes the references from a subclass in a fixed order and stores them. Callers get
 * an instance from inflate, or from bind on a view tree that already exists, and the short
 * overloads add DataBindingUtil's default component.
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

public abstract class Widget2AddTutorialsActivityBinding extends ViewDataBinding {
  /**
   * These six views use the same field names as in Widget2AddTutorials8ActivityBinding, but the
   * two classes are not related by type.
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
   * Typed only as View, so reaching the views inside it needs a lookup or a cast by the caller.
   */
  @NonNull
  public final View widgetInclude;

  /**
   * Read back by getViewModel; setViewModel is abstract, so a subclass applies the model.
   */
  @Bindable
  protected Widget2AddViewModel mViewModel;

  /**
   * The parameter order has to match the order the subclass passes views in; fields of the same
   * type would be swapped if it did not.
   */
  protected Widget2AddTutorialsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView widgetAppcompatimageview1,
      AppCompatImageView widgetAppcompatimageview2, AppCompatImageView widgetAppcompatimageview3,
      AppCompatTextView widgetAppcompattextview1, AppCompatTextView widgetAppcompattextview2,
      AppCompatTextView widgetAppcompattextview3, View widgetInclude) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static Widget2AddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as calling the four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<Widget2AddTutorialsActivityBinding>inflateInternal(inflater, R.layout.widget2_add_tutorials_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2AddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout parameters are applied to the root view.
    return ViewDataBinding.<Widget2AddTutorialsActivityBinding>inflateInternal(inflater, R.layout.widget2_add_tutorials_activity, null, false, component);
  }

  public static Widget2AddTutorialsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddTutorialsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of widget2_add_tutorials_activity, since that
    // layout id chooses the binding.
    return (Widget2AddTutorialsActivityBinding)bind(component, view, R.layout.widget2_add_tutorials_activity);
  }
}
