/*
 * Declares the typed views and the view-model slot for the hardware home screen, plus static
 * factories that either inflate the har_activity_main layout or attach to a view already inflated
 * from it. Every factory reaches the ViewDataBinding machinery with R.layout.har_activity_main,
 * and the default binding component is filled in when the caller passes none. The concrete
 * subclass supplies setViewModel, which stores mViewModel, marks the bindings dirty and schedules
 * a rebind. getViewModel only reads that field back.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel;

/**
 * Binding for the har_activity_main layout. Hardware check home: brand, model, SIM operator, RAM, ROM and Android version.
 */
public abstract class HarActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View harMainInclude;

  @NonNull
  public final AppCompatTextView harMainTestBut;

  /**
   * Read by getViewModel. Write it only through setViewModel, so the change is marked dirty and a
   * rebind is scheduled; assigning the field alone updates no view.
   */
  @Bindable
  protected HarTestingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The two views come
   * from the subclass's mapped bindings array.
   */
  protected HarActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View harMainInclude,
      AppCompatTextView harMainTestBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harMainInclude = harMainInclude;
    this.harMainTestBut = harMainTestBut;
  }

  public abstract void setViewModel(@Nullable HarTestingViewModel viewModel);

  @Nullable
  public HarTestingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root takes layout params from parent and is added to it only when attachToParent is true.
   * The call delegates with the default binding component.
   */
  @NonNull
  public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HarActivityMainBinding>inflateInternal(inflater, R.layout.har_activity_main, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HarActivityMainBinding>inflateInternal(inflater, R.layout.har_activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from har_activity_main; the cast assumes the view's layout
   * matches.
   */
  public static HarActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HarActivityMainBinding)bind(component, view, R.layout.har_activity_main);
  }
}
