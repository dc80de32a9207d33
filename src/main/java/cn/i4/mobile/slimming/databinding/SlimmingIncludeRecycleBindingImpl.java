/*
 * Binds the slimming_include_recycle layout to five plain variables. Each setter stores its value,
 * sets one dirty bit under the binding's lock and requests a rebind. executeBindings then takes
 * and clears the bits and runs only the adapters whose inputs changed: hint text to the text view,
 * the decoration flag to the RecyclerView decoration, and adapter, list and grid count together to
 * the list adapter. Nothing is observed, so only setters and invalidateAll lead to work.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingIncludeRecycleBindingImpl extends SlimmingIncludeRecycleBinding {

    /**
     * No included layouts, so there is nothing to bind recursively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots; only views with no bound variable are looked up by id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_recycle_hint_cl, 3);
        // Slots 3 and 4 receive the hint container and the delete icon; slots 0 to 2, the root,
        // the text view and the RecyclerView, are found without an id entry.
        sViewsWithIds.put(R.id.sli_recycle_del_iv, 4);
    }
    /**
     * Root view, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that shows mHintText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SlimmingIncludeRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observer is ever registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the RecyclerView among the id-mapped fields had a lookup tag, since slot 2 is bound
        // and slots 3 and 4 are not.
        this.sliRecycleRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all three adapters even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is used by no setter but is part of every mask (0x21, 0x36, 0x28), so a
                // full refresh reruns all three adapters.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted; any other returns false, and a non-null value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.showDecoration == variableId) {
            setShowDecoration((java.lang.Boolean) variable);
        }
        else if (BR.recycleAdapter == variableId) {
            setRecycleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((java.util.List) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.gridCount == variableId) {
            setGridCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, which only the 0x21 mask includes, so only the decoration adapter reruns.
     */
    public void setShowDecoration(@Nullable java.lang.Boolean ShowDecoration) {
        this.mShowDecoration = ShowDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDecoration);
        super.requestRebind();
    }
    /**
     * Sets bit 1, which only the 0x36 mask includes, so bindList reruns with the current list and
     * grid count.
     */
    public void setRecycleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter RecycleAdapter) {
        this.mRecycleAdapter = RecycleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recycleAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 2; for example 0x4 & 0x36 is nonzero while 0x4 & 0x21 and 0x4 & 0x28 are zero, so
     * only bindList runs.
     */
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets bit 3, which only the 0x28 mask includes, so only the text view updates.
     */
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    /**
     * Sets bit 4, which falls in 0x36, so the list is bound again with the new column count.
     */
    public void setGridCount(@Nullable java.lang.Integer GridCount) {
        this.mGridCount = GridCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gridCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared together under the lock; a setter that runs after this
            // point sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDecoration = mShowDecoration;
        com.chad.library.adapter.base.BaseQuickAdapter recycleAdapter = mRecycleAdapter;
        java.util.List data = mData;
        java.lang.String hintText = mHintText;
        java.lang.Integer gridCount = mGridCount;
        int androidxDatabindingViewDataBindingSafeUnboxGridCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDecoration = false;

        // 0x21 is bit 0 (showDecoration) plus bit 5 (full refresh).
        if ((dirtyFlags & 0x21L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDecoration)
                    androidxDatabindingViewDataBindingSafeUnboxShowDecoration = androidx.databinding.ViewDataBinding.safeUnbox(showDecoration);
        }
        // 0x36 is bits 1, 2 and 4 (adapter, data, gridCount) plus bit 5; safeUnbox turns a null
        // count into 0.
        if ((dirtyFlags & 0x36L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(gridCount)
                    androidxDatabindingViewDataBindingSafeUnboxGridCount = androidx.databinding.ViewDataBinding.safeUnbox(gridCount);
        }
        // 0x28 is bit 3 (hintText) plus bit 5.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hintText);
        }
        // A null decoration flag reaches the adapter as false after safeUnbox.
        if ((dirtyFlags & 0x21L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.addRecycleDecoration(this.sliRecycleRv, androidxDatabindingViewDataBindingSafeUnboxShowDecoration);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Adapter, list and grid count always travel together, so a change to any one of them
            // rebinds the list with the current values of all three.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliRecycleRv, recycleAdapter, data, false, false, true, false, 0, false, androidxDatabindingViewDataBindingSafeUnboxGridCount, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: showDecoration
        1: recycleAdapter
        2: data
        3: hintText
        4: gridCount
        flag mapping end*/
}
