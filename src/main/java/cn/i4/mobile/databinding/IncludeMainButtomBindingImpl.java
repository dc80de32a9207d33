/*
 * Concrete binding for include_main_buttom, with no variables and no observed fields. Its nine
 * slots hold the LinearLayout root at 0 and the containers and icons alternating at 1 to 8; the
 * constructor reorders them into the parent's containers-then-icons parameters. The dirty mask has
 * a single bit, 0x1, set by invalidateAll. executeBindings only clears it, so a rebind changes no
 * views.
 */
package cn.i4.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.R;

import com.airbnb.lottie.LottieAnimationView;

public class IncludeMainButtomBindingImpl extends IncludeMainButtomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested includes, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_buttom_cl1, 1);
        sViewsWithIds.put(R.id.main_buttom_lottie1, 2);
        sViewsWithIds.put(R.id.main_buttom_cl2, 3);
        sViewsWithIds.put(R.id.main_buttom_lottie2, 4);
        sViewsWithIds.put(R.id.main_buttom_cl3, 5);
        sViewsWithIds.put(R.id.main_buttom_lottie3, 6);
        sViewsWithIds.put(R.id.main_buttom_cl4, 7);
        sViewsWithIds.put(R.id.main_buttom_lottie4, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeMainButtomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids listed above; for example,
        // main_buttom_lottie3 lands in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeMainButtomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 5 and 7 are the containers and slots 2, 4, 6 and 8 the icons; for example,
        // bindings[4] becomes mainButtomLottie2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[8]
            );
        // The root is cast to LinearLayout, unlike the ConstraintLayout roots of activity_main and
        // splash_activity; any other root type throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set only while a rebind is pending, and cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there is no local field, so every change is reported as
        // unhandled.
        switch (localFieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
