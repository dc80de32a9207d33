/*
 * Declares the typed view holder for the wifim_adapter_video_child_new layout. It exposes the
 * image view, the constraint layout and the root shadow layout as final fields, and keeps the
 * current VideoNode2 under the bindable childData property. The static inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a view already inflated from it.
 * Each overload returns the concrete binding that the data binding runtime picks for the layout.
 * Setting the node is left abstract so the subclass can observe the node and schedule a rebind.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterVideoChildNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout wifimAdapterImageDetailCl;

  @NonNull
  public final ShadowLayout wifimAdapterImageDetailSl2;

  @Bindable
  protected VideoNode2 mChildData;

  protected WifimAdapterVideoChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, ConstraintLayout wifimAdapterImageDetailCl,
      ShadowLayout wifimAdapterImageDetailSl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.wifimAdapterImageDetailCl = wifimAdapterImageDetailCl;
    this.wifimAdapterImageDetailSl2 = wifimAdapterImageDetailSl2;
  }

  public abstract void setChildData(@Nullable VideoNode2 childData);

  @Nullable
  public VideoNode2 getChildData() {
    return mChildData;
  }

  @NonNull
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so bindings made this way
    // use whatever component was configured there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // returned view is not added to it.
    return ViewDataBinding.<WifimAdapterVideoChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the caller
    // has to add the view to a container itself.
    return ViewDataBinding.<WifimAdapterVideoChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_child_new, null, false, component);
  }

  @NonNull
  public static WifimAdapterVideoChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from wifim_adapter_video_child_new, because the layout id
    // is how the runtime finds the binding class that this cast assumes.
    return (WifimAdapterVideoChildNewBinding)bind(component, view, R.layout.wifim_adapter_video_child_new);
  }
}
