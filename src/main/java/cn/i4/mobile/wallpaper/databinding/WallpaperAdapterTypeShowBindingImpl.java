/*
 * Binds a WallpaperType to the type tile, loading mobileLogo into the logo image and showing name
 * in a text view. Setters and property callbacks only OR bits into mDirtyFlags under the object
 * lock and request a rebind; executeBindings later takes and clears them and updates only the
 * views whose inputs changed. The type sits in observable slot 0, so onFieldChange maps its
 * property events to flag bits.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperAdapterTypeShowBindingImpl extends WallpaperAdapterTypeShowBinding  {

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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 2 that shows the type name; it is kept private, so only this class writes
     * to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public WallpaperAdapterTypeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 root, 1 logo, 2 name text, 3 the ShadowLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallpaperAdapterTypeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the three tagged views; the ShadowLayout was located by id, so it is
        // left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wallpaperTypeLogo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no type set, binding a null name
        // and a null logo url.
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
        // Returns false for any id other than BR.wallpaperType so generic callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.wallpaperType == variableId) {
            setWallpaperType((cn.i4.mobile.wallpaper.data.mode.WallpaperType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperType(@Nullable cn.i4.mobile.wallpaper.data.mode.WallpaperType WallpaperType) {
        // Moves the slot 0 observer from the previous type to this one.
        updateRegistration(0, WallpaperType);
        this.mWallpaperType = WallpaperType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperType((cn.i4.mobile.wallpaper.data.mode.WallpaperType) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, mobileLogo 0x2, name 0x4; any other property returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeWallpaperType(cn.i4.mobile.wallpaper.data.mode.WallpaperType WallpaperType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobileLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        cn.i4.mobile.wallpaper.data.mode.WallpaperType wallpaperType = mWallpaperType;
        java.lang.String wallpaperTypeName = null;
        java.lang.String wallpaperTypeMobileLogo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a new type, a name change or a full refresh. A logo-only
            // change (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (wallpaperType != null) {
                    // read wallpaperType.name
                    wallpaperTypeName = wallpaperType.getName();
                }
            }
            // 0xb is 0x1, 0x2 and 0x8, so a name-only change (0x4) leaves the logo untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (wallpaperType != null) {
                    // read wallpaperType.mobileLogo
                    wallpaperTypeMobileLogo = wallpaperType.getMobileLogo();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read, so the text is set only when it was recomputed;
            // a null type gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wallpaperTypeName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null type the url passed here is null.
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImageUrlUseCache(this.wallpaperTypeLogo, wallpaperTypeMobileLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperType
        flag 1 (0x2L): wallpaperType.mobileLogo
        flag 2 (0x4L): wallpaperType.name
        flag 3 (0x8L): null
    flag mapping end*/
}
