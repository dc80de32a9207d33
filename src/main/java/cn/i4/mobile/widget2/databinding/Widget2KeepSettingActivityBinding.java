/*
 * Binds the widget2_keep_setting_activity layout to typed view fields and a Widget2AddViewModel. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one in a final field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, passing this layout id. The view
 * model lives in mViewModel: the subclass's setViewModel writes it and getViewModel reads it back.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel;

public abstract class Widget2KeepSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView widgetAppcompatimageview1;
  @NonNull
  public final AppCompatImageView widgetAppcompatimageview2;
  @NonNull
  public final AppCompatImageView widgetAppcompatimageview3;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview10;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview11;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview12;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview14;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview15;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview8;
  @NonNull
  public final AppCompatTextView widgetAppcompattextview9;
  /**
   * Typed as a plain View, so a caller must cast it before using anything more specific than View
   * methods.
   */
  @NonNull
  public final View widgetInclude;
  @NonNull
  public final AppCompatTextView widgetKeepSettingSet;
  /**
   * The only Switch in this binding, so code that reads or changes the keep setting's checked
   * state goes through this reference.
   */
  @NonNull
  public final Switch widgetKeepSettingSwitch;
  /**
   * Null until a subclass assigns it, and getViewModel returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected Widget2AddViewModel mViewModel;

  /**
   * Only a subclass calls this, after it has found each view. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected Widget2KeepSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView widgetAppcompatimageview1,
      AppCompatImageView widgetAppcompatimageview2, AppCompatImageView widgetAppcompatimageview3,
      AppCompatTextView widgetAppcompattextview10, AppCompatTextView widgetAppcompattextview11,
      AppCompatTextView widgetAppcompattextview12, AppCompatTextView widgetAppcompattextview14,
      AppCompatTextView widgetAppcompattextview15, AppCompatTextView widgetAppcompattextview8,
      AppCompatTextView widgetAppcompattextview9, View widgetInclude,
      AppCompatTextView widgetKeepSettingSet, Switch widgetKeepSettingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAppcompatimageview1 = widgetAppcompatimageview1;
    this.widgetAppcompatimageview2 = widgetAppcompatimageview2;
    this.widgetAppcompatimageview3 = widgetAppcompatimageview3;
    this.widgetAppcompattextview10 = widgetAppcompattextview10;
    this.widgetAppcompattextview11 = widgetAppcompattextview11;
    this.widgetAppcompattextview12 = widgetAppcompattextview12;
    this.widgetAppcompattextview14 = widgetAppcompattextview14;
    this.widgetAppcompattextview15 = widgetAppcompattextview15;
    this.widgetAppcompattextview8 = widgetAppcompattextview8;
    this.widgetAppcompattextview9 = widgetAppcompattextview9;
    this.widgetInclude = widgetInclude;
    this.widgetKeepSettingSet = widgetKeepSettingSet;
    this.widgetKeepSettingSwitch = widgetKeepSettingSwitch;
  }

  /**
   * Implemented by the subclass. Null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable Widget2AddViewModel viewModel);

  @Nullable
  public Widget2AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Widget2KeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never have to pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2KeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root. It attaches the result there only when
    // attachToRoot is true; with false, root only provides layout parameters.
    return ViewDataBinding.<Widget2KeepSettingActivityBinding>inflateInternal(inflater, R.layout.widget2_keep_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2KeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Widget2KeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<Widget2KeepSettingActivityBinding>inflateInternal(inflater, R.layout.widget2_keep_setting_activity, null, false, component);
  }

  public static Widget2KeepSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2KeepSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this when the view tree already exists, for example after setContentView. The cast
    // assumes view is the root of this same layout.
    return (Widget2KeepSettingActivityBinding)bind(component, view, R.layout.widget2_keep_setting_activity);
  }
}
