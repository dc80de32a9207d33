/*
 * Gives typed access to the slimming_include_sort layout: two text views and five bindable values.
 * The values are a Boolean that decides whether the layout shows, two click listeners and two
 * strings. Getters return the last values stored by the subclass setters and never read back from
 * the views. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated ones, which pass the layout
 * id to ViewDataBinding.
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
 * Base binding for slimming_include_sort: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeSortBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views; each bind pass sets its
   * text and click listener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliSort1Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliSort2Tv;

  /**
   * Nullable: the subclass unboxes it with safeUnbox, so null hides the layout just as false does.
   */
  @Bindable
  protected java.lang.Boolean mIsShow;

  /**
   * Handed to sliSort1Tv on the next bind pass; null leaves that view with no click listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mSort1Click;

  @Bindable
  protected android.view.View.OnClickListener mSort2Click;

  /**
   * Shown in sliSort1Tv on the next bind pass; TextView shows null as empty text.
   */
  @Bindable
  protected java.lang.String mSort1Text;

  @Bindable
  protected java.lang.String mSort2Text;

  protected SlimmingIncludeSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliSort1Tv,
      androidx.appcompat.widget.AppCompatTextView sliSort2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliSort1Tv = sliSort1Tv;
    this.sliSort2Tv = sliSort2Tv;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

  @Nullable
  public java.lang.Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setSort1Click(@Nullable android.view.View.OnClickListener sort1Click);

  @Nullable
  public android.view.View.OnClickListener getSort1Click() {
    return mSort1Click;
  }

  public abstract void setSort2Click(@Nullable android.view.View.OnClickListener sort2Click);

  @Nullable
  public android.view.View.OnClickListener getSort2Click() {
    return mSort2Click;
  }

  public abstract void setSort1Text(@Nullable java.lang.String sort1Text);

  @Nullable
  public java.lang.String getSort1Text() {
    return mSort1Text;
  }

  public abstract void setSort2Text(@Nullable java.lang.String sort2Text);

  @Nullable
  public java.lang.String getSort2Text() {
    return mSort2Text;
  }

  @NonNull
  public static SlimmingIncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeSortBinding>inflateInternal(inflater, R.layout.slimming_include_sort, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeSortBinding>inflateInternal(inflater, R.layout.slimming_include_sort, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated slimming_include_sort, and the layout id given here
    // selects which binding is built for it.
    return (SlimmingIncludeSortBinding)bind(component, view, R.layout.slimming_include_sort);
  }
}
