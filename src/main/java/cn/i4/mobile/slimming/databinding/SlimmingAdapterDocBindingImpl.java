/*
 * Fills the document item's views from a DocEntity and keeps them current while that entity
 * changes. setData and change callbacks from the entity set bits in mDirtyFlags under this
 * object's lock, then requestRebind schedules executeBindings. That method takes a copy of the
 * flags, clears them, and refreshes only the views whose bits are set. Bit 0x1 means the entity
 * reference changed, 0x2 means its check property changed, and 0x4 means a full invalidation. Bits
 * 0x8 and 0x10 appear only in the local copy, to record which side of the check condition was
 * taken.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.DocEntity;

public class SlimmingAdapterDocBindingImpl extends SlimmingAdapterDocBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all six
     * views through their binding tags.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SlimmingAdapterDocBindingImpl(DataBindingComponent _bindingComponent,
                                         View _root)
    {
        // mapBindings fills six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 are
        // the child views.
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 6, sIncludes,
                        sViewsWithIds));
    }

    private SlimmingAdapterDocBindingImpl(DataBindingComponent _bindingComponent,
                                          View _root,
                                          Object[] _bindings)
    {
        // The slot order is not the parameter order: slot 5 is the select icon, slot 4 the size
        // text and slot 3 the time text. Swapping indices would either throw a ClassCastException
        // or silently show the size and time in each other's views.
        super(_bindingComponent, _root, 1,
                (AppCompatImageView) _bindings[1],
                (AppCompatTextView) _bindings[2],
                (AppCompatImageView) _bindings[5], (AppCompatTextView) _bindings[4],
                (AppCompatTextView) _bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // The tags were needed only for mapBindings to find the views. Clearing them leaves the
        // views' tag slot empty.
        this.mboundView0.setTag(null);
        this.sliDocAdIc.setTag(null);
        this.sliDocAdNameTv.setTag(null);
        this.sliDocAdSelectIv.setTag(null);
        this.sliDocAdSizeTv.setTag(null);
        this.sliDocAdTimeTv.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil.getBinding can find it
        // again later.
        setRootTag(_root);
        // Marks everything dirty so the first binding pass fills every view, even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs. 0x4 matches both the 0x5 and 0x7 masks in executeBindings,
            // so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only the data variable exists in this layout. Other ids return false, and an object of
        // the wrong type throws a ClassCastException.
        if (BR.data == variableId)
        {
            setData((DocEntity) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DocEntity Data)
    {
        // Moves observation in slot 0 from the previous entity to this one, so its property
        // changes arrive in onFieldChange. Passing null stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0, the entity, is the only observed object, matching the count of 1 passed to the
        // base constructor.
        switch (localFieldId)
        {
            case 0:
                return onChangeData((DocEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(DocEntity Data, int fieldId)
    {
        // BR._all is treated as a change to the whole entity, so every field is read again. A
        // check change sets only 0x2, and any other property returns false, so no rebind is
        // scheduled for it.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCheck = false;
        java.lang.String dataFileName = null;
        long dataFileSize = 0L;
        cn.i4.mobile.slimming.data.mode.DocEntity data = mData;
        android.graphics.drawable.Drawable dataPathPathToDrawable = null;
        int dataCheckDrawableSviSelectDrawableSviSelectNot = 0;
        java.lang.String sizeFileSize = null;
        android.graphics.drawable.Drawable dataCheckSviSelectDrawableNull = null;
        java.lang.String timeCreateTime = null;

        // 0x7 covers the entity, check and full-invalidation bits.
        if ((dirtyFlags & 0x7L) != 0)
        {

            // 0x5 covers the entity and full invalidation but not check. For example, flags 0x2
            // give 0x2 & 0x5 = 0, so the name, size, time and icon are skipped, while 0x2 & 0x7 is
            // not 0, so the selection marker still updates.
            if ((dirtyFlags & 0x5L) != 0)
            {
                java.lang.String dataFilePath = null;
                long dataCreateTime = 0L;

                // With a null entity, the name and icon stay null and clear their views, while the
                // size and time strings are built from 0.
                if (data != null)
                {
                    // read data.fileName
                    dataFileName = data.getFileName();
                    // read data.fileSize
                    dataFileSize = data.getFileSize();
                    // read data.filePath
                    dataFilePath = data.getFilePath();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }

                // read FileOpenUtils.byte2FitMemorySize(data.fileSize)
                sizeFileSize = FileOpenUtils.byte2FitMemorySize(dataFileSize, 2);
                // read DateUtils.INSTANCE.getDateToString(data.createTime, "yyyy-MM-dd HH:mm:ss")
                timeCreateTime = DateUtils.INSTANCE.getDateToString(dataCreateTime, "yyyy-MM-dd HH:mm:ss");
                if (data != null)
                {
                    // read data.path2Drawable(data.filePath)
                    dataPathPathToDrawable = data.path2Drawable(dataFilePath);
                }
            }

            // A null entity leaves dataCheck false, which shows the not-selected drawable.
            if (data != null)
            {
                // read data.check
                dataCheck = data.getCheck();
            }
            if ((dirtyFlags & 0x7L) != 0)
            {
                if (dataCheck)
                {
                    dirtyFlags |= 0x10L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                }
            }

            // The selected drawable is used when check is true; otherwise the not-selected one is
            // used.
            dataCheckDrawableSviSelectDrawableSviSelectNot = dataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not;
            // AppCompatResources loads the drawable through the selection view's context and also
            // handles vector drawables on older platform versions.
            dataCheckSviSelectDrawableNull = AppCompatResources.getDrawable(this.sliDocAdSelectIv.getContext(), dataCheckDrawableSviSelectDrawableSviSelectNot);
        }
        // Uses the same 0x5 mask as the read block, so views are set only when their values were
        // computed in this pass.
        if ((dirtyFlags & 0x5L) != 0)
        {
            ImageViewBindingAdapter.setImageDrawable(this.sliDocAdIc, dataPathPathToDrawable);
            TextViewBindingAdapter.setText(this.sliDocAdNameTv, dataFileName);
            TextViewBindingAdapter.setText(this.sliDocAdSizeTv, sizeFileSize);
            TextViewBindingAdapter.setText(this.sliDocAdTimeTv, timeCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            ImageViewBindingAdapter.setImageDrawable(this.sliDocAdSelectIv, dataCheckSviSelectDrawableNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.check
        flag 2 (0x4L): null
        flag 3 (0x8L): data.check ? false
        flag 4 (0x10L): data.check ? true
    flag mapping end*/
}
