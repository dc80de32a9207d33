/*
 * Binds one DeviceTemplate item to a template row. Its title goes into deviceCpuCoreTv and its
 * info into deviceTempModelTv, and the info is swapped for the unknown string when its trimmed
 * text matches the public_string_null resource. Setters and property-change callbacks only set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and pushes just the texts they affect. The bits are 0x1 item replaced, 0x2
 * title changed, 0x4 info changed and 0x8 full refresh.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceAdapterTemplateBindingImpl extends DeviceAdapterTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The device_template_v view is found by its id and placed in slot 3 of the bindings
        // array, while the other views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_template_v, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceAdapterTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array: the root at 0, the two text views
        // at 1 and 2, and the id-mapped view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceAdapterTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field passed up is the observed DeviceTemplate, registered as field 0
        // in setData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // After mapping, the tags are cleared and the root is tagged with this binding;
        // invalidateAll then schedules the first full pass.
        this.deviceCpuCoreTv.setTag(null);
        this.deviceTempModelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it replaces the all-ones start value. Because
                // 0x8 sits inside both the 0xb title mask and the 0xd info mask, the next pass
                // refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or field change until executeBindings clears the flags.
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
            setData((cn.i4.mobile.device.data.bean.DeviceTemplate) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.device.data.bean.DeviceTemplate Data) {
        // Registers the new item as local field 0, so that its property changes arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeData((cn.i4.mobile.device.data.bean.DeviceTemplate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.device.data.bean.DeviceTemplate Data, int fieldId) {
        // BR._all means any property may have changed and is treated like a new item (0x1). A
        // title change sets 0x2 and an info change sets 0x4; any other field returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.info) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while this pass runs sets fresh bits
        // and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        cn.i4.mobile.device.data.bean.DeviceTemplate data = mData;
        java.lang.String dataInfo = null;
        java.lang.String dataInfoTrim = null;
        boolean dataInfoEqualsDeviceTempModelTvResourcesGetStringPublicStringNull = false;
        java.lang.String dataInfoDeviceTempModelTvResourcesGetStringPublicUnknownDeviceTempModelTvResour = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1, so the title is read on a full refresh, a new item or a title
            // change. A lone info change (0x4) gives 0x4 & 0xb = 0 and skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                    }


                    // read ((data.info) != null) ? (data.info.trim()) : (null)
                    dataInfoTrim = ((dataInfo) != null) ? (dataInfo.trim()) : (null);
                    // A null info leaves the trimmed value null and the match flag false, so the
                    // text view is given null.
                    if (dataInfoTrim != null) {
                        // Only the trimmed text is compared, so " x " would match a resource text
                        // of "x". When nothing matches, the untrimmed original info is what gets
                        // displayed.
                        dataInfoEqualsDeviceTempModelTvResourcesGetStringPublicStringNull = dataInfoTrim.equals(deviceTempModelTv.getResources().getString(R.string.public_string_null));
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataInfoEqualsDeviceTempModelTvResourcesGetStringPublicStringNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // show the "unknown" text when the trimmed info equals the "null" string resource
                    dataInfoDeviceTempModelTvResourcesGetStringPublicUnknownDeviceTempModelTvResour = ((dataInfoEqualsDeviceTempModelTvResourcesGetStringPublicStringNull) ? (deviceTempModelTv.getResources().getString(R.string.public_unknown)) : (dataInfo));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCpuCoreTv, dataTitle);
        }
        // Title and info are set under separate masks, so a change to one property never rewrites
        // the other view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTempModelTv, dataInfoDeviceTempModelTvResourcesGetStringPublicUnknownDeviceTempModelTvResour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
