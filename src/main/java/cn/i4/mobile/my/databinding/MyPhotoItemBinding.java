/*
 * Data-binding base for one photo grid item. It holds a measuring image view and a circular
 * progress bar, plus three bindable slots: the PhotoEntity item, the photo view model and the
 * screen's click proxy. Static factories inflate or bind R.layout.my_photo_item through
 * ViewDataBinding. Each getter returns the last value passed to its setter, and the concrete
 * subclass implements those setters.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

public abstract class MyPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAppCompatImageView myPhotoItemIv;

  @NonNull
  public final CircleProgressBar myPhotoItemPb;

  @Bindable
  protected PhotoEntity mItemData;

  @Bindable
  protected MyPhotoViewModel mMViewModel;

  @Bindable
  protected MyPhotoActivity.ProxyClick mClick;

  /**
   * The subclass passes in the views it mapped from the layout. _localFieldCount is how many
   * observable objects it can watch.
   */
  protected MyPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureAppCompatImageView myPhotoItemIv, CircleProgressBar myPhotoItemPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPhotoItemIv = myPhotoItemIv;
    this.myPhotoItemPb = myPhotoItemPb;
  }

  /**
   * Implementations store the photo shown by this item. Null is allowed.
   */
  public abstract void setItemData(@Nullable PhotoEntity ItemData);

  /**
   * Implementations store the shared view model. It is the same type that the photo screen binding
   * receives.
   */
  public abstract void setMViewModel(@Nullable MyPhotoViewModel MViewModel);

  /**
   * Implementations store the click proxy from the photo screen for the item's handlers.
   */
  public abstract void setClick(@Nullable MyPhotoActivity.ProxyClick Click);

  @Nullable
  public PhotoEntity getItemData() {
    return mItemData;
  }

  @Nullable
  public MyPhotoViewModel getMViewModel() {
    return mMViewModel;
  }

  @Nullable
  public MyPhotoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding.
    return ViewDataBinding.<MyPhotoItemBinding>inflateInternal(inflater, R.layout.my_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item view, with no parent layout params applied.
    return ViewDataBinding.<MyPhotoItemBinding>inflateInternal(inflater, R.layout.my_photo_item, null, false, component);
  }

  public static MyPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from my_photo_item, since the result is cast to this type.
    return (MyPhotoItemBinding)bind(component, view, R.layout.my_photo_item);
  }
}
