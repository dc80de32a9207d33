/*
 * Binds one HarTestItem to a row made of a ConstraintLayout root and two text views: one shows the
 * item's name, the other its state-dependent name in its state-dependent color. Setting the item,
 * or a change reported by it, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, calls only the getters those bits need, and writes the
 * results to the views. Bit 0x4 means refresh everything; invalidateAll sets it from the
 * constructor so the first pass fills both views.
 */
package cn.i4.mobile.hardware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;

public class HarTestDetailsItemBindingImpl extends HarTestDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public HarTestDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed by their tag number;
        // both lookup tables are null because this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HarTestDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved for the item; bindings[1] becomes the base
        // class field harAppcompattextview4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.harAppcompattextview4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both masks used in executeBindings
                // (0x7 and 0x5), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemData is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.hardware.data.room.entity.HarTestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.hardware.data.room.entity.HarTestItem ItemData) {
        // Moves observer slot 0 onto the new item, so its property changes reach onFieldChange
        // with localFieldId 0.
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
                return onChangeItemData((cn.i4.mobile.hardware.data.room.entity.HarTestItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.hardware.data.room.entity.HarTestItem ItemData, int fieldId) {
        // A whole-object change sets 0x1 and refreshes both views. A name change sets 0x2, which
        // passes the 0x7 test but not the 0x5 test, so only the name view is rewritten: 0x2 & 0x5
        // = 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property returns false and sets no bit, so the state text and color follow the
        // item only on 0x1 or 0x4.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when the item is null: both texts become null and the color
        // becomes 0.
        java.lang.String itemDataNameByState = null;
        int itemDataColorByState = 0;
        cn.i4.mobile.hardware.data.room.entity.HarTestItem itemData = mItemData;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The state text and color are read only for bits 0x1 or 0x4, while the name is read
            // for any pending bit.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (itemData != null) {
                        // read itemData.nameByState
                        itemDataNameByState = itemData.getNameByState();
                        // read itemData.colorByState
                        itemDataColorByState = itemData.getColorByState();
                    }
            }

                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
        }
        // The name view is written on any pending bit; the state view and its color are written
        // only when 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.harAppcompattextview4, itemDataName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataNameByState);
            this.mboundView2.setTextColor(itemDataColorByState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.name
        flag 2 (0x4L): null
    flag mapping end*/
}
