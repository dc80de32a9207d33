/*
 * Writes one AudioDataShow into a list row: name, artist, duration, size and a check icon.
 * setItemData registers the item as observable in slot 0 and sets bit 0x1. Property notifications
 * from the item return through onFieldChange as bits 0x2 to 0x20, so executeBindings recomputes
 * only the views tied to that property. executeBindings takes and clears the bits under the lock,
 * derives display values (trimmed strings, a formatted time span and byte size, a chosen drawable)
 * and then writes them to the views.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

public class WifimSelectAudioFragmentItemBindingImpl extends WifimSelectAudioFragmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by ID alone; every view this binding touches is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public WifimSelectAudioFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 shadow layout root, 1 name, 2 artist, 3 duration (kept only
        // as mboundView3), 4 check icon, 5 size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimSelectAudioFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCheck.setTag(null);
        this.wifimAppcompattextview2.setTag(null);
        this.wifimAppcompattextview3.setTag(null);
        this.wifimAppcompattextview4.setTag(null);
        this.wifimShadowLayout.setTag(null);
        setRootTag(root);
        // Bit 0x40 is contained in every mask of executeBindings (0x7f, 0x49, 0x61, 0x51, 0x45,
        // 0x43), so this forces a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 outright; the all-ones start value of the field is replaced here
                // during construction.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow ItemData) {
        // Registration comes before the field write so that property callbacks from the new item
        // arrive in slot 0 and the old item no longer reports to this row.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets its own bit. A BR._all notice sets 0x1, which is in every mask and
     * redraws the whole row. For example, BR.size sets 0x20, which matches only mask 0x61, so only
     * the size text changes.
     */
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.artist) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        java.lang.String itemDataDuration = null;
        // These defaults apply when itemData is null: duration 0 and size 0 are still formatted,
        // check stays false (unselected icon), and name and artist stay null.
        long itemDataDurationMillis = 0;
        android.graphics.drawable.Drawable itemDataCheckTrueRadioCheckAndroidDrawableWifimSvgSelectNotRadioCheckAndroidDrawableWifimSvgSelect = null;
        long safeUnboxItemDataSize = 0L;
        cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow itemData = mItemData;
        boolean itemDataArtistEqualsMboundView3AndroidStringWifimUnknown = false;
        java.lang.String byte2FitMemorySizeSafeUnboxItemDataSize2 = null;
        boolean itemDataCheck = false;
        java.lang.String itemDataName = null;
        java.lang.String itemDataArtist = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {

                if (itemData != null) {
                    // read itemData.duration
                    itemDataDurationMillis = itemData.getDuration();
                }
                // read com.blankj.utilcode.util.ConvertUtils.millis2FitTimeSpan(itemData.duration, 4)
                itemDataDuration = com.blankj.utilcode.util.ConvertUtils.millis2FitTimeSpan(itemDataDurationMillis, 4);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemData != null) {
                        // read itemData.size
                        safeUnboxItemDataSize = itemData.getSize();
                    }
                    // read com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(itemData.size, 2)
                    byte2FitMemorySizeSafeUnboxItemDataSize2 = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(safeUnboxItemDataSize, 2);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (itemData != null) {
                        // read itemData.check
                        itemDataCheck = itemData.getCheck();
                    }
                if ((dirtyFlags & 0x51L) != 0) {
                    if(itemDataCheck) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemData.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    itemDataCheckTrueRadioCheckAndroidDrawableWifimSvgSelectNotRadioCheckAndroidDrawableWifimSvgSelect = ((itemDataCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not)));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (itemData != null) {
                        // read itemData.artist
                        itemDataArtist = itemData.getArtist();
                    }


                    // The check compares the untrimmed artist with the wifim_unknown string, so
                    // leading or trailing spaces prevent a match; a null artist counts as no
                    // match.
                    if (itemDataArtist != null) {
                        // read itemData.artist.equals(wifimAppcompattextview3.getResources().getString(R.string.wifim_unknown))
                        itemDataArtistEqualsMboundView3AndroidStringWifimUnknown = (itemDataArtist).equals(wifimAppcompattextview3.getResources().getString(R.string.wifim_unknown));
                    }
                // Bit 0x80 marks the real-artist branch and 0x100 the unknown branch; the trim
                // just below runs only under 0x80.
                if ((dirtyFlags & 0x45L) != 0) {
                    if(itemDataArtistEqualsMboundView3AndroidStringWifimUnknown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemData != null) {
                        // read itemData.name
                        itemDataName = itemData.getName();
                    }


                    // Trimmed so that surrounding whitespace in the stored name does not show in
                    // the row.
                    if (itemDataName != null) {
                        // read itemData.name.trim()
                        itemDataName = itemDataName.trim();
                    }
            }
        }

        // Trimming waits until the unknown check is done so the comparison sees the raw value; for
        // example "  Foo " gets 0x80 and is shown as "Foo".
        if ((dirtyFlags & 0x80L) != 0) {
                // read itemData.artist.trim()
            if (itemDataArtist != null) {
                itemDataArtist = itemDataArtist.trim();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x45L) != 0) {

            // An artist equal to wifim_unknown is shown as the wifim_unknown_singer text; any
            // other value, including null, is shown as it is after the trim.
            if(itemDataArtistEqualsMboundView3AndroidStringWifimUnknown) {




                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview3, wifimAppcompattextview3.getResources().getString(R.string.wifim_unknown_singer));
            }
            else {




                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview3, itemDataArtist);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The duration view has no public field, so it is written through mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataDuration);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, itemDataCheckTrueRadioCheckAndroidDrawableWifimSvgSelectNotRadioCheckAndroidDrawableWifimSvgSelect);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview2, itemDataName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview4, byte2FitMemorySizeSafeUnboxItemDataSize2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.name
        flag 2 (0x4L): itemData.artist
        flag 3 (0x8L): itemData.duration
        flag 4 (0x10L): itemData.check
        flag 5 (0x20L): itemData.size
        flag 6 (0x40L): null
        flag 7 (0x80L): itemData.artist.equals(wifimAppcompattextview3.getResources().getString(R.string.wifim_unknown)) ? @string/wifim_unknown_singer : itemData.artist.trim()
        flag 8 (0x100L): itemData.artist.equals(wifimAppcompattextview3.getResources().getString(R.string.wifim_unknown)) ? @string/wifim_unknown_singer : itemData.artist.trim()
        flag 9 (0x200L): itemData.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
        flag 10 (0x400L): itemData.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
    flag mapping end*/
}
