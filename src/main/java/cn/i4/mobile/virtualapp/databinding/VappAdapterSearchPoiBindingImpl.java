/*
 * Shows the address of a LocationSearchPoi in vAppRecordAdapterDetail and updates it when the
 * value changes. setData registers the value as observable slot 0 and marks it dirty, and
 * onFieldChange turns its property events into dirty bits. executeBindings takes those bits under
 * the lock and rewrites the detail text when any of them is set. Bit 0x4 is the full-refresh bit
 * used by invalidateAll.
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
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi;

public class VappAdapterSearchPoiBindingImpl extends VappAdapterSearchPoiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Icon and city views have ids but no expressions, so they take slots 2 and 3 of the four-slot
    // bindings array, after the container and the detail text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_record_adapter_icon, 2);
    sViewsWithIds.put(R.id.v_app_record_adapter_city, 3);
  }

  public VappAdapterSearchPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The local observable count 1 means only the data value in slot 0 is watched.
   */
  private VappAdapterSearchPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Only the two views reached by tag lose their binding tags; the id-mapped views were never
    // tagged.
    this.vAppRecordAdapterCl.setTag(null);
    this.vAppRecordAdapterDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
        // address is rewritten.
        mDirtyFlags = 0x4L;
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

  /**
   * Any id other than data yields false, marking the variable as foreign to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((LocationSearchPoi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Moves the listener from the old value to the new one before storing it, then requests a
   * deferred rebind.
   */
  public void setData(@Nullable LocationSearchPoi Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((LocationSearchPoi) object, fieldId);
    }
    return false;
  }
  /**
   * Property _all sets bit 0x1 and address sets 0x2; any other property returns false and leaves
   * the flags unchanged.
   */
  private boolean onChangeData(LocationSearchPoi Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.address) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so an event that arrives during the view
    // update schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataAddressJavaLangObjectNull = null;
    LocationSearchPoi data = mData;

    // 0x7 is data, address or full refresh, so every accepted change ends in a reread; a null
    // value gives null text.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            // read data.address
            dataAddressJavaLangObjectNull = data.getAddress();
        }
    }
    // Setting null clears the detail text, so a row that is reused after an earlier value shows no
    // old address.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterDetail, dataAddressJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.address
      flag 2 (0x4L): null
    flag mapping end*/
}
