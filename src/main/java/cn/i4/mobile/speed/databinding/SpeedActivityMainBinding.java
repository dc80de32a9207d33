/*
 * Typed handle for the speed_activity_main layout that exposes its two text-view buttons as
 * fields. The inflate overloads inflate that layout and bind it in one step. The bind overloads
 * attach a binding to a view already inflated from it. The overloads without a component pass the
 * default component from DataBindingUtil.
 */
package cn.i4.mobile.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.speed.R;

/**
 * Binding for the speed_activity_main layout. Network tools home: the two tool buttons.
 */
public abstract class SpeedActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the layout and not reassigned
   * afterwards.
   */
  @NonNull
  public final AppCompatTextView speedMainButNetworkDiagnosis;

  @NonNull
  public final AppCompatTextView speedMainButRubNetwork;

  protected SpeedActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView speedMainButNetworkDiagnosis,
      AppCompatTextView speedMainButRubNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedMainButNetworkDiagnosis = speedMainButNetworkDiagnosis;
    this.speedMainButRubNetwork = speedMainButRubNetwork;
  }

  @NonNull
  public static SpeedActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root; the view is added to the parent only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SpeedActivityMainBinding>inflateInternal(inflater, R.layout.speed_activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static SpeedActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes from the XML are not applied until the view
    // is added to a container.
    return ViewDataBinding.<SpeedActivityMainBinding>inflateInternal(inflater, R.layout.speed_activity_main, null, false, component);
  }

  public static SpeedActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a speed_activity_main inflation; the cast assumes the binding
    // looked up for it belongs to this layout.
    return (SpeedActivityMainBinding)bind(component, view, R.layout.speed_activity_main);
  }
}
