/*
 * Holds typed references to the four views of the vapp_adapter_global_setting row layout (title,
 * description, switch image and root), plus the VirtualSetting item bound to it. Each static
 * inflate overload builds the views from that layout through ViewDataBinding.inflateInternal. Each
 * bind overload wraps a view that was already inflated from it. The overloads without a component
 * fall back to DataBindingUtil's default component. setData is left to a concrete subclass, which
 * stores the item in mData for getData to return, so callers create or bind first and then set the
 * item.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.models.VirtualSetting;

public abstract class VappAdapterGlobalSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView globalSettingAdapterDes;

  @NonNull
  public final AppCompatTextView globalSettingAdapterTitle;

  @NonNull
  public final AppCompatImageView globalSettingSwitch;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  /**
   * Written only by the subclass's setData. It stays null until the first call and is returned
   * unchanged by getData.
   */
  @Bindable
  protected VirtualSetting mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track for
   * change callbacks.
   */
  protected VappAdapterGlobalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView globalSettingAdapterDes,
      AppCompatTextView globalSettingAdapterTitle, AppCompatImageView globalSettingSwitch,
      ConstraintLayout vAppRecordAdapterCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSettingAdapterDes = globalSettingAdapterDes;
    this.globalSettingAdapterTitle = globalSettingAdapterTitle;
    this.globalSettingSwitch = globalSettingSwitch;
    this.vAppRecordAdapterCl = vAppRecordAdapterCl;
  }

  public abstract void setData(@Nullable VirtualSetting data);

  @Nullable
  public VirtualSetting getData() {
    return mData;
  }

  @NonNull
  public static VappAdapterGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterGlobalSettingBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterGlobalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<VappAdapterGlobalSettingBinding>inflateInternal(inflater, R.layout.vapp_adapter_global_setting, null, false, component);
  }

  public static VappAdapterGlobalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterGlobalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is vapp_adapter_global_setting, since the
    // library chooses the binding class from that layout id.
    return (VappAdapterGlobalSettingBinding)bind(component, view, R.layout.vapp_adapter_global_setting);
  }
}
