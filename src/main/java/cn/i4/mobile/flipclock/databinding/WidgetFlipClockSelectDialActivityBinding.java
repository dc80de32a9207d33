/*
 * Holds the views and bindable variables of the widget_flip_clock_select_dial_activity layout as a
 * data-binding base class. The class exposes seven views as final fields and two variables, an
 * adapter and a view model. A concrete subclass stores both variables and applies them to the
 * views. Callers get an instance from inflate, which builds the view tree from the layout, or from
 * bind, which wraps a view that already exists. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads that take a component.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.flipclock.R;
import cn.i4.mobile.flipclock.viewmodel.FlipClockSelectDialViewModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

/**
 * The subclass must implement both setters. The getters only return the last value a setter
 * stored, and they return null until a setter runs.
 */
public abstract class WidgetFlipClockSelectDialActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout widgetBottomView;

  @NonNull
  public final AppCompatImageView widgetBottomViewIv;

  @NonNull
  public final RecyclerView widgetBottomViewRv;

  @NonNull
  public final AppCompatImageView widgetFlipClockSelectDialBg;

  @NonNull
  public final ConstraintLayout widgetFlipClockSelectDialContents;

  @NonNull
  public final View widgetFlipClockSelectDialInclude;

  @NonNull
  public final AppCompatTextView widgetFlipClockSelectDialUse;

  /**
   * Protected so that the concrete binding can write it in setAdapter and read it during
   * executeBindings, where it goes to the bottom RecyclerView.
   */
  @Bindable
  protected BaseMultiItemQuickAdapter mAdapter;

  /**
   * The view model whose data LiveData the concrete binding reads and observes during each binding
   * pass.
   */
  @Bindable
  protected FlipClockSelectDialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are kept as given, so callers reach each view without findViewById.
   */
  protected WidgetFlipClockSelectDialActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout widgetBottomView, AppCompatImageView widgetBottomViewIv,
      RecyclerView widgetBottomViewRv, AppCompatImageView widgetFlipClockSelectDialBg,
      ConstraintLayout widgetFlipClockSelectDialContents, View widgetFlipClockSelectDialInclude,
      AppCompatTextView widgetFlipClockSelectDialUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetBottomView = widgetBottomView;
    this.widgetBottomViewIv = widgetBottomViewIv;
    this.widgetBottomViewRv = widgetBottomViewRv;
    this.widgetFlipClockSelectDialBg = widgetFlipClockSelectDialBg;
    this.widgetFlipClockSelectDialContents = widgetFlipClockSelectDialContents;
    this.widgetFlipClockSelectDialInclude = widgetFlipClockSelectDialInclude;
    this.widgetFlipClockSelectDialUse = widgetFlipClockSelectDialUse;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. A null value is stored
   * as given.
   */
  public abstract void setAdapter(@Nullable BaseMultiItemQuickAdapter adapter);

  @Nullable
  public BaseMultiItemQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FlipClockSelectDialViewModel viewModel);

  @Nullable
  public FlipClockSelectDialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with root as parent and attaches it only when attachToRoot is true, using
   * the default binding component.
   */
  @NonNull
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates this layout id and returns its binding, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockSelectDialActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_select_dial_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockSelectDialActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_select_dial_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static WidgetFlipClockSelectDialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockSelectDialActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts it to this
    // type.
    return (WidgetFlipClockSelectDialActivityBinding)bind(component, view, R.layout.widget_flip_clock_select_dial_activity);
  }
}
