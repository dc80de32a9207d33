/*
 * Connects a device overview screen's views to a view model whose two LiveData values supply brand
 * and model text and two lists for two RecyclerViews. A bit field of dirty flags records what
 * changed. Each setter and each change callback sets bits and asks for a rebind. executeBindings
 * then takes and clears the flags, re-reads only the data chains that a set bit touches, and
 * re-registers observers on the current LiveData and values. Finally it pushes results into the
 * views whose mask overlaps the taken flags.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentBasisBindingImpl extends DeviceFragmentBasisBinding {

    /**
     * No included layouts are declared, so the view mapping finds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and stored at slots 5 to 7 of
        // the bindings array; slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_name_sl, 5);
        sViewsWithIds.put(R.id.device_name_ic, 6);
        sViewsWithIds.put(R.id.device_info_sl, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DeviceFragmentBasisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each of the views indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentBasisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        // The tags used to locate these views during mapping are cleared so they do not linger on
        // the views.
        this.deviceBasisRv.setTag(null);
        this.deviceBrandTv.setTag(null);
        this.deviceInfoRv.setTag(null);
        this.deviceModelTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the first pass sees 0x800, which lies
        // inside every mask in executeBindings and forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which every branch mask in executeBindings includes, so this
                // one bit rebinds every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout declares no included
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.deviceInfoAdapter1 == variableId) {
            setDeviceInfoAdapter1((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.deviceInfoAdapter2 == variableId) {
            setDeviceInfoAdapter2((com.chad.library.adapter.base.BaseQuickAdapter) variable);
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
    public void setDeviceInfoAdapter1(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter1) {
        this.mDeviceInfoAdapter1 = DeviceInfoAdapter1;
        synchronized(this) {
            // Flag 4 feeds masks 0xe7a and 0xa5a only. For example, setting just this adapter
            // re-reads deviceInfoList1 and rebinds deviceBasisRv, while deviceInfoRv is left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deviceInfoAdapter1);
        // The rebind is only scheduled, so several setters called in a row coalesce into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setDeviceInfoAdapter2(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter2) {
        this.mDeviceInfoAdapter2 = DeviceInfoAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.deviceInfoAdapter2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceOverviewInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo>) object, fieldId);
            case 1 :
                return onChangeDataDeviceBasisInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceBasisInfo>) object, fieldId);
            case 2 :
                return onChangeDataDeviceOverviewInfoGetValue((cn.i4.mobile.device.data.bean.DeviceOverviewInfo) object, fieldId);
            case 3 :
                return onChangeDataDeviceBasisInfoGetValue((cn.i4.mobile.device.data.bean.DeviceBasisInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceOverviewInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> DataDeviceOverviewInfo, int fieldId) {
        // A LiveData change arrives as BR._all, which marks the whole chain below this LiveData
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceBasisInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceBasisInfo> DataDeviceBasisInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceOverviewInfoGetValue(cn.i4.mobile.device.data.bean.DeviceOverviewInfo DataDeviceOverviewInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.brand) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceBasisInfoGetValue(cn.i4.mobile.device.data.bean.DeviceBasisInfo DataDeviceBasisInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceInfoList1) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deviceInfoList2) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being set raise new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> dataDeviceOverviewInfo = null;
        java.lang.String dataDeviceOverviewInfoBrand = null;
        cn.i4.mobile.device.data.bean.DeviceBasisInfo dataDeviceBasisInfoInfo = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataDeviceBasisInfoInfoDeviceInfoList1 = null;
        // Adapters and the view model are read once into locals so the whole pass uses one
        // consistent snapshot.
        com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter1 = mDeviceInfoAdapter1;
        cn.i4.mobile.device.data.bean.DeviceOverviewInfo dataDeviceOverviewInfoInfo = null;
        com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter2 = mDeviceInfoAdapter2;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceBasisInfo> dataDeviceBasisInfo = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        java.lang.String dataDeviceOverviewInfoModel = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataDeviceBasisInfoInfoDeviceInfoList2 = null;

        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x9c5 covers flags 0, 2, 6, 7, 8 and 11, that is any change on the overview side
            // that needs the brand or model re-read.
            if ((dirtyFlags & 0x9c5L) != 0) {

                    // read data.deviceOverviewInfo
                    dataDeviceOverviewInfo = null;
                if (data != null) {
                    // read data.getDeviceOverviewInfo()
                    dataDeviceOverviewInfo = data.getDeviceOverviewInfo();
                }
                // Registration is redone on every pass so the observer follows the LiveData that
                // data currently returns. A null data unregisters slot 0.
                updateLiveDataRegistration(0, dataDeviceOverviewInfo);


                if (dataDeviceOverviewInfo != null) {
                    // read data.deviceOverviewInfo.value
                    dataDeviceOverviewInfoInfo = dataDeviceOverviewInfo.getValue();
                }
                // The current value is observed as well, so property changes on it reach
                // onFieldChange as slot 2.
                updateRegistration(2, dataDeviceOverviewInfoInfo);


                if ((dirtyFlags & 0x8c5L) != 0) {



                    if (dataDeviceOverviewInfoInfo != null) {
                        // read data.deviceOverviewInfo.value.brand
                        dataDeviceOverviewInfoBrand = dataDeviceOverviewInfoInfo.getBrand();
                    }
                }
                if ((dirtyFlags & 0x945L) != 0) {



                    if (dataDeviceOverviewInfoInfo != null) {
                        // read data.deviceOverviewInfo.value.model
                        dataDeviceOverviewInfoModel = dataDeviceOverviewInfoInfo.getModel();
                    }
                }
            }
            // 0xe7a covers flags 1, 3, 4, 5, 6, 9, 10 and 11. The adapter flags are included
            // because bindList needs the list as well as the adapter.
            if ((dirtyFlags & 0xe7aL) != 0) {


                    // read data.deviceBasisInfo
                    dataDeviceBasisInfo = null;
                if (data != null) {
                    // read data.getDeviceBasisInfo()
                    dataDeviceBasisInfo = data.getDeviceBasisInfo();
                }
                updateLiveDataRegistration(1, dataDeviceBasisInfo);


                if (dataDeviceBasisInfo != null) {
                    // read data.deviceBasisInfo.value
                    dataDeviceBasisInfoInfo = dataDeviceBasisInfo.getValue();
                }
                updateRegistration(3, dataDeviceBasisInfoInfo);


                // 0xc6a is the list2 path: flags 1, 3, 5, 6, 10 and 11. It omits adapter 1 and
                // list 1.
                if ((dirtyFlags & 0xc6aL) != 0) {

                        if (dataDeviceBasisInfoInfo != null) {
                            // read data.deviceBasisInfo.value.deviceInfoList2
                            dataDeviceBasisInfoInfoDeviceInfoList2 = dataDeviceBasisInfoInfo.getDeviceInfoList2();
                        }
                }
                if ((dirtyFlags & 0xa5aL) != 0) {


                        if (dataDeviceBasisInfoInfo != null) {
                            // read data.deviceBasisInfo.value.deviceInfoList1
                            dataDeviceBasisInfoInfoDeviceInfoList1 = dataDeviceBasisInfoInfo.getDeviceInfoList1();
                        }
                }
            }
        }
        // When data or any step of the chain is null, the list stays null and is still passed to
        // bindList.
        if ((dirtyFlags & 0xa5aL) != 0) {

            RecyclerViewDataBindingAdapter.bindList(this.deviceBasisRv, deviceInfoAdapter1, dataDeviceBasisInfoInfoDeviceInfoList1, false, false, true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x8c5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBrandTv, dataDeviceOverviewInfoBrand);
        }
        if ((dirtyFlags & 0xc6aL) != 0) {

            RecyclerViewDataBindingAdapter.bindList(this.deviceInfoRv, deviceInfoAdapter2, dataDeviceBasisInfoInfoDeviceInfoList2, false, false, true, false, 0, false, 0, false);
        }
        // 0x945 omits flag 7, so a brand-only change does not touch the model text.
        if ((dirtyFlags & 0x945L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelTv, dataDeviceOverviewInfoModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceOverviewInfo
        flag 1 (0x2L): data.deviceBasisInfo
        flag 2 (0x4L): data.deviceOverviewInfo.value
        flag 3 (0x8L): data.deviceBasisInfo.value
        flag 4 (0x10L): deviceInfoAdapter1
        flag 5 (0x20L): deviceInfoAdapter2
        flag 6 (0x40L): data
        flag 7 (0x80L): data.deviceOverviewInfo.value.brand
        flag 8 (0x100L): data.deviceOverviewInfo.value.model
        flag 9 (0x200L): data.deviceBasisInfo.value.deviceInfoList1
        flag 10 (0x400L): data.deviceBasisInfo.value.deviceInfoList2
        flag 11 (0x800L): null
    flag mapping end*/
}
