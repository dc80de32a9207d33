/*
 * The constructor slots the inflated tree into an array, hands the include and the pager to the
 * parent, and attaches this binding to the root. Pending work is a bit mask in mDirtyFlags,
 * guarded by synchronized(this); bit 0x1 marks a change in the include, and 0x2 is the bit
 * invalidateAll sets. invalidateAll also invalidates the include, and hasPendingBindings asks the
 * include too. executeBindings clears the mask and runs the include's bindings in the same pass,
 * so the two stay in step.
 */
package cn.i4.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.BR;
import cn.i4.mobile.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included bottom bar and 2 the pager. setIncludes
        // records that the include sits inside slot 0 and fills slot 1 from include_main_buttom.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_buttom"},
            new int[] {1},
            new int[] {R.layout.include_main_buttom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange routes to
        // onChangeMainButtomInclude.
        super(bindingComponent, root, 1
            , (IncludeMainButtomBinding) bindings[1]
            , (ViewPager2) bindings[2]
            );
        setContainedBinding(this.mainButtomInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view loses its layout tag here and carries this binding after setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mainButtomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainButtomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle.
        mainButtomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainButtomInclude((IncludeMainButtomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainButtomInclude(IncludeMainButtomBinding MainButtomInclude, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1; any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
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
        // batch finished
        executeBindingsOn(mainButtomInclude);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainButtomInclude
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
