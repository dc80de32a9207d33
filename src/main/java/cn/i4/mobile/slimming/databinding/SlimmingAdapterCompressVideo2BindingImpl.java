/*
 * Binds one video row: a thumbnail and three texts for name, size and time, from a single
 * VideoEntity. setData sets the dirty bit 0x1 and schedules a rebind. executeBindings reads and
 * clears the bit, and when the entity is non-null it writes the texts and loads the thumbnail from
 * the file path.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_adapter_compress_video2. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingAdapterCompressVideo2BindingImpl extends SlimmingAdapterCompressVideo2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so only the bound views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingAdapterCompressVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the thumbnail and three text views, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterCompressVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the entity is not observed, so changes inside it show only after
        // setData or invalidateAll.
        super(bindingComponent, root, 0
            , (cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliCompressVideoAdIc.setTag(null);
        this.sliCompressVideoAdNameTv.setTag(null);
        this.sliCompressVideoAdSizeTv.setTag(null);
        this.sliCompressVideoAdTimeTv.setTag(null);
        setRootTag(root);
        // Starts with the bit set so that the first pass runs.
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
        // There is no child binding, so only this binding's own flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.VideoEntity) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this row layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.VideoEntity data) {
        // The lock guards the flags only, not the field write.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nothing extra is forwarded, because this layout has no included binding.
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
        cn.i4.mobile.slimming.data.mode.VideoEntity data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            // With null data nothing is written, so the views keep whatever they showed last.
            if (data != null) {
                this.sliCompressVideoAdNameTv.setText(data.getFileName());
                // getFileSize goes through byte2FitMemorySize with the argument 2 to produce the
                // size text.
                this.sliCompressVideoAdSizeTv.setText(cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data.getFileSize(), 2));
                this.sliCompressVideoAdTimeTv.setText(data.date2Month());
                // The thumbnail is loaded through the shared Glide binding adapter from the
                // entity's file path.
                cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.INSTANCE.localImagePath(this.sliCompressVideoAdIc, data.getFilePath());
            }
        }
    }
}
