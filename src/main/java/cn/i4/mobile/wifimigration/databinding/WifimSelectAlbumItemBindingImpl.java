/*
 * Keeps one album row in step with its PhotoAlbumNew: a title, a select icon, a cover image and a
 * "selected/total" count, plus a click on the select icon. Setters and observer callbacks only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Two objects are observed: slot 0 is the album, and
 * slot 1 is the first item of its albumData, which is re-registered whenever the cover is
 * recomputed. Bit 0x100 means "everything", and every mask in executeBindings includes it.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.generated.callback.OnClickListener;

import com.blankj.utilcode.util.StringUtils;

/**
 * Binding implementation for the {@code wifim_select_album_item} layout.
 */
public class WifimSelectAlbumItemBindingImpl extends WifimSelectAlbumItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views the layout gives an id but no binding expression, mapped to their index in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 matches the bindings[5] cast that fills wifimAppcompatimageview.
        sViewsWithIds.put(R.id.wifim_appcompatimageview, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Pending change flags, consumed by executeBindings().
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Wifim select album item binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public WifimSelectAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 4 for the bound views and 5 for the
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The count 2 passed to super reserves the two observer slots used by updateRegistration(0,
     * ...) and updateRegistration(1, ...).
     */
    private WifimSelectAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Clears the tags data binding used to find the bound views; wifimAppcompatimageview was
        // found through sViewsWithIds, so it is not cleared.
        this.ivLoadSuccess.setTag(null);
        this.ivMain.setTag(null);
        this.tvTitle.setTag(null);
        this.wifimAppcompattextview.setTag(null);
        this.wifimShadowLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x100 alone is enough because every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from setClick, counts as pending even though no view
            // block tests 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.photoAlbum == variableId) {
            setPhotoAlbum((cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets photo album.
     *
     * @param PhotoAlbum the photo album
     */
    @Override
    public void setPhotoAlbum(@Nullable cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew PhotoAlbum) {
        // Moves observer slot 0 from the previous album to this one, so the new album's property
        // changes reach onFieldChange case 0.
        updateRegistration(0, PhotoAlbum);
        this.mPhotoAlbum = PhotoAlbum;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new album refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoAlbum);
        super.requestRebind();
    }

    /**
     * Sets click.
     *
     * @param Click the click
     */
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in none of the masks in executeBindings, so a new click handler updates no
            // view; the callback reads mClick only when the icon is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports a real change and causes a rebind; false, also returned for an
        // unknown slot, causes none.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoAlbum((cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew) object, fieldId);
            case 1 :
                return onChangePhotoAlbumAlbumData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoAlbum(cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew PhotoAlbum, int fieldId) {
        // Bits: _all 0x1, select 0x8, albumData 0x10, albumName 0x20, selectListSize 0x40; only
        // the blocks whose mask holds the bit rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.albumData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.albumName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectListSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoAlbumAlbumData(cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 PhotoAlbumAlbumData, int fieldId) {
        // Changes on the observed first item: _all sets 0x2, imagePath sets 0x80; both fall in
        // mask 0x1b3, so only the cover image updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change made while views are updating
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2 photoAlbumAlbumDataGet = null;
        boolean photoAlbumSelect = false;
        java.lang.String photoAlbumAlbumDataImagePath = null;
        java.lang.String photoAlbumAlbumName = null;
        java.lang.String photoAlbumEqualsPhotoAlbumAlbumDataImagePathAndAlbumNamePhotoAlbumAlbumNamePhotoAlbumAlbumDataImagePathPhotoAlbumAlbumName = null;
        android.graphics.drawable.Drawable photoAlbumSelectIvLoadSuccessAndroidDrawablePublicSvgSelectIvLoadSuccessAndroidDrawablePublicSvgSelectNot = null;
        java.util.List<cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2> photoAlbumAlbumData = null;
        int photoAlbumAlbumDataSize = 0;
        cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew photoAlbum = mPhotoAlbum;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick click = mClick;
        int photoAlbumSelectListSize = 0;
        boolean photoAlbumAlbumDataSizeGt0 = false;
        java.lang.String javaLangStringPhotoAlbumSelectListSizePhotoAlbumAlbumDataSize = null;

        // 0x1fb covers every bit but 0x4, so click changes alone skip all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // The list and its size are read for both the cover (0x1b3) and the count text
            // (0x151).
            if ((dirtyFlags & 0x1f3L) != 0) {
                    if (photoAlbum != null) {
                        // read photoAlbum.albumData
                        photoAlbumAlbumData = photoAlbum.getAlbumData();
                    }


                    if (photoAlbumAlbumData != null) {
                        // read photoAlbum.albumData.size()
                        photoAlbumAlbumDataSize = photoAlbumAlbumData.size();
                    }
                // Chooses a branch bit for later: 0x400 takes the cover from the first item, 0x200
                // uses the album name. A null album or list gives size 0 and so 0x200.
                if((dirtyFlags & 0x1b3L) != 0) {
                        if (photoAlbumAlbumDataSize > 0) {
                            photoAlbumAlbumDataSizeGt0 = true;
                        }
                    if((dirtyFlags & 0x1b3L) != 0) {
                        if(photoAlbumAlbumDataSizeGt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }

        if ((dirtyFlags & 0x151L) != 0) {
                if (photoAlbum != null) {
                    // read photoAlbum.getSelectListSize()
                    photoAlbumSelectListSize = photoAlbum.getSelectListSize();
                }


                // The format gets the selected count then the total; an album of 3 items with 1
                // selected passes 1 and 3. A null album passes 0 and 0.
                javaLangStringPhotoAlbumSelectListSizePhotoAlbumAlbumDataSize = java.lang.String.format(StringUtils.getString(
                        cn.i4.mobile.wifimigration.R.string.wifim_select_brackets2),
                        java.lang.Integer.valueOf(photoAlbumSelectListSize), java.lang.Integer.valueOf(photoAlbumAlbumDataSize));
        }
        // A null album reads as not selected and shows public_svg_select_not.
        if ((dirtyFlags & 0x109L) != 0) {
                if (photoAlbum != null) {
                    // read photoAlbum.select
                    photoAlbumSelect = photoAlbum.isSelect();
                }
            // Records the select branch as 0x1000 or 0x800; no later block tests these bits.
            if((dirtyFlags & 0x109L) != 0) {
                if(photoAlbumSelect) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read select ? @drawable/public_svg_select : @drawable/public_svg_select_not
                photoAlbumSelectIvLoadSuccessAndroidDrawablePublicSvgSelectIvLoadSuccessAndroidDrawablePublicSvgSelectNot = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadSuccess.getContext(), photoAlbumSelect ? cn.i4.mobile.wifimigration.R.drawable.public_svg_select : cn.i4.mobile.wifimigration.R.drawable.public_svg_select_not);
        }
        // 0x121 rereads the name when the album, its name or everything changed.
        if ((dirtyFlags & 0x121L) != 0) {
                if (photoAlbum != null) {
                    // read photoAlbum.albumName
                    photoAlbumAlbumName = photoAlbum.getAlbumName();
                }
        }
        }
        // Only reached when the list has at least one item, so get(0) cannot go out of range.
        if((dirtyFlags & 0x400L) != 0) {

                if (photoAlbumAlbumData != null) {
                    // read photoAlbum.albumData.get(0)
                    photoAlbumAlbumDataGet = photoAlbumAlbumData.get(0);
                }
            // Moves observer slot 1 to the current first item so changes to its imagePath set
            // 0x80.
            updateRegistration(1, photoAlbumAlbumDataGet);


                if (photoAlbumAlbumDataGet != null) {
                    // read photoAlbum.albumData.get(0).imagePath
                    photoAlbumAlbumDataImagePath = photoAlbumAlbumDataGet.getImagePath();
                }
        }
        // Fallback read of the name for the cover when the list is empty; it may repeat the read
        // made under 0x121.
        if((dirtyFlags & 0x200L) != 0) {
                if (photoAlbum != null) {
                    // read photoAlbum.albumName
                    photoAlbumAlbumName = photoAlbum.getAlbumName();
                }
        }
        // With 3 items the cover is item 0's imagePath; with none it is albumName, and both go to
        // the same image adapter.
        if((dirtyFlags & 0x1b3L) != 0) {

                // read photoAlbum.albumData.size() > 0 ? photoAlbum.albumData.get(0).imagePath : photoAlbum.albumName
                photoAlbumEqualsPhotoAlbumAlbumDataImagePathAndAlbumNamePhotoAlbumAlbumNamePhotoAlbumAlbumDataImagePathPhotoAlbumAlbumName = ((photoAlbumAlbumDataSizeGt0) ? (photoAlbumAlbumDataImagePath) : (photoAlbumAlbumName));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is attached only on a full invalidate; the handler it calls is looked
            // up on each click, so setClick needs no rebind.
            this.ivLoadSuccess.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Set whenever the album, its select flag or everything changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLoadSuccess, photoAlbumSelectIvLoadSuccessAndroidDrawablePublicSvgSelectIvLoadSuccessAndroidDrawablePublicSvgSelectNot);
        }
        if ((dirtyFlags & 0x1b3L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localImagePath(this.ivMain, photoAlbumEqualsPhotoAlbumAlbumDataImagePathAndAlbumNamePhotoAlbumAlbumNamePhotoAlbumAlbumDataImagePathPhotoAlbumAlbumName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // A null album leaves the name null, which the text adapter receives as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, photoAlbumAlbumName);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            // Runs when the album, its list, the selected count or everything changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview, javaLangStringPhotoAlbumSelectListSizePhotoAlbumAlbumDataSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoAlbum
        cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew photoAlbum = mPhotoAlbum;
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Fields were copied to locals first, so a setter running meanwhile cannot change them
        // between this check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // sourceId is not checked because only one callback, id 1, exists; the album passed
            // may be null.
            click.itemChildClick(photoAlbum);
        }
    }
}
