/*
 * Binds the rubbish-cleaning animation screen to a click proxy and a RubbishViewModel. The screen
 * is a root ConstraintLayout holding three included bindings: a process animation, a success view
 * and a title bar. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * parts whose inputs changed. The view model's stateChange LiveData decides which include is
 * visible, and its changes come back through onFieldChange as bit 0x4. Lifecycle owner,
 * invalidation and pending checks are forwarded to all three includes, so they bind in the same
 * pass.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.RubbishViewModel;

public class SlimmingActivityRubbishAnimBindingImpl extends SlimmingActivityRubbishAnimBinding {

    /**
     * sIncludes says that the root (index 0) contains three included layouts, which fill slots 1
     * to 3 of the bindings array; the size 4 covers the root plus those three.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"slimming_include_rubbish_process", "slimming_include_rubbish_success", "public_include_binding_title"},
                new int[]{1, 2, 3},
                new int[]{R.layout.slimming_include_rubbish_process,
                        R.layout.slimming_include_rubbish_success,
                        cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // No views outside the includes need an id lookup, so no id table is kept.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SlimmingActivityRubbishAnimBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 gets the root
        // layout and slots 1 to 3 get the included bindings, in the order declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SlimmingActivityRubbishAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishProcessBinding) bindings[1]
                , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishSuccessBinding) bindings[2]
                , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[3]
        );
        // 初始化
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to find this view; clearing it leaves the tag
        // free for other code.
        this.rootLayout.setTag(null);
        // Registering the includes as contained bindings lets their changes reach onFieldChange as
        // fields 1, 0 and 3.
        setContainedBinding(this.sliRubbishLottie1);
        setContainedBinding(this.sliRubbishLottie2);
        setContainedBinding(this.sliRubbishTitle);
        setRootTag(root);
        // Forces the first full bind, so the title text and background are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of ORing it replaces any bits already pending. 0x40 is the
            // full-refresh bit and every mask tested in executeBindings includes it, so every
            // branch runs.
            mDirtyFlags = 0x40L;
        }
        sliRubbishLottie1.invalidateAll();
        sliRubbishLottie2.invalidateAll();
        sliRubbishTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any include counts; the lock keeps the read consistent with
            // setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliRubbishLottie1.hasPendingBindings()) {
            return true;
        }
        if (sliRubbishLottie2.hasPendingBindings()) {
            return true;
        }
        if (sliRubbishTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not use; a value of the wrong type for
        // click or data fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick) variable);
        } else if (BR.data == variableId) {
            setData((RubbishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // There is no equality check, so setting the same proxy again still marks bit 0x10 and
            // rebinds the back listener and the success click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setData(@Nullable RubbishViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-run the stateChange lookup and push the view model
            // into both animation includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes need the same owner, or the LiveData inside them would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        sliRubbishLottie1.setLifecycleOwner(lifecycleOwner);
        sliRubbishLottie2.setLifecycleOwner(lifecycleOwner);
        sliRubbishTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Field ids match the registrations: 2 is the LiveData registered in executeBindings, and
        // the others are the contained includes. Returning false tells the caller the change was
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSliRubbishLottie2((cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishSuccessBinding) object, branch);
            case 1:
                return onChangeSliRubbishLottie1((cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishProcessBinding) object, branch);
            case 2:
                return onChangeDataStateChange((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<Boolean>) object, branch);
            case 3:
                return onChangeSliRubbishTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, branch);
        }
        return false;
    }

    private boolean onChangeSliRubbishLottie2(cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishSuccessBinding SliRubbishLottie2, int branch) {
        // Only whole-object changes mark this binding dirty; changes to single properties are
        // handled inside the include itself.
        if (branch == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSliRubbishLottie1(cn.i4.mobile.slimming.databinding.SlimmingIncludeRubbishProcessBinding SliRubbishLottie1, int branch) {
        if (branch == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataStateChange(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<Boolean> DataStateChange, int branch) {
        // Setting bit 0x4 makes the next pass re-read the LiveData value and switch visibility.
        if (branch == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSliRubbishTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliRubbishTitle, int branch) {
        if (branch == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared atomically, so a setter that runs during this pass
            // marks bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishAnimActivity.RubbishProxyClick click = mClick;
        RubbishViewModel data = mData;
        android.view.View.OnClickListener clickBack = null;

        // 0x50 is click (0x10) or full refresh (0x40). With a null click the back listener stays
        // null, which clears any listener set before.
        if ((dirtyFlags & 0x50L) != 0) {
            if (click != null) {
                // read click::back
                clickBack = click.getBack();
            }
        }
        // 0x64 covers stateChange (0x4), data (0x20) and full refresh (0x40). Example: after only
        // setData the flags are 0x20, so this block and the data push at 0x60 run, while the click
        // block (0x50) and the title block (0x40) are skipped.
        if ((dirtyFlags & 0x64L) != 0) {
            cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<Boolean> dataStateChangeGetValue = null;
            boolean dataStateChangeGetValueInverse = false;
            boolean androidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValue = false;
            int dataStateChangeGetValueSliRubbishLottie1GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONE = 0;
            int dataStateChangeGetValueInverseSliRubbishLottie2GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

            if (data != null) {
                // read data.stateChange
                dataStateChangeGetValue = data.getStateChange();
            }
            // Registering again on every pass moves the observer to the current view model's
            // LiveData, or drops it when data or stateChange is null. LiveData is only observed
            // while a lifecycle owner is set.
            updateLiveDataRegistration(2, dataStateChangeGetValue);


            if ((dirtyFlags & 0x64L) != 0) {
                // read ViewDataBinding.safeUnbox(data.stateChange.value)
                androidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataStateChangeGetValue != null ? dataStateChangeGetValue.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // read !ViewDataBinding.safeUnbox(data.stateChange.value)
                dataStateChangeGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValue;
                // read ViewDataBinding.safeUnbox(data.stateChange.value) ? View.VISIBLE : View.GONE
                dataStateChangeGetValueSliRubbishLottie1GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !ViewDataBinding.safeUnbox(data.stateChange.value) ? View.VISIBLE : View.GONE
                dataStateChangeGetValueInverseSliRubbishLottie2GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE = ((dataStateChangeGetValueInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // the process animation shows until the state changes, then the success view and title show
                this.sliRubbishLottie1.getRoot().setVisibility(dataStateChangeGetValueInverseSliRubbishLottie2GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE);
                // Worked case: with value true the process include gets GONE and the other two get
                // VISIBLE; with false or null the three values flip.
                this.sliRubbishLottie2.getRoot().setVisibility(dataStateChangeGetValueSliRubbishLottie1GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONE);
                this.sliRubbishTitle.getRoot().setVisibility(dataStateChangeGetValueSliRubbishLottie1GetRootAndroidxDatabindingViewDataBindingSafeUnboxDataStateChangeGetValueViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both animation includes get the same view model, and each binds it in its own
            // executeBindingsOn call below.
            this.sliRubbishLottie1.setData(data);
            this.sliRubbishLottie2.setData(data);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.sliRubbishLottie2.setClick(click);
            this.sliRubbishTitle.setBackClick(clickBack);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh (0x40), because the transparent background and the
            // string resource never change between passes.
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliRubbishTitle.getRoot(), true);
            this.sliRubbishTitle.setTitleText(getRoot().getResources().getString(R.string.slimming_rubbish_title));
        }
        // The includes bind after their variables were set above, so they pick up this pass's
        // values in the same pass.
        executeBindingsOn(sliRubbishLottie1);
        executeBindingsOn(sliRubbishLottie2);
        executeBindingsOn(sliRubbishTitle);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliRubbishLottie2
        flag 1 (0x2L): sliRubbishLottie1
        flag 2 (0x4L): data.stateChange
        flag 3 (0x8L): sliRubbishTitle
        flag 4 (0x10L): click
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): data.stateChange.value false
        flag 8 (0x100L): data.stateChange.value true
        flag 9 (0x200L): !data.stateChange.value true
        flag 10 (0x400L): !data.stateChange.value false
    flag mapping end*/
}
