/*
 * Keeps one device row in step with its TerminalBean. setItemData registers the bean as observed
 * local field 0, and the bean's property notifications come back through onFieldChange as one
 * dirty bit each. executeBindings copies and clears the bits under the lock, reads only the
 * affected bean properties, and applies them to the row. Bit 0x1 (a new bean) and bit 0x40 (full
 * refresh) refresh every view. A type of -1 shows the loading animation in place of the device
 * icon.
 */
package cn.i4.mobile.speed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.speed.BR;

public class SpeedWifiDeviceItemBindingImpl extends SpeedWifiDeviceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found only by id, so every bound view is reached
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedWifiDeviceItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and six tagged views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpeedWifiDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order differs from the constructor order: the icon is slot 2 and the four text
        // views are slots 3 to 6.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.i4.mobile.commonres.view.MarqueeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's marker tag is cleared after mapping, leaving the tags free for other
        // uses.
        this.mboundView0.setTag(null);
        this.progressLoad.setTag(null);
        this.speedAppcompattextview1.setTag(null);
        this.speedAppcompattextview2.setTag(null);
        this.speedAppcompattextview3.setTag(null);
        this.speedAppcompattextview4.setTag(null);
        this.speedWifiDeviceItemIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so this
                // alone refreshes all views.
                mDirtyFlags = 0x40L;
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
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.speed.data.bean.TerminalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.speed.data.bean.TerminalBean ItemData) {
        // Re-registers observation for field 0 on the new bean, so later property changes on it
        // reach onFieldChange. Passing null leaves nothing observed.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.speed.data.bean.TerminalBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each bean property maps to its own bit. For example, a deviceIp change sets 0x8, which
     * refreshes only the IP text.
     */
    private boolean onChangeItemData(cn.i4.mobile.speed.data.bean.TerminalBean ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deviceIp) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceVendorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deviceMAC) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        cn.i4.mobile.speed.data.bean.TerminalBean itemData = mItemData;
        int type = 0;
        java.lang.String itemDataDeviceIp = null;
        java.lang.String itemDataDeviceMAC = null;
        java.lang.String itemDataDeviceVendorName = null;
        java.lang.String itemDataDeviceName = null;
        android.graphics.drawable.Drawable itemDataTypeRes = null;
        int ItemDataTypeKEEPINGTESTViewVISIBLEViewINVISIBLE = 0;
        int typeRES = 0;
        boolean typeKEEPINGTEST = false;

        // 0x7f covers bits 0 to 6, which include every input that can change a view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the deviceMAC bit 0x20, the new-bean bit 0x1 and the full-refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (itemData != null) {
                        // read itemData.deviceMAC
                        itemDataDeviceMAC = itemData.getDeviceMAC();
                    }
            }
            // 0x49 is the deviceIp bit 0x8, plus 0x1 and 0x40.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (itemData != null) {
                        // read itemData.deviceIp
                        itemDataDeviceIp = itemData.getDeviceIp();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (itemData != null) {
                        // read itemData.deviceVendorName
                        itemDataDeviceVendorName = itemData.getDeviceVendorName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (itemData != null) {
                        // read itemData.deviceName
                        itemDataDeviceName = itemData.getDeviceName();
                    }
            }
            // typeRes has no property bit of its own, so the icon drawable is read only for a new
            // bean or a full refresh.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (itemData != null) {
                        // read itemData.typeRes
                        itemDataTypeRes = itemData.getTypeRes();
                    }
            }
            // 0x43 is the type bit 0x2, plus 0x1 and 0x40. With a null bean, type stays 0, which
            // is not -1, so the icon is shown and the animation is hidden.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (itemData != null) {
                        // read itemData.type
                        type = itemData.getType();
                    }


                    // read itemData.type == -1
                    typeKEEPINGTEST = (type) == (-1);
                // Records in the local copy which branch of type == -1 was taken.
                if((dirtyFlags & 0x43L) != 0) {
                    if(typeKEEPINGTEST) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemData.type == -1 ? View.VISIBLE : View.INVISIBLE
                    ItemDataTypeKEEPINGTESTViewVISIBLEViewINVISIBLE = ((typeKEEPINGTEST) ? (View.VISIBLE) : (View.INVISIBLE));


                    // read itemData.type == -1 ? View.INVISIBLE : View.VISIBLE
                    typeRES = ((typeKEEPINGTEST) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // For example, type -1 makes progressLoad VISIBLE and the icon INVISIBLE. Any other
            // type gives the reverse. INVISIBLE keeps the hidden view's space, so the row layout
            // does not shift.
            this.progressLoad.setVisibility(ItemDataTypeKEEPINGTESTViewVISIBLEViewINVISIBLE);
            this.speedWifiDeviceItemIv.setVisibility(typeRES);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null bean, each text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview1, itemDataDeviceName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview2, itemDataDeviceIp);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview3, itemDataDeviceVendorName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview4, itemDataDeviceMAC);
        }
        // Sets the icon's drawable separately from its visibility, so the drawable is updated even
        // while the icon is hidden during loading.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.speedWifiDeviceItemIv, itemDataTypeRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.type
        flag 2 (0x4L): itemData.deviceName
        flag 3 (0x8L): itemData.deviceIp
        flag 4 (0x10L): itemData.deviceVendorName
        flag 5 (0x20L): itemData.deviceMAC
        flag 6 (0x40L): null
        flag 7 (0x80L): itemData.type == -1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): itemData.type == -1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): itemData.type == -1 ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): itemData.type == -1 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
