/*
 * Binds the rubbish-search layout's title text and back action from its only variable, the click
 * holder. Setting the holder marks bit 0x1 and asks for a rebind. executeBindings then passes a
 * fixed title string and the holder's back click to the included title binding, and runs that
 * binding's own pass. No live data is observed here, so only a variable change or a full
 * invalidation causes a rebind. The directory, animation and size views are mapped and untagged
 * but get no values from this class.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_rubbish_search. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingActivityRubbishSearchBindingImpl extends SlimmingActivityRubbishSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title binding goes into slot 4 of the 5-slot array, inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityRubbishSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityRubbishSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, because this layout observes no live data.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliRubbishSearchDir.setTag(null);
        this.sliRubbishSearchLottie.setTag(null);
        this.sliRubbishSearchSize.setTag(null);
        setContainedBinding(this.sliRubbishSearchTitle);
        setRootTag(root);
        // Sets bit 0x1 so the title is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x1 is the only flag this class tests.
                mDirtyFlags = 0x1L;
        }
        sliRubbishSearchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include counts as pending here too.
        if (sliRubbishSearchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click is the only id accepted; any other id returns false.
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick click) {
        this.mClick = click;
        synchronized(this) {
            // Sets bit 0x1 and schedules a rebind, so a new click holder reaches the title's back
            // action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes with the same owner.
        sliRubbishSearchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a flag set after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishSearchActivity.RubbishSearchClick click = mClick;
        if ((dirtyFlags & 0x1L) != 0) {
            // The title text comes from a string resource and is read again on every 0x1 pass. A
            // null click holder gives a null back click.
            this.sliRubbishSearchTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish_title));
            this.sliRubbishSearchTitle.setBackClick(click != null ? click.getBack() : null);
        }
        // The title include runs its own pass after its variables are set.
        executeBindingsOn(sliRubbishSearchTitle);
    }
}
