/*
 * Binds one RubbishFather to a group header row: check icon, title, an expand or collapse arrow
 * and the formatted selected size. setData registers the object as observed field 0, so its
 * property events pass through onFieldChange into onChangeData, which sets one dirty bit per
 * property. executeBindings snapshots and clears the bits under the object lock, recomputes the
 * values whose masks match, then applies them. The constructor maps and untags the views, then
 * calls invalidateAll so the first pass refreshes everything.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterRubbishFatherBindingImpl extends SlimmingAdapterRubbishFatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sli_rubbish_v is located by its id into slot 5; the other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.sli_rubbish_v, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingAdapterRubbishFatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indices 0 to 5, then cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRubbishFatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the header data, at local field id 0. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliRubbishAdCheck.setTag(null);
        this.sliRubbishAdDate.setTag(null);
        this.sliRubbishAdExpansion.setTag(null);
        this.sliRubbishAdSize.setTag(null);
        // Attaches this binding to the root view so a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in every mask (0x19, 0x13, 0x11, 0x15), so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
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
        // BR.data is the only accepted variable; other ids return false, and a value of another
        // type fails the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.RubbishFather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.RubbishFather Data) {
        // Rebinds the listener at slot 0 to the new object, or removes it for null, so events from
        // a replaced header are no longer observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is in every mask, so a new header refreshes all four view groups, including
            // the arrow, which has no bit of its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.mode.RubbishFather) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.slimming.data.mode.RubbishFather Data, int fieldId) {
        // BR._all is handled like a new object through bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // No case exists for the expanded state, so toggling it changes the arrow only after
        // setData, a BR._all event or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change during this pass raises a
        // new bit and another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot = null;
        android.graphics.drawable.Drawable dataIsExpandedDrawable = null;
        int dataCheckTextColor = 0;
        java.lang.String com0DataSize = null;
        boolean dataCheck = false;
        boolean dataIsExpanded = false;
        cn.i4.mobile.slimming.data.mode.RubbishFather Data = mData;


        // 0x1f covers bits 0 to 4; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if((dirtyFlags & 0x19L) != 0) {
                // A null header leaves dataCheck false, so the unselected icon and its matching
                // size colour are shown.
                if (Data != null) {
                    // read Data.check
                    dataCheck = Data.getCheck();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataCheck) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot = androidx.appcompat.content.res.AppCompatResources.getDrawable(sliRubbishAdCheck.getContext(), dataCheck ? cn.i4.mobile.slimming.R.drawable.public_svg_select : cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
                    // read Data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    dataCheckTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(sliRubbishAdSize, dataCheck ? cn.i4.mobile.slimming.R.color.public_color_4B6FFF : cn.i4.mobile.slimming.R.color.public_color_B8C0D4);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // Title stays null when there is no header, which clears the text.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // With a null header dataIsExpanded is false, so the public_svg_spansion_bottom
                // arrow is chosen.
                if (Data != null) {
                    // read Data.isExpanded
                    dataIsExpanded = Data.isExpanded();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataIsExpanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Data.isExpanded() ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
                    dataIsExpandedDrawable = dataIsExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sliRubbishAdExpansion.getContext(), cn.i4.mobile.slimming.R.drawable.public_svg_spansion_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sliRubbishAdExpansion.getContext(), cn.i4.mobile.slimming.R.drawable.public_svg_spansion_bottom);
            }
            // A null header passes 0L; the 2 goes unchanged to FileOpenUtils.byte2FitMemorySize.
            if ((dirtyFlags & 0x15L) != 0) {
                // read byte2FitMemorySize(Data.selectSize,2)
                com0DataSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(Data != null ? Data.getSelectSize() : 0L, 2);
            }
        }
        // The apply phase uses only values computed above under the same masks. The size view gets
        // its colour here and its text under 0x15, so each can change alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliRubbishAdCheck, androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot);
            this.sliRubbishAdSize.setTextColor(dataCheckTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRubbishAdDate, dataTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The arrow drawable is replaced whenever bit 0 or 4 is set, matching the only masks
            // that read isExpanded.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliRubbishAdExpansion, dataIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRubbishAdSize, com0DataSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.selectSize
        flag 3 (0x8L): data.check
        flag 4 (0x10L): null
    flag mapping end*/
}
