/*
 * Keeps the topic list screen's views in step with a WallpaperTopicViewModel, a ProxyClick handler
 * and a list adapter. Setters and observer callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits and pushes only the affected values
 * into the views. The view model's load state picks which of the refresh layout, error view and
 * loading view is visible. Its page-data LiveData feeds the RecyclerView through the adapter, and
 * the click handler supplies the load-more listener.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperIncludeTopicDataBindingImpl extends WallpaperIncludeTopicDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the error and loading view ids to binding slots 3 and 4, so mapBindings finds those two
     * views by id, while slots 0 to 2 are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_topic_error, 3);
        sViewsWithIds.put(R.id.wallpaper_topic_loading, 4);
    }
    /**
     * Bit map: 0x1 page-data LiveData changed, 0x2 load state changed, 0x4 data set, 0x8 click
     * set, 0x10 adapter set, 0x20 full rebind. Starting at -1 makes every bit dirty until the
     * constructor's invalidateAll narrows it to 0x20, which still passes every mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WallpaperIncludeTopicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 refresh layout, 2 RecyclerView, 3 error view, 4 loading
        // view; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTopicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the page-data LiveData and 1 for the
        // load-state ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags that mapBindings used leaves them free for other code once the views
        // are resolved.
        this.wallpaperRefreshTopic.setTag(null);
        this.wallpaperRvHottest.setTag(null);
        this.wallpaperTopicCl.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the first executeBindings
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone already selects every binding block, so
                // older bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was ignored; an object of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks data dirty even if the same view model is passed again; executeBindings then
            // re-reads both its LiveData and its load state, because 0x4 is in both masks 0x35 and
            // 0x26.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Adapter bit 0x10 sits only in mask 0x35, so a new adapter makes bindList run again
            // with the current page data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataWallpaperPageData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>>) object, fieldId);
            case 1 :
                return onChangeDataLoadstate((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWallpaperPageData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> DataWallpaperPageData, int fieldId) {
        // Only whole-object notifications (BR._all), which is what LiveData and ObservableInt
        // changes report, mark the field dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadstate(androidx.databinding.ObservableInt DataLoadstate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being bound
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel data = mData;
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        androidx.databinding.ObservableInt dataLoadstate = null;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        int dataLoadstateInt1ViewVisibility = 0;
        int dataLoadstateValue = 0;
        int dataLoadstateInt2ViewVisibility = 0;
        int dataLoadstateInt0ViewVisibility = 0;
        boolean dataLoadstateInt1 = false;
        boolean dataLoadstateInt2 = false;
        boolean dataLoadstateInt0 = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> dataWallpaperPageData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem> dataWallpaperPageDataGetValue = null;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener clickOnTopicRefreshFooter = null;

        // 0x37 is every bit except click; the inner masks split it, with 0x35 for the page list
        // and 0x26 for the load state.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                    if (data != null) {
                        // read data.wallpaperPageData
                        dataWallpaperPageData = data.getWallpaperPageData();
                    }
                    // Registers even when the value is null, which drops the observer from a
                    // previous view model's LiveData; LiveData updates only arrive once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, dataWallpaperPageData);


                if (dataWallpaperPageData != null) {
                    // read data.wallpaperPageData.getValue()
                    dataWallpaperPageDataGetValue = dataWallpaperPageData.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (data != null) {
                        // read data.loadstate
                        dataLoadstate = data.getLoadstate();
                    }
                    // Re-registering on each pass moves the listener to the current view model's
                    // ObservableInt, so later set calls reach onFieldChange as local field 1.
                    updateRegistration(1, dataLoadstate);


                    // With a null view model or a null ObservableInt the value stays 0, so the
                    // loading view shows.
                    if (dataLoadstate != null) {
                        // read data.loadstate.get()
                        dataLoadstateValue = dataLoadstate.get();
                    }


                    // read data.loadstate.get() == 1
                    dataLoadstateInt1 = ((dataLoadstateValue) == (1));
                    // read data.loadstate.get() == 2
                    dataLoadstateInt2 = ((dataLoadstateValue) == (2));
                    // read data.loadstate.get() == 0
                    dataLoadstateInt0 = ((dataLoadstateValue) == (0));
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (data.loadstate.get() == 1) ? View.VISIBLE : View.GONE
                    dataLoadstateInt1ViewVisibility = ((dataLoadstateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (data.loadstate.get() == 2) ? View.VISIBLE : View.GONE
                    dataLoadstateInt2ViewVisibility = ((dataLoadstateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (data.loadstate.get() == 0) ? View.VISIBLE : View.GONE
                    dataLoadstateInt0ViewVisibility = ((dataLoadstateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x28 means click set or full rebind; a null ProxyClick leaves the listener null, and
        // that null is passed on to the refresh layout adapter as is.
        if ((dirtyFlags & 0x28L) != 0) {



            if (click != null) {
                // read click.onTopicRefreshFooter
                clickOnTopicRefreshFooter = click.getOnTopicRefreshFooter();
            }
        }
        // At most one of the three is visible: load state 0 shows the loading view, 1 the refresh
        // layout holding the list, 2 the error view; any other value, say 3, leaves all three
        // GONE.
        if ((dirtyFlags & 0x26L) != 0) {

            this.wallpaperRefreshTopic.setVisibility(dataLoadstateInt1ViewVisibility);
            this.wallpaperTopicError.setVisibility(dataLoadstateInt2ViewVisibility);
            this.wallpaperTopicLoading.setVisibility(dataLoadstateInt0ViewVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.wallpaperRefreshTopic, clickOnTopicRefreshFooter);
        }
        // Runs only on a full rebind (0x20), so the decoration is added once per invalidateAll
        // call rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addItemDecoration(this.wallpaperRvHottest, (int) 4);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Passes the adapter with the LiveData's current list, which is null when the view
            // model, its LiveData or its value is null.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvHottest, topicAdapter, dataWallpaperPageDataGetValue, false, false, true, false, 0, false, 3, false);
        }
    }
}
