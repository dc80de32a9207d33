/*
 * Binds one row to a VAppDialogSetItem and observes that item. setItem registers the item in
 * observable slot 0, so any property change in it reaches onFieldChange, sets the dirty bit and
 * schedules a rebind. executeBindings then clears the bit and copies the item's drawable and name
 * into the icon and text views.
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
 * Binds R.layout.vapp_dialog_bottom_set_adapter: one action of the clone menu.
 */
public class VappDialogBottomSetAdapterBindingImpl extends VappDialogBottomSetAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_home_dialog_adapter_cl, 1);
    sViewsWithIds.put(R.id.v_app_home_dialog_adapter_icon, 2);
    sViewsWithIds.put(R.id.v_app_home_dialog_adapter_name, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VappDialogBottomSetAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are used: the root at 0 and the three id-tagged views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VappDialogBottomSetAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the single observable slot, which setItem fills with the item.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
    if (BR.item == variableId) {
      setItem((cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem item) {
    // Registration comes before the field assignment, so the slot's listener moves from the
    // previous item to the new one. Passing null only drops the old listener.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Any change of an observed value (local ids 0 to 0) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change of any property of the observed item re-runs the whole binding. Returning true
    // tells the base class to schedule that pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem item = mItem;

    // A null item clears both the drawable and the text instead of leaving the old values in
    // place.
    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppHomeDialogAdapterIcon, item != null ? item.getIcon() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeDialogAdapterName, item != null ? item.getName() : null);
  }
}
