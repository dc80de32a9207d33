/*
 * Binds one topic row: the icon URL of a RingTopic is loaded into the rounded image, and its
 * introduce text goes into the text view. Changes come in through setRingItem or through property
 * callbacks from the observed item. Each of these ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. After construction, every change to mDirtyFlags happens inside synchronized(this).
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

public class RingAdapterTopicShowBindingImpl extends RingAdapterTopicShowBinding
        {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the bindings array is the view found by id ring_tools_item_sl, and indexes 0
        // to 2 are the other bound views, which makes the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.ring_tools_item_sl, 3);
        }
// variables
private long mDirtyFlags = -1L;

public RingAdapterTopicShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
private RingAdapterTopicShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which setRingItem fills with the current item.
        super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (cn.i4.mobile.commonsdk.app.ui.view.RoundAngleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Tags are cleared once the views have been mapped, and setRootTag then marks the root so
        // this binding can be found from the view.
        this.ringTopicCl.setTag(null);
        this.ringTopicIc.setTag(null);
        this.ringTopicIntroduce.setTag(null);
        setRootTag(root);
        // Schedules the first full bind: 0x8 matches both the icon mask 0xb and the introduce mask
        // 0xd, so both views get filled.
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // Replaces any pending bits instead of ORing them, which is enough because 0x8 alone
        // selects every view.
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
        setRingItem((cn.i4.mobile.ring.data.bean.RingTopic) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
        }

        public void setRingItem(@Nullable cn.i4.mobile.ring.data.bean.RingTopic RingItem) {
        // Moves the slot-0 registration to the new item, so later property changes of the old item
        // no longer mark this binding dirty.
        updateRegistration(0, RingItem);
        this.mRingItem = RingItem;
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ringItem);
        super.requestRebind();
        }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
        return onChangeRingItem((cn.i4.mobile.ring.data.bean.RingTopic) object, fieldId);
        }
        return false;
        }
        /**
         * Maps item property ids to bits: BR._all to 0x1, icon to 0x2 and introduce to 0x4; any
         * other id returns false and adds no bit.
         */
        private boolean onChangeRingItem(cn.i4.mobile.ring.data.bean.RingTopic RingItem, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        else if (fieldId == BR.icon) {
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        return true;
        }
        else if (fieldId == BR.introduce) {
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
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being set is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        java.lang.String ringItemIcon = null;
        cn.i4.mobile.ring.data.bean.RingTopic ringItem = mRingItem;
        java.lang.String ringItemIntroduce = null;

        if ((dirtyFlags & 0xfL) != 0) {


        // 0xb is 0x8|0x2|0x1, so the icon is re-read after invalidateAll, a new item or an icon
        // change. An introduce change alone gives 0x4, and 0x4 & 0xb is 0, so the image is not
        // reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

                if (ringItem != null) {
                        // read ringItem.icon
                        ringItemIcon = ringItem.getIcon();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (ringItem != null) {
                        // read ringItem.introduce
                        ringItemIntroduce = ringItem.getIntroduce();
                }
        }
        }
        // Views are set outside the lock from the values read above; with a null item both values
        // stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0xbL) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImageUrl(this.ringTopicIc, ringItemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringTopicIntroduce, ringItemIntroduce);
        }
        }
        /* flag mapping
            flag 0 (0x1L): ringItem
            flag 1 (0x2L): ringItem.icon
            flag 2 (0x4L): ringItem.introduce
            flag 3 (0x8L): null
        flag mapping end*/
        }
