/*
 * Binds one downloadable photo tile: the image, a progress bar while the download runs, a select
 * mark in edit mode and a text shown when the download failed. Setters and observed changes set
 * bits in mDirtyFlags and request a rebind; executeBindings then rewrites every view from the
 * current item, view model and click handler. A tap on the failure text passes through the shared
 * OnClickListener with source id 1 into _internalCallbackOnClick. That method forwards the current
 * item to the click handler's downloadImage.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

/**
 * Binds the variables of my_photo_item to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class MyPhotoItemBindingImpl extends MyPhotoItemBinding implements cn.i4.mobile.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and all four bound views are located by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, progress bar 2, select mark 3 and failure text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches the photo entity and slot 1 the isEditor LiveData.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView) bindings[1]
            , (cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The two views exposed by the base class have their tags cleared as well.
        this.myPhotoItemIv.setTag(null);
        this.myPhotoItemPb.setTag(null);
        setRootTag(root);
        // Made once with source id 1 and kept for the binding's lifetime; _internalCallbackOnClick
        // uses that id to pick the action.
        mCallback1 = new cn.i4.mobile.my.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 attaches the click listener, so after the first bind it is set again
                // only when invalidateAll runs.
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
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyPhotoViewModel) variable);
        }
        else if (BR.click == variableId) {
            // The handler is read only at tap time, in _internalCallbackOnClick, yet its setter
            // still requests a rebind.
            setClick((cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity ItemData) {
        // Moves the slot-0 watch to the new entity, so status and progress changes on it mark 0x1
        // and rebind the tile.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyPhotoViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and zeroed under the lock, so a change arriving mid-bind sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity itemData = mItemData;
        cn.i4.mobile.my.viewmodel.MyPhotoViewModel mViewModel = mMViewModel;
        cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> mViewModelIsEditor = mViewModel != null ? mViewModel.isEditor() : null;
        // Follows whichever LiveData the current view model returns; with no view model slot 1 is
        // cleared.
        updateLiveDataRegistration(1, mViewModelIsEditor);
        // A null anywhere in the chain counts as not editing.
        boolean editor = safeUnbox(mViewModelIsEditor != null ? mViewModelIsEditor.getValue() : null);
        // With no item the status reads 0, so the progress bar and the failure text both stay
        // hidden.
        int itemDataStatus = itemData != null ? itemData.getStatus() : 0;
        if (itemData != null) {
            // Runs only for a non-null item; with null item data no load is made and the image
            // view keeps its previous picture.
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImage(this.myPhotoItemIv, itemData);
        }
        // Status 0 is a finished download, 3 a failed one; anything else is still loading.
        this.myPhotoItemPb.setVisibility(itemDataStatus != 0 && itemDataStatus != 3 ? View.VISIBLE : View.GONE);
        // Progress is passed to the bar even while it is hidden; no item gives 0.
        cn.i4.mobile.commonsdk.app.ui.binding.ProgressAdapter.progress_progress(this.myPhotoItemPb, itemData != null ? itemData.getProgress() : 0);
        this.mboundView3.setVisibility(editor ? View.VISIBLE : View.GONE);
        // The select mark's checked state is View.selected, taken from the item and false when
        // there is no item.
        this.mboundView3.setSelected(itemData != null && itemData.getSelected());
        // Example: status 3 hides the bar and shows this text; any status other than 0 or 3 shows
        // the bar and hides the text.
        this.mboundView4.setVisibility(itemDataStatus == 3 ? View.VISIBLE : View.GONE);
        // The listener reads the item at tap time, so a new item needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the OnClickListener made in the constructor; source id 1, the failure text, is
        // the only source in this binding.
        switch(sourceId) {
            case 1: {
                // Reads the fields at tap time, so the tap acts on the handler and item set most
                // recently.
                cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick click = mClick;
                cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity itemData = mItemData;
                // A tap before both the handler and the item are set does nothing.
                if (click != null && itemData != null) {
                    click.downloadImage(itemData);
                }
                break;
            }
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x20, which is what
     * makes the first bind attach the click listener.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): mViewModel.isEditor
        flag 2 (0x4L): itemData
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
