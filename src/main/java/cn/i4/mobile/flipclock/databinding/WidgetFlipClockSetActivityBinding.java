/*
 * Holds a ViewPager and the nested binding of an included title layout for the
 * widget_flip_clock_set_activity layout, as a data-binding base class. It declares no bindable
 * variables. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view. The short overloads pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.flipclock.R;

public abstract class WidgetFlipClockSetActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager widgetFlipClockSetVp;

  /**
   * The binding object of the included title layout; its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final WidgetIncludeTitleBinding widgetInclude;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks. Both views are
   * kept exactly as passed.
   */
  protected WidgetFlipClockSetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager widgetFlipClockSetVp,
      WidgetIncludeTitleBinding widgetInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockSetVp = widgetFlipClockSetVp;
    this.widgetInclude = widgetInclude;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockSetActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so no parent layout params reach the root.
   */
  @NonNull
  @Deprecated
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockSetActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_activity, null, false, component);
  }

  public static WidgetFlipClockSetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockSetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts it to this
    // type.
    return (WidgetFlipClockSetActivityBinding)bind(component, view, R.layout.widget_flip_clock_set_activity);
  }
}
