/*
 * Concrete permission-item binding. The constructor maps the views once; after that, a long of
 * dirty bits drives all updates. setItemData and the item's change callbacks raise bits, and
 * executeBindings consumes them. Setting an item registers it as watched field 0. After that, a
 * change to content or allowPermissions raises only its own bit, so only the views that depend on
 * it are rewritten. allowPermissions picks both the status string (turned on or unopened) and one
 * of two status colors, while content feeds the title text.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyPermissionSettingItemBindingImpl extends MyPermissionSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 3. Slots 0 to 2 hold the root, the title
        // text and the status text, as the constructor's casts show.
        sViewsWithIds.put(R.id.my_appcompatimageview9, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public MyPermissionSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 4-slot array: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyPermissionSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 matches the single watched object, itemData. Slot 3 is the image view
        // and slot 2 is the status text.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.myAppcompattextview10.setTag(null);
        // setRootTag links the root view to this binding, so the static bind can find it again.
        setRootTag(root);
        // Forces a first pass, so the views show the current values even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask that executeBindings tests (0xf, 0xb and 0xd).
                // Setting it alone therefore refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as false.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.utils.permission.Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.utils.permission.Permission ItemData) {
        // Moves the change listener from the previous item to this one. A null item leaves nothing
        // watched.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is inside both 0xb and 0xd, so a new item refreshes the title, the status
            // text and the color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the item set through setItemData.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.utils.permission.Permission) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.utils.permission.Permission ItemData, int fieldId) {
        // A whole-object change is treated the same as setting a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allowPermissions) {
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
        // Bits are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and is applied on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataContent = null;
        cn.i4.mobile.commonsdk.app.utils.permission.Permission itemData = mItemData;
        // With a null item this stays false, so the status shows the unopened string in the B8C0D4
        // color.
        boolean itemDataAllowPermissions = false;
        int myAppcompattextview10AndroidColorBlackItemDataAllowPermissionsColorPublicColor4B6FFFItemDataAllowPermissionsColorPublicColorB8C0D4 = 0;
        java.lang.String itemDataAllowPermissionsMyTurnedOnItemDataAllowPermissionsMyUnopened = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only a content change, dirtyFlags is 0x2. Then 0x2 & 0xb = 0x2 passes
            // this test, and 0x2 & 0xd = 0 skips the status block below.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemData != null) {
                        // read itemData.content
                        itemDataContent = itemData.getContent();
                    }
            }
            // The status string and color are only resolved from resources when bit 0x1, 0x4 or
            // 0x8 is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemData != null) {
                        // read itemData.allowPermissions
                        itemDataAllowPermissions = itemData.getAllowPermissions();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemDataAllowPermissions) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read itemData.allowPermissions ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    myAppcompattextview10AndroidColorBlackItemDataAllowPermissionsColorPublicColor4B6FFFItemDataAllowPermissionsColorPublicColorB8C0D4 = itemDataAllowPermissions ? getColorFromResource(myAppcompattextview10, R.color.public_color_4B6FFF) : getColorFromResource(myAppcompattextview10, R.color.public_color_B8C0D4);
                    // read itemData.allowPermissions ? R.string.my_turned_on : R.string.my_unopened
                    itemDataAllowPermissionsMyTurnedOnItemDataAllowPermissionsMyUnopened = myAppcompattextview10.getResources().getString(itemDataAllowPermissions ? R.string.my_turned_on : R.string.my_unopened);
            }
        }
        // Same mask as the read above, so itemDataContent is only written to the view when it was
        // actually read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataContent);
        }
        // Text and color are written together because both depend on the same allowPermissions
        // value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview10, itemDataAllowPermissionsMyTurnedOnItemDataAllowPermissionsMyUnopened);
            this.myAppcompattextview10.setTextColor(myAppcompattextview10AndroidColorBlackItemDataAllowPermissionsColorPublicColor4B6FFFItemDataAllowPermissionsColorPublicColorB8C0D4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.content
        flag 2 (0x4L): itemData.allowPermissions
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): itemData.allowPermissions branches for text color and text
    flag mapping end*/
}
