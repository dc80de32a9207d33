/*
 * Binds a view model's list of wallpaper types and an adapter into a single RecyclerView held
 * inside a refresh layout. Setters and the LiveData callback only record change bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * list from the view model's LiveData, and hands the adapter and list to the shared list binding
 * helper. The constructor calls invalidateAll so that the first pass binds everything once.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;

public class WallpaperIncludeTabClassificationBindingImpl extends WallpaperIncludeTabClassificationBinding  {

    /**
     * There are no included layouts and no views mapped by id alone, so both mapping tables stay
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public WallpaperIncludeTabClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds two views: the refresh layout root at index 0 and the
        // RecyclerView at index 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTabClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 is the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Once the references are stored, the tags that located these views during mapping are
        // cleared.
        this.mboundView0.setTag(null);
        this.wallpaperRvLatest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x8 rather than OR-ing it in, but the 0xf mask covers every
                // bit, so the next pass still rebinds the list in full.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // An unknown variable ID leaves variableSet false, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.state.WallpaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so a new adapter always rebinds the list with the
            // current data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.classificationAdapter);
        super.requestRebind();
    }
    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            // Bit 0x4 also falls inside 0xf, so the next pass re-reads the type list from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperTypeInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId equal to _all) sets bit 0x1 and returns true, which
     * leads to a rebind; any other field ID is ignored and returns false.
     */
    private boolean onChangeWallpaperDataWallpaperTypeInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>> WallpaperDataWallpaperTypeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter classificationAdapter = mClassificationAdapter;
        java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType> wallpaperDataWallpaperTypeInfoValue = null;
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        androidx.lifecycle.LiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperType>> wallpaperDataWallpaperTypeInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (wallpaperData != null) {
                    // read wallpaperData.wallpaperTypeInfo
                    wallpaperDataWallpaperTypeInfo = wallpaperData.getWallpaperTypeInfo();
                }
                // This runs even when the LiveData is null, so slot 0 follows whichever LiveData
                // the current view model holds; after setWallpaperData(null) the list value stays
                // null.
                updateLiveDataRegistration(0, wallpaperDataWallpaperTypeInfo);


                if (wallpaperDataWallpaperTypeInfo != null) {
                    // read wallpaperData.wallpaperTypeInfo.getValue()
                    wallpaperDataWallpaperTypeInfoValue = wallpaperDataWallpaperTypeInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, after a new view model the flags are 0x4, and 0x4 & 0xf is non-zero, so
            // the adapter and the latest list value are passed again; the other arguments are
            // fixed.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvLatest, classificationAdapter, wallpaperDataWallpaperTypeInfoValue, false, false, true, false, 0, false, 4, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData.wallpaperTypeInfo
        flag 1 (0x2L): classificationAdapter
        flag 2 (0x4L): wallpaperData
        flag 3 (0x8L): null
    flag mapping end*/
}
