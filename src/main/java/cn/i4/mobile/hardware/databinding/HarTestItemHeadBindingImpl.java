/*
 * Shows the name of an observable HarTestItemHead in its one text view. setItemData registers the
 * head as observable slot 0 and marks bit 0x1, and any later property change of that head sets the
 * same bit. executeBindings takes and clears the bits under the lock and rewrites the text when
 * 0x1 or 0x2 is set. The text is blanked when no head is set.
 */
package cn.i4.mobile.hardware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

/**
 * Binds the har_test_item_head layout. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class HarTestItemHeadBindingImpl extends HarTestItemHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because both views are found through binding tags, so the
        // table is null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public HarTestItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HarTestItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the single variable bit.
                mDirtyFlags = 0x2L;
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
            setItemData((cn.i4.mobile.hardware.data.room.entity.HarTestItemHead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.hardware.data.room.entity.HarTestItemHead ItemData) {
        // Unregisters the previous head before observing the new one, so only the current head can
        // mark this row dirty. Passing null only unregisters.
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
                // Any property of itemData rebinds its views.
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
            // Clearing before binding lets a change made during this pass schedule a new pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.data.room.entity.HarTestItemHead itemData = mItemData;
        java.lang.String itemDataName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemData != null) {
                itemDataName = itemData.getName();
            }
            // Called even with null, so a header without data shows no text instead of a stale
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
