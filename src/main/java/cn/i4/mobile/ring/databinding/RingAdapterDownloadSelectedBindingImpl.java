/*
 * Maps the five views of ring_adapter_download_selected and fills three of them from the bound
 * RingtoneItem: the select image's selected state, the name text and the singer text. setRingItem
 * stores the item, registers it in observable slot 0, sets dirty bit 0x2 and requests a rebind. A
 * change reported through that slot sets bit 0x1 via onFieldChange. executeBindings takes and
 * clears all bits under the lock, then rewrites every bound view from the current field, whichever
 * bit was set.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Binds the variables of ring_adapter_download_selected to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class RingAdapterDownloadSelectedBindingImpl extends RingAdapterDownloadSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the shadow layout is found by its id, into slot 4; slots 0 to 3 are the views
        // carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_tools_item_sl, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RingAdapterDownloadSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 select image, 2 and 3 text views, 4 shadow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RingAdapterDownloadSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to find these views are no longer needed once the slots are filled,
        // so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRingDownloadSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in this class; bits 0x1 and 0x2 belong to ringItem.
                mDirtyFlags = 0x4L;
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
        if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem) {
        // Observing the new item replaces whatever slot 0 watched before; a null item leaves the
        // slot empty, so no change events arrive for it.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ringItem);
        // Listeners on this binding hear of BR.ringItem before the views are redrawn, since the
        // rebind is only requested here.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item still binds: the image is unselected and the name is set to null.
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem = mRingItem;
        // The select mark draws its checked state from View.selected.
        this.tvRingDownloadSelect.setSelected(ringItem != null && ringItem.getCheck());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ringItem != null ? ringItem.getRingName() : null);
        java.lang.String ringItemPerson = ringItem != null ? ringItem.getPerson() : null;
        // A null or empty singer falls back to the public_ring_unknown_singer string; for example
        // a person of "" shows that string, while "abc" is shown unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ringItemPerson == null || ringItemPerson.isEmpty() ? this.mboundView3.getResources().getString(R.string.public_ring_unknown_singer) : ringItemPerson);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringItem
        flag 1 (0x2L): ringItem
        flag 2 (0x4L): null
    flag mapping end*/
}
