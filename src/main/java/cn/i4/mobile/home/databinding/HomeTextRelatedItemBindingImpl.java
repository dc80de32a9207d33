/*
 * Shows a String in the root AppCompatTextView. setItemData stores the text, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets 0x2. executeBindings clears the mask under the
 * lock. When either bit is set, it passes the text to TextViewBindingAdapter.setText. Nothing is
 * registered for observation, so onFieldChange always returns false, and a new word reaches the
 * view only through another setItemData call.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeTextRelatedItemBindingImpl extends HomeTextRelatedItemBinding {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeTextRelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed, because the root text view at index 0 is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeTextRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed slots, since the String variable is never watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so the text is pushed to the view even before
                // setItemData, which gives setText a null value.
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
        // Only BR.itemData is accepted. Any other id returns false, and a non-String value fails
        // at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable java.lang.String ItemData) {
        // The field is set before the dirty bit, so a pending executeBindings reads the new text.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field was registered, so no callback can arrive for any
        // slot.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask under the lock lets a setItemData that runs during binding leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the value tested and the value bound are the same even if a
        // setter runs afterwards.
        java.lang.String itemData = mItemData;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemData);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
