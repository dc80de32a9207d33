/*
 * Binds a video group header to a VideoFather. The check state picks the check icon and the size
 * text colour, isExpanded picks the arrow icon, date2Month fills the date, and a byte total
 * becomes the size label. setData and field notifications set bits in mDirtyFlags and schedule a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose mask
 * intersects them. A single observed slot holds the VideoFather, and only its size and check
 * properties have their own bits.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

@SuppressWarnings("unchecked")
public class SlimmingAdapterVideoFatherBindingImpl extends SlimmingAdapterVideoFatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sli_video_v is found by id at index 5 and has no expression, so its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.sli_video_v, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingAdapterVideoFatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root layout, 1 the arrow, 2 the date, 3 the size
        // text, 4 the check icon and 5 the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterVideoFatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, and setData uses it for the VideoFather.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is part of every mask tested in executeBindings (0xf, 0xd, 0xb, 0x9),
                // so it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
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
            setData((cn.i4.mobile.slimming.data.mode.VideoFather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.VideoFather Data) {
        // Slot 0 now watches the new header, so its size and check notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other id returns false and triggers no rebind.
                return onChangeData((cn.i4.mobile.slimming.data.mode.VideoFather) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.slimming.data.mode.VideoFather Data, int fieldId) {
        // Example: a BR.check notification sets 0x4, which matches only mask 0xd, so the check
        // icon and size colour are redrawn while the date, arrow and size text keep their values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a notification that arrives during
            // this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataSize = 0;
        java.lang.String dataDate2Month = null;
        cn.i4.mobile.slimming.data.mode.VideoFather data = mData;
        android.graphics.drawable.Drawable dataCheckContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectNot = null;
        boolean dataCheck = false;
        boolean dataExpanded = false;
        int rootContextColorSliVideoAdSizeContextGetColorRColorPublicColor4B6FFFRootContextColorSliVideoAdSizeContextGetColorRColorPublicColorB8C0D4 = 0;
        java.lang.String sizeGetSize = null;
        android.graphics.drawable.Drawable dataExpandedContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionTopContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionBottom = null;

        // The masks break down as follows: 0xb is data, size and invalidate; 0xd is data, check
        // and invalidate; 0x9 is data and invalidate only.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {
                        // read data.size
                        dataSize = (data != null) ? data.getSize() : 0;
                }
                // A null header reads as unchecked, which selects public_svg_select_not and the
                // public_color_B8C0D4 colour resource.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read data.check
                        dataCheck = (data != null) ? data.getCheck() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dataCheck) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
                    dataCheckContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectNot = ((dataCheck) ? AppCompatResources.getDrawable(sliVideoAdCheck.getContext(), R.drawable.public_svg_select) : AppCompatResources.getDrawable(sliVideoAdCheck.getContext(), R.drawable.public_svg_select_not));
                    // read data.check ? R.color.public_color_4B6FFF : R.color.public_color_B8C0D4
                    rootContextColorSliVideoAdSizeContextGetColorRColorPublicColor4B6FFFRootContextColorSliVideoAdSizeContextGetColorRColorPublicColorB8C0D4 = ((dataCheck) ? getColorFromResource(sliVideoAdSize, R.color.public_color_4B6FFF) : getColorFromResource(sliVideoAdSize, R.color.public_color_B8C0D4));
                }

                // The date and the arrow have no single-property bit, so they refresh only when
                // the header is replaced, notified with BR._all, or invalidated; notifications for
                // other property ids leave them as they are.
                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null header the date stays null and the arrow shows
                        // public_svg_spansion_bottom.
                        if((data) != null) {
                            // read data.date2Month()
                            dataDate2Month = data.date2Month();
                            // read data.isExpanded()
                            dataExpanded = data.isExpanded();
                        }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(dataExpanded) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read data.isExpanded() ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom
                    dataExpandedContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionTopContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionBottom = ((dataExpanded) ? AppCompatResources.getDrawable(sliVideoAdExpansion.getContext(), R.drawable.public_svg_spansion_top) : AppCompatResources.getDrawable(sliVideoAdExpansion.getContext(), R.drawable.public_svg_spansion_bottom));
                }


                // The byte total goes to FileOpenUtils.byte2FitMemorySize with precision 2; a null
                // header gives a size of 0.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read FileOpenUtils.byte2FitMemorySize(data.size, 2)
                    sizeGetSize = FileOpenUtils.byte2FitMemorySize(dataSize, 2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon and the text colour are applied together because both come from data.check
            // and share mask 0xd.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdCheck, dataCheckContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectContextGetDrawableSliVideoAdCheckContextRDrawablePublicSvgSelectNot);
            this.sliVideoAdSize.setTextColor(rootContextColorSliVideoAdSizeContextGetColorRColorPublicColor4B6FFFRootContextColorSliVideoAdSizeContextGetColorRColorPublicColorB8C0D4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAdDate, dataDate2Month);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdExpansion, dataExpandedContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionTopContextGetDrawableSliVideoAdExpansionContextRDrawablePublicSvgSpansionBottom);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAdSize, sizeGetSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.size
        flag 2 (0x4L): data.check
        flag 3 (0x8L): invalidate all
        flags 4-9 (0x10L-0x200L): branches of the data.check and data.isExpanded() ternaries
    flag mapping end*/
}
