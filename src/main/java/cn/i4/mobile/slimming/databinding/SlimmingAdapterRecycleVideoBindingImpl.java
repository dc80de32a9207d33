/*
 * Binds a RecycleTable item, the childData variable, to a video thumbnail cell. The constructor
 * collects four views and schedules a first bind. setChildData or setVariable stores the item and
 * sets dirty bit 0x1. executeBindings takes and clears the flags under the lock. It then hands the
 * ImageView and the item's getDelRearName() value to GlideBindingAdapter.localImagePath, and sets
 * the check icon.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_adapter_recycle_video. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingAdapterRecycleVideoBindingImpl extends SlimmingAdapterRecycleVideoBinding {

    /**
     * Null means no included layouts exist in this cell.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means all bound views are found by tag, not by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingAdapterRecycleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 is ivImage, 2 is sliRecycleAdVideoCl and 3 is
        // sliVideoAdChildCheckIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRecycleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields; onFieldChange accordingly returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Lookup tags are cleared once each view reference is held.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.sliRecycleAdVideoCl.setTag(null);
        this.sliVideoAdChildCheckIv.setTag(null);
        setRootTag(root);
        // The flags go from -1 to 0x1, and the first binding pass is requested.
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
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This cell answers to BR.childData, not BR.data. Passing BR.data returns false and binds
        // nothing.
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.database.RecycleTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable cn.i4.mobile.slimming.data.database.RecycleTable childData) {
        this.mChildData = childData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified now; the views update on the requested rebind.
        notifyPropertyChanged(BR.childData);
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
            // The snapshot and the reset share one lock, so a setChildData during the pass
            // re-marks the binding, not being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.database.RecycleTable childData = mChildData;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item skips both writes, leaving the thumbnail and icon as previously bound.
            if (childData != null) {
                // The GlideBindingAdapter singleton receives the target view and the item's
                // getDelRearName() value.
                cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.INSTANCE.localImagePath(this.ivImage, childData.getDelRearName());
                // getCheck() true gives public_svg_select; false gives public_svg_select_not.
                this.sliVideoAdChildCheckIv.setImageResource(childData.getCheck() ? cn.i4.mobile.slimming.R.drawable.public_svg_select : cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
            }
        }
    }
}
