/*
 * Fills a group header from an ImageNode1. The check flag picks the select drawable and one of two
 * text colours for the size text, getMyAllFileSize supplies that text, getMyData fills the other
 * text, and isExpanded picks one of two drawables for the expansion icon. setData and the item's
 * change notifications set bits in mDirtyFlags under this object's lock, and requestRebind
 * schedules executeBindings, which takes and clears the bits and refreshes only the views whose
 * masks match. Bit 0x1 means a new item, 0x2 a check change, 0x4 a change of allSelectFileSize and
 * 0x8 a full refresh.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class WifimAdapterImageDetailGroupNewBindingImpl extends WifimAdapterImageDetailGroupNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // wifimView is the only view found by id, at slot 5; the other five views are placed by
        // index.
        sViewsWithIds.put(R.id.wifim_view, 5);
    }

    public WifimAdapterImageDetailGroupNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: slot 0 is the ShadowLayout root, 1
        // wifimAdapterImageDetailExpansion, 2 wifimAdapterImageDetailDate, 3
        // wifimAdapterImageDetaiSize, 4 wifimAdapterImageDetaiCheck and 5 wifimView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimAdapterImageDetailGroupNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 tracks the ImageNode1 passed to setData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the five views found by index once mapBindings has located them.
        this.wifimAdapterImageDetaiCheck.setTag(null);
        this.wifimAdapterImageDetaiSize.setTag(null);
        this.wifimAdapterImageDetailDate.setTag(null);
        this.wifimAdapterImageDetailExpansion.setTag(null);
        this.wifimAdapterImageDetailSl1.setTag(null);
        // Tags the root with this binding so that later lookups of a binding for the same view
        // return this instance.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules the first pass, so the header shows the
        // null-item defaults before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0x9, 0xb and 0xf), so this
                // single bit refreshes all views.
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
        // Returns false for any other id so the caller can tell the layout has no such variable; a
        // value that is not an ImageNode1 fails the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1 Data) {
        // Moves slot 0's listener from the previous item to this one, so the new item's property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of masks 0x9, 0xb and 0xf, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1 Data, int fieldId) {
        // Only _all, check and allSelectFileSize set a bit; any other field id returns false. The
        // date text and expansion icon, which use mask 0x9, are therefore rebuilt only on a new
        // item or a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allSelectFileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1 data = mData;
        int wifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8c0d4 = 0;
        long dataAllSelectFileSize = 0;
        java.lang.String wifimAdapterImageDetaiSizeAllFileSizeBooleanDataCheckDataAllSelectFileSize = null;
        android.graphics.drawable.Drawable wifimAdapterImageDetailExpansionAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataExpandedAndroidDrawablePublicSvgSpansionTopAndroidDrawablePublicSvgSpansionBottom = null;
        java.lang.String dataMyData = null;
        boolean dataCheck = false;
        android.graphics.drawable.Drawable wifimAdapterImageDetaiCheckAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataCheckJavaLangObjectNullAndroidDrawablePublicSvgSelectAndroidDrawablePublicSvgSelectNot = null;
        boolean dataExpanded = false;

        if ((dirtyFlags & 0xfL) != 0) {


                    // check and allSelectFileSize are read for any of the four bits because the
                    // size text needs both; with null data they stay false and 0.
                    if (data != null) {
                        // read data.check
                        dataCheck = data.getCheck();
                        // read data.allSelectFileSize
                        dataAllSelectFileSize = data.getAllSelectFileSize();
                    }
            // 0xb covers a new item, a check change or a full refresh. A change of
            // allSelectFileSize alone (0x4) skips the colour and drawable, since 0x4 & 0xb is 0.
            if ((dirtyFlags & 0xbL) != 0) {

                if((dirtyFlags & 0xbL) != 0) {
                    if(dataCheck) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    wifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8c0d4 = ((dataCheck) ? (getColorFromResource(wifimAdapterImageDetaiSize, R.color.public_color_4B6FFF)) : (getColorFromResource(wifimAdapterImageDetaiSize, R.color.public_color_B8C0D4)));
                    // read data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
                    wifimAdapterImageDetaiCheckAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataCheckJavaLangObjectNullAndroidDrawablePublicSvgSelectAndroidDrawablePublicSvgSelectNot = androidx.appcompat.content.res.AppCompatResources.getDrawable(wifimAdapterImageDetaiCheck.getContext(), ((dataCheck) ? (R.drawable.public_svg_select) : (R.drawable.public_svg_select_not)));
            }
                    // read data.getMyAllFileSize(data.check, data.allSelectFileSize)
                    if (data != null) {
                        // Runs for every pass that has any bit in 0xf and receives the check value
                        // and size just read. With null data the text stays null.
                        wifimAdapterImageDetaiSizeAllFileSizeBooleanDataCheckDataAllSelectFileSize = data.getMyAllFileSize(dataCheck, dataAllSelectFileSize);
                    }
            // Only a new item or a full refresh reads expanded and myData again; with null data
            // the date text is null and the collapsed drawable is chosen.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.expanded
                        dataExpanded = data.isExpanded();
                        // read data.myData
                        dataMyData = data.getMyData();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read data.expanded ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom
                    wifimAdapterImageDetailExpansionAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataExpandedAndroidDrawablePublicSvgSpansionTopAndroidDrawablePublicSvgSpansionBottom = androidx.appcompat.content.res.AppCompatResources.getDrawable(wifimAdapterImageDetailExpansion.getContext(), ((dataExpanded) ? (R.drawable.public_svg_spansion_top) : (R.drawable.public_svg_spansion_bottom)));
            }
        }
        // Example: the current item's check turns true. onChangeData sets 0x2; 0x2 & 0xb is 2, so
        // the selected drawable and the first colour are applied. 0x2 & 0xf is 2, so the size text
        // is rebuilt with check true, and 0x2 & 0x9 is 0, so the date text and expansion icon are
        // kept.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetaiCheck, wifimAdapterImageDetaiCheckAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataCheckJavaLangObjectNullAndroidDrawablePublicSvgSelectAndroidDrawablePublicSvgSelectNot);
            // Receives a colour value already resolved by getColorFromResource, not a resource id.
            this.wifimAdapterImageDetaiSize.setTextColor(wifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8c0d4);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The size text is written on any of the four bits, because both inputs to
            // getMyAllFileSize can change independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAdapterImageDetaiSize, wifimAdapterImageDetaiSizeAllFileSizeBooleanDataCheckDataAllSelectFileSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAdapterImageDetailDate, dataMyData);
            // The drawable was resolved against the expansion view's own context, so theme
            // attributes follow that view.
            ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetailExpansion, wifimAdapterImageDetailExpansionAndroidXAppCompatWidgetAppCompatImageViewAndroidDrawableDataExpandedAndroidDrawablePublicSvgSpansionTopAndroidDrawablePublicSvgSpansionBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.check
        flag 2 (0x4L): data.allSelectFileSize
        flag 3 (0x8L): null
        flag 4 (0x10L): data.expanded ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom
        flag 5 (0x20L): data.expanded ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom
        flag 6 (0x40L): data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
        flag 7 (0x80L): data.check ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
        flag 8 (0x100L): data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
        flag 9 (0x200L): data.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
    flag mapping end*/
}
