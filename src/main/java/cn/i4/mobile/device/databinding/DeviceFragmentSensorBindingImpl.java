/*
 * Binds a list of sensor details into the single RecyclerView of a layout whose root is a
 * ConstraintLayout. setDeviceSensorAdapter and setData store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits, reads the view model's
 * sensor-info LiveData and passes the list and adapter to bindList. The LiveData is observed as
 * local field 0, so its updates return through onFieldChange as bit 0x1. A top decoration is added
 * only on a full invalidation (bit 0x8), not on every data change.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeviceFragmentSensorBindingImpl extends DeviceFragmentSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because both kept views are found through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the sensor-info LiveData; bindings[1] becomes deviceInfoRv.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.deviceInfoRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, the only bit that adds the top decoration, so the first pass
        // adds it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call 0x8 is the only bit set, so the next pass both decorates the
                // list and binds it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing. A value of the wrong type fails its cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.deviceSensorAdapter == variableId) {
            setDeviceSensorAdapter((BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceSensorAdapter(@Nullable BaseQuickAdapter DeviceSensorAdapter) {
        // Written before the bit is set under the lock, so the pass started by that bit sees this
        // adapter.
        this.mDeviceSensorAdapter = DeviceSensorAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceSensorAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registered in executeBindings. Returning true asks the base class for
        // another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceSensorInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceSensorInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceSensorInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceSensorInfo>> DataDeviceSensorInfo, int fieldId) {
        // Only a whole-value change, as reported by a LiveData update, marks flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock; bits set during the pass survive and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter deviceSensorAdapter = mDeviceSensorAdapter;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceSensorInfo> androidXViewModelDataDeviceSensorInfoGetValue = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceSensorInfo>> androidXViewModelDataDeviceSensorInfo = null;

        // Any bit re-reads the LiveData. With data null, registering null drops the old
        // observation and the list stays null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    androidXViewModelDataDeviceSensorInfo = data.getDeviceSensorInfo();
                }
                updateLiveDataRegistration(0, androidXViewModelDataDeviceSensorInfo);


                if (androidXViewModelDataDeviceSensorInfo != null) {
                    androidXViewModelDataDeviceSensorInfoGetValue = androidXViewModelDataDeviceSensorInfo.getValue();
                }
        }
        // Only invalidateAll sets 0x8. For example, a new adapter sets just 0x2, and 0x2 & 0x8 is
        // 0, so this block is skipped and only bindList runs.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addTopDecoration(this.deviceInfoRv, 2);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs after the decoration step and on any bit, so the adapter and list always go out
            // together.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceInfoRv, deviceSensorAdapter, androidXViewModelDataDeviceSensorInfoGetValue, false, false, true, false, 0, false, 2, false);
        }
    }
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces them with 0x8
     * alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceSensorInfo
        flag 1 (0x2L): deviceSensorAdapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
