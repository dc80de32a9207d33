/*
 * Typed handle for wifim_scancode_migration_activity. It holds five public final views, set once
 * through the protected constructor: the QR image, the size and time texts, the include and one
 * more text view. This class has no setters. The inflate and bind overloads route to
 * ViewDataBinding with this layout id and use DataBindingUtil.getDefaultComponent() where no
 * component is passed.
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
 * Binding for wifim_scancode_migration_activity: the old phone shows the QR code the new phone scans, with the size and time of the data.
 */
public abstract class WifimScancodeMigrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView wifimImageview;

  @NonNull
  public final android.widget.TextView wifimQCodeSize;

  @NonNull
  public final android.widget.TextView wifimQCodeTime;

  /**
   * Typed as plain View, so it holds whatever view the include resolves to.
   */
  @NonNull
  public final android.view.View wifimScancodeInclude;

  @NonNull
  public final android.widget.TextView wifimTextview8;

  /**
   * The parameter order must match the order in which WifimScancodeMigrationActivityBindingImpl
   * passes slots 1 to 5. wifimQCodeSize and wifimQCodeTime are both TextView, so a swap would
   * cause no cast error and would show each value in the other's view.
   */
  protected WifimScancodeMigrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView wifimImageview,
      android.widget.TextView wifimQCodeSize,
      android.widget.TextView wifimQCodeTime,
      android.view.View wifimScancodeInclude,
      android.widget.TextView wifimTextview8) {
    // The local field count goes straight to ViewDataBinding. The concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimImageview = wifimImageview;
    this.wifimQCodeSize = wifimQCodeSize;
    this.wifimQCodeTime = wifimQCodeTime;
    this.wifimScancodeInclude = wifimScancodeInclude;
    this.wifimTextview8 = wifimTextview8;
  }

  @NonNull
  public static WifimScancodeMigrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true. A null root applies no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimScancodeMigrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through unchanged to inflateInternal.
    return ViewDataBinding.<WifimScancodeMigrationActivityBinding>inflateInternal(inflater, R.layout.wifim_scancode_migration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimScancodeMigrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimScancodeMigrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<WifimScancodeMigrationActivityBinding>inflateInternal(inflater, R.layout.wifim_scancode_migration_activity, null, false, component);
  }

  @NonNull
  public static WifimScancodeMigrationActivityBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifimScancodeMigrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a wifim_scancode_migration_activity layout, and the cast relies
    // on that.
    return (WifimScancodeMigrationActivityBinding)bind(component, view, R.layout.wifim_scancode_migration_activity);
  }
}
