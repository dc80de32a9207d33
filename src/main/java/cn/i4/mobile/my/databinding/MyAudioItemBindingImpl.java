/*
 * Keeps a 64-bit dirty mask: setters and observed changes set bits and ask for a rebind.
 * executeBindings takes and clears the mask under the instance lock, then rewrites every view from
 * the current variables. Two values are watched for changes: the item entity in slot 0 and the
 * view model's isEditor LiveData in slot 1, and each change arrives in onFieldChange. The view
 * model itself is not watched; only the LiveData it returns is registered, during each bind.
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
 * Binds the variables of my_audio_item to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class MyAudioItemBindingImpl extends MyAudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the menu button is found by id, into slot 6; the other views are found by their
        // tags in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_ring_menu, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public MyAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, whose casts below
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the item entity and the isEditor LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the views, so each is cleared once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views show nothing bound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it. Since executeBindings tests no bits,
                // this single bit is enough to rewrite everything.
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
        // Routes a BR id to its typed setter; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyRingViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity ItemData) {
        // Moves the slot-0 watch to the new entity and drops the old one, so the new item's
        // property changes mark 0x1.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x4 means the variable itself was replaced, kept apart from 0x1, a change inside
            // the same item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemData);
        // requestRebind defers the bind to the next frame, so several setters in a row lead to one
        // executeBindings.
        super.requestRebind();
    }
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel MViewModel) {
        // Not registered here; its isEditor LiveData is registered when executeBindings runs.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Returning true tells the base class the change matters, so it requests a
                    // rebind.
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
            // The mask is copied and zeroed under the lock, so a change arriving during this bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity itemData = mItemData;
        cn.i4.mobile.my.viewmodel.MyRingViewModel mViewModel = mMViewModel;
        java.lang.Integer position = mPosition;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> mViewModelIsEditor = mViewModel != null ? mViewModel.isEditor() : null;
        // Re-registered on every bind, so slot 1 follows whichever LiveData the current view model
        // returns; with no view model the slot is cleared.
        updateLiveDataRegistration(1, mViewModelIsEditor);
        // A missing view model, LiveData or value counts as not editing, since safeUnbox turns
        // null into false.
        boolean editor = safeUnbox(mViewModelIsEditor != null ? mViewModelIsEditor.getValue() : null);
        // 0 also stands in when there is no item, so a row without data never shows the playing
        // mark.
        int itemDataPlayer = itemData != null ? itemData.getPlayer() : 0;
        // While editing, the select mark replaces the menu; its checked state is View.selected.
        this.mboundView1.setVisibility(editor ? View.VISIBLE : View.GONE);
        this.mboundView1.setSelected(itemData != null && itemData.getSelected());
        this.myRingMenu.setVisibility(editor ? View.GONE : View.VISIBLE);
        // A playing row shows the fixed mark. Other rows show a 1-based number followed by the
        // public_string_null text: position 4 gives 5, and a null position counts as 0 and gives
        // 1.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataPlayer != 0 ? "\u266a" : (safeUnbox(position) + 1) + this.mboundView2.getResources().getString(R.string.public_string_null));
        // An item with no file name passes an empty string to getRingName; no item leaves the text
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemData != null ? cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem.getRingName(itemData.getFileName() != null ? itemData.getFileName() : "") : null);
        // The name takes public_color_4B6FFF while the item plays and public_color_1A2F51
        // otherwise.
        this.mboundView3.setTextColor(getColorFromResource(this.mboundView3, itemDataPlayer != 0 ? R.color.public_color_4B6FFF : R.color.public_color_1A2F51));
        java.lang.String itemDataAudioArtistName = itemData != null ? itemData.getAudioArtistName() : null;
        // A null or empty artist name shows the unknown-singer string instead.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataAudioArtistName == null || itemDataAudioArtistName.isEmpty() ? this.mboundView4.getResources().getString(R.string.public_ring_unknown_singer) : itemDataAudioArtistName);
        // Shows the duration, or 0 when it or the item is missing, followed by the public_second
        // text; for example 30 gives 30 then that text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, safeUnbox(itemData != null ? itemData.getAudioDuration() : null) + this.mboundView5.getResources().getString(R.string.public_second));
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): mViewModel.isEditor
        flag 2 (0x4L): itemData
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): position
        flag 5 (0x20L): null
    flag mapping end*/
}
