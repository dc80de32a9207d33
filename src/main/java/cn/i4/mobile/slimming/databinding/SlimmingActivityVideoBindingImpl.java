/*
 * Connects the video screen's layout to a view model, a list adapter and a click holder, through
 * two includes: a delete bar and a title. Setters store their value, set bit 0x1 and request a
 * rebind. The view model's adapter-list live data is registered as observed field 0, and a change
 * in its value sets bit 0x2 through onChangeDataAdapterList. executeBindings reads the live data
 * first, then sets the title and delete bar on 0x1, then binds the list on either bit, and finally
 * runs both includes' passes. Invalidation, pending checks and the lifecycle owner are forwarded
 * to both includes.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_video. Dirty bit 0x1 marks a pending rebind; every variable set requests one;
 * 0x2 marks a change of data.adapterList, which is observed and bound to the list.
 */
public class SlimmingActivityVideoBindingImpl extends SlimmingActivityVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The delete bar goes into slot 1 and the title into slot 2, both inside the root at slot
        // 0. The RecyclerView takes slot 3, giving 4 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"slimming_include_delete", "public_include_binding_title"},
            new int[] {1, 2},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_delete, cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // The views used here are all reached through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array once, and the private constructor casts each slot to
        // its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the adapter-list live data. Slots 1
        // to 3 must follow the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as child bindings. The list view's tag is cleared because
        // mapBindings has already read it.
        setContainedBinding(this.sliVideoDel);
        setContainedBinding(this.sliVideoTitle);
        this.slimmingVideoRv.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x1 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated, so they rebind in the same pass.
        sliVideoDel.invalidateAll();
        sliVideoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (sliVideoDel.hasPendingBindings()) {
            return true;
        }
        if (sliVideoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.data, BR.videoAdapter or BR.click.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.VideoViewModel) variable);
        }
        else if (BR.videoAdapter == variableId) {
            setVideoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.video.SlimmingVideoActivity.VideoProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.VideoViewModel data) {
        this.mData = data;
        synchronized(this) {
            // Any variable change sets the broad bit 0x1, which rebinds the title, the delete bar
            // and the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setVideoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter videoAdapter) {
        this.mVideoAdapter = videoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoAdapter);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.video.SlimmingVideoActivity.VideoProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include keeps its own lifecycle owner, so the owner is passed to both.
        sliVideoDel.setLifecycleOwner(lifecycleOwner);
        sliVideoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdapterList((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAdapterList(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataAdapterList, int fieldId) {
        // A change in the live data value is reported as BR._all. Returning true lets the base
        // class schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.VideoViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter videoAdapter = mVideoAdapter;
        cn.i4.mobile.slimming.ui.page.video.SlimmingVideoActivity.VideoProxyClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> dataAdapterList = null;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> dataAdapterListGetValue = null;
        // The mask 0x3 means the live data is read on a variable change or on a value change. For
        // example, flags of 0x2 give 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.adapterList
                    dataAdapterList = (cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) data.getAdapterList();
                }
                // Registering on each pass moves the observer to a replaced view model's live
                // data, and drops it when data is null.
                updateLiveDataRegistration(0, dataAdapterList);
                if (dataAdapterList != null) {
                    // read data.adapterList.getValue()
                    dataAdapterListGetValue = dataAdapterList.getValue();
                }
        }
        // On a value change alone (0x2), this block is skipped and only the list is rebound.
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliVideoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_video_album_title));
            // A null click holder gives null actions for both the back click and the delete click.
            this.sliVideoTitle.setBackClick(click != null ? click.getBackClick() : null);
            this.sliVideoDel.setDeleteClick(click != null ? click.getDeleteVideo() : null);
            // The delete bar is set to show on every 0x1 pass.
            this.sliVideoDel.setIsShow(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model or its value is missing, the list receives a null list.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.slimmingVideoRv, videoAdapter, dataAdapterListGetValue, false, false, true, false, 0, false, 3, false);
        }
        // The includes run their own passes last, after their variables were set above.
        executeBindingsOn(sliVideoDel);
        executeBindingsOn(sliVideoTitle);
    }
}
