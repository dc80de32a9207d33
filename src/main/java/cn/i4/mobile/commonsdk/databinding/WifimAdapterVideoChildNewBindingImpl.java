/*
 * Binds a VideoNode2 to one child row. The video path goes to ivImage through
 * GlideBindingAdapter.localVideoPathCircle, the check flag switches mboundView2 between two
 * drawables, and the video size is written to mboundView3 as a formatted memory string.
 * mboundView2, mboundView3 and mboundView4 are hidden when the node reports empty data. Each
 * observed input owns a bit in mDirtyFlags; setChildData and the node's change callbacks set bits,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the bits,
 * recomputes only the values they cover, then writes them to the views. Every read and write of
 * mDirtyFlags is done under the instance lock.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;
import cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public class WifimAdapterVideoChildNewBindingImpl extends WifimAdapterVideoChildNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constraint layout is found by its id into slot 5 rather than by a binding tag, so it
        // gets no tag clearing below.
        sViewsWithIds.put(R.id.wifim_adapter_image_detail_cl, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public WifimAdapterVideoChildNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root shadow layout, 1 ivImage, 2 to 4 the bound
        // views, and 5 the constraint layout; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimAdapterVideoChildNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, index 0, used for the child
        // node by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view tags
        // free for other uses.
        this.ivImage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.wifimAdapterImageDetailSl2.setTag(null);
        // setRootTag links the root view back to this binding so DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before any node
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings (0x11, 0x13,
                // 0x15, 0x19) includes it, so all four view groups are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; sIncludes is null, so there are no included bindings
        // to check as well.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable; a value that is not a VideoNode2 throws ClassCastException at the cast.
        if (BR.childData == variableId) {
            setChildData((VideoNode2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable VideoNode2 ChildData) {
        // Moves the property-change listener from the previous node to this one, so its later
        // notifications arrive at onFieldChange as slot 0; passing null only drops the old
        // listener.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0x1 lies in every mask, so replacing the node refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((VideoNode2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change notification to a bit: any field is 0x1, videoPath 0x2, check 0x4 and
     * videoSize 0x8. Returning true makes the runtime schedule a rebind, and false ignores the
     * change. hasEmptyData has no bit of its own, so it is re-read only for 0x1 or a full refresh.
     */
    private boolean onChangeChildData(VideoNode2 ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoPath) {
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
        else if (fieldId == BR.videoSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int childDataVISIBLEGONE = 0;
        // A null node leaves every value at its default: the views stay visible, the path is null,
        // the icon is the unselected one and the size is formatted from 0.
        cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2 childData = mChildData;
        java.lang.String childDataVideoPath = null;
        java.lang.String childDataVideoSizeMemorySize = null;
        boolean childDataHasEmptyData = false;
        boolean childDataCheck = false;
        long childDataVideoSize = 0;
        android.graphics.drawable.Drawable childDataCheckMboundView2AndroidDrawableSvgSelectMboundView2AndroidDrawableSvgSelectNot = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a check notification gives dirtyFlags 0x4. The masks 0x11, 0x13 and 0x19
            // miss it and only 0x15 matches, so only the check icon is reloaded.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read childData.hasEmptyData
                    childDataHasEmptyData = false;
                if (childData != null) {
                    // read childData.hasEmptyData
                    childDataHasEmptyData = childData.getHasEmptyData();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(childDataHasEmptyData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // GONE hides the three views and also removes the space they take in the
                    // layout.
                    childDataVISIBLEGONE = ((childDataHasEmptyData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x13L) != 0) {



                if (childData != null) {
                    // read childData.videoPath
                    childDataVideoPath = childData.getVideoPath();
                }
            }
            // Both drawables are loaded through AppCompatResources with mboundView2's context, so
            // vector resources resolve on older platform versions as well.
            if ((dirtyFlags & 0x15L) != 0) {



                    // read childData.check
                    childDataCheck = false;
                if (childData != null) {
                    // read childData.check
                    childDataCheck = childData.getCheck();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(childDataCheck) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (childData.check) ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    childDataCheckMboundView2AndroidDrawableSvgSelectMboundView2AndroidDrawableSvgSelectNot = (childDataCheck) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.public_svg_select)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.public_svg_select_not));
            }
            // ConvertUtils.byte2FitMemorySize turns the byte count into a size string in the unit
            // that fits the value, with two decimal places.
            if ((dirtyFlags & 0x19L) != 0) {



                if (childData != null) {
                    // read childData.videoSize
                    childDataVideoSize = childData.getVideoSize();
                }


                    // read ConvertUtils.byte2FitMemorySize(childData.videoSize, 2)
                    childDataVideoSizeMemorySize = ConvertUtils.byte2FitMemorySize(childDataVideoSize, 2);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // This runs for a new node, a videoPath change or a full refresh; a null path is
            // handed to the adapter as it is.
            GlideBindingAdapter.localVideoPathCircle(this.ivImage, childDataVideoPath);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, childDataCheckMboundView2AndroidDrawableSvgSelectMboundView2AndroidDrawableSvgSelectNot);
        }
        // Visibility is set on all three views together, so they appear or vanish as a group.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setVisibility(childDataVISIBLEGONE);
            this.mboundView3.setVisibility(childDataVISIBLEGONE);
            this.mboundView4.setVisibility(childDataVISIBLEGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, childDataVideoSizeMemorySize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
