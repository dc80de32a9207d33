/*
 * Turns one CPU core value into two strings, core label and frequency, on the
 * device_adapter_cpu_info views. Changes flow in through setDevice or through a property change on
 * the registered core. Either path sets bit 0x1 under the lock and requests a rebind;
 * invalidateAll sets 0x2. executeBindings swaps the flags out and, when either bit is set,
 * recomputes both strings from the current core and writes them together, so the two views never
 * show values from different cores.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

/**
 * Binds the device_adapter_cpu_info layout. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class DeviceAdapterCpuInfoBindingImpl extends DeviceAdapterCpuInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table is needed: the root and both text views carry marker tags, so mapBindings finds
        // all three by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceAdapterCpuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, core text at 1, frequency text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceAdapterCpuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Both text views lose their marker tags once mapped, since nothing reads them after
        // mapBindings.
        this.deviceCpuCoreTv.setTag(null);
        this.deviceCpuFreqTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind so the texts are written, or cleared when no core has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.device returns false and leaves the state unchanged.
        if (BR.device == variableId) {
            setDevice((cn.i4.mobile.device.data.bean.DeviceOverviewInfo.DeviceCpu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable cn.i4.mobile.device.data.bean.DeviceOverviewInfo.DeviceCpu Device) {
        // Rebinds local field 0 to the new core, so a later property change on it reaches
        // onFieldChange, and the old core no longer does.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            // Guarded by the lock so that executeBindings, which reads and resets the flags under
            // it, cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property of device rebinds its views.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the library schedule a rebind for the change.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.device.data.bean.DeviceOverviewInfo.DeviceCpu device = mDevice;
        java.lang.String deviceCoreId = null;
        java.lang.String deviceCoreFreq = null;
        // For example, flags 0x2 from the constructor or 0x1 from setDevice both pass this mask
        // and refresh both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null core leaves both strings null, which clears the two text views.
            if (device != null) {
                // read device.coreId, device.coreFreq
                deviceCoreId = deviceCpuCoreTv.getResources().getString(R.string.device_cpu_core, device.getCoreId());
                // Appends the unit resource straight after the frequency, with no separator added
                // here; a coreFreq of 1800 yields "1800" followed by the unit text.
                deviceCoreFreq = device.getCoreFreq() + deviceCpuFreqTv.getResources().getString(R.string.device_cpu_mhz);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCpuCoreTv, deviceCoreId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCpuFreqTv, deviceCoreFreq);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
