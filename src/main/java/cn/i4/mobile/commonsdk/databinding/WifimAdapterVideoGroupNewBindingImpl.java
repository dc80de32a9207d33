/*
 * Binds a VideoNode1 to a group row. The check flag selects the select or unselected icon and the
 * colour of the size text. The size text comes from getMyAllFileSize called with the check flag
 * and the selected file size, while myData and expanded fill the date text and the expansion icon.
 * Bits in mDirtyFlags record which inputs changed; setData, the observed node's change callbacks
 * and invalidateAll set them. executeBindings takes and clears the bits under the lock, recomputes
 * only the affected values and then writes them to the views. expanded and myData have no bit of
 * their own, so they refresh only when the node is replaced, an all-fields change arrives or
 * everything is invalidated.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1;

public class WifimAdapterVideoGroupNewBindingImpl extends WifimAdapterVideoGroupNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // wifimView is found by its id into slot 5, so it gets no tag clearing below.
        sViewsWithIds.put(R.id.wifim_view, 5);
    }

    public WifimAdapterVideoGroupNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root shadow layout, 1 the expansion icon, 2 the date text,
        // 3 the size text, 4 the check icon and 5 wifimView; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimAdapterVideoGroupNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, holds the node for updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free for other
        // uses.
        this.wifimAdapterImageDetaiCheck.setTag(null);
        this.wifimAdapterImageDetaiSize.setTag(null);
        this.wifimAdapterImageDetailDate.setTag(null);
        this.wifimAdapterImageDetailExpansion.setTag(null);
        this.wifimAdapterImageDetailSl1.setTag(null);
        setRootTag(root);
        // Forces a first full binding before any node is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in every mask (0xb, 0xf, 0x9), so all views
                // are rewritten.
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
        // Any id other than data returns false; a value that is not a VideoNode1 throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((VideoNode1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoNode1 Data) {
        // Moves the change listener to the new node so its notifications reach onFieldChange as
        // slot 0; passing null only detaches the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 belongs to every mask, so replacing the node rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VideoNode1) object, fieldId);
        }
        return false;
    }
    /**
     * The change bits are 0x1 for any field, 0x2 for check and 0x4 for allSelectFileSize. Other
     * property ids return false and schedule nothing, including expanded and myData.
     */
    private boolean onChangeData(VideoNode1 Data, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means changes made during binding wait for the
        // next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCheckWifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8C0D4 = 0;
        java.lang.String dataMyAllFileSize = null;
        java.lang.String dataMyData = null;
        android.graphics.drawable.Drawable dataExpandedWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionTopWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionBottom = null;
        cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1 data = mData;
        boolean dataCheck = false;
        long dataAllSelectFileSize = 0;
        android.graphics.drawable.Drawable dataCheckWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectNot = null;
        boolean dataExpanded = false;

        // With a null node, check stays false and the size stays 0, so the icon and colour take
        // the unselected choices, and the size text becomes null because getMyAllFileSize is not
        // called.
        if ((dirtyFlags & 0xfL) != 0) {


                // check and allSelectFileSize are read for any dirty bit, because the size text
                // always needs both.
                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                    // read data.allSelectFileSize
                    dataAllSelectFileSize = data.getAllSelectFileSize();
                }

            // Example: only check changes, giving 0x2. 0xb matches, so the icon and text colour
            // switch; 0xf matches, so the size text is rebuilt; 0x9 does not match, so the date
            // and expansion icon stay. getColorFromResource resolves the colour through the size
            // text's own context.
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
                    dataCheckWifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8C0D4 = ((dataCheck) ? (getColorFromResource(wifimAdapterImageDetaiSize, R.color.public_color_4B6FFF)) : (getColorFromResource(wifimAdapterImageDetaiSize, R.color.public_color_B8C0D4)));


                    // read (data.check) ? @drawable/public_svg_select : @drawable/public_svg_select_not
                    dataCheckWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectNot = (dataCheck) ? (AppCompatResources.getDrawable(wifimAdapterImageDetaiCheck.getContext(), R.drawable.public_svg_select)) : (AppCompatResources.getDrawable(wifimAdapterImageDetaiCheck.getContext(), R.drawable.public_svg_select_not));
            }


                // read data.getMyAllFileSize(data.check, data.allSelectFileSize)
                dataMyAllFileSize = data != null ? data.getMyAllFileSize(dataCheck, dataAllSelectFileSize) : null;
            // The date and the expansion state are read only for a new node, an all-fields change
            // or a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.myData
                    dataMyData = data.getMyData();
                    // read data.expanded
                    dataExpanded = data.isExpanded();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // Example: expanded true selects public_svg_spansion_top, and false selects
                    // public_svg_spansion_bottom.
                    if(dataExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (data.expanded) ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
                    dataExpandedWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionTopWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionBottom = (dataExpanded) ? (AppCompatResources.getDrawable(wifimAdapterImageDetailExpansion.getContext(), R.drawable.public_svg_spansion_top)) : (AppCompatResources.getDrawable(wifimAdapterImageDetailExpansion.getContext(), R.drawable.public_svg_spansion_bottom));
            }
        }
        // The icon and the text colour are written together since both follow the check flag
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetaiCheck, dataCheckWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectWifimAdapterImageDetaiCheckAndroidDrawableSvgSelectNot);
            this.wifimAdapterImageDetaiSize.setTextColor(dataCheckWifimAdapterImageDetaiSizeAndroidColorPublicColor4B6FFFWifimAdapterImageDetaiSizeAndroidColorPublicColorB8C0D4);
        }
        // This runs on any bit, because a change to either input of getMyAllFileSize can alter the
        // text.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.wifimAdapterImageDetaiSize, dataMyAllFileSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.wifimAdapterImageDetailDate, dataMyData);
            ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetailExpansion, dataExpandedWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionTopWifimAdapterImageDetailExpansionAndroidDrawablePublicSvgSpansionBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
