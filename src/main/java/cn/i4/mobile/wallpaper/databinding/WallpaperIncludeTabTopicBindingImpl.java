/*
 * Wires the topic tab. An adapter and the view model's topic LiveData feed a RecyclerView, a click
 * proxy supplies the pull-to-refresh listener, and a floating button calls the proxy to scroll
 * back up. Setters and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings tests those bits against separate masks so that only the affected views are
 * touched. Button taps go through mCallback1 into _internalCallbackOnClick, which reads the
 * current proxy at tap time.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;

public class WallpaperIncludeTabTopicBindingImpl extends WallpaperIncludeTabTopicBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public WallpaperIncludeTabTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the ConstraintLayout root, 1 the refresh layout, 2 the
        // RecyclerView, 3 the floating button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTabTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        // The mapping tags on all four views are cleared once the references are stored.
        this.wallpaperRefreshTopic.setTag(null);
        this.wallpaperRefreshTopicCl.setTag(null);
        this.wallpaperRvLatest.setTag(null);
        this.wallpaperTopLatest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-setup bit and appears in all three masks, so the first pass
                // binds the list, the refresh listener, the decoration and the button listener.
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
        boolean variableSet = true;
        // An unknown variable ID returns false.
        if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.state.WallpaperViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            // Bit 0x2 matches mask 0x1b, so a new view model re-reads and re-registers the topic
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so a new click proxy replaces the refresh listener
            // but leaves the list untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Bit 0x8 matches mask 0x1b, so the list is rebound with the new adapter and the
            // current topics.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperTopicInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId equal to _all) sets bit 0x1 and returns true so that a
     * rebind follows; any other field ID is ignored.
     */
    private boolean onChangeWallpaperDataWallpaperTopicInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>> WallpaperDataWallpaperTopicInfo, int fieldId) {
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
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> wallpaperDataWallpaperTopicInfoValue = null;
        androidx.lifecycle.LiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>> wallpaperDataWallpaperTopicInfo = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener clickOnRefreshHeaderAndroidxDatabindingCompatInverseBindingWallpaperRefreshTopicAndroidxDatabindingInverseAdapters_setHeaderInverser = null;

        // Mask 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a new list value, a new view model, a new adapter
        // or a full invalidation all need the current list.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (wallpaperData != null) {
                    // read wallpaperData.wallpaperTopicInfo
                    wallpaperDataWallpaperTopicInfo = wallpaperData.getWallpaperTopicInfo();
                }
                // This runs even with a null LiveData, so slot 0 always matches the current view
                // model.
                updateLiveDataRegistration(0, wallpaperDataWallpaperTopicInfo);


                if (wallpaperDataWallpaperTopicInfo != null) {
                    // read wallpaperData.wallpaperTopicInfo.getValue()
                    wallpaperDataWallpaperTopicInfoValue = wallpaperDataWallpaperTopicInfo.getValue();
                }
        }
        // Mask 0x14 is the click bit 0x4 plus the setup bit 0x10. For example, flags of 0x4 give
        // 0x4 here, but 0x4 & 0x1b is 0, so only the refresh listener is refreshed.
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click.getOnRefreshHeader()
                    clickOnRefreshHeaderAndroidxDatabindingCompatInverseBindingWallpaperRefreshTopicAndroidxDatabindingInverseAdapters_setHeaderInverser = click.getOnRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When the proxy is null, the listener local stays null and that null is passed on.
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.wallpaperRefreshTopic, clickOnRefreshHeaderAndroidxDatabindingCompatInverseBindingWallpaperRefreshTopicAndroidxDatabindingInverseAdapters_setHeaderInverser);
        }
        // Only invalidateAll sets 0x10, so the item decoration and the button listener are applied
        // on a full rebind and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.wallpaperRvLatest, 0);
            this.wallpaperTopLatest.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter and the latest topic list are passed; the remaining arguments are fixed
            // values.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvLatest, topicAdapter, wallpaperDataWallpaperTopicInfoValue, false, false, true, false, 0, false, 0, false);
        }
    }

    /**
     * sourceId is not checked because mCallback1, created with id 1, is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // scroll the list back to the top when the floating button is tapped
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        // The proxy is read at tap time, so a proxy set later is used without rebinding the
        // listener, and a tap before any proxy is set does nothing.
        if (click != null) {
            click.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData.wallpaperTopicInfo
        flag 1 (0x2L): wallpaperData
        flag 2 (0x4L): click
        flag 3 (0x8L): topicAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
