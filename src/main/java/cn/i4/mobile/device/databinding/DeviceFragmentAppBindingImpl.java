/*
 * Wires the app list screen. The view model's appAdapterData LiveData supplies the list and the
 * adapter variable supplies the BaseQuickAdapter; both go to
 * RecyclerViewDataBindingAdapter.bindList with fixed options. Setters and the LiveData callback
 * set bits in mDirtyFlags and request a rebind, and executeBindings then takes the bits,
 * re-registers the LiveData and rebinds the list. The bits are 0x1 LiveData value changed, 0x2
 * view model replaced, 0x4 adapter replaced and 0x8 full refresh, which alone also adds the item
 * decoration.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentAppBindingImpl extends DeviceFragmentAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // device_load is found by id into slot 2, while the RecyclerView at 1 and the root at 0
        // are found by tag, filling the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.device_load, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.deviceAppRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask and is the only bit that triggers
                // addRingtoneDecoration. The decoration is therefore added on the first pass and
                // after invalidateAll, not on data or adapter updates.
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
        else if (BR.deviceAppAdapter == variableId) {
            setDeviceAppAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Ids other than data and deviceAppAdapter return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        // The view model itself is not registered. Its appAdapterData LiveData is registered in
        // executeBindings, which also follows a swap to a new view model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setDeviceAppAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceAppAdapter) {
        // Bit 0x4 falls in the 0xf mask, so the next pass rebinds the list into the newly set
        // adapter.
        this.mDeviceAppAdapter = DeviceAppAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceAppAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appAdapterData LiveData registered during executeBindings.
                return onChangeDataAppAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAppAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataAppAdapterData, int fieldId) {
        // Only BR._all is handled, and it sets 0x1 so that the next pass reads the new list value.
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
        // Snapshot and clear under the lock, so updates made during this pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter deviceAppRvBindingAdapterAdapter = null;
        boolean deviceAppRvBindingAdapterUseDiffUtil = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> dataAppAdapterData = null;
        boolean deviceAppRvBindingAdapterGridMode = false;
        boolean deviceAppRvBindingAdapterTouchItemClick = false;
        int deviceAppRvBindingAdapterSpanCount = 0;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        boolean deviceAppRvBindingAdapterDeleteAnimation = false;
        boolean deviceAppRvBindingAdapterAnimation = false;
        java.util.List deviceAppRvBindingAdapterList = null;
        boolean deviceAppRvBindingAdapterTouchItemLongClick = false;
        com.chad.library.adapter.base.BaseQuickAdapter deviceAppAdapter = mDeviceAppAdapter;

        // Any of the four bits rebuilds every bindList argument. Grid mode is on, span count is 0,
        // and click, long-click, diff, animation and delete-animation are off, so only the adapter
        // and the list vary between passes.
        if ((dirtyFlags & 0xfL) != 0) {


            // read deviceAppRvBindingAdapterGridMode
            deviceAppRvBindingAdapterGridMode = true;
            // read deviceAppRvBindingAdapterTouchItemClick
            deviceAppRvBindingAdapterTouchItemClick = false;
            // read deviceAppRvBindingAdapterSpanCount
            deviceAppRvBindingAdapterSpanCount = 0;
            // read deviceAppRvBindingAdapterDeleteAnimation
            deviceAppRvBindingAdapterDeleteAnimation = false;

                // With a null view model the LiveData stays null, the registration below holds
                // nothing, and bindList gets a null list.
                if (data != null) {
                    // read data.appAdapterData
                    dataAppAdapterData = data.getAppAdapterData();
                }
            // read deviceAppRvBindingAdapterAdapter
            deviceAppRvBindingAdapterAdapter = deviceAppAdapter;
            // read deviceAppRvBindingAdapterUseDiffUtil
            deviceAppRvBindingAdapterUseDiffUtil = false;
            // read deviceAppRvBindingAdapterTouchItemLongClick
            deviceAppRvBindingAdapterTouchItemLongClick = false;
            // read deviceAppRvBindingAdapterAnimation
            deviceAppRvBindingAdapterAnimation = false;

            // Registering on every pass moves observation to the LiveData of a replaced view
            // model.
            updateLiveDataRegistration(0, dataAppAdapterData);


                if (dataAppAdapterData != null) {
                    // read data.appAdapterData.value
                    deviceAppRvBindingAdapterList = dataAppAdapterData.getValue();
                }
        }
        // This is guarded by 0x8 alone, so a LiveData update (0x1) or an adapter swap (0x4) does
        // not run it again.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.deviceAppRv, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Also runs for a lone LiveData update, passing the LiveData's current value with the
            // same fixed options.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceAppRv, deviceAppRvBindingAdapterAdapter, deviceAppRvBindingAdapterList, deviceAppRvBindingAdapterUseDiffUtil, deviceAppRvBindingAdapterAnimation, deviceAppRvBindingAdapterGridMode, deviceAppRvBindingAdapterTouchItemClick, deviceAppRvBindingAdapterSpanCount, deviceAppRvBindingAdapterTouchItemLongClick, 0, deviceAppRvBindingAdapterDeleteAnimation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
