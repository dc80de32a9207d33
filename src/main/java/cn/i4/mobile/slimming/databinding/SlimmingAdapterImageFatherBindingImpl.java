/*
 * Fills an image-father group row from an ImageFather. The check icon and the size text color
 * follow the group's check field, the size text follows its size, and the date text and expand or
 * collapse arrow follow the object as a whole. setData and change notices from the observed data
 * set bits in mDirtyFlags. executeBindings later takes those bits, reads only the fields they
 * cover and writes only the matching views. Expanded state and date have no bit of their own, so
 * they are reread only for new data or a full refresh.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterImageFatherBindingImpl extends SlimmingAdapterImageFatherBinding {

    /**
     * Only sli_video_v is looked up by id, at index 5; the other views are found through binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_video_v, 5);
    }
    /**
     * Root layout, kept here so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six slots: root 0, expansion 1, date 2, size 3, check 4 and the id-mapped view 5.
     */
    public SlimmingAdapterImageFatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each tag-located view has its tag cleared, while the id-mapped view at index 5 is left
     * alone. invalidateAll runs last so the first pass fills every view.
     */
    private SlimmingAdapterImageFatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliVideoAdCheck.setTag(null);
        this.sliVideoAdDate.setTag(null);
        this.sliVideoAdExpansion.setTag(null);
        this.sliVideoAdSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x8 alone; all three write masks include 0x8, so every view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.ImageFather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new object in observed slot 0, dropping the old one, before storing it, then
     * sets bit 0x1 so every view is recomputed. With null, size reads as 0, check and expanded as
     * false, and the date as null.
     */
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.ImageFather Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.mode.ImageFather) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed field to a bit: BR.size sets 0x2, BR.check sets 0x4 and a whole-object
     * change sets 0x1. Any other field id, expanded included, returns false and triggers no
     * rebind.
     */
    private boolean onChangeData(cn.i4.mobile.slimming.data.mode.ImageFather Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change made during this pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxDatabindingViewDataBindingSafeUnboxDataExpandedViewRAndroidUBitmapDrawableViewRIdPublic_svg_spansion_topViewRDrawablePublic_svg_spansion_bottom = null;
        boolean dataCheck = false;
        java.lang.String dataDate2Month = null;
        cn.i4.mobile.slimming.data.mode.ImageFather Data = mData;
        java.lang.String dataByte2FitMemorySizeAndroidxDatabindingViewDataBindingSafeUnboxDataSize = null;
        boolean dataExpanded = false;
        Drawable comAndroidLquameraDrawablePublic_svg_selectViewRDrawablePublic_svg_select_not = null;
        long dataSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataCheckViewRColorPublic_color_4B6FFFViewRColorPublic_color_B8C0D4 = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means new data, a size change or a full refresh. Example: a size change alone
            // sets 0x2, which falls in 0xb but not in 0xd or 0x9, so only the size text is
            // rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Data != null) {
                    // read data.size
                    dataSize = Data.getSize();
                }
                // read FileOpenUtils.byte2FitMemorySize(data.size, 2)
                dataByte2FitMemorySizeAndroidxDatabindingViewDataBindingSafeUnboxDataSize = FileOpenUtils.byte2FitMemorySize(dataSize, 2);
            }
            // 0xd means new data, a check change or a full refresh; the icon and the size text
            // color both depend on check. getColorFromResource resolves the color through the size
            // view's context.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Data != null) {
                    // read data.check
                    dataCheck = Data.getCheck();
                }
                if (dataCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // read data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                comAndroidLquameraDrawablePublic_svg_selectViewRDrawablePublic_svg_select_not = dataCheck ? AppCompatResources.getDrawable(sliVideoAdCheck.getContext(), R.drawable.public_svg_select) : AppCompatResources.getDrawable(sliVideoAdCheck.getContext(), R.drawable.public_svg_select_not);
                // read data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                androidxDatabindingViewDataBindingSafeUnboxDataCheckViewRColorPublic_color_4B6FFFViewRColorPublic_color_B8C0D4 = dataCheck ? getColorFromResource(sliVideoAdSize, R.color.public_color_4B6FFF) : getColorFromResource(sliVideoAdSize, R.color.public_color_B8C0D4);
            }
            // 0x9 only: expanded state and date are read here just for new data or a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {
                if (Data != null) {
                    // read data.expanded
                    dataExpanded = Data.isExpanded();
                    // read data.date2Month()
                    dataDate2Month = Data.date2Month();
                }
                if (dataExpanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read data.expanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
                androidxDatabindingViewDataBindingSafeUnboxDataExpandedViewRAndroidUBitmapDrawableViewRIdPublic_svg_spansion_topViewRDrawablePublic_svg_spansion_bottom = dataExpanded ? AppCompatResources.getDrawable(sliVideoAdExpansion.getContext(), R.drawable.public_svg_spansion_top) : AppCompatResources.getDrawable(sliVideoAdExpansion.getContext(), R.drawable.public_svg_spansion_bottom);
            }
        }
        // The write phase uses the same masks as the read phase, so each view receives a value
        // computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdCheck, comAndroidLquameraDrawablePublic_svg_selectViewRDrawablePublic_svg_select_not);
            this.sliVideoAdSize.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataCheckViewRColorPublic_color_4B6FFFViewRColorPublic_color_B8C0D4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAdDate, dataDate2Month);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdExpansion, androidxDatabindingViewDataBindingSafeUnboxDataExpandedViewRAndroidUBitmapDrawableViewRIdPublic_svg_spansion_topViewRDrawablePublic_svg_spansion_bottom);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAdSize, dataByte2FitMemorySizeAndroidxDatabindingViewDataBindingSafeUnboxDataSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.size
        flag 2 (0x4L): data.check
        flag 3 (0x8L): null
    flag mapping end*/
}
