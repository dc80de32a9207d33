/*
 * Connects the photo preview layout to a view model, a pager adapter and a click proxy. Setters
 * store a variable, set the single dirty bit and request a rebind. executeBindings then assigns
 * the back and delete icons and their click listeners. Two included gesture bindings hang under
 * the root, and invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to both of them, in gesture1-then-gesture2 order. No observable fields are watched, so only the
 * setters and invalidateAll start work.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_photo_preview. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingActivityPhotoPreviewBindingImpl extends SlimmingActivityPhotoPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Both gesture includes sit under the root at slot 0, gesture1 in
        // slot 2 and gesture2 in slot 3, and the two arrays pair layout name, slot and layout id
        // by position. No views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"slimming_include_gesture1", "slimming_include_gesture2"},
            new int[] {2, 3},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_gesture1, cn.i4.mobile.slimming.R.layout.slimming_include_gesture2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve-slot array from the root's view tree for the private
        // constructor to read by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Slots 1 to 11 must line up with the superclass
        // parameters in order, with the two include bindings at 2 and 3 and plain views elsewhere.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeGesture1Binding) bindings[2]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeGesture2Binding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on every view. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.publicBarView.setTag(null);
        // Each include is registered as a child binding so that it can be rebound from this one.
        setContainedBinding(this.sliPreviewGesture1);
        setContainedBinding(this.sliPreviewGesture2);
        this.sliPreviewViewpager.setTag(null);
        this.slimmingPreviewBack.setTag(null);
        this.slimmingPreviewCountIv.setTag(null);
        this.slimmingPreviewCountTv.setTag(null);
        this.slimmingPreviewRubbishIv.setTag(null);
        this.slimmingPreviewTriangle.setTag(null);
        this.slimmingPreviewTriangleLl.setTag(null);
        this.slimmingPreviewTriangleTv.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, and both includes are invalidated, so the next
                // pass rewrites every bound view here and in both gestures.
                mDirtyFlags = 0x1L;
        }
        sliPreviewGesture1.invalidateAll();
        sliPreviewGesture2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include still has work. This binding's own flag
        // is checked first, then gesture1, then gesture2.
        if (sliPreviewGesture1.hasPendingBindings()) {
            return true;
        }
        if (sliPreviewGesture2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variables are recognised: data, previewAdapter and click. Any other id returns
        // false, and a wrong type throws at the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoPreviewViewModel) variable);
        }
        else if (BR.previewAdapter == variableId) {
            setPreviewAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoPreviewActivity.PhotoProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoPreviewViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setPreviewAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter previewAdapter) {
        this.mPreviewAdapter = previewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification is sent now, but the views change only in the next executeBindings.
        notifyPropertyChanged(BR.previewAdapter);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoPreviewActivity.PhotoProxyClick click) {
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
        // Both includes get the same owner, so their observers follow this binding's lifecycle.
        sliPreviewGesture1.setLifecycleOwner(lifecycleOwner);
        sliPreviewGesture2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setter that fires during binding
            // re-marks the bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.PhotoPreviewViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter previewAdapter = mPreviewAdapter;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoPreviewActivity.PhotoProxyClick click = mClick;
        if ((dirtyFlags & 0x1L) != 0) {
            this.slimmingPreviewBack.setImageResource(cn.i4.mobile.slimming.R.drawable.public_svg_back_title);
            // When click is null, both listeners are cleared. Otherwise each lambda calls the
            // click object captured at bind time, and a new setClick rebinds to replace them.
            this.slimmingPreviewBack.setOnClickListener(click == null ? null : v -> click.backClick());
            this.slimmingPreviewRubbishIv.setImageResource(cn.i4.mobile.slimming.R.drawable.slimming_svg_delete);
            this.slimmingPreviewRubbishIv.setOnClickListener(click == null ? null : v -> click.nextRecyclePage());
        }
        // Each include runs its own pending bindings after this binding's views are set.
        executeBindingsOn(sliPreviewGesture1);
        executeBindingsOn(sliPreviewGesture2);
    }
}
