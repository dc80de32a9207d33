/*
 * Exposes the three views of the album-detail screen that code reaches by id, and keeps the three
 * binding variables as protected fields. The Impl subclass writes those fields in its setters,
 * marks them dirty and schedules a rebind. The getters read the fields directly, so each returns
 * null until its setter has run. Every inflate and bind call goes through ViewDataBinding, using
 * the default component unless one is passed in.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.ui.adapter.WifimImageNodeAdapter;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimAlbumDetailActivity;
import cn.i4.mobile.wifimigration.viewmodel.WifimAlbumDetailViewModel;

/**
 * Binding for the layout wifim_album_detail_activity. Its variables are a view model, the adapter
 * for rvAudio and a click proxy. wifimAlbumDetailInclude is typed as a plain View.
 */
public abstract class WifimAlbumDetailActivityBinding extends ViewDataBinding {
  /**
   * The list whose adapter and items the subclass binds from mWifimImageNodeAdapter and the view
   * model's myAdapterData.
   */
  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final CardView wifimConstraintlayout3;

  /**
   * Because it is a plain View, it gives no typed access to the included layout's children;
   * callers must look those up on it themselves.
   */
  @NonNull
  public final View wifimAlbumDetailInclude;

  @Bindable
  protected WifimAlbumDetailViewModel mViewModel;

  @Bindable
  protected WifimImageNodeAdapter mWifimImageNodeAdapter;

  @Bindable
  protected WifimAlbumDetailActivity.ProxyClick mClick;

  /**
   * The Impl passes 3 for _localFieldCount, one slot for each LiveData it observes.
   */
  protected WifimAlbumDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAudio, CardView wifimConstraintlayout3,
      View wifimAlbumDetailInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudio = rvAudio;
    this.wifimConstraintlayout3 = wifimConstraintlayout3;
    this.wifimAlbumDetailInclude = wifimAlbumDetailInclude;
  }

  /**
   * Setting a variable through setVariable with a BR id reaches this same setter, so both routes
   * mark the same dirty bit.
   */
  public abstract void setViewModel(@Nullable WifimAlbumDetailViewModel viewModel);

  @Nullable
  public WifimAlbumDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWifimImageNodeAdapter(
      @Nullable WifimImageNodeAdapter wifimImageNodeAdapter);

  @Nullable
  public WifimImageNodeAdapter getWifimImageNodeAdapter() {
    return mWifimImageNodeAdapter;
  }

  public abstract void setClick(@Nullable WifimAlbumDetailActivity.ProxyClick click);

  @Nullable
  public WifimAlbumDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WifimAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other factories, this uses the generic inflateInternal, so no cast is written.
    // The library must still map wifim_album_detail_activity to this type.
    return ViewDataBinding.<WifimAlbumDetailActivityBinding>inflateInternal(inflater, R.layout.wifim_album_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAlbumDetailActivityBinding>inflateInternal(inflater, R.layout.wifim_album_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated wifim_album_detail_activity; bind only wraps it and
   * inflates nothing.
   */
  public static WifimAlbumDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAlbumDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WifimAlbumDetailActivityBinding)bind(component, view, R.layout.wifim_album_detail_activity);
  }
}
