/*
 * Concrete binding for widget2_main: it finds the root and the nine id-tagged views in one pass
 * and passes them to Widget2MainBinding. The binding has no variables and no observed fields, so
 * its rebind cycle only flips mDirtyFlags. invalidateAll sets the flags, requestRebind schedules
 * executeBindings, and executeBindings clears them, after which hasPendingBindings returns false.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;

public class Widget2MainBindingImpl extends Widget2MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 1);
        sViewsWithIds.put(R.id.widget2_home_title, 2);
        sViewsWithIds.put(R.id.widget2_home_edit, 3);
        sViewsWithIds.put(R.id.widget2_home_rv, 4);
        sViewsWithIds.put(R.id.widget2_home_use_help, 5);
        sViewsWithIds.put(R.id.widget2_appcompatimageview, 6);
        sViewsWithIds.put(R.id.widget2_add_widget, 7);
        sViewsWithIds.put(R.id.widget2_home_setting, 8);
        sViewsWithIds.put(R.id.widget2_appcompatimageview2, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a binding is pending from construction. invalidateAll then
     * narrows it to the single bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Widget2MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Widget2MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks views by slot. For example, bindings[7] is widget2_add_widget because
        // sViewsWithIds maps that id to 7. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because a rebind can run on another pass while the flags are being set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because this binding has no field to hold
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does; there are no expressions, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

}
