/*
 * Binds one RubbishEntity to a list row's views: a check icon, a name, a hint, a size text and a
 * thumbnail loaded through SlimmingCommonBindingAdapter.loadMineDrawable. setData registers the
 * entity as observed field 0, so its property-change events reach onFieldChange and onChangeData,
 * which raise one dirty bit per property. executeBindings takes and clears those bits under the
 * object lock, recomputes only the values whose masks match, then pushes them to the views. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first rebind pass
 * refreshes every view group.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterRubbishChildBindingImpl extends SlimmingAdapterRubbishChildBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only sli_rubbish_v is found by its id, into slot 6 of the bindings array; mapBindings
        // fills the other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_rubbish_v, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingAdapterRubbishChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns 7 views, indices 0 to 6,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRubbishChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; the entity is the only one, tracked as local
        // field id 0. The array indices must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (cn.i4.mobile.commonres.view.MarqueeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views are cleared of the tags used during mapping once they are held in fields.
        // sliRubbishV keeps its tag because it was found by id.
        this.mboundView0.setTag(null);
        this.sliRubbishAdCheck.setTag(null);
        this.sliRubbishAdDate.setTag(null);
        this.sliRubbishAdExpansion.setTag(null);
        this.sliRubbishAdHint.setTag(null);
        this.sliRubbishAdSize.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 5 (0x20). Every mask in executeBindings (0x31, 0x21,
                // 0x29, 0x23, 0x25) contains 0x20, so all five view groups are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout accepts; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.RubbishEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.RubbishEntity Data) {
        // Moves the property-change listener at slot 0 from the previous entity to the new one, or
        // drops it when Data is null, so a replaced entity no longer marks this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is in every executeBindings mask, so a new entity refreshes every view,
            // including name, hint and icon, which have no bit of their own.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its data variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so events for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.mode.RubbishEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.slimming.data.mode.RubbishEntity Data, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new entity
        // through bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.filePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fileType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false means the event needs no rebind. showHint, showName and showIcon have no
        // case, so their changes appear only after a setData, a BR._all event or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving during this pass sets
        // a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot = null;
        android.graphics.drawable.Drawable dataShowIcon = null;
        int dataShowHintEqualsSliRubbishAdHintGetResourcesGetStringR0 = 0;
        java.lang.String dataShowName = null;
        java.lang.String dataFilePath = null;
        java.lang.String com0TitleFileSize = null;
        java.lang.String dataShowHint = null;
        boolean dataShowHintEqualsSliRubbishAdHintGetResourcesGetString = false;
        boolean fileTypeEquals11 = false;
        int dataCheckTextColor = 0;
        int fileTypeTextColor = 0;
        cn.i4.mobile.slimming.data.mode.RubbishEntity Data = mData;
        boolean dataCheck = false;

        // 0x3f covers bits 0 to 5, so nothing is read when no tracked bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                // With a null entity, dataCheck stays false, so the row shows the unselected icon
                // and the matching size colour.
                if (Data != null) {
                    // read Data.check
                    dataCheck = Data.getCheck();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataCheck) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read Data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot = androidx.appcompat.content.res.AppCompatResources.getDrawable(sliRubbishAdCheck.getContext(), dataCheck ? cn.i4.mobile.slimming.R.drawable.public_svg_select : cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
                    // read Data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    dataCheckTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(sliRubbishAdSize, dataCheck ? cn.i4.mobile.slimming.R.color.public_color_4B6FFF : cn.i4.mobile.slimming.R.color.public_color_B8C0D4);
            }
            if((dirtyFlags & 0x21L) != 0) {
                if (Data != null) {
                    // read Data.showHint
                    dataShowHint = Data.getShowHint();
                    // read Data.showName
                    dataShowName = Data.getShowName();
                }
                // A null hint leaves the comparison false, so the hint stays VISIBLE. Only a hint
                // equal to the public_string_null string resolves to GONE.
                if (dataShowHint != null) {
                    // read Data.showHint.equals(@string/public_string_null)
                    dataShowHintEqualsSliRubbishAdHintGetResourcesGetString = dataShowHint.equals(sliRubbishAdHint.getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null));
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataShowHintEqualsSliRubbishAdHintGetResourcesGetString) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the hint is hidden while it shows the placeholder string
                    dataShowHintEqualsSliRubbishAdHintGetResourcesGetStringR0 = ((dataShowHintEqualsSliRubbishAdHintGetResourcesGetString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null entity passes 0L. The second argument, 2, is passed to
            // FileOpenUtils.byte2FitMemorySize unchanged.
            if ((dirtyFlags & 0x29L) != 0) {
                // read byte2FitMemorySize(Data.fileSize,2)
                com0TitleFileSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(Data != null ? Data.getFileSize() : 0L, 2);
            }
            // Path and icon are read together because loadMineDrawable takes both. Both stay null
            // when there is no entity.
            if ((dirtyFlags & 0x23L) != 0) {
                if (Data != null) {
                    // read Data.filePath
                    dataFilePath = Data.getFilePath();
                    // read Data.showIcon
                    dataShowIcon = Data.getShowIcon();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    // read (Data.fileType) == (11)
                    fileTypeEquals11 = (Data != null ? Data.getFileType() : 0) == 11;
                if((dirtyFlags & 0x25L) != 0) {
                    if(fileTypeEquals11) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (Data.fileType) == (11) ? @color/public_red : @color/public_color_B8C0D4
                    fileTypeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(sliRubbishAdHint, fileTypeEquals11 ? cn.i4.mobile.slimming.R.color.public_red : cn.i4.mobile.slimming.R.color.public_color_B8C0D4);
            }
        }
        // This is the apply phase: each block uses only values computed above under the same mask.
        // sliRubbishAdSize gets its colour here and its text under 0x29, so either can change
        // without the other.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliRubbishAdCheck, androidxAppcompatContentResResourcesGetDrawableSliRubbishAdCheckContextDataCheckIntIntDrawablePublicSvgSelectIntIntDrawablePublicSvgSelectNot);
            this.sliRubbishAdSize.setTextColor(dataCheckTextColor);
        }
        // The name, hint text and hint visibility share mask 0x21, so they are always applied
        // together.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRubbishAdDate, dataShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRubbishAdHint, dataShowHint);
            this.sliRubbishAdHint.setVisibility(dataShowHintEqualsSliRubbishAdHintGetResourcesGetStringR0);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Receives null path and icon when the entity is null. How those are shown is left to
            // loadMineDrawable.
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.loadMineDrawable(this.sliRubbishAdExpansion, dataFilePath, dataShowIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The hint colour is set apart from its text, so a fileType change recolours the hint
            // without resetting its text or visibility.
            this.sliRubbishAdHint.setTextColor(fileTypeTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliRubbishAdSize, com0TitleFileSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.filePath
        flag 2 (0x4L): data.fileType
        flag 3 (0x8L): data.fileSize
        flag 4 (0x10L): data.check
        flag 5 (0x20L): null
    flag mapping end*/
}
