/*
 * Drives the rubbish list header from two variables, a view model and a click proxy; setting
 * either one sets bit 0x1 and requests a rebind. executeBindings observes the model's clearSize
 * and allSelect LiveData as local fields 0 and 1, and onFieldChange maps their changes to bits 0x2
 * and 0x4, so a changed value redraws only its own text. These observers report only once a
 * lifecycle owner is set on the binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_include_rubbish_header. Dirty bit 0x1 marks a pending rebind; every variable set requests one;
 * 0x2 and 0x4 mark a change of data.clearSize and data.allSelect, which are observed.
 */
public class SlimmingIncludeRubbishHeaderBindingImpl extends SlimmingIncludeRubbishHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingIncludeRubbishHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: the ConstraintLayout root at index 0, the three views
        // passed up to the base at 1 to 3, and the select-all text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeRubbishHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots used for clearSize and
        // allSelect.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sliRestartTv.setTag(null);
        this.sliRubbishLottie.setTag(null);
        this.sliRubbishSizeTv.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.RubbishViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new value before the rebind is requested; the views
        // change only in the later executeBindings pass.
        notifyPropertyChanged(BR.data);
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other field id, or a slot other than 0
        // or 1, is ignored and returns false.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Slot 0 is clearSize and slot 1 is allSelect, matching the registration order
                    // in executeBindings; for example, a new allSelect value sets 0x4, and
                    // returning true makes the base request a rebind.
                    mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x4L;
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
        cn.i4.mobile.slimming.state.RubbishViewModel data = mData;
        cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick click = mClick;
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliRestartTv.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish_restart));
            // The lambda captures the click value read above, and calls its againScanning; a null
            // click removes the listener instead of leaving an old one.
            this.sliRestartTv.setOnClickListener(click == null ? null : v -> click.againScanning());
            this.mboundView4.setOnClickListener(click != null ? click.getOnSelected() : null);
        }
        // Mask 0x3 runs this for a variable change or a clearSize change; an allSelect change
        // alone (0x4) skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.clearSize.getValue()
            cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> dataClearSize = data != null ? data.getClearSize() : null;
            // Registering again on each pass moves the observer to the current model's LiveData,
            // or drops it when data is null.
            updateLiveDataRegistration(0, dataClearSize);
            // A null model or a null value unboxes to 0, so the size text is built from 0.
            this.sliRubbishSizeTv.setText(cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(
                    androidx.databinding.ViewDataBinding.safeUnbox(dataClearSize != null ? dataClearSize.getValue() : null), 2));
        }
        // Mask 0x5 pairs bit 0x1 with allSelect's 0x4: after an allSelect change the flags are
        // 0x4, 0x4 & 0x3 is 0 and 0x4 & 0x5 is 4, so only this label is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.allSelect.getValue(): true offers the reverse election, false select all
            cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataAllSelect = data != null ? data.getAllSelect() : null;
            updateLiveDataRegistration(1, dataAllSelect);
            // A null value unboxes to false, giving the select-all string.
            this.mboundView4.setText(getRoot().getResources().getString(
                    androidx.databinding.ViewDataBinding.safeUnbox(dataAllSelect != null ? dataAllSelect.getValue() : null)
                    ? cn.i4.mobile.slimming.R.string.public_reverse_election
                    : cn.i4.mobile.slimming.R.string.public_select_all));
        }
    }
}
