/*
 * Declares the binding for the location test screen, which has no variables and exposes only the
 * map view. Static factories inflate har_test_location_activity or attach to an existing view of
 * it, and fill in the default binding component when none is passed. Callers work with the map
 * directly through harTestMap.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.hardware.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for the har_test_location_activity layout. Location test: the map that shows the located position.
 */
public abstract class HarTestLocationActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the views the subclass maps out of the layout.
   */
  @NonNull
  public final MapView harTestMap;

  /**
   * The subclass passes the map in after it has mapped the layout's views.
   */
  protected HarTestLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView harTestMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harTestMap = harTestMap;
  }

  @NonNull
  public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HarTestLocationActivityBinding>inflateInternal(inflater, R.layout.har_test_location_activity, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarTestLocationActivityBinding>inflateInternal(inflater, R.layout.har_test_location_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from har_test_location_activity.
   */
  public static HarTestLocationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestLocationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HarTestLocationActivityBinding)bind(component, view, R.layout.har_test_location_activity);
  }
}
