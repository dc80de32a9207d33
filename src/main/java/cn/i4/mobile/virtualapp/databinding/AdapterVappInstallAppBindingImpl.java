/*
 * Binds one InstallVappItem to an install-list row: a letter header text, an icon, a name text and
 * a ShadowLayout whose visibility is the opposite of the header's. setAppItem stores the item and
 * registers it as observed field 0, so later property changes come in through onFieldChange and
 * onChangeAppItem, which only set bits in mDirtyFlags. executeBindings then copies and clears
 * those bits under the lock and writes only the views whose masks meet them. invalidateAll sets
 * bit 0x20, which every mask includes, so it forces a full rebind.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

public class AdapterVappInstallAppBindingImpl extends AdapterVappInstallAppBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the two views that have ids but no bound
     * expressions to slots 5 and 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_app_install_adapter_cl, 5);
        sViewsWithIds.put(R.id.v_app_install_adapter_go, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AdapterVappInstallAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: slot 0 is the root and slots 1 to 6 are the child views that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterVappInstallAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item is registered, as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has found the views through them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vAppInstallAdapterIcon.setTag(null);
        this.vAppInstallAdapterName.setTag(null);
        this.vAppInstallAdapterSl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value that mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.appItem is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.appItem == variableId) {
            setAppItem((cn.i4.mobile.virtualapp.data.models.InstallVappItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppItem(@Nullable cn.i4.mobile.virtualapp.data.models.InstallVappItem AppItem) {
        // Moves observation to this item under local field 0, the id that onFieldChange switches
        // on.
        updateRegistration(0, AppItem);
        this.mAppItem = AppItem;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item refreshes all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppItem((cn.i4.mobile.virtualapp.data.models.InstallVappItem) object, fieldId);
        }
        return false;
    }
    /**
     * Each property maps to its own bit, and BR._all, for a change of the whole item, maps to 0x1
     * just like a new item; an unknown property returns false and sets no bit.
     */
    private boolean onChangeAppItem(cn.i4.mobile.virtualapp.data.models.InstallVappItem AppItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstLetter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.group) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that changes arriving while views are being
        // written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AppItemFirstLetter = null;
        java.lang.String AppItemName = null;
        int AppItemGroupVapp0Vapp1GONEVISIBLE = 0;
        android.graphics.drawable.Drawable AppItemIcon = null;
        int AppItemGroupVapp0Vapp1VISIBLEGONE = 0;
        boolean AppItemGroup = false;
        cn.i4.mobile.virtualapp.data.models.InstallVappItem AppItem = mAppItem;

        // 0x3f covers bits 0 to 5 (the item, its four properties and the full-rebind bit); if none
        // of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask joins the item bit 0x1, the full-rebind bit 0x20 and one property bit:
            // 0x23 first letter, 0x25 group, 0x29 icon, 0x31 name. For example, a name change sets
            // 0x10; 0x10 & 0x31 is nonzero but 0x10 & 0x23, 0x25 and 0x29 are zero, so only the
            // name view is rewritten.
            if ((dirtyFlags & 0x23L) != 0) {
                if (AppItem != null) {
                    // read AppItem.firstLetter
                    AppItemFirstLetter = AppItem.getFirstLetter();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null item the defaults stay: group is false, so the header becomes GONE
                // and the ShadowLayout VISIBLE, and the texts and icon are set to null.
                if (AppItem != null) {
                    // read AppItem.group
                    AppItemGroup = AppItem.getGroup();
                }

                if ((dirtyFlags & 0x25L) != 0) {
                    if(AppItemGroup) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (AppItem.group) ? (View.VISIBLE) : (View.GONE)
                AppItemGroupVapp0Vapp1VISIBLEGONE = ((AppItemGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (AppItem.group) ? (View.GONE) : (View.VISIBLE)
                AppItemGroupVapp0Vapp1GONEVISIBLE = ((AppItemGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (AppItem != null) {
                    // read AppItem.name
                    AppItemName = AppItem.getName();
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if (AppItem != null) {
                    // read AppItem.icon
                    AppItemIcon = AppItem.getIcon();
                }
            }
        }
        // When group is true the header is VISIBLE and the ShadowLayout GONE, and when it is false
        // the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(AppItemGroupVapp0Vapp1VISIBLEGONE);
            this.vAppInstallAdapterSl.setVisibility(AppItemGroupVapp0Vapp1GONEVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppItemFirstLetter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppInstallAdapterIcon, AppItemIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppInstallAdapterName, AppItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appItem
        flag 1 (0x2L): appItem.firstLetter
        flag 2 (0x4L): appItem.group
        flag 3 (0x8L): appItem.icon
        flag 4 (0x10L): appItem.name
        flag 5 (0x20L): null
        flag 6 (0x40L): appItem.group is false
        flag 7 (0x80L): appItem.group is true
        flag 8 (0x100L): appItem.group is false
        flag 9 (0x200L): appItem.group is true
    flag mapping end*/
}
