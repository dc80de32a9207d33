/*
 * Pushes a DocumentShow's icon, name, size, creation time and check state into the item views, and
 * recomputes only the views whose inputs changed. Setting the item, or any observed property
 * change on it, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and tests each view's mask. The bits are 0x1 for the whole
 * item, 0x2 icon, 0x4 name, 0x8 creation time, 0x10 size, 0x20 check and 0x40 full refresh.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

public class WifimSelectDocumentActivityItemBindingImpl extends WifimSelectDocumentActivityItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have only an id, so mapBindings finds
        // all six views by their binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WifimSelectDocumentActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, and the indices in the next constructor pair
        // each slot with a view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimSelectDocumentActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds the item. The view slots are 1 icon, 2
        // name, 5 select mark, 4 size and 3 time, so size and time do not follow the field order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.i4.mobile.commonres.view.MarqueeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to locate the views, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.sliDocAdIc.setTag(null);
        this.sliDocAdNameTv.setTag(null);
        this.sliDocAdSelectIv.setTag(null);
        this.sliDocAdSizeTv.setTag(null);
        this.sliDocAdTimeTv.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones value of mDirtyFlags, so the first rebind runs with
        // only 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x40 bit alone triggers every view, because
                // each view mask (0x43, 0x45, 0x49, 0x51, 0x61) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set, including one set after the last executeBindings cleared
            // the field, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemData belongs to this layout. Any other id returns false and the value is
        // ignored.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow ItemData) {
        // Moves the slot 0 observer to the new item, so notifications from the old item stop and
        // the new item's reach onFieldChange. A null item clears the slot.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new item refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false and
                // no rebind follows.
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow ItemData, int fieldId) {
        // BR._all marks everything, while a named property sets only its own bit. For example, a
        // fileName change sets 0x4, which matches only mask 0x45, so only sliDocAdNameTv is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.creationTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs land
            // in the fresh field and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow itemData = mItemData;
        android.graphics.drawable.Drawable itemDataIconDrawable = null;
        java.lang.String itemDataFileName = null;
        java.lang.Long itemDataCreationTime = null;
        long itemDataFileSize = 0;
        long itemDataCreationTimeJavaUtilDateGetTimeJavaLangObjectNull = 0;
        java.lang.String cardViewCreationTime = null;
        java.lang.String cardViewFileSizeInfo = null;
        android.graphics.drawable.Drawable checkImgJavaLangObjectNullCheckImgItemDataCheckDrawableIconsPublicSvgSelectCheckImgItemDataCheckDrawableIconsPublicSvgSelectNot = null;
        boolean checkImgItemDataCheck = false;

        // 0x7f covers all seven input bits, and with none of them set no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null item, the size stays 0 and the size text is still produced from
                    // that 0 through byte2FitMemorySize.
                    if (itemData != null) {
                        // read itemData.fileSize
                        itemDataFileSize = itemData.getFileSize();
                    }


                    // format itemData.fileSize
                    cardViewFileSizeInfo = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(itemDataFileSize, 2);
            }
            // Mask 0x61 combines the whole item (0x1), check (0x20) and full refresh (0x40). A
            // null item leaves check false, so the view shows public_svg_select_not.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemData != null) {
                        // read itemData.check
                        checkImgItemDataCheck = itemData.getCheck();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(checkImgItemDataCheck) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read itemData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
                    checkImgJavaLangObjectNullCheckImgItemDataCheckDrawableIconsPublicSvgSelectCheckImgItemDataCheckDrawableIconsPublicSvgSelectNot = ((checkImgItemDataCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliDocAdSelectIv.getContext(), R.drawable.public_svg_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliDocAdSelectIv.getContext(), R.drawable.public_svg_select_not)));
            }
            // The icon is read for bits 0x1, 0x2 or 0x40. A null item leaves the drawable null,
            // and that null is passed to the image setter.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemData != null) {
                        // read itemData.iconDrawable
                        itemDataIconDrawable = itemData.getIconDrawable();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (itemData != null) {
                        // read itemData.fileName
                        itemDataFileName = itemData.getFileName();
                    }
            }
            // A null item or a null creationTime becomes 0 through safeUnbox. The time view then
            // shows 0 formatted with the "yyyy-MM-dd HH:mm:ss" pattern rather than staying empty.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (itemData != null) {
                        // read itemData.creationTime
                        itemDataCreationTime = itemData.getCreationTime();
                    }


                    // unbox itemData.creationTime, null becomes 0
                    itemDataCreationTimeJavaUtilDateGetTimeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemDataCreationTime);


                    // read cn.i4.mobile.commonsdk.app.utils.DateUtils.INSTANCE.getDateToString(itemData.creationTime, "yyyy-MM-dd HH:mm:ss")
                    cardViewCreationTime = cn.i4.mobile.commonsdk.app.utils.DateUtils.INSTANCE.getDateToString(itemDataCreationTimeJavaUtilDateGetTimeJavaLangObjectNull, "yyyy-MM-dd HH:mm:ss");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // The setters run only after all values are computed, and only for views whose mask
            // matched, so an unchanged view is not touched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliDocAdIc, itemDataIconDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliDocAdNameTv, itemDataFileName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliDocAdSelectIv, checkImgJavaLangObjectNullCheckImgItemDataCheckDrawableIconsPublicSvgSelectCheckImgItemDataCheckDrawableIconsPublicSvgSelectNot);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliDocAdSizeTv, cardViewFileSizeInfo);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliDocAdTimeTv, cardViewCreationTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
