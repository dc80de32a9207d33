/*
 * Concrete binding for the receiving screen: a FrameLayout root with the include view and the mask
 * view, each looked up by id. The constructor fills the base class fields from the bindings array,
 * clears the root's tag, stores itself on the root and schedules a first pass. Dirty tracking uses
 * one bit guarded by this object's lock. executeBindings consumes that bit without touching any
 * view.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

/**
 * No bound expressions: the views are found by id.
 */
public class WifimNewReceivingActivityBindingImpl extends WifimNewReceivingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array. The include goes to 1 and the mask to 2,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.wifim_new_receiving_include, 1);
        sViewsWithIds.put(R.id.wifim_new_receiving_activity_mask, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimNewReceivingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 3 slots: the root, the include and the mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WifimNewReceivingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the mask) is passed before slot 1 (the include) because the base constructor
        // takes the mask first. Swapping them would store each view in the other's field with no
        // cast error, since both are plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets a later bind of this root return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, where the flags start at -1, until the first pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Returns false for every id, because no variable is handled.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true so the base class treats the change as needing a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made during the pass
            // marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

        }
    }
}
