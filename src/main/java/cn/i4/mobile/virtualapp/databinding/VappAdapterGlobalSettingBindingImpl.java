/*
 * Shows one setting entry as a title, an on/off description and a switch image, and rebinds
 * whenever the entry reports a change. setData registers the entry for observation at local id 0,
 * stores it and requests a rebind. executeBindings derives one check flag and uses it for both the
 * description text and the switch drawable. One dirty bit covers every change.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

/**
 * Binds R.layout.vapp_adapter_global_setting: one permission row, its title and on/off switch.
 */
public class VappAdapterGlobalSettingBindingImpl extends VappAdapterGlobalSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes. The four ids take slots 1 to 4 and the root LinearLayout takes slot
    // 0, which gives the array size of 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.global_setting_adapter_des, 1);
    sViewsWithIds.put(R.id.global_setting_adapter_title, 2);
    sViewsWithIds.put(R.id.global_setting_switch, 3);
    sViewsWithIds.put(R.id.v_app_record_adapter_cl, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps everything dirty until the constructor's invalidateAll sets the single 0x1 bit.
   */
  private long mDirtyFlags = -1L;

  public VappAdapterGlobalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VappAdapterGlobalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the one observed slot used by updateRegistration(0, data).
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.data.models.VirtualSetting) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.data.models.VirtualSetting data) {
    // Registering first moves observation from any previous entry to the new one, so only the
    // current entry triggers rebinds.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Any change of an observed value (local ids 0 to 0) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change on the one observed entry marks the binding dirty. The field id is not consulted.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before reading mData, so a setData during this pass schedules another one
      // instead of being lost.
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.data.models.VirtualSetting data = mData;

    // With no entry the flag is false, so the row reads as off.
    boolean check = data != null && data.isCheck();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalSettingAdapterTitle, data != null ? data.getTitle() : null);
    // Example: an entry with check true shows vapp_global_setting_on and switch_on, while false or
    // no entry shows vapp_global_setting_off and switch_off.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalSettingAdapterDes, getRoot().getResources().getString(check ? R.string.vapp_global_setting_on : R.string.vapp_global_setting_off));
    // The drawable is resolved through AppCompatResources with the view's own context, so it is
    // loaded with the image view's theme.
    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.globalSettingSwitch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.globalSettingSwitch.getContext(), check ? R.drawable.switch_on : R.drawable.switch_off));
  }
}
