/*
 * Binds one observable HarTestItem to its row: the name text, the state text and its colour, and
 * the visibility of the Lottie animation. setItemData registers the item as observable slot 0, so
 * any property change the item reports sets bit 0x1 and triggers a full rebind of the row, not
 * only a whole-object change. executeBindings clears the dirty bits under the lock and, when 0x1
 * or 0x2 is set, reads all four values in one go. A null item blanks both texts, sets colour 0 and
 * hides the animation.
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
 * Binds one HarTestItem of the running test: its name, its state text and colour, and the busy mark while it is the selected item. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class HarTestItemBindingImpl extends HarTestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background image at slot 1 and the har_view view at slot 2 are found by id. The
        // bound views at 3, 4 and 5 are found through their binding tags.
        sViewsWithIds.put(R.id.har_test_item_iv_bg, 1);
        sViewsWithIds.put(R.id.har_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public HarTestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two id-only views at 1 and 2, and the bound views at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HarTestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item itself. The views are passed in the order the parent
        // constructor expects, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.harAppcompattextview3.setTag(null);
        this.harTestItemLottie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItemData((cn.i4.mobile.hardware.data.room.entity.HarTestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.hardware.data.room.entity.HarTestItem ItemData) {
        // Registering before storing drops the listener on any previous item, so a reused row
        // stops reacting to the old item's changes. Passing null only unregisters.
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
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.data.room.entity.HarTestItem itemData = mItemData;
        java.lang.String itemDataName = null;
        java.lang.String itemDataNameByState = null;
        int itemDataColorByState = 0;
        int itemDataSelectedViewVISIBLEViewGONE = 0;
        // 0x3 covers the item bit and the full-invalidation bit; onFieldChange only ever sets 0x1,
        // so no other bit is in use.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemData != null) {
                // read itemData.name, itemData.nameByState, itemData.colorByState, itemData.selected
                itemDataName = itemData.getName();
                itemDataNameByState = itemData.getNameByState();
                itemDataColorByState = itemData.getColorByState();
                // Only a selected item shows the animation. GONE, rather than INVISIBLE, also
                // removes its space from the row layout.
                itemDataSelectedViewVISIBLEViewGONE = itemData.getSelected() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.harAppcompattextview3, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataNameByState);
            // Set on every pass, so with a null item the colour becomes 0, which is fully
            // transparent.
            this.mboundView4.setTextColor(itemDataColorByState);
            this.harTestItemLottie.setVisibility(itemDataSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
