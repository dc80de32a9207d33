/*
 * Declares the delete include's single text view and two bindable variables, a visibility flag and
 * a click listener. Its inflate and bind factories tie layout slimming_include_delete to this
 * type. Callers set both variables through the subclass's setters after obtaining the binding, and
 * the getters return null until then.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Base binding for slimming_include_delete: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeDeleteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliDeleteTv;

  /**
   * A nullable Boolean, so it can also be null as well as true or false.
   */
  @Bindable
  protected java.lang.Boolean mIsShow;

  /**
   * Holds the listener the subclass later attaches to the text view.
   */
  @Bindable
  protected android.view.View.OnClickListener mDeleteClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected SlimmingIncludeDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliDeleteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliDeleteTv = sliDeleteTv;
  }

  public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

  @Nullable
  public java.lang.Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setDeleteClick(@Nullable android.view.View.OnClickListener deleteClick);

  @Nullable
  public android.view.View.OnClickListener getDeleteClick() {
    return mDeleteClick;
  }

  @NonNull
  public static SlimmingIncludeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeDeleteBinding>inflateInternal(inflater, R.layout.slimming_include_delete, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<SlimmingIncludeDeleteBinding>inflateInternal(inflater, R.layout.slimming_include_delete, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is slimming_include_delete.
    return (SlimmingIncludeDeleteBinding)bind(component, view, R.layout.slimming_include_delete);
  }
}
