/*
 * Copies a sensor's name, vendor and power strings into the three text views of
 * device_adapter_sensor. The constructor maps the views by their marker tags, passes them up in
 * field-name order and calls invalidateAll. setData and property changes on the registered sensor
 * set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reads all three getters once and writes each view. With a null
 * sensor, all three views are cleared together.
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
 * Binds the device_adapter_sensor layout. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class DeviceAdapterSensorBindingImpl extends DeviceAdapterSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by marker tag, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceAdapterSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, then the three text views at 1 to 3 by their marker tag numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceAdapterSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout's tags, while the arguments follow field names. The name is at
        // 1, and power at 3 is passed before vendor at 2; swapping these would show the vendor in
        // the power view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Drops the marker tags on all three text views once they are mapped.
        this.deviceSensorNameTv.setTag(null);
        this.deviceSensorPowerTv.setTag(null);
        this.deviceSensorVendorTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first executeBindings writes all three texts, or clears them
        // when no sensor was set.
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
        // Ids other than BR.data return false without touching the stored sensor.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.device.data.bean.DeviceSensorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.device.data.bean.DeviceSensorInfo Data) {
        // Rebinding local field 0 moves the change listener to the new sensor, so a later change
        // on the old one no longer marks this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Locked to match executeBindings, which reads and zeroes the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property of data rebinds its views.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // True tells the library to request a rebind for the property change.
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
        cn.i4.mobile.device.data.bean.DeviceSensorInfo data = mData;
        java.lang.String dataSensorName = null;
        java.lang.String dataSensorVendor = null;
        java.lang.String dataSensorPower = null;
        // For example, flags 0x1 from setData or 0x2 from invalidateAll pass the mask, and all
        // three texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three getters are read only when a sensor is present; otherwise each string
            // stays null.
            if (data != null) {
                dataSensorName = data.getSensorName();
                dataSensorVendor = data.getSensorVendor();
                dataSensorPower = data.getSensorPower();
            }
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rewriting all three costs little when only one value moved.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSensorNameTv, dataSensorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSensorVendorTv, dataSensorVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSensorPowerTv, dataSensorPower);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
