/*
 * Binds a camera screen layout to a DeviceOverviewViewModel and two list adapters through Android
 * data binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes all set bits at once and acts on them. executeBindings reads
 * data.deviceCameraInfo, observes both that LiveData and its current DeviceCameraInfo value, and
 * passes cameraList and cameraDetail to the two RecyclerViews through
 * RecyclerViewDataBindingAdapter.bindList. Changes reported by those observed objects come back
 * through onFieldChange, which turns them into further dirty bits. Every read and write of
 * mDirtyFlags happens while synchronized on this.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentCameraBindingImpl extends DeviceFragmentCameraBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of a view that has no binding expression to its slot in the bindings array;
        // only the ShadowLayout at slot 3 is found this way, and mapBindings fills slots 0 to 2
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_battery_sl3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and collects 4 views into an array whose slot order the private
     * constructor depends on.
     */
    public DeviceFragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class with 2 observed local fields, the camera-info value and
     * its LiveData, then ends with invalidateAll so the first executeBindings fills both lists.
     */
    private DeviceFragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Resets the tags that marked these views for mapBindings.
        this.deviceCameraRv1.setTag(null);
        this.deviceCameraRv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 7 alone; both masks in executeBindings contain 0x80, so
     * both lists rebind. Because the constructor calls this, the all-ones starting value of
     * mDirtyFlags is never what the first pass sees.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a change.
     */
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
     * Routes a value by its BR id to the typed setter; ids this layout does not declare return
     * false, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cameraInfoAdapter1 == variableId) {
            setCameraInfoAdapter1((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.cameraInfoAdapter2 == variableId) {
            setCameraInfoAdapter2((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (adapter 1 is 0x4, adapter 2 is 0x8, data is
     * 0x10), notifies listeners of the property and schedules a rebind; the views change only when
     * executeBindings runs.
     */
    public void setCameraInfoAdapter1(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CameraInfoAdapter1) {
        this.mCameraInfoAdapter1 = CameraInfoAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cameraInfoAdapter1);
        super.requestRebind();
    }
    public void setCameraInfoAdapter2(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CameraInfoAdapter2) {
        this.mCameraInfoAdapter2 = CameraInfoAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cameraInfoAdapter2);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the DeviceCameraInfo value and slot 1 the UnPeekLiveData holding it, matching the
     * registration calls in executeBindings. Returning true asks for a rebind; other slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceCameraInfoGetValue((cn.i4.mobile.device.data.bean.DeviceCameraInfo) object, fieldId);
            case 1 :
                return onChangeDataDeviceCameraInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceCameraInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets flag 0, which reaches both lists; a cameraList or cameraDetail
     * change sets only flag 5 or 6, so only the list fed by that property rebinds. Other property
     * ids are ignored.
     */
    private boolean onChangeDataDeviceCameraInfoGetValue(cn.i4.mobile.device.data.bean.DeviceCameraInfo DataDeviceCameraInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cameraList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cameraDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change of the LiveData counts, setting flag 1.
     */
    private boolean onChangeDataDeviceCameraInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceCameraInfo> DataDeviceCameraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter cameraInfoAdapter1 = mCameraInfoAdapter1;
        com.chad.library.adapter.base.BaseQuickAdapter cameraInfoAdapter2 = mCameraInfoAdapter2;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceCameraInfo> dataDeviceCameraInfo = null;
        cn.i4.mobile.device.data.bean.DeviceCameraInfo dataDeviceCameraInfoGetValue = null;
        java.util.List javaUtilListDataDeviceCameraInfoCameraDetail = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceCameraInfo.Camera> dataDeviceCameraInfoGetValueCameraList = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;

        // Any set bit causes data.deviceCameraInfo to be reread and re-registered. A null data,
        // null LiveData or null value leaves both lists null when they are bound.
        if ((dirtyFlags & 0xffL) != 0) {



                if (data != null) {
                    // read data.deviceCameraInfo
                    dataDeviceCameraInfo = data.getDeviceCameraInfo();
                }
                updateLiveDataRegistration(1, dataDeviceCameraInfo);


                if (dataDeviceCameraInfo != null) {
                    // read data.deviceCameraInfo.getValue()
                    dataDeviceCameraInfoGetValue = dataDeviceCameraInfo.getValue();
                }
                updateRegistration(0, dataDeviceCameraInfoGetValue);


                // 0xdb is flags 0, 1, 3, 4, 6 and 7: everything the detail list depends on,
                // including adapter 2 but not adapter 1 or cameraList.
                if ((dirtyFlags & 0xdbL) != 0) {

                        if (dataDeviceCameraInfoGetValue != null) {
                            // read data.deviceCameraInfo.getValue().cameraDetail
                            javaUtilListDataDeviceCameraInfoCameraDetail = dataDeviceCameraInfoGetValue.getCameraDetail();
                        }
                }
                // 0xb7 is flags 0, 1, 2, 4, 5 and 7. Example: after setCameraInfoAdapter1 alone
                // the flags are 0x4; 0x4 & 0xb7 is nonzero so deviceCameraRv1 is rebound, while
                // 0x4 & 0xdb is zero so deviceCameraRv2 is left alone.
                if ((dirtyFlags & 0xb7L) != 0) {

                        if (dataDeviceCameraInfoGetValue != null) {
                            // read data.deviceCameraInfo.getValue().cameraList
                            dataDeviceCameraInfoGetValueCameraList = dataDeviceCameraInfoGetValue.getCameraList();
                        }
                }
        }
        // The bindList calls use the same masks as the reads above, so a list is only bound with a
        // value that was read in this pass.
        if ((dirtyFlags & 0xb7L) != 0) {

            RecyclerViewDataBindingAdapter.bindList(this.deviceCameraRv1, cameraInfoAdapter1, dataDeviceCameraInfoGetValueCameraList, false, false, true, false, 0, false, 0x2, false);
        }
        if ((dirtyFlags & 0xdbL) != 0) {

            RecyclerViewDataBindingAdapter.bindList(this.deviceCameraRv2, cameraInfoAdapter2, javaUtilListDataDeviceCameraInfoCameraDetail, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceCameraInfo.getValue()._all
        flag 1 (0x2L): data.deviceCameraInfo._all
        flag 2 (0x4L): cameraInfoAdapter1
        flag 3 (0x8L): cameraInfoAdapter2
        flag 4 (0x10L): data
        flag 5 (0x20L): data.deviceCameraInfo.getValue().cameraList
        flag 6 (0x40L): data.deviceCameraInfo.getValue().cameraDetail
        flag 7 (0x80L): null
    flag mapping end*/
}
