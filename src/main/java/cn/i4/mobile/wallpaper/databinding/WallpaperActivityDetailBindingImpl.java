/*
 * Binds the wallpaper detail screen: a pager RecyclerView fed from the view model's wallpaper list
 * and start index, plus four clickable views. Each setter sets its own dirty bit, the observed
 * list LiveData sets 0x1, and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * in one step, then applies the list on each pass. Every click arrives at _internalCallbackOnClick
 * with a source id from 1 to 4, and that method reads the current click proxy at click time.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

/**
 * Binds the variables of wallpaper_activity_detail to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class WallpaperActivityDetailBindingImpl extends WallpaperActivityDetailBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each of the six mapped views carries a binding tag, so none needs an id
        // entry.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views have no ids but take click callbacks 3 and 4, so they are held here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * The four callbacks are created once in the constructor and reattached on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public WallpaperActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the recycler (1), back (2), download (3) and the two text views (4,
        // 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WallpaperActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the wallpaper list LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wallpaperDetailBack.setTag(null);
        this.wallpaperDetailDownload.setTag(null);
        this.wallpaperRecycleDetail.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick. The callbacks are
        // created before invalidateAll so that the first pass can attach them.
        mCallback1 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the snap helper and the click listeners.
                mDirtyFlags = 0x10L;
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
        // An id this layout does not declare returns false and leaves every variable untouched.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick) variable);
        }
        else if (BR.wallpaperDetailAdapter == variableId) {
            setWallpaperDetailAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting a new view model marks 0x2, which does not rerun the 0x10-only steps, so
            // listeners and the snap helper are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClickEvent(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // A new click proxy needs no listener change, because the callbacks read mClickEvent
            // when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    public void setWallpaperDetailAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter WallpaperDetailAdapter) {
        this.mWallpaperDetailAdapter = WallpaperDetailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wallpaperDetailAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            // Only slot 0, the wallpaper list, is observed; any other slot returns false.
            case 0 :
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
            // The flags are copied and cleared under the lock, so flags set during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel data = mData;
        cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
        com.chad.library.adapter.base.BaseQuickAdapter wallpaperDetailAdapter = mWallpaperDetailAdapter;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> dataWallpaperDetailInfo = null;
        java.lang.Integer dataMoveIndexGet = null;
        if (data != null) {
            dataWallpaperDetailInfo = (cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) data.getWallpaperDetailInfo();
            // moveIndex is read but not registered, so its changes alone do not cause a rebind;
            // the value is picked up on the next pass.
            dataMoveIndexGet = data.getMoveIndex().get();
        }
        // Passing null when there is no view model removes any earlier observer in slot 0.
        updateLiveDataRegistration(0, dataWallpaperDetailInfo);
        // A null view model or an unset LiveData gives a null list, and safeUnbox in the next call
        // turns a null moveIndex into page 0.
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem> dataWallpaperDetailInfoGetValue = dataWallpaperDetailInfo != null ? dataWallpaperDetailInfo.getValue() : null;
        // A horizontal pager that opens at moveIndex; the snap helper posts the settled page on "pagerEvent".
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRecycleDetail, wallpaperDetailAdapter, dataWallpaperDetailInfoGetValue, false, false, true, true, safeUnbox(dataMoveIndexGet), false, 0, false);
        // The snap helper is attached only on a full refresh, not on every list update.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.attachToRecyclerViewAdapter(this.wallpaperRecycleDetail, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full refresh, because the callback objects never change.
            this.wallpaperDetailBack.setOnClickListener(mCallback1);
            this.wallpaperDetailDownload.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through every case and do nothing, and a null click proxy makes
        // any click a no-op.
        switch(sourceId) {
            case 1: {
                cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.back();
                }
                break;
            }
            case 2: {
                cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.setDownloadWallpaper();
                }
                break;
            }
            case 3: {
                cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.setAsLockWallpaper();
                }
                break;
            }
            case 4: {
                cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.setAsDesktopWallpaper();
                }
                break;
            }
        }
    }
    /**
     * The field initializer runs before the constructor body, so every bit is set until
     * invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.wallpaperDetailInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): wallpaperDetailAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
