/*
 * Binds a WallpaperTopic to the topic card, loading its icon into the image view and its introduce
 * text into the text view. Setters and property callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears them and updates only
 * the views whose inputs changed. The topic sits in observable slot 0, so onFieldChange maps its
 * property events to flag bits.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperAdapterTopicShowBindingImpl extends WallpaperAdapterTopicShowBinding  {

    /**
     * No included layouts; the id table only places the ShadowLayout in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_tools_item_sl, 3);
    }

    public WallpaperAdapterTopicShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root, the image, the text view and the ShadowLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallpaperAdapterTopicShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[3]
            , (cn.i4.mobile.commonsdk.app.ui.view.RoundAngleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the three tagged views; the ShadowLayout was located by id, so it is
        // left alone.
        this.ringTopicCl.setTag(null);
        this.wallpaperTopicIc.setTag(null);
        this.wallpaperTopicIntroduce.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no topic set, binding a null
        // icon and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xb and 0xd masks, so this bit alone refreshes both
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has been recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.wallpaperData so generic callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.data.mode.WallpaperTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.data.mode.WallpaperTopic WallpaperData) {
        // Moves the slot 0 observer from the previous topic to this one.
        updateRegistration(0, WallpaperData);
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperData((cn.i4.mobile.wallpaper.data.mode.WallpaperTopic) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, icon 0x2, introduce 0x4; any other property returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeWallpaperData(cn.i4.mobile.wallpaper.data.mode.WallpaperTopic WallpaperData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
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
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.data.mode.WallpaperTopic wallpaperData = mWallpaperData;
        java.lang.String wallpaperDataIcon = null;
        java.lang.String wallpaperDataIntroduce = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: a new topic, an icon change or a full refresh. An
            // introduce-only change (0x4) skips this read.
            if ((dirtyFlags & 0xbL) != 0) {

                if (wallpaperData != null) {
                    // read wallpaperData.icon
                    wallpaperDataIcon = wallpaperData.getIcon();
                }
            }
            // 0xd is 0x1, 0x4 and 0x8, so an icon-only change (0x2) leaves the text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (wallpaperData != null) {
                    // read wallpaperData.introduce
                    wallpaperDataIntroduce = wallpaperData.getIntroduce();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null topic the icon value passed here is null.
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImageUrl(this.wallpaperTopicIc, wallpaperDataIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read, so text is set only when it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wallpaperTopicIntroduce, wallpaperDataIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData
        flag 1 (0x2L): wallpaperData.icon
        flag 2 (0x4L): wallpaperData.introduce
        flag 3 (0x8L): null
    flag mapping end*/
}
