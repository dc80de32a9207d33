/*
 * Declares the typed view holder for one row of the ring download list. It holds four views
 * resolved from the my_ring_download_ac_item layout and two bindable variables: an AudioEntity
 * item and the download view model. Callers get an instance from the inflate or bind factories.
 * The concrete subclass receives the views, implements the setters and turns item changes into
 * view updates. The getters return the last value given to a setter, so they return null until one
 * has run.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel;

public abstract class MyRingDownloadAcItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myAppcompatimageview14;

  @NonNull
  public final AppCompatTextView myAppcompattextview15;

  @NonNull
  public final AppCompatTextView myAppcompattextview16;

  @NonNull
  public final ProgressBar myProgressbar;

  /**
   * Row data that the bindings read; the subclass observes it, so property notifications from the
   * item refresh the row.
   */
  @Bindable
  protected AudioEntity mItemData;

  @Bindable
  protected MyRingDownloadViewModel mMViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable sources it keeps slots for.
   */
  protected MyRingDownloadAcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView myAppcompatimageview14, AppCompatTextView myAppcompattextview15,
      AppCompatTextView myAppcompattextview16, ProgressBar myProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompatimageview14 = myAppcompatimageview14;
    this.myAppcompattextview15 = myAppcompattextview15;
    this.myAppcompattextview16 = myAppcompattextview16;
    this.myProgressbar = myProgressbar;
  }

  public abstract void setItemData(@Nullable AudioEntity itemData);

  @Nullable
  public AudioEntity getItemData() {
    return mItemData;
  }

  public abstract void setMViewModel(@Nullable MyRingDownloadViewModel mViewModel);

  @Nullable
  public MyRingDownloadViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot behaves as in LayoutInflater: with false, the
   * row takes the parent's layout parameters but is not added to the parent.
   */
  @NonNull
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRingDownloadAcItemBinding>inflateInternal(inflater, R.layout.my_ring_download_ac_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyRingDownloadAcItemBinding>inflateInternal(inflater, R.layout.my_ring_download_ac_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MyRingDownloadAcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRingDownloadAcItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRingDownloadAcItemBinding)bind(component, view, R.layout.my_ring_download_ac_item);
  }
}
