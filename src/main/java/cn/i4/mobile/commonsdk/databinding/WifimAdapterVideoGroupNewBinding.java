/*
 * Declares the typed view holder for the wifim_adapter_video_group_new layout. It exposes the
 * check icon, the size and date texts, the expansion icon, the root shadow layout and a plain view
 * as final fields, and holds the current VideoNode1 under the bindable data property. The inflate
 * overloads build a fresh tree from that layout, and the bind overloads wrap a tree that already
 * exists. Each returns the concrete binding the data binding runtime selects for the layout.
 * setData is abstract so the subclass can observe the node and rebind when it changes.
 */
package cn.i4.mobile.commonsdk.databinding;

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

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterVideoGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wifimAdapterImageDetaiCheck;

  @NonNull
  public final AppCompatTextView wifimAdapterImageDetaiSize;

  @NonNull
  public final AppCompatTextView wifimAdapterImageDetailDate;

  @NonNull
  public final AppCompatImageView wifimAdapterImageDetailExpansion;

  @NonNull
  public final ShadowLayout wifimAdapterImageDetailSl1;

  /**
   * Typed as a plain View; the subclass fills it from the slot mapped by id and binds no value to
   * it.
   */
  @NonNull
  public final View wifimView;

  @Bindable
  protected VideoNode1 mData;

  protected WifimAdapterVideoGroupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView wifimAdapterImageDetaiCheck,
      AppCompatTextView wifimAdapterImageDetaiSize, AppCompatTextView wifimAdapterImageDetailDate,
      AppCompatImageView wifimAdapterImageDetailExpansion, ShadowLayout wifimAdapterImageDetailSl1,
      View wifimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimAdapterImageDetaiCheck = wifimAdapterImageDetaiCheck;
    this.wifimAdapterImageDetaiSize = wifimAdapterImageDetaiSize;
    this.wifimAdapterImageDetailDate = wifimAdapterImageDetailDate;
    this.wifimAdapterImageDetailExpansion = wifimAdapterImageDetailExpansion;
    this.wifimAdapterImageDetailSl1 = wifimAdapterImageDetailSl1;
    this.wifimView = wifimView;
  }

  public abstract void setData(@Nullable VideoNode1 data);

  @Nullable
  public VideoNode1 getData() {
    return mData;
  }

  @NonNull
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // returned view is not added to it.
    return ViewDataBinding.<WifimAdapterVideoGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the caller
    // has to attach the view itself.
    return ViewDataBinding.<WifimAdapterVideoGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_group_new, null, false, component);
  }

  @NonNull
  public static WifimAdapterVideoGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoGroupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from wifim_adapter_video_group_new, otherwise the runtime
    // cannot map it to the binding class this cast expects.
    return (WifimAdapterVideoGroupNewBinding)bind(component, view, R.layout.wifim_adapter_video_group_new);
  }
}
