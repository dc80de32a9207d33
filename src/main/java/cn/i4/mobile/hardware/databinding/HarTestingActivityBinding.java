/*
 * Declares the typed binding for the hardware-testing activity layout: nine view references plus
 * two bindable variables, a BaseBinderAdapter and a HarTestingViewModel. Changes to either
 * variable go through the abstract setters, whose implementation records the change and schedules
 * a rebind. The getters return the last value stored. The static inflate and bind overloads
 * resolve R.layout.har_testing_activity through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar;
import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.view.HarTestProgress;
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.lihang.ShadowLayout;

public abstract class HarTestingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView harAppcompatimageview7;

  @NonNull
  public final AppCompatTextView harAppcompattextview2;

  @NonNull
  public final CircleProgressBar harCircleprogressbar2;

  @NonNull
  public final HarTestProgress harHartestprogress;

  @NonNull
  public final NoPaddingTextView harNopaddingtextview;

  @NonNull
  public final NoPaddingTextView harNopaddingtextview2;

  /**
   * Typed only as View, so this field gives no typed access to the included layout's children.
   */
  @NonNull
  public final View harTestInclude;

  @NonNull
  public final RecyclerView harTestingRv;

  @NonNull
  public final ShadowLayout slimmingAdapterRubbishSl2;

  /**
   * Stored here by setAdapter and read by the binding pass that fills harTestingRv. It is null
   * until an adapter is set.
   */
  @Bindable
  protected BaseBinderAdapter mAdapter;

  /**
   * The view model whose testItems and harTestRecord LiveData feed the list and progress views. It
   * is null until setViewModel runs, and while it is null the progress shows 0 and the list
   * receives null.
   */
  @Bindable
  protected HarTestingViewModel mViewModel;

  protected HarTestingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView harAppcompatimageview7, AppCompatTextView harAppcompattextview2,
      CircleProgressBar harCircleprogressbar2, HarTestProgress harHartestprogress,
      NoPaddingTextView harNopaddingtextview, NoPaddingTextView harNopaddingtextview2, View harTestInclude,
      RecyclerView harTestingRv, ShadowLayout slimmingAdapterRubbishSl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harAppcompatimageview7 = harAppcompatimageview7;
    this.harAppcompattextview2 = harAppcompattextview2;
    this.harCircleprogressbar2 = harCircleprogressbar2;
    this.harHartestprogress = harHartestprogress;
    this.harNopaddingtextview = harNopaddingtextview;
    this.harNopaddingtextview2 = harNopaddingtextview2;
    this.harTestInclude = harTestInclude;
    this.harTestingRv = harTestingRv;
    this.slimmingAdapterRubbishSl2 = slimmingAdapterRubbishSl2;
  }

  /**
   * Abstract so that the layout-specific implementation can store the adapter, mark it dirty and
   * request a rebind in one step.
   */
  public abstract void setAdapter(@Nullable BaseBinderAdapter adapter);

  @Nullable
  public BaseBinderAdapter getAdapter() {
    // Returns the stored field directly; it may be null before any adapter is set.
    return mAdapter;
  }

  /**
   * Setting a new view model refreshes both the list and the progress views, because both depend
   * on it.
   */
  public abstract void setViewModel(@Nullable HarTestingViewModel viewModel);

  @Nullable
  public HarTestingViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, including null.
    return mViewModel;
  }

  @NonNull
  public static HarTestingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.har_testing_activity and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<HarTestingActivityBinding>inflateInternal(inflater, R.layout.har_testing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarTestingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<HarTestingActivityBinding>inflateInternal(inflater, R.layout.har_testing_activity, null, false, component);
  }

  public static HarTestingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (HarTestingActivityBinding)bind(component, view, R.layout.har_testing_activity);
  }
}
