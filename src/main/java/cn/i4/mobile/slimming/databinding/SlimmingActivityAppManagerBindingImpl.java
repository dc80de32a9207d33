/*
 * Connects the app-manager screen layout to its variables. The layout holds a title include, two
 * copies of the same app-manager include and a pager, and this class pushes the adapters, click
 * handler and view model into them. Setters store a value, mark a bit in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. The two app-manager includes get the same data and adapters and differ only by their
 * isSingle flag. Lifecycle owner, invalidation and pending checks are passed on to the three
 * included bindings.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityAppManagerBindingImpl extends SlimmingActivityAppManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings: index 0 is the root, 1 the indicator,
        // 2 and 3 the containers of the two includes, 4 to 6 the included bindings and 7 the
        // pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title include sits inside the root view (slot 0) and its binding lands in slot 4;
        // the next two entries put one app-manager include in each of containers 2 and 3, stored
        // in slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sIncludes.setIncludes(2, 
            new String[] {"slimming_include_app_manager"},
            new int[] {5},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_app_manager});
        sIncludes.setIncludes(3, 
            new String[] {"slimming_include_app_manager"},
            new int[] {6},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_app_manager});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by its resource id rather than by a binding tag, so it is mapped to
        // slot 7 here.
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_manager_view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeAppManagerBinding mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeAppManagerBinding mboundView31;

    public SlimmingActivityAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title binding, which onFieldChange handles as field id
        // 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeAppManagerBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeAppManagerBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.sliAppManagerMi.setTag(null);
        setContainedBinding(this.sliAppManagerTitle);
        setRootTag(root);
        // Marks the flag-driven blocks so the first executeBindings pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings contains 0x20, so
                // a full invalidate re-runs all blocks, including the constant setup. This also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        sliAppManagerTitle.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding too.
        if (sliAppManagerTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.systemAdapter == variableId) {
            setSystemAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.AppManagerViewModel) variable);
        }
        else if (BR.singleAdapter == variableId) {
            setSingleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Unknown ids report false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: keep the value, set its own bit (0x2 here), notify
     * observers of the property and schedule a rebind. The views only change when executeBindings
     * runs.
     */
    public void setSystemAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SystemAdapter) {
        this.mSystemAdapter = SystemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.systemAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.slimming.state.AppManagerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setSingleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter singleAdapter) {
        this.mSingleAdapter = singleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.singleAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one, so all of them follow one
        // lifecycle.
        sliAppManagerTitle.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title binding, the single local field passed to the superclass.
                return onChangeSliAppManagerTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliAppManagerTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliAppManagerTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests 0x1,
        // so the bit only makes hasPendingBindings report true until the next pass.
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter systemAdapter = mSystemAdapter;
        android.view.View.OnClickListener clickBackClick = null;
        cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick click = mClick;
        cn.i4.mobile.slimming.state.AppManagerViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter singleAdapter = mSingleAdapter;

        // Mask 0x24 fires on a click change (0x4) or a full invalidate (0x20). When click is null,
        // clickBackClick stays null and the title's back listener is cleared in the block below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (click != null) {
                    // read click.backClick
                    clickBackClick = click.getBackClick();
                }
        }

        // For example, setData alone leaves dirtyFlags at 0x8, so of the blocks only this one's
        // 0x28 mask matches, and both includes receive the new view model.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView21.setData(data);
            this.mboundView31.setData(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView21.setSingleAdapter(singleAdapter);
            this.mboundView31.setSingleAdapter(singleAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView21.setSystemAdapter(systemAdapter);
            this.mboundView31.setSystemAdapter(systemAdapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView21.setClick(click);
            this.mboundView31.setClick(click);
            this.sliAppManagerTitle.setBackClick(clickBackClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The two includes share every variable and differ only here: the first is marked
            // single and the second is not.
            this.mboundView21.setIsSingle(true);
            this.mboundView31.setIsSingle(false);
            // The indicator setup, the transparent title background and the title text never
            // change, so they run only when bit 0x20 is set.
            cn.i4.mobile.slimming.ui.binding.SlimmingMagicIndicatorBindingAdapter.initAppManagerIndicatorPage(this.sliAppManagerMi, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliAppManagerTitle.getRoot(), true);
            this.sliAppManagerTitle.setTitleText(this.getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_app_manager));
        }
        // Child bindings run after their variables were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(sliAppManagerTitle);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliAppManagerTitle
        flag 1 (0x2L): systemAdapter
        flag 2 (0x4L): click
        flag 3 (0x8L): data
        flag 4 (0x10L): singleAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
