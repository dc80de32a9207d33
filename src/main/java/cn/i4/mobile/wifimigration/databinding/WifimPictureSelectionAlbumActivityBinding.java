/*
 * Typed handle for the album-picker layout. It exposes the include view and the RecyclerView and
 * carries three bindable variables: the view model, the album adapter and the click handler. The
 * setters are abstract, so the concrete binding stores the value, marks itself dirty and schedules
 * a rebind. The getters here only return the stored field. The static inflate and bind overloads
 * all reach ViewDataBinding with the wifim_picture_selection_album_activity layout id, and they
 * use the default component when none is given.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;

/**
 * Binding for wifim_picture_selection_album_activity: the albums of the image picker and the confirm button with the selected count.
 */
public abstract class WifimPictureSelectionAlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View wifimPictureSelectionAlbumInclude;

  /**
   * This is the list that the concrete binding fills with the albums through the adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wifimPictureSelectionAlbumRv;

  /**
   * Holds the last value given to setViewModel and is null until then. The concrete binding reads
   * the album LiveData and the counts bean from it.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel mViewModel;

  /**
   * Read on every pass and handed to the list binding together with the current albums.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter mWifimSelectAlbumAdapter;

  /**
   * Target of clicks on the confirm text. While it is null, those clicks do nothing.
   */
  @Bindable
  protected cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick mClick;

  /**
   * Only the two views are set here. The three variables start null and are filled by their
   * setters.
   */
  protected WifimPictureSelectionAlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View wifimPictureSelectionAlbumInclude,
      androidx.recyclerview.widget.RecyclerView wifimPictureSelectionAlbumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimPictureSelectionAlbumInclude = wifimPictureSelectionAlbumInclude;
    this.wifimPictureSelectionAlbumRv = wifimPictureSelectionAlbumRv;
  }

  /**
   * Implemented by the concrete binding, which also schedules a rebind. Assigning mViewModel
   * directly would skip that step.
   */
  public abstract void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel viewModel);

  @Nullable
  public cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel getViewModel() {
    // Returns the stored model without side effects, and null before setViewModel is called.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. A new adapter takes effect on the next pass.
   */
  public abstract void setWifimSelectAlbumAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter wifimSelectAlbumAdapter);

  @Nullable
  public cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter getWifimSelectAlbumAdapter() {
    return mWifimSelectAlbumAdapter;
  }

  /**
   * Implemented by the concrete binding. Clicks read the handler at click time, so the change
   * applies to the next tap.
   */
  public abstract void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick click);

  @Nullable
  public cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through unchanged to inflateInternal.
    return ViewDataBinding.<WifimPictureSelectionAlbumActivityBinding>inflateInternal(inflater, R.layout.wifim_picture_selection_album_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<WifimPictureSelectionAlbumActivityBinding>inflateInternal(inflater, R.layout.wifim_picture_selection_album_activity, null, false, component);
  }

  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimPictureSelectionAlbumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (WifimPictureSelectionAlbumActivityBinding)bind(component, view, R.layout.wifim_picture_selection_album_activity);
  }
}
