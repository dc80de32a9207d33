/*
 * Holds the single named text view of slimming_include_gesture2 and offers the inflate and bind
 * entry points for that layout. The short overloads fill in DataBindingUtil's default component
 * and delegate to the overloads taking a component. Those pass the layout id to ViewDataBinding,
 * which inflates or attaches and returns the binding; bind expects a view inflated from this same
 * layout.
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
 * Base binding for slimming_include_gesture2: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeGesture2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliGestureTv;

  /**
   * Only a subclass calls this; it supplies the text view it found and how many observed fields
   * the base should track.
   */
  protected SlimmingIncludeGesture2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliGestureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliGestureTv = sliGestureTv;
  }

  @NonNull
  public static SlimmingIncludeGesture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeGesture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeGesture2Binding>inflateInternal(inflater, R.layout.slimming_include_gesture2, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeGesture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static SlimmingIncludeGesture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeGesture2Binding>inflateInternal(inflater, R.layout.slimming_include_gesture2, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeGesture2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeGesture2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SlimmingIncludeGesture2Binding)bind(component, view, R.layout.slimming_include_gesture2);
  }
}
