/*
 * Binds the album picker. On each pass it reads the album-list LiveData and the counts bean from
 * the view model and registers both as observed fields. It feeds the list and adapter to the
 * RecyclerView and formats the confirm text with the selected and total counts. Each of the three
 * setters, and any change to an observed field, sets the one dirty bit and requests a rebind. A
 * click on the confirm text arrives through mCallback1 in _internalCallbackOnClick, which calls
 * buttonSure on the current click handler.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

/**
 * Local fields: 0 the LiveData of the albums, 1 the counts bean shown on the confirm button.
 */
public class WifimPictureSelectionAlbumActivityBindingImpl extends WifimPictureSelectionAlbumActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 1 and 2, the list and the confirm text, are matched
        // through tags that the constructor clears.
        sViewsWithIds.put(R.id.wifim_picture_selection_album_include, 3);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimPictureSelectionAlbumActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 5 slots: root, list, confirm text, include and the inner constraint layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WifimPictureSelectionAlbumActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the confirm text, which receives both the formatted counts and the click
        // listener.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wifimPictureSelectionAlbumRv.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // mCallback1 is final and assigned just above, so it exists before any pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter. An unknown id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel) variable);
        }
        else if (BR.wifimSelectAlbumAdapter == variableId) {
            setWifimSelectAlbumAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimPictureSelectionAlbumViewModel ViewModel) {
        // Each setter stores its value before marking dirty, so a pass that takes the flag already
        // sees it. Each then notifies observers of that property and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setWifimSelectAlbumAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAlbumAdapter WifimSelectAlbumAdapter) {
        // A new adapter reaches the list only on the next pass, which this setter schedules.
        this.mWifimSelectAlbumAdapter = WifimSelectAlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifimSelectAlbumAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.ProxyClick Click) {
        // The handler takes effect at once for clicks, since _internalCallbackOnClick reads mClick
        // when a tap happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true for a change in either field 0 or field 1, so both the list and the button
        // text are redone.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands during the pass marks the
            // binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            // albums is null when the model is null. The LiveData object itself is observed, and
            // its current value is read further down.
            cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew>> albums = mViewModel != null ? mViewModel.getAlbumData() : null;
            // Registers the LiveData as field 0. ViewDataBinding observes LiveData only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, albums);
            cn.i4.mobile.wifimigration.data.bean.WifimPictureSelectionAlbumBean bean = mViewModel != null ? mViewModel.getWifimPictureSelectionAlbumBean() : null;
            // With field 1 registered, a change to the counts bean reruns this pass and refreshes
            // the button text.
            updateRegistration(1, bean);
            // Passes the list value as it stands now, or null if the model or LiveData is missing.
            // A later value reaches here again through field 0.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimPictureSelectionAlbumRv, mWifimSelectAlbumAdapter, albums != null ? albums.getValue() : null, false, false, true, false, 0, false, 0, false);
            // Formats the confirm string with two ints, selected first and total second. For
            // example, 3 selected of 20 fills the placeholders with 3 and 20. With no bean, both
            // are 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.wifim_picture_selection_album_sure_tv), bean != null ? bean.getSelectListSize() : 0, bean != null ? bean.getAllListSize() : 0));
            // Every path that marks the binding dirty sets bit 0x1, and the initial -1 includes
            // it, so the listener is attached again on every pass.
            if ((dirtyFlags & 0x1L) != 0) {
                this.mboundView2.setOnClickListener(mCallback1);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the confirm text, is handled. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (mClick != null) {
                    // Uses the handler current at click time, not the one present at bind time.
                    mClick.buttonSure();
                }
                break;
            }
        }
    }
}
