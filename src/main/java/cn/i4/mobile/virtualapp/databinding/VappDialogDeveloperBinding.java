/*
 * Declares the binding for the vapp_dialog_developer layout, which has a text view and a ViewPager
 * exposed as public fields. It has no bindable variables, so the binding serves only to reach
 * those views. Static factories either inflate the layout with the default or a given component,
 * or attach to a root view already inflated from it.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;

/**
 * Binding for R.layout.vapp_dialog_developer: the two-page guide to the developer options.
 */
public abstract class VappDialogDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vAppGlobalDialogEnter;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vAppGlobalDialogViewpage;

  protected VappDialogDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView vAppGlobalDialogEnter, androidx.viewpager.widget.ViewPager vAppGlobalDialogViewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppGlobalDialogEnter = vAppGlobalDialogEnter;
    this.vAppGlobalDialogViewpage = vAppGlobalDialogViewpage;
  }

  /**
   * Uses the default component, and adds the inflated layout to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static VappDialogDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappDialogDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappDialogDeveloperBinding>inflateInternal(inflater, R.layout.vapp_dialog_developer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static VappDialogDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappDialogDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VappDialogDeveloperBinding>inflateInternal(inflater, R.layout.vapp_dialog_developer, null, false, component);
  }

  /**
   * The view must be the root of vapp_dialog_developer, since the result is cast to this binding
   * type.
   */
  public static VappDialogDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappDialogDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappDialogDeveloperBinding)bind(component, view, R.layout.vapp_dialog_developer);
  }
}
