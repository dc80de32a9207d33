/*
 * Data-binding base for the photo screen layout. It exposes its six child views and three bindable
 * slots: the list adapter, a click proxy and the view model. Static factories inflate or bind
 * R.layout.my_photo_activity through ViewDataBinding. The concrete subclass implements the three
 * setters, and the getters return the last stored values, null until set.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;
import cn.i4.mobile.my.ui.adapter.MyPhotoAdapter;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

public abstract class MyPhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDeleteAll;

  @NonNull
  public final ConstraintLayout myPhotoActivityCl;

  @NonNull
  public final View myPhotoInclude;

  @NonNull
  public final RecyclerView myPhotoRv;

  @NonNull
  public final TextView mySelectAll;

  @NonNull
  public final View myView;

  @Bindable
  protected MyPhotoAdapter mAdapter;

  @Bindable
  protected MyPhotoActivity.ProxyClick mClick;

  @Bindable
  protected MyPhotoViewModel mViewModel;

  /**
   * The subclass passes in the views it mapped from the layout. _localFieldCount is how many
   * observable objects the binding can watch.
   */
  protected MyPhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myDeleteAll, ConstraintLayout myPhotoActivityCl, View myPhotoInclude,
      RecyclerView myPhotoRv, TextView mySelectAll, View myView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDeleteAll = myDeleteAll;
    this.myPhotoActivityCl = myPhotoActivityCl;
    this.myPhotoInclude = myPhotoInclude;
    this.myPhotoRv = myPhotoRv;
    this.mySelectAll = mySelectAll;
    this.myView = myView;
  }

  /**
   * Implementations store the adapter and schedule a rebind of the list.
   */
  public abstract void setAdapter(@Nullable MyPhotoAdapter Adapter);

  /**
   * Implementations store the click proxy for the layout to use.
   */
  public abstract void setClick(@Nullable MyPhotoActivity.ProxyClick Click);

  /**
   * Implementations store the view model, whose photo list feeds the RecyclerView.
   */
  public abstract void setViewModel(@Nullable MyPhotoViewModel ViewModel);

  @Nullable
  public MyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MyPhotoAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MyPhotoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed screen layout and returns the binding attached to its
    // root.
    return ViewDataBinding.<MyPhotoActivityBinding>inflateInternal(inflater, R.layout.my_photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, with no parent layout params applied.
    return ViewDataBinding.<MyPhotoActivityBinding>inflateInternal(inflater, R.layout.my_photo_activity, null, false, component);
  }

  public static MyPhotoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from my_photo_activity; otherwise the cast does not hold.
    return (MyPhotoActivityBinding)bind(component, view, R.layout.my_photo_activity);
  }
}
