/*
 * Implements the temperature-list binding with a four-bit dirty mask: each setter or LiveData
 * change sets one bit and then asks for a rebind. executeBindings snapshots and clears the mask,
 * re-reads data.getDeviceTempInfo(), re-registers that LiveData as observed slot 0, and passes its
 * current list plus the adapter to RecyclerViewDataBindingAdapter.bindList. The top decoration is
 * applied only when bit 0x8 is set, which only invalidateAll does, so in practice it happens once
 * at construction.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;

public class DeviceFragmentTempBindingImpl extends DeviceFragmentTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the views that
        // carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: index 0 is the root ConstraintLayout and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields, the single LiveData slot 0 for
        // data.deviceTempInfo.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.deviceInfoRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but because 0x8 lies inside the 0xf mask, every binding
                // block still runs on the next pass.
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
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so a caller can tell an unknown
        // variable from a set one.
        if (BR.deviceTempAdapter == variableId) {
            setDeviceTempAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceTempAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceTempAdapter) {
        this.mDeviceTempAdapter = DeviceTempAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceTempAdapter);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeDataDeviceTempInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceTempInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo>> DataDeviceTempInfo, int fieldId) {
        // LiveData observers report changes with BR._all, so any other field id is ignored and
        // returns false.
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
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter deviceTempAdapter = mDeviceTempAdapter;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        java.util.List<cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo> dataDeviceTempInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.deviceinfo.DeviceTempInfo>> dataDeviceTempInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.deviceTempInfo
                    dataDeviceTempInfo = data.getDeviceTempInfo();
                }
                // Registering null drops the previous observer when data is null or returns no
                // LiveData, so stale sources stop triggering rebinds.
                updateLiveDataRegistration(0, dataDeviceTempInfo);


                if (dataDeviceTempInfo != null) {
                    // read data.deviceTempInfo.getValue()
                    dataDeviceTempInfoGetValue = dataDeviceTempInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addTopDecoration(this.deviceInfoRv, 2);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is null whenever data, its LiveData or the LiveData's value is null, and
            // bindList receives it as-is.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceInfoRv, deviceTempAdapter, dataDeviceTempInfoGetValue, false, false, true, false, 0, false, 2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceTempInfo
        flag 1 (0x2L): deviceTempAdapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
