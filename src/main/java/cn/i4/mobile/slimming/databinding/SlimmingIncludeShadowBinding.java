/*
 * Gives typed access to the slimming_include_shadow layout through ViewDataBinding. The inflate
 * and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent(). They
 * then defer to the deprecated overloads, which pass the layout id on to ViewDataBinding. The
 * class declares no views or variables, so callers get only the root view and the base binding
 * behaviour.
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
 * Base binding for slimming_include_shadow: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingIncludeShadowBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected SlimmingIncludeShadowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SlimmingIncludeShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeShadowBinding>inflateInternal(inflater, R.layout.slimming_include_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingIncludeShadowBinding>inflateInternal(inflater, R.layout.slimming_include_shadow, null, false, component);
  }

  @NonNull
  public static SlimmingIncludeShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated slimming_include_shadow, and the layout id given here
    // selects which binding is built for it.
    return (SlimmingIncludeShadowBinding)bind(component, view, R.layout.slimming_include_shadow);
  }
}
