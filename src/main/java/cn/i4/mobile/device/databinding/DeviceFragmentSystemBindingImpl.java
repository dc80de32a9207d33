/*
 * Binds the system-info screen: the ViewModel's deviceSystemInfo LiveData list goes into
 * deviceInfoRv through the adapter given to setDeviceSystemAdapter. The setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits,
 * re-observes the holder under local slot 0 and hands the current list and adapter to bindList.
 * The constructor's invalidateAll starts the first bind.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentSystemBindingImpl extends DeviceFragmentSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // deviceInfoSl has no expression, so it is found by id into slot 2; slots 0 and 1 come
        // from binding tags.
        sViewsWithIds.put(R.id.device_info_sl, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DeviceFragmentSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.deviceInfoRv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside mask 0xf, so this alone forces a full pass.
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else if (BR.deviceSystemAdapter == variableId) {
            setDeviceSystemAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2: the next pass reads deviceSystemInfo from the new ViewModel and moves the observer
     * to it.
     */
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4: the next pass hands the current list to bindList with the new adapter.
     */
    public void setDeviceSystemAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceSystemAdapter) {
        this.mDeviceSystemAdapter = DeviceSystemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceSystemAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceSystemInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the LiveData counts. It sets 0x1, so the next pass reads the holder's new
     * value.
     */
    private boolean onChangeDataDeviceSystemInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> DataDeviceSystemInfo, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter deviceSystemAdapter = mDeviceSystemAdapter;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataDeviceSystemInfoGetValue = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataDeviceSystemInfo = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> dataDeviceSystemInfoGetValue1 = null;

        // Any of the four bits re-reads the whole chain. There is a single target view, so no
        // finer masks are needed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (data != null) {
                    // read data.deviceSystemInfo
                    dataDeviceSystemInfoGetValue1 = data.getDeviceSystemInfo();
                }
            // The slot-0 observer follows the current holder; a null ViewModel drops it.
            updateLiveDataRegistration(0, dataDeviceSystemInfoGetValue1);


                if (dataDeviceSystemInfoGetValue1 != null) {
                    // read data.deviceSystemInfo.getValue()
                    dataDeviceSystemInfoGetValue = dataDeviceSystemInfoGetValue1.getValue();
                }
                // A null ViewModel, holder or value leaves a null list for bindList.
                dataDeviceSystemInfo = dataDeviceSystemInfoGetValue;
        }
        // Same mask as above, so the list is rebound whenever anything changed.
        if ((dirtyFlags & 0xfL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceInfoRv, deviceSystemAdapter, dataDeviceSystemInfo, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceSystemInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): deviceSystemAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
