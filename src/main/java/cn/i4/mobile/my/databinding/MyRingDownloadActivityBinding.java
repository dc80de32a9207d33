/*
 * Declares the typed view holder for the ring download screen. It holds a header area of text and
 * image views, an included view, and the RecyclerView that lists downloads. It exposes two
 * bindable variables, the view model and the list adapter. The concrete subclass implements their
 * setters and uses both to fill the RecyclerView. Instances come from the inflate or bind
 * factories, which resolve the my_ring_download_activity layout.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter;
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel;

public abstract class MyRingDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myConstraintlayout2;

  @NonNull
  public final AppCompatTextView myRingDownloadAcItemHeaderDeleteAll;

  @NonNull
  public final ImageView myRingDownloadAcItemHeaderIv;

  @NonNull
  public final AppCompatTextView myRingDownloadAcItemHeaderNumber;

  @NonNull
  public final AppCompatTextView myRingDownloadAcItemHeaderTv;

  /**
   * Typed only as View, so callers must cast it or look up its children themselves.
   */
  @NonNull
  public final View myRingDownloadInclude;

  @NonNull
  public final RecyclerView myRingDownloadRv;

  /**
   * Null until setViewModel runs; the getter returns the last value set.
   */
  @Bindable
  protected MyRingDownloadViewModel mViewModel;

  /**
   * Null until setAdapter runs; the subclass passes it with the list to the RecyclerView binding.
   */
  @Bindable
  protected MyRingDownloadAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable sources the base class keeps slots for; the
   * subclass passes 1.
   */
  protected MyRingDownloadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout myConstraintlayout2,
      AppCompatTextView myRingDownloadAcItemHeaderDeleteAll, ImageView myRingDownloadAcItemHeaderIv,
      AppCompatTextView myRingDownloadAcItemHeaderNumber,
      AppCompatTextView myRingDownloadAcItemHeaderTv, View myRingDownloadInclude,
      RecyclerView myRingDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myConstraintlayout2 = myConstraintlayout2;
    this.myRingDownloadAcItemHeaderDeleteAll = myRingDownloadAcItemHeaderDeleteAll;
    this.myRingDownloadAcItemHeaderIv = myRingDownloadAcItemHeaderIv;
    this.myRingDownloadAcItemHeaderNumber = myRingDownloadAcItemHeaderNumber;
    this.myRingDownloadAcItemHeaderTv = myRingDownloadAcItemHeaderTv;
    this.myRingDownloadInclude = myRingDownloadInclude;
    this.myRingDownloadRv = myRingDownloadRv;
  }

  public abstract void setViewModel(@Nullable MyRingDownloadViewModel viewModel);

  @Nullable
  public MyRingDownloadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable MyRingDownloadAdapter adapter);

  @Nullable
  public MyRingDownloadAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the screen takes the parent's
   * layout parameters but is not added to the parent.
   */
  @NonNull
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRingDownloadActivityBinding>inflateInternal(inflater, R.layout.my_ring_download_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view tree stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyRingDownloadActivityBinding>inflateInternal(inflater, R.layout.my_ring_download_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MyRingDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRingDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRingDownloadActivityBinding)bind(component, view, R.layout.my_ring_download_activity);
  }
}
