/*
 * Declares the typed binding for the screen-test activity layout, whose only exposed view is a
 * ViewPager2. Every static inflate and bind overload delegates to ViewDataBinding with
 * R.layout.har_test_screen_activity. The overloads without a component argument pass
 * DataBindingUtil's default component. Each returns the object built for that layout, cast to this
 * type.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.hardware.R;

public abstract class HarTestScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 harTestScreenVp2;

  protected HarTestScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 harTestScreenVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harTestScreenVp2 = harTestScreenVp2;
  }

  @NonNull
  public static HarTestScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and builds the binding for the resulting view.
    return ViewDataBinding.<HarTestScreenActivityBinding>inflateInternal(inflater, R.layout.har_test_screen_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the root
    // view.
    return ViewDataBinding.<HarTestScreenActivityBinding>inflateInternal(inflater, R.layout.har_test_screen_activity, null, false, component);
  }

  public static HarTestScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestScreenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that is already inflated as this layout. The result of the layout-id
    // lookup is cast to this type.
    return (HarTestScreenActivityBinding)bind(component, view, R.layout.har_test_screen_activity);
  }
}
