/*
 * Declares the view handles and static factories for the home_search_activity_3 layout: a
 * MagicIndicator and a ViewPager, fixed at construction as public final fields. No bindable
 * variables are declared, so this binding itself pushes no values into either view. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout id, and
 * the shorter forms supply DataBindingUtil's default component.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeSearchActivity3Binding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator homeSearchAc3Indicator;

  @NonNull
  public final ViewPager homeSearchAc3ViewPager;

  /**
   * Both views are located by the subclass and handed in; the local field count sizes the base
   * class's observer slots.
   */
  protected HomeSearchActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator homeSearchAc3Indicator, ViewPager homeSearchAc3ViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchAc3Indicator = homeSearchAc3Indicator;
    this.homeSearchAc3ViewPager = homeSearchAc3ViewPager;
  }

  @NonNull
  public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<HomeSearchActivity3Binding>inflateInternal(inflater, R.layout.home_search_activity_3, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose layout params come from
    // no container.
    return ViewDataBinding.<HomeSearchActivity3Binding>inflateInternal(inflater, R.layout.home_search_activity_3, null, false, component);
  }

  @NonNull
  public static HomeSearchActivity3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (HomeSearchActivity3Binding)bind(component, view, R.layout.home_search_activity_3);
  }
}
