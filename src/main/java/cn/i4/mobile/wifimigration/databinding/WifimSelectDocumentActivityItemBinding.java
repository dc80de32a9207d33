/*
 * Gives typed access to the five views of the document list item layout and to the DocumentShow it
 * shows, while a subclass supplies the code that pushes item values into those views. All the
 * static inflate and bind overloads resolve to ViewDataBinding with the layout id
 * R.layout.wifim_select_document_activity_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setItemData, which stores into
 * mItemData, and getItemData only reads that field back.
 */
package cn.i4.mobile.wifimigration.databinding;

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

import cn.i4.mobile.commonres.view.MarqueeTextView;
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow;
import cn.i4.mobile.wifimigration.R;

public abstract class WifimSelectDocumentActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliDocAdIc;

  @NonNull
  public final MarqueeTextView sliDocAdNameTv;

  @NonNull
  public final AppCompatImageView sliDocAdSelectIv;

  @NonNull
  public final AppCompatTextView sliDocAdSizeTv;

  @NonNull
  public final AppCompatTextView sliDocAdTimeTv;

  @Bindable
  protected DocumentShow mItemData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The five views arrive
   * already resolved from the inflated layout and are stored as passed.
   */
  protected WifimSelectDocumentActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliDocAdIc, MarqueeTextView sliDocAdNameTv,
      AppCompatImageView sliDocAdSelectIv, AppCompatTextView sliDocAdSizeTv,
      AppCompatTextView sliDocAdTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliDocAdIc = sliDocAdIc;
    this.sliDocAdNameTv = sliDocAdNameTv;
    this.sliDocAdSelectIv = sliDocAdSelectIv;
    this.sliDocAdSizeTv = sliDocAdSizeTv;
    this.sliDocAdTimeTv = sliDocAdTimeTv;
  }

  /**
   * The implementation stores the item, watches it for property changes and schedules a rebind.
   */
  public abstract void setItemData(@Nullable DocumentShow itemData);

  @Nullable
  public DocumentShow getItemData() {
    return mItemData;
  }

  @NonNull
  public static WifimSelectDocumentActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectDocumentActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimSelectDocumentActivityItemBinding>inflateInternal(inflater, R.layout.wifim_select_document_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static WifimSelectDocumentActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectDocumentActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<WifimSelectDocumentActivityItemBinding>inflateInternal(inflater, R.layout.wifim_select_document_activity_item, null, false, component);
  }

  public static WifimSelectDocumentActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSelectDocumentActivityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, because the binding is resolved
    // through the layout id.
    return (WifimSelectDocumentActivityItemBinding)bind(component, view, R.layout.wifim_select_document_activity_item);
  }
}
