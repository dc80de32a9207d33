/*
 * Binds one RecycleTable row to a list item: a file name, a formatted size, a modification time
 * and a selected or unselected icon. setData makes the row the observed local field 0 and sets
 * dirty bit 0x1. A property change from the row goes through onFieldChange to onChangeData, which
 * sets 0x1 for a general change or 0x2 for check. requestRebind later runs executeBindings, which
 * takes and clears mDirtyFlags and refreshes only the views that the set bits cover. Every read
 * and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.database.RecycleTable;

public class SlimmingAdapterRecycleFileBindingImpl extends SlimmingAdapterRecycleFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id sli_recycle_file_ad_ic is found by id, at slot 5 of the bindings
        // array; the other bound views are found through their layout tags at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_recycle_file_ad_ic, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingAdapterRecycleFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the mapped views use indexes 0 through 5, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRecycleFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the data row, at id 0, is watched for
        // changes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views during mapBindings, so each one is set
        // back to null afterwards.
        this.mboundView0.setTag(null);
        this.sliRecycleFileNameTv.setTag(null);
        this.sliRecycleFileSelectIv.setTag(null);
        this.sliRecycleFileSizeTv.setTag(null);
        this.sliRecycleFileTimeTv.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces the first pass to fill every view, even before any row has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full refresh, because it falls inside both the 0x7 mask
                // for the icon and the 0x5 mask for the texts; assigning instead of OR-ing drops
                // earlier bits that this refresh covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x4 from invalidateAll, means executeBindings has
            // not yet used up the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false, which tells the caller this layout has no such
        // variable; a value that is not a RecycleTable fails the cast.
        if (BR.data == variableId) {
            setData((RecycleTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RecycleTable Data) {
        // Moves the observer from the previous row to the new one at local field 0; a null row
        // only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks every expression that reads data, so both the icon and the texts are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only registered slot, so any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((RecycleTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(RecycleTable Data, int fieldId) {
        // BR._all is treated like a new row. BR.check sets only 0x2, which refreshes the icon but
        // not the texts. Any other property returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDataDelFrontName2Name = null;
        android.graphics.drawable.Drawable androidxAppCompatWidgetAppCompatResourcesGetDrawableSliRecycleFileSelectIvContextDataCheckPublic_svg_selectPublic_svg_select_not = null;
        boolean dataCheck = false;
        java.lang.String dataDataDelFrontName = null;
        java.lang.String dataDateUtilsGetDateToStringDataLastModifiedYyyyMmDdHhMmSs = null;
        cn.i4.mobile.slimming.data.database.RecycleTable data = mData;
        java.lang.String dataFileOpenUtilsByte2FitMemorySizeDataFileSize2 = null;
        long dataLastModified = 0;
        long dataFileSize = 0;

        // 0x7 covers a new row, a check change and invalidateAll; any of these recomputes the
        // icon.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no row, check stays false and the unselected drawable is chosen.
                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppCompatResources.getDrawable(sliRecycleFileSelectIv.getContext(), data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not)
                androidxAppCompatWidgetAppCompatResourcesGetDrawableSliRecycleFileSelectIvContextDataCheckPublic_svg_selectPublic_svg_select_not = androidx.appcompat.content.res.AppCompatResources.getDrawable(sliRecycleFileSelectIv.getContext(), dataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
        }
        // 0x5 leaves out 0x2, so a check toggle alone skips the text reads: 0x2 & 0x5 is 0, while
        // 0x2 & 0x7 is 2.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null row the name source stays null and both numbers stay 0, and these
                // defaults are still passed to the formatters below.
                if (data != null) {
                    // read data.delFrontName
                    dataDataDelFrontName = data.getDelFrontName();
                    // read data.lastModified
                    dataLastModified = data.getLastModified();
                    // read data.fileSize
                    dataFileSize = data.getFileSize();
                }


                // read cn.i4.mobile.commonsdk.app.ext.StringExtKt.path2Name(data.delFrontName)
                dataDataDelFrontName2Name = cn.i4.mobile.commonsdk.app.ext.StringExtKt.path2Name(dataDataDelFrontName);

                // read cn.i4.mobile.commonsdk.app.utils.DateUtils.INSTANCE.getDateToString(data.lastModified, "yyyy-MM-dd HH:mm:ss")
                dataDateUtilsGetDateToStringDataLastModifiedYyyyMmDdHhMmSs = cn.i4.mobile.commonsdk.app.utils.DateUtils.INSTANCE.getDateToString(dataLastModified, "yyyy-MM-dd HH:mm:ss");
                // read cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data.fileSize,2)
                dataFileOpenUtilsByte2FitMemorySizeDataFileSize2 = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataFileSize, 2);
        }
        // Same mask as the block that computes the values, so a text is only set when its value
        // was just derived.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRecycleFileNameTv, dataDataDelFrontName2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRecycleFileSizeTv, dataFileOpenUtilsByte2FitMemorySizeDataFileSize2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRecycleFileTimeTv, dataDateUtilsGetDateToStringDataLastModifiedYyyyMmDdHhMmSs);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliRecycleFileSelectIv, androidxAppCompatWidgetAppCompatResourcesGetDrawableSliRecycleFileSelectIvContextDataCheckPublic_svg_selectPublic_svg_select_not);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.check
        flag 2 (0x4L): null
        flag 3 (0x8L): data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
        flag 4 (0x10L): data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
    flag mapping end*/
}
