/*
 * Declares the typed binding for the screen-test fragment layout and exposes a ConstraintLayout
 * and a text view. The inflate overloads without a component forward to the deprecated ones,
 * supplying DataBindingUtil's default component. Those in turn call
 * ViewDataBinding.inflateInternal with R.layout.har_test_screen_fragment. The bind overloads
 * follow the same path for a view that is already inflated.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;

public abstract class HarTestScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout harTestScreenFrCl;

  @NonNull
  public final AppCompatTextView harTestScreenFrTv;

  protected HarTestScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout harTestScreenFrCl, AppCompatTextView harTestScreenFrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harTestScreenFrCl = harTestScreenFrCl;
    this.harTestScreenFrTv = harTestScreenFrTv;
  }

  @NonNull
  public static HarTestScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HarTestScreenFragmentBinding>inflateInternal(inflater, R.layout.har_test_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarTestScreenFragmentBinding>inflateInternal(inflater, R.layout.har_test_screen_fragment, null, false, component);
  }

  public static HarTestScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestScreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from har_test_screen_fragment; bind looks
    // up the binding for that layout id.
    return (HarTestScreenFragmentBinding)bind(component, view, R.layout.har_test_screen_fragment);
  }
}
