/*
 * Exposes the widget2_add_to_desktop_dialog layout, a FrameLayout and two AppCompatTextView
 * buttons, plus two bindable variables: a Widget2DataEntity and a
 * Widget2MainActivity.AddStyleDialogClick handler. Widget2AddToDesktopDialogBindingImpl implements
 * the two setters, registers the entity for change tracking and sends taps on the two text views
 * to the handler. Instances come from the inflate overloads or from bind on an existing view, and
 * the short forms supply DataBindingUtil's default component.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity;
import cn.i4.mobile.widget2.ui.Widget2MainActivity;

public abstract class Widget2AddToDesktopDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout widget2AddToDesktopDialogFl;

  /**
   * The implementing class attaches click listeners to these two text views; a tap on the first
   * calls onEdit and a tap on the second calls onAdd.
   */
  @NonNull
  public final AppCompatTextView widget2Appcompattextview23;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview24;

  /**
   * The entity handed to the click handler at tap time, not when the listener is attached.
   */
  @Bindable
  protected Widget2DataEntity mData;

  /**
   * Read at each tap; while it is null, taps on either text view do nothing.
   */
  @Bindable
  protected Widget2MainActivity.AddStyleDialogClick mClick;

  protected Widget2AddToDesktopDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout widget2AddToDesktopDialogFl,
      AppCompatTextView widget2Appcompattextview23, AppCompatTextView widget2Appcompattextview24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2AddToDesktopDialogFl = widget2AddToDesktopDialogFl;
    this.widget2Appcompattextview23 = widget2Appcompattextview23;
    this.widget2Appcompattextview24 = widget2Appcompattextview24;
  }

  /**
   * Abstract here; the implementation also registers the entity as observable field 0 before
   * storing it.
   */
  public abstract void setData(@Nullable Widget2DataEntity Data);

  @Nullable
  public Widget2DataEntity getData() {
    return mData;
  }

  public abstract void setClick(@Nullable Widget2MainActivity.AddStyleDialogClick Click);

  @Nullable
  public Widget2MainActivity.AddStyleDialogClick getClick() {
    return mClick;
  }

  @NonNull
  public static Widget2AddToDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddToDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the dialog layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<Widget2AddToDesktopDialogBinding>inflateInternal(inflater, R.layout.widget2_add_to_desktop_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2AddToDesktopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddToDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which suits dialog content that is added to its window
    // afterwards.
    return ViewDataBinding.<Widget2AddToDesktopDialogBinding>inflateInternal(inflater, R.layout.widget2_add_to_desktop_dialog, null, false, component);
  }

  public static Widget2AddToDesktopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddToDesktopDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of widget2_add_to_desktop_dialog, since that layout id decides
    // which binding is built and then cast.
    return (Widget2AddToDesktopDialogBinding)bind(component, view, R.layout.widget2_add_to_desktop_dialog);
  }
}
