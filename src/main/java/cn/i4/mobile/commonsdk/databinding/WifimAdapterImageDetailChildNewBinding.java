/*
 * Declares the binding of a child row in an image detail list: three views of the
 * wifim_adapter_image_detail_child_new layout plus one observable ImageNode2 slot. Reads go
 * through getChildData; writes go through the abstract setChildData, which a concrete subclass
 * implements. Instances come from the inflate and bind overloads, which fill in the default
 * component when none is given and end in ViewDataBinding's inflateInternal or bind with this
 * layout id.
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
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterImageDetailChildNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout wifimAdapterImageDetailCl;

  @NonNull
  public final ShadowLayout wifimAdapterImageDetailSl2;

  @Bindable
  protected ImageNode2 mChildData;

  protected WifimAdapterImageDetailChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, ConstraintLayout wifimAdapterImageDetailCl,
      ShadowLayout wifimAdapterImageDetailSl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.wifimAdapterImageDetailCl = wifimAdapterImageDetailCl;
    this.wifimAdapterImageDetailSl2 = wifimAdapterImageDetailSl2;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is observed and when the views are
   * refreshed; getChildData only returns what was last stored in mChildData.
   */
  public abstract void setChildData(@Nullable ImageNode2 childData);

  @Nullable
  public ImageNode2 getChildData() {
    // Returns null until an item has been set.
    return mChildData;
  }

  @NonNull
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself, as list adapters usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterImageDetailChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<WifimAdapterImageDetailChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_child_new, null, false, component);
  }

  public static WifimAdapterImageDetailChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this child row layout.
    return (WifimAdapterImageDetailChildNewBinding)bind(component, view, R.layout.wifim_adapter_image_detail_child_new);
  }
}
