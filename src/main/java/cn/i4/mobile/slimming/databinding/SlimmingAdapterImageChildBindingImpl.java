/*
 * Keeps an image-child list row in step with an ImageChild. The row shows the picture at the
 * child's file path, a size text, a selected or unselected check icon, and a text that is visible
 * only when the child is optimal. setChildData and the child's own change notices set bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and clears those
 * bits under the lock, then reads and writes only the values those bits cover.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import com.blankj.utilcode.util.ConvertUtils;

public class SlimmingAdapterImageChildBindingImpl extends SlimmingAdapterImageChildBinding {

    /**
     * There are no included layouts and no id-mapped views, so mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Size text, filled from the child's file size.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shown when the child is optimal and set to GONE otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Finds the five views of the inflated row (indices 0 to 4) and passes them to the private
     * constructor.
     */
    public SlimmingAdapterImageChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed-object slot, slot 0, which setChildData uses for
     * the child. Each view's tag is cleared once it is mapped, and invalidateAll runs last so the
     * first pass fills every view.
     */
    private SlimmingAdapterImageChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sliAdapterImageDetailCl.setTag(null);
        this.sliVideoAdChildCheckIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone; every mask tested in executeBindings includes 0x8,
     * so the next pass refreshes all views.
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
     * Only BR.childData is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.mode.ImageChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener from the previous child to this one in slot 0 before storing it,
     * so later field notices come from the new object. A null child is stored as well; it binds as
     * unchecked and not optimal, with zero size and a null path.
     */
    @Override
    public void setChildData(@Nullable cn.i4.mobile.slimming.data.mode.ImageChild ChildData) {
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.slimming.data.mode.ImageChild) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the changed field into a dirty bit and returns true to ask for a rebind; fields other
     * than everything, check and optimal return false and leave the views as they are. Example: a
     * check change sets 0x2, which falls inside 0xb but not 0x9 or 0xd, so only the check icon is
     * redrawn.
     */
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.mode.ImageChild ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == BR.optimal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childDataCheck = false;
        cn.i4.mobile.slimming.data.mode.ImageChild childData = mChildData;
        int childDataOptimalBooleanViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChildDataSize = null;
        boolean childDataOptimal = false;
        java.lang.String childDataFilePath = null;
        Drawable javaLangBooleanChildDataCheckViewRAndroidUBitmapDrawableViewRIdPublic_svg_selectViewRDrawablePublic_svg_select_not = null;
        long childDataFileSize = 0;

        // 0xf covers every bit, so nothing is read when no bit is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means a new child or a full refresh; only these reload the path and size.
            // byte2FitMemorySize turns the byte count into a size string with two decimal places;
            // with a null child the count stays 0.
            if ((dirtyFlags & 0x9L) != 0) {
                if (childData != null) {
                    // read childData.filePath
                    childDataFilePath = childData.getFilePath();
                    // read childData.fileSize
                    childDataFileSize = childData.getFileSize();
                }
                // read ConvertUtils.byte2FitMemorySize(childData.fileSize, 2)
                androidxDatabindingViewDataBindingSafeUnboxChildDataSize = ConvertUtils.byte2FitMemorySize(childDataFileSize, 2);
            }
            // 0xb means a new child, a check change or a full refresh; with a null child check
            // stays false and the unselected icon is chosen.
            if ((dirtyFlags & 0xbL) != 0) {
                if (childData != null) {
                    // read childData.check
                    childDataCheck = childData.getCheck();
                }
                if (childDataCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read childData.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                javaLangBooleanChildDataCheckViewRAndroidUBitmapDrawableViewRIdPublic_svg_selectViewRDrawablePublic_svg_select_not = childDataCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sliVideoAdChildCheckIv.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sliVideoAdChildCheckIv.getContext(), R.drawable.public_svg_select_not);
            }
            // 0xd means a new child, an optimal change or a full refresh; with a null child the
            // text is hidden.
            if ((dirtyFlags & 0xdL) != 0) {
                if (childData != null) {
                    // read childData.optimal
                    childDataOptimal = childData.getOptimal();
                }
                if (childDataOptimal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read childData.optimal ? View.VISIBLE : View.GONE
                childDataOptimalBooleanViewGONEViewVISIBLE = (childDataOptimal) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The write phase uses the same masks as the read phase, so each view is set only from
        // values computed in this pass. A null child passes a null path to the image loader.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localImageCirclePath(this.ivImage, childDataFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxChildDataSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(childDataOptimalBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdChildCheckIv, javaLangBooleanChildDataCheckViewRAndroidUBitmapDrawableViewRIdPublic_svg_selectViewRDrawablePublic_svg_select_not);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.check
        flag 2 (0x4L): childData.optimal
        flag 3 (0x8L): null
    flag mapping end*/
}
