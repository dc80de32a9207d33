/*
 * Holds one RecyclerView and two bindable variables, an adapter and a view model, for the
 * widget_flip_clock_set_fragment layout as a data-binding base class. A concrete subclass
 * implements the setters, which store each value for later binding passes. The getters return
 * whatever was last stored. Instances come from inflate or bind, and the overloads without a
 * component pass DataBindingUtil's default one on to the deprecated overloads.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.flipclock.R;
import cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public abstract class WidgetFlipClockSetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView widgetFlipClockSetRv;

  /**
   * Protected so that the concrete binding can store it in setAdapter and read it during binding.
   */
  @Bindable
  protected BaseMultiItemQuickAdapter mAdapter;

  /**
   * The view model held for binding; it is null until setViewModel runs.
   */
  @Bindable
  protected FlipClockSetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the RecyclerView is
   * kept as passed.
   */
  protected WidgetFlipClockSetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView widgetFlipClockSetRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockSetRv = widgetFlipClockSetRv;
  }

  /**
   * Implementations store the adapter and schedule a rebind; a null value is stored as given.
   */
  public abstract void setAdapter(@Nullable BaseMultiItemQuickAdapter adapter);

  @Nullable
  public BaseMultiItemQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FlipClockSetViewModel viewModel);

  @Nullable
  public FlipClockSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed as this class.
    return ViewDataBinding.<WidgetFlipClockSetFragmentBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<WidgetFlipClockSetFragmentBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_fragment, null, false, component);
  }

  public static WidgetFlipClockSetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockSetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts it to this
    // type.
    return (WidgetFlipClockSetFragmentBinding)bind(component, view, R.layout.widget_flip_clock_set_fragment);
  }
}
