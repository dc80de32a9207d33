/*
 * Connects the rubbish-clear layout to three variables: a view model, a list adapter and a click
 * holder. Each setter stores its value, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings later copies the stored values onto the views in one pass. The included title
 * layout is a nested binding, and this class forwards invalidation, pending checks, the lifecycle
 * owner and the binding pass to it. The view model's rubbish-source live data is registered as
 * observed field 0, so a change in its value reaches onFieldChange, sets bit 0x2 and refreshes
 * only the list.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_rubbish_clear. Dirty bit 0x1 marks a pending rebind; every variable set requests one;
 * 0x2 marks a change of data.rubbishSource, which is observed and bound to the list.
 */
public class SlimmingActivityRubbishClearBindingImpl extends SlimmingActivityRubbishClearBinding {

    /**
     * Describes the one included layout: the title binding goes into slot 4 of the bindings array,
     * inside the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 covers the root, the bottom bar, the button, the list and the title
        // include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // The views this class uses are all reached through the bindings array, so no extra id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityRubbishClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 5-slot array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityRubbishClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot for the rubbish-source live data. Array slots 1
        // to 4 must stay in the same order as the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read these views' tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.sliRubbishBottom.setTag(null);
        this.sliRubbishBtn.setTag(null);
        this.sliRubbishRv.setTag(null);
        // Registers the title include as a child of this binding.
        setContainedBinding(this.sliRubbishTitle);
        setRootTag(root);
        // Sets bit 0x1 so the first pass binds every view, even before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because bit 0x1 alone already makes every
                // block in executeBindings run.
                mDirtyFlags = 0x1L;
        }
        // The included title is invalidated too, so it rebinds in the same pass.
        sliRubbishTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts as pending for this binding.
        if (sliRubbishTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.data, BR.rubbishAdapter or BR.click, which tells
        // generic callers that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setData((cn.i4.mobile.slimming.state.RubbishViewModel) variable);
        }
        else if (BR.rubbishAdapter == variableId) {
            setRubbishAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.RubbishViewModel data) {
        this.mData = data;
        synchronized(this) {
            // Each setter sets the broad bit 0x1, so changing any one variable rebinds the title,
            // the button and the list together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setRubbishAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter rubbishAdapter) {
        this.mRubbishAdapter = rubbishAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rubbishAdapter);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title keeps its own lifecycle owner, so the owner has to be passed to it as
        // well.
        sliRubbishTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the rubbish-source live data, is registered, and a change in its value is
        // reported with BR._all. Returning true lets the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag that a setter
            // sets after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.RubbishViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter rubbishAdapter = mRubbishAdapter;
        cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick click = mClick;
        // When only bit 0x2 is set, this block is skipped: a live data change touches the list but
        // not the title or the button.
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliRubbishTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish_title));
            // With no click holder, both the back click and the button listener become null.
            this.sliRubbishTitle.setBackClick(click != null ? click.getBack() : null);
            this.sliRubbishBtn.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_home_clear_rubbish));
            this.sliRubbishBtn.setOnClickListener(click == null ? null : v -> click.clearRubbish());
        }
        // The mask 0x3 rebinds the list on a variable change or on a live data change. For
        // example, flags of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.rubbishSource.getValue()
            cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.RubbishFather>> dataRubbishSource = data != null ? (cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) data.getRubbishSource() : null;
            // Registering again on each pass moves the observer to the new live data when the view
            // model has been replaced, and drops it when data is null.
            updateLiveDataRegistration(0, dataRubbishSource);
            // A null view model or an unset live data value passes a null list to bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliRubbishRv, rubbishAdapter, dataRubbishSource != null ? dataRubbishSource.getValue() : null, false, false, true, false, 0, false, 0, false);
        }
        // The title include runs its own pass last, after its text and back click were set above.
        executeBindingsOn(sliRubbishTitle);
    }
}
