package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_include_rubbish_header. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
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
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingIncludeRubbishHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeRubbishHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            this.sliRestartTv.setOnClickListener(click == null ? null : v -> click.againScanning());
        }
    }
}
