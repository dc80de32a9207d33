/*
 * Declares the binding of a group header in an image detail list: two image views, two text views,
 * a ShadowLayout and a plain View from the wifim_adapter_image_detail_group_new layout, plus one
 * observable ImageNode1 slot. getData returns the value last stored, and the abstract setData is
 * where a concrete subclass stores and observes a new item. The inflate and bind overloads fill in
 * the default component when none is given and all end in ViewDataBinding's inflateInternal or
 * bind with this layout id.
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
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterImageDetailGroupNewBinding extends ViewDataBinding {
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
   * A plain View that the binding only references; no expression in this layout writes to it.
   */
  @NonNull
  public final View wifimView;

  @Bindable
  protected ImageNode1 mData;

  protected WifimAdapterImageDetailGroupNewBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract, so the concrete binding decides how a new item is observed and which views refresh;
   * getData returns only the stored field.
   */
  public abstract void setData(@Nullable ImageNode1 data);

  @Nullable
  public ImageNode1 getData() {
    // Returns null until an item has been set.
    return mData;
  }

  @NonNull
  public static WifimAdapterImageDetailGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterImageDetailGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterImageDetailGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<WifimAdapterImageDetailGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_group_new, null, false, component);
  }

  public static WifimAdapterImageDetailGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAdapterImageDetailGroupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this group header layout.
    return (WifimAdapterImageDetailGroupNewBinding)bind(component, view, R.layout.wifim_adapter_image_detail_group_new);
  }
}
