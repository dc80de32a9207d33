/*
 * Shows one saved location entry as a region line and an address line, and rebinds whenever the
 * entry object reports a change. setData registers the entry for observation at local id 0, stores
 * it and requests a rebind. executeBindings then reads the entry's location and shows either the
 * region text or a fallback string. A single dirty bit tracks every change, and the root
 * LinearLayout is linked to the binding through its tag.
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
 * Binds R.layout.vapp_adapter_global_collect: one saved point, region and address.
 */
public class VappAdapterGlobalCollectBindingImpl extends VappAdapterGlobalCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The four ids take slots 1 to 4 and the root view takes slot
    // 0, which gives the array size of 5 used in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_record_adapter_city, 1);
    sViewsWithIds.put(R.id.v_app_record_adapter_cl, 2);
    sViewsWithIds.put(R.id.v_app_record_adapter_detail, 3);
    sViewsWithIds.put(R.id.v_app_record_adapter_icon, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1 marks everything dirty until the constructor's invalidateAll reduces it to the
   * single 0x1 bit.
   */
  private long mDirtyFlags = -1L;

  public VappAdapterGlobalCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VappAdapterGlobalCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the one observed slot that setData fills through updateRegistration(0, data).
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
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
      setData((cn.i4.mobile.virtualapp.data.models.VirtualCollect) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.data.models.VirtualCollect data) {
    // Registering before storing moves the change listener from any previous entry to the new one,
    // so changes to a replaced entry no longer trigger rebinds.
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
    // Only one object is observed, so no id check is needed before marking the binding dirty.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before reading mData means a setData during this pass marks the binding
      // dirty again rather than being dropped.
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.data.models.VirtualCollect data = mData;

    // A null at any level falls through: no entry or no location gives a null region and a null
    // address.
    com.lody.virtual.remote.vloc.VLocation location = data != null ? data.getLocation() : null;
    java.lang.String region = location != null ? location.getRegion() : null;
    // Four cases count as no region: null, empty, or equal to either placeholder string resource.
    // Example: an empty region shows vapp_marker_location_null, while a region such as a city name
    // is shown as is.
    boolean noRegion = region == null || region.isEmpty() || region.equals(getRoot().getResources().getString(R.string.public_string_null)) || region.equals(getRoot().getResources().getString(R.string.public_null));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterCity, noRegion ? getRoot().getResources().getString(R.string.vapp_marker_location_null) : region);
    // The address has no fallback, so a missing location passes null straight to the text adapter.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterDetail, location != null ? location.getAddress() : null);
  }
}
