/*
 * Binds the photo move/copy screen's layout to three variables: an adapter, a click proxy and a
 * PhotoMoveOrCopyViewModel. The layout is a root ConstraintLayout holding a RecyclerView and a
 * ShadowLayout that wraps an included title binding. Each setter, LiveData change or child change
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks they hit. The view model's isCopy
 * value picks the title text, its albumData value feeds the list, and the click proxy supplies the
 * title's back listener. The included title binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityPhotoMoveCopyBindingImpl extends SlimmingActivityPhotoMoveCopyBinding  {

    /**
     * Describes the single include: four binding slots in all, with the title layout included
     * inside the view at slot 2 and its binding stored in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"public_include_binding_title"},
            new int[] {3},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SlimmingActivityPhotoMoveCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array: slot 0 the root
        // layout, 1 the RecyclerView, 2 the ShadowLayout, 3 the included title binding, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoMoveCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.sliPhotoAlbumRv.setTag(null);
        this.sliPhotoAlbumSl.setTag(null);
        // Links the title as a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.sliPhotoAlbumTitle);
        setRootTag(root);
        // Runs last so the first pass sees every slot filled; it replaces the all-ones start value
        // of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so overwriting rather than OR-ing still recomputes every view.
                mDirtyFlags = 0x40L;
        }
        sliPhotoAlbumTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or its included title still has bits waiting for a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliPhotoAlbumTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id this layout does not declare returns false and leaves all fields untouched.
        boolean variableSet = true;
        if (BR.videoAlbumAdapter == variableId) {
            setVideoAlbumAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, ORs its own bit under the lock (0x8 adapter, 0x10 click, 0x20
     * data), notifies observers of this binding and schedules a rebind; the value reaches the
     * views only on the next executeBindings.
     */
    public void setVideoAlbumAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter VideoAlbumAdapter) {
        this.mVideoAlbumAdapter = VideoAlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoAlbumAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title's own LiveData bindings observe with the same
        // lifecycle.
        sliPhotoAlbumTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 isCopy, 1 albumData, 2 the title
        // binding; any other slot returns false so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsCopy((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataAlbumData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>>) object, fieldId);
            case 2 :
                return onChangeSliPhotoAlbumTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsCopy(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataIsCopy, int fieldId) {
        // Only a whole-object change (BR._all), which a LiveData emission reports, marks isCopy
        // dirty with 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAlbumData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>> DataAlbumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoAlbumTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliPhotoAlbumTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during this pass sets fresh bits
            // and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter videoAlbumAdapter = mVideoAlbumAdapter;
        android.view.View.OnClickListener sliPhotoAlbumTitleBackClick = null;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick click = mClick;
        java.lang.String sliPhotoAlbumTitleTitleText = null;
        cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel data = mData;
        java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum> dataAlbumDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataIsCopy = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>> dataAlbumData = null;
        java.lang.Boolean dataIsCopyGetValue = null;
        boolean safeUnboxDataIsCopyGetValue = false;

        // 0x50 is click (0x10) or full refresh (0x40); with a null click the back listener stays
        // null.
        if ((dirtyFlags & 0x50L) != 0) {
                if ((click) != null) {
                    // read click.backClick
                    sliPhotoAlbumTitleBackClick = click.getBackClick();
                }
        }
        // 0x6b covers full refresh, data (0x20), adapter (0x8), albumData (0x2) and isCopy (0x1).
        // For example setData alone leaves dirty at 0x20, which hits both inner masks, so title
        // text and list are recomputed while the back listener is not.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    // read data.isCopy
                    dataIsCopy = (((data) != null) ? (data.isCopy()) : (null));
                    // Points slot 0 at the current isCopy LiveData so its emissions reach
                    // onChangeDataIsCopy.
                    updateLiveDataRegistration(0, dataIsCopy);

                    // read data.isCopy.getValue()
                    dataIsCopyGetValue = (((dataIsCopy) != null) ? (dataIsCopy.getValue()) : (null));

                    // read safeUnbox(data.isCopy.getValue())
                    safeUnboxDataIsCopyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCopyGetValue);
                // safeUnbox turns a null value into false, so with no isCopy value the title shows
                // slimming_img_move_to; 0x100 marks the copy branch and 0x80 the move branch.
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= safeUnboxDataIsCopyGetValue ? 0x100L : 0x80L;
                }
                // read safeUnbox(data.isCopy.getValue()) ? @string/slimming_img_copy_to : @string/slimming_img_move_to
                sliPhotoAlbumTitleTitleText = ((safeUnboxDataIsCopyGetValue) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_copy_to)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_move_to)));
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                    // read data.albumData
                    dataAlbumData = (((data) != null) ? (data.getAlbumData()) : (null));
                    // Slot 1 follows the current albumData LiveData so a new list value marks 0x2
                    // and rebinds the RecyclerView.
                    updateLiveDataRegistration(1, dataAlbumData);

                    // read data.albumData.getValue()
                    dataAlbumDataGetValue = (((dataAlbumData) != null) ? (dataAlbumData.getValue()) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6aL) != 0) {
            // Hands the adapter and the current list to the shared RecyclerView binding adapter;
            // either can be null when data or the adapter has not been set yet.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliPhotoAlbumRv, videoAlbumAdapter, dataAlbumDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh, since no variable feeds it.
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliPhotoAlbumTitle.getRoot(), true);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.sliPhotoAlbumTitle.setBackClick(sliPhotoAlbumTitleBackClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.sliPhotoAlbumTitle.setTitleText(sliPhotoAlbumTitleTitleText);
        }
        // Runs the title's pending bindings now, after this pass has pushed the back listener and
        // title text into it.
        executeBindingsOn(sliPhotoAlbumTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
