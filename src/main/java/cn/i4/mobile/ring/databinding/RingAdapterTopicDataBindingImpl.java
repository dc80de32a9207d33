/*
 * Maps the eight views of ring_adapter_topic_data and fills six of them from the bound
 * RingtoneItem and index. The number, name, colour, singer and duration follow the same rules as
 * the ring_adapter_show binding, and a fifth text view's visibility follows the item's check flag.
 * setRingItem observes the item in slot 0 and sets bit 0x2, setIndex sets bit 0x4, and a change
 * reported by the item sets bit 0x1; each asks for a rebind. executeBindings clears all bits under
 * the lock and rewrites every bound view from the current fields.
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
 * Binds the variables of ring_adapter_topic_data to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class RingAdapterTopicDataBindingImpl extends RingAdapterTopicDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shadow layout and menu have ids and land in slots 6 and 7; the root and five text
        // views fill slots 0 to 5 through their binding tags.
        sViewsWithIds.put(R.id.ring_tools_item_sl, 6);
        sViewsWithIds.put(R.id.ring_menu, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public RingAdapterTopicDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RingAdapterTopicDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The menu is slot 7 and the shadow layout slot 6, in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; it replaces any bits left from the all-ones start
                // value.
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
        if (BR.ringItem == variableId) {
            setRingItem((cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRingItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem RingItem) {
        // Swaps the observed object in slot 0 to the new item, so changes from the previous item
        // no longer reach onFieldChange.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ringItem);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // The index is not observed, so a changed position only shows after this setter is called
        // again.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            // Slot 0 is the ringItem registration made in setRingItem.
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
            // Clearing under the lock before binding lets a setter that runs during the pass set
            // fresh bits and request another pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringItem = mRingItem;
        java.lang.Integer index = mIndex;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem item = ringItem;
        // With no item the player value is 0, giving the number text and the plain name colour.
        int itemPlayer = item != null ? item.getPlayer() : 0;
        // A row that is playing or paused shows a note in place of its number, and its name in the accent colour.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPlayer != 0 ? "\u266a" : (safeUnbox(index) + 1) + this.mboundView1.getResources().getString(R.string.public_string_null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getRingName() : null);
        this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, itemPlayer != 0 ? R.color.public_color_4B6FFF : R.color.public_color_1A2F51));
        java.lang.String itemPerson = item != null ? item.getPerson() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPerson == null || itemPerson.isEmpty() ? this.mboundView3.getResources().getString(R.string.public_ring_unknown_singer) : itemPerson);
        // A null item shows a duration of 0 with the public_second string after it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (item != null ? item.getDuration() : 0) + this.mboundView4.getResources().getString(R.string.public_second));
        // check marks a ringtone already downloaded.
        this.mboundView5.setVisibility(item != null && item.getCheck() ? View.VISIBLE : View.GONE);

    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringItem
        flag 1 (0x2L): ringItem
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
