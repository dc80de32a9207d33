/*
 * Binds one RingType row: the type's name goes into the text view, and its mobileLogo URL is
 * loaded into the logo image. setRingItem and property callbacks from the observed item OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * touches only the views whose masks match. The layout root and the text view are kept in private
 * fields, since the base class exposes only the shadow container and the logo.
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

import com.lihang.ShadowLayout;

public class RingAdapterTypeShowBindingImpl extends RingAdapterTypeShowBinding
{

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;

        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the view found by id ring_tools_item_sl; indexes 0 to 2 are the root, logo
        // and text view, which gives the count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.ring_tools_item_sl, 3);
        }
        // views
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * Held here because the base class has no field for it; executeBindings writes the name
         * into it.
         */
        private final androidx.appcompat.widget.AppCompatTextView mboundView2;
        // variables
        private long mDirtyFlags = -1L;

        public RingAdapterTypeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private RingAdapterTypeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the RingType passed to setRingItem.
        super(bindingComponent, root, 1
        , (ShadowLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped; setRootTag then marks the root so the
        // binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ringTypeLogo.setTag(null);
        setRootTag(root);
        // 0x8 matches both the name mask 0xd and the logo mask 0xb, so the first pass fills both
        // views.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
        // Assigns rather than ORs, since 0x8 alone already selects every view.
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
        setRingItem((cn.i4.mobile.ring.data.bean.RingType) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
        }

        public void setRingItem(@Nullable cn.i4.mobile.ring.data.bean.RingType RingItem) {
        // Moves slot 0 to the new item, so the old item's property changes stop reaching
        // onFieldChange.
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
        return onChangeRingItem((cn.i4.mobile.ring.data.bean.RingType) object, fieldId);
        }
        return false;
        }
        /**
         * Maps BR._all to 0x1, mobileLogo to 0x2 and name to 0x4; any other property id returns
         * false and adds no bit.
         */
        private boolean onChangeRingItem(cn.i4.mobile.ring.data.bean.RingType RingItem, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        else if (fieldId == BR.mobileLogo) {
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        return true;
        }
        else if (fieldId == BR.name) {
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
        // Snapshot and reset happen together under the lock, so a change arriving during binding
        // stays pending for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        String ringItemName = null;
        java.lang.String ringItemMobileLogo = null;
        cn.i4.mobile.ring.data.bean.RingType ringItem = mRingItem;

        if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x8|0x4|0x1. A name change alone sets 0x4: 0x4 & 0xd is non-zero, so the name is
        // re-read, while 0x4 & 0xb is 0, so the logo is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

        if (ringItem != null) {
        // read ringItem.name
        ringItemName = ringItem.getName();
        }
        }
        // 0xb is 0x8|0x2|0x1, so the logo is re-read after invalidateAll, a new item or a
        // mobileLogo change.
        if ((dirtyFlags & 0xbL) != 0) {

        if (ringItem != null) {
        // read ringItem.mobileLogo
        ringItemMobileLogo = ringItem.getMobileLogo();
        }
        }
        }
        // Views are written outside the lock; with a null item both values stay null and are
        // handed to the adapters as null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ringItemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadImageUrl(this.ringTypeLogo, ringItemMobileLogo);
        }
        }
        /* flag mapping
            flag 0 (0x1L): ringItem
            flag 1 (0x2L): ringItem.mobileLogo
            flag 2 (0x4L): ringItem.name
            flag 3 (0x8L): null
        flag mapping end*/
        }
