/*
 * Fills a child image row from an ImageNode2. The item's image path goes to ivImage through
 * GlideBindingAdapter.localImageCirclePath, its check flag picks the selected or unselected
 * drawable for a second image view, and its hasEmptyData flag hides that view. setChildData and
 * change notifications from the item set bits in mDirtyFlags while holding this object's lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits, then updates
 * only the views whose masks match. Bit 0x1 means a new item, 0x2 a new image path, 0x4 a new
 * check state and 0x8 a full refresh.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class WifimAdapterImageDetailChildNewBindingImpl extends WifimAdapterImageDetailChildNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_adapter_image_detail_cl, 3);
    }
    /**
     * An image view without an id, so it stays private. It shows the check drawable and is hidden
     * for items with empty data.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public WifimAdapterImageDetailChildNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 4 views: slot 0 is the ShadowLayout root, 1 is
        // ivImage, 2 is the check image and 3 is the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WifimAdapterImageDetailChildNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 tracks the ImageNode2 passed to
        // setChildData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Clears the tags on the views found by index once mapBindings has located them.
        this.ivImage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.wifimAdapterImageDetailSl2.setTag(null);
        // Tags the root with this binding so that later lookups of a binding for the same view
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first pass. The views are filled even before an item is set, using the null-item
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0x9, 0xb, 0xd and 0xf), so this
                // one bit refreshes all views. Assigning instead of OR-ing drops narrower bits,
                // which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell that this layout has no such
        // variable; a value that is not an ImageNode2 fails the cast.
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 ChildData) {
        // Moves slot 0's listener from the previous item to this one, so the new item's property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // 0x1 is part of masks 0x9, 0xb and 0xd, so a new item refreshes the visibility, the
            // image and the check drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 ChildData, int fieldId) {
        // BR._all is handled like a new item. Any other field id returns false and sets no bit, so
        // the visibility is recomputed only when bit 0x1 or 0x8 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childDataHasEmptyData = false;
        cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 childData = mChildData;
        java.lang.String childDataImagePath = null;
        int mboundView2VISIBLEGONE = 0;
        boolean childDataCheck = false;
        android.graphics.drawable.Drawable mboundView2AndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableCheckJavaLangObjectNullAndroidDrawableTop = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only check changes, dirtyFlags is 0x4. Since 0x4 & 0x9 is 0 the
            // visibility is skipped, 0x4 & 0xb is 0 so the image is not reloaded, and 0x4 & 0xd is
            // 4 so only the check drawable is replaced.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item the defaults apply: hasEmptyData stays false, giving
                    // VISIBLE, the path stays null, and check stays false, giving the unselected
                    // drawable.
                    if (childData != null) {
                        // read childData.hasEmptyData
                        childDataHasEmptyData = childData.getHasEmptyData();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(childDataHasEmptyData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read childData.hasEmptyData ? View.GONE : View.VISIBLE
                    mboundView2VISIBLEGONE = ((childDataHasEmptyData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb covers a new item, a new image path or a full refresh; a check-only change (0x4)
            // leaves the image alone.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (childData != null) {
                        // read childData.getImagePath()
                        childDataImagePath = childData.getImagePath();
                    }
            }
            // 0xd covers a new item, a check change or a full refresh; a path-only change (0x2)
            // keeps the current drawable.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (childData != null) {
                        // read childData.check
                        childDataCheck = childData.getCheck();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(childDataCheck) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
                    mboundView2AndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableCheckJavaLangObjectNullAndroidDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((childDataCheck) ? (R.drawable.public_svg_select) : (R.drawable.public_svg_select_not)));
            }
        }
        // Views are written only after every value has been read, and each write uses the same
        // mask as the read that produced its value, so no view is set from a default that was not
        // recomputed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the path to the image adapter even when it is null, which happens for a null
            // item.
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localImageCirclePath(this.ivImage, childDataImagePath);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable was resolved against mboundView2's own context, so theme attributes
            // follow that view.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableCheckJavaLangObjectNullAndroidDrawableTop);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE takes the check view out of the layout for items with empty data; VISIBLE shows
            // it again once the flag is false.
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.imagePath
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): null
        flag 4 (0x10L): childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
        flag 5 (0x20L): childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
        flag 6 (0x40L): childData.hasEmptyData ? View.GONE : View.VISIBLE
        flag 7 (0x80L): childData.hasEmptyData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
