/*
 * Binds a WallpaperItem to the PhotoView of the pager detail layout and reloads the image when the
 * item or its tracked properties change. Setters and property callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits and does the work. The image source is localPath unless that equals the string
 * resource public_string_null, in which case maxUrl is used. The item sits in observable slot 0,
 * which is how onFieldChange hears about its property changes.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperAdapterPagerDetailBindingImpl extends WallpaperAdapterPagerDetailBinding  {

    /**
     * No included layouts and no views found only by id, so both tables stay null and mapBindings
     * finds both views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WallpaperAdapterPagerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root ConstraintLayout and 1 is the PhotoView, passed up as
        // wallpaperTransition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperAdapterPagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count and matches the one registration made in
        // setWallpaperItem.
        super(bindingComponent, root, 1
            , (com.lxj.xpopup.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags after mapping, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.wallpaperTransition.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any item is set; with no item
        // the url passed to the loader is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless because 0x8 lies inside the 0xf
                // mask that gates every step of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has been recorded but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.wallpaperItem so generic callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.wallpaperItem == variableId) {
            setWallpaperItem((cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem WallpaperItem) {
        // Slot 0 is the only slot, so each call moves the observer from the previous item to this
        // one.
        updateRegistration(0, WallpaperItem);
        this.mWallpaperItem = WallpaperItem;
        synchronized(this) {
            // Bit 0x1 stands for the whole item being replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperItem((cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem) object, fieldId);
        }
        return false;
    }
    /**
     * Records which tracked property changed: BR._all sets 0x1, localPath 0x2, maxUrl 0x4; any
     * other property returns false and leaves the flags as they were.
     */
    private boolean onChangeWallpaperItem(cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem WallpaperItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.localPath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.maxUrl) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem wallpaperItem = mWallpaperItem;
        java.lang.String wallpaperItemLocalPath = null;
        boolean wallpaperItemLocalPathEqualsPublicStringNull = false;
        java.lang.String wallpaperItemMaxUrl = null;
        java.lang.String wallpaperItemImageUrl = null;

        // Any of bits 0 to 3 recomputes the url, so a change to only localPath or only maxUrl
        // still reruns the comparison, since both feed one expression.
        if ((dirtyFlags & 0xfL) != 0) {



                if (wallpaperItem != null) {
                    // read wallpaperItem.localPath
                    wallpaperItemLocalPath = wallpaperItem.getLocalPath();
                }


                // A null localPath skips the comparison and counts as not equal. Example:
                // localPath "/a.jpg" that differs from the resource takes branch 0x10 and loads
                // "/a.jpg"; a localPath equal to the resource takes 0x20 and loads maxUrl.
                if (wallpaperItemLocalPath != null) {
                    // read wallpaperItem.localPath.equals(@string/public_string_null)
                    wallpaperItemLocalPathEqualsPublicStringNull = wallpaperItemLocalPath.equals(wallpaperTransition.getResources().getString(R.string.public_string_null));
                }
            // Bits 0x10 and 0x20 exist only in this local copy and record which branch of the
            // conditional was chosen.
            if((dirtyFlags & 0xfL) != 0) {
                if(wallpaperItemLocalPathEqualsPublicStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // maxUrl is read only on the equal branch; otherwise it stays null and is not used.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (wallpaperItem != null) {
                        // read wallpaperItem.maxUrl
                        wallpaperItemMaxUrl = wallpaperItem.getMaxUrl();
                    }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read wallpaperItem.localPath.equals(@string/public_string_null) ? wallpaperItem.maxUrl : wallpaperItem.localPath
                wallpaperItemImageUrl = ((wallpaperItemLocalPathEqualsPublicStringNull) ? (wallpaperItemMaxUrl) : (wallpaperItemLocalPath));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives null when the item is null or when the chosen source is null; what happens
            // then is decided by loadImageMemoryUrl.
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImageMemoryUrl(this.wallpaperTransition, wallpaperItemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperItem
        flag 1 (0x2L): wallpaperItem.localPath
        flag 2 (0x4L): wallpaperItem.maxUrl
        flag 3 (0x8L): null
        flag 4 (0x10L): wallpaperItem.localPath.equals(@string/public_string_null) ? wallpaperItem.maxUrl : wallpaperItem.localPath
        flag 5 (0x20L): wallpaperItem.localPath.equals(@string/public_string_null) ? wallpaperItem.maxUrl : wallpaperItem.localPath
    flag mapping end*/
}
