/*
 * Binds a list of screen details into the RecyclerView of a layout whose root is a
 * NestedScrollView. setDeviceInfoAdapter1 and setData store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits, reads the view model's
 * screen-info LiveData and passes the list and adapter to RecyclerViewDataBindingAdapter.bindList.
 * That LiveData is observed as local field 0, so its updates come back through onFieldChange and
 * set their own bit. Every read and write of mDirtyFlags happens under the instance lock, so
 * setters and a binding pass see a consistent set of bits.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeviceFragmentScreenBindingImpl extends DeviceFragmentScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for slots 2 to 4. Slot 0 (the root) and
        // slot 1 (the RecyclerView) are found by their layout tags instead, which is why the
        // constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_screen_sl, 2);
        sViewsWithIds.put(R.id.device_screen_ic, 3);
        sViewsWithIds.put(R.id.device_screen_tv, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DeviceFragmentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots, one for each view
        // this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only field 0, the screen-info
        // LiveData, is used. Slots are passed in the order of the superclass constructor's
        // parameters, not in index order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags that were used to find these views frees them again. setRootTag then
        // links the root view to this binding.
        this.deviceScreenRv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass binds the list even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, but executeBindings tests the 0xf mask, so this bit
                // alone is enough to rebind the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for a pass; executeBindings clears all of them
            // at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two declared variables are accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.deviceInfoAdapter1 == variableId) {
            setDeviceInfoAdapter1((BaseQuickAdapter) variable);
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
    public void setDeviceInfoAdapter1(@Nullable BaseQuickAdapter DeviceInfoAdapter1) {
        // The field is written before the bit is set under the lock, so a pass started by that bit
        // reads the new adapter.
        this.mDeviceInfoAdapter1 = DeviceInfoAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(BR.deviceInfoAdapter1);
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
        // Local field 0 is the only field, registered in executeBindings. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceScreenInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceScreenInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> DataDeviceScreenInfo, int fieldId) {
        // Only a whole-value change, which is what a LiveData update reports, sets flag 0x1.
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
        // Copies the bits and clears them in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter1 = mDeviceInfoAdapter1;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> androidXViewModelDataDeviceScreenInfoGetValue = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> androidXViewModelDataDeviceScreenInfo = null;

        // Any of the four bits triggers this block; for example, a new adapter (0x2) alone
        // re-reads the LiveData. If data is null, a null registration drops any earlier
        // observation and the list stays null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    androidXViewModelDataDeviceScreenInfo = data.getDeviceScreenInfo();
                }
                updateLiveDataRegistration(0, androidXViewModelDataDeviceScreenInfo);


                if (androidXViewModelDataDeviceScreenInfo != null) {
                    androidXViewModelDataDeviceScreenInfoGetValue = androidXViewModelDataDeviceScreenInfo.getValue();
                }
        }
        // Uses the same mask as the block above, so the adapter and the list are always bound
        // together in one call.
        if ((dirtyFlags & 0xfL) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceScreenRv, deviceInfoAdapter1, androidXViewModelDataDeviceScreenInfoGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the 0x8 bit
     * alone before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceScreenInfo
        flag 1 (0x2L): deviceInfoAdapter1
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
