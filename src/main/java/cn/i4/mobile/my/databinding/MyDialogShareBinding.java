/*
 * Exposes the four id-bearing views of the share dialog so that the dialog code can set the QR
 * image and hook up the buttons itself. The layout has no bound variables. The static inflate and
 * bind methods are the entry points that produce the concrete binding for my_dialog_share.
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

import cn.i4.mobile.my.R;

/**
 * Binding for my_dialog_share, the share dialog: QR code of the download page, save button and two close buttons.
 */
public abstract class MyDialogShareBinding extends ViewDataBinding {
  /**
   * All four fields are final and set once in the constructor; only views with an id appear here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview15;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myDialogShareQrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myDialogShareQuit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myDialogShareSavePhoto;

  protected MyDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView myAppcompatimageview15,
      androidx.appcompat.widget.AppCompatImageView myDialogShareQrCode,
      androidx.appcompat.widget.AppCompatTextView myDialogShareQuit,
      androidx.appcompat.widget.AppCompatTextView myDialogShareSavePhoto) {
    // The subclass passes 0 here, as nothing observable is watched in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompatimageview15 = myAppcompatimageview15;
    this.myDialogShareQrCode = myDialogShareQrCode;
    this.myDialogShareQuit = myDialogShareQuit;
    this.myDialogShareSavePhoto = myDialogShareSavePhoto;
  }

  @NonNull
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated dialog view is also added to root.
    return ViewDataBinding.<MyDialogShareBinding>inflateInternal(inflater, R.layout.my_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned detached and without parent layout params.
    return ViewDataBinding.<MyDialogShareBinding>inflateInternal(inflater, R.layout.my_dialog_share, null, false, component);
  }

  public static MyDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // A root whose tag does not belong to my_dialog_share is rejected during the lookup, so the
    // cast only sees this layout's binding.
    return (MyDialogShareBinding)bind(component, view, R.layout.my_dialog_share);
  }
}
