/*
 * Fills one app row from an ApplicationBean: the name text, the radio button's checked state and
 * the icon. setItemData observes the bean through registration slot 0. The bean's property
 * notifications then each set one bit in mDirtyFlags, so executeBindings reads and updates only
 * the views whose property changed. The full-refresh bit 0x10, set by invalidateAll, covers all
 * three views.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;

public class WifimSelectAppFragmentItemBindingImpl extends WifimSelectAppFragmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found by their binding tags and fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public WifimSelectAppFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifimSelectAppFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the observed ApplicationBean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCheck.setTag(null);
        this.wifimAppcompatimageview4.setTag(null);
        this.wifimSelectAppFragmentItemCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
            setItemData((cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean ItemData) {
        // Registering before storing moves the observer from the previous bean to this one, or
        // drops it for null. Changes on a bean that was replaced then stop marking this binding
        // dirty.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new bean refreshes the name, the check
            // state and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean ItemData, int fieldId) {
        // Each property the bean notifies maps to its own bit: _all 0x1, appIcon 0x2, selected
        // 0x4, appName 0x8. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean itemData = mItemData;
        java.lang.String itemDataGetAppName = null;
        boolean itemDataGetSelected = false;
        android.graphics.drawable.Drawable itemDataGetAppIcon = null;

        // 0x1f is the union of all bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Each view's mask is full refresh 0x10, plus new bean 0x1, plus its own property
                // bit. For example, a selected notification sets 0x4, which passes 0x15 but not
                // 0x13 or 0x19, so only the radio button is updated.
                if ((dirtyFlags & 0x13L) != 0 && itemData != null) {
                    // read itemData.appIcon
                    itemDataGetAppIcon = itemData.getAppIcon();
                }


                if ((dirtyFlags & 0x15L) != 0 && itemData != null) {
                    // read itemData.selected
                    itemDataGetSelected = itemData.getSelected();
                }


                if ((dirtyFlags & 0x19L) != 0 && itemData != null) {
                    // read itemData.appName
                    itemDataGetAppName = itemData.getAppName();
                }
        }
        // When itemData is null the locals keep their defaults, so the views get null text,
        // unchecked and a null drawable.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataGetAppName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, itemDataGetSelected);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wifimAppcompatimageview4, itemDataGetAppIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
