/*
 * Fills the home item's name and icon from a HomeEntity and keeps them current. Bit 0x1 marks a
 * new entity, 0x2 an icon change, 0x4 a modeName change and 0x8 a full invalidation.
 * executeBindings uses mask 0xd (entity, modeName, full) for the text and 0xb (entity, icon, full)
 * for the image, so a change to one property touches only its own view. Flags are changed under
 * this object's lock and consumed in one step at the start of each pass.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.HomeEntity;

public class SlimmingAdapterHomeBindingImpl extends SlimmingAdapterHomeBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The view with id sli_audio_ad_cls has no binding expression, so mapBindings finds it by id
     * and places it in slot 3.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sli_audio_ad_cls, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SlimmingAdapterHomeBindingImpl(DataBindingComponent _bindingComponent,
                                          View _root)
    {
        // Four slots: 0 is the root layout, 1 the icon, 2 the name and 3 the view found by id.
        this(_bindingComponent, _root,
                mapBindings(_bindingComponent, _root, 4, sIncludes,
                        sViewsWithIds));
    }

    private SlimmingAdapterHomeBindingImpl(DataBindingComponent _bindingComponent,
                                           View _root,
                                           Object[] _bindings)
    {
        // Slot 3 goes first because it matches the first view parameter; the other slots are cast
        // to their widget types.
        super(_bindingComponent, _root, 1,
                (android.view.View) _bindings[3],
                (AppCompatTextView) _bindings[2],
                (AppCompatImageView) _bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Only views that carried binding tags are cleared; the view in slot 3 was found by id, so
        // it is left alone.
        this.mboundView0.setTag(null);
        this.sliAudioAdNameTv.setTag(null);
        this.sliHomeAdapterIc.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 matches both the 0xd and 0xb masks, so the next pass sets both the text and the
            // image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
        if (BR.data == variableId)
        {
            setData((HomeEntity) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeEntity Data)
    {
        // Moves observation in slot 0 to the new entity, so its icon and modeName changes reach
        // onFieldChange. Null stops observing.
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
        switch (localFieldId)
        {
            case 0:
                return onChangeData((HomeEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(HomeEntity Data, int fieldId)
    {
        // BR._all counts as a whole-entity change, setting 0x1. Properties other than icon and
        // modeName return false and schedule nothing.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.modeName)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copying and clearing together means a change made during this pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModeName = null;
        android.graphics.drawable.Drawable dataIcon = null;
        cn.i4.mobile.slimming.data.mode.HomeEntity data = mData;

        if ((dirtyFlags & 0xfL) != 0)
        {
            // For example, flags 0x4 (modeName only) give 0x4 & 0xd = 0x4, so the name is read,
            // and 0x4 & 0xb = 0, so the icon is skipped.
            if ((dirtyFlags & 0xdL) != 0)
            {
                // A null entity leaves the name and icon null, which clears both views.
                if (data != null)
                {
                    // read data.modeName
                    dataModeName = data.getModeName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0)
            {
                if (data != null)
                {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            }
        }
        // Setting the view only under the same mask used for reading keeps it from being
        // overwritten with a null that was never read.
        if ((dirtyFlags & 0xdL) != 0)
        {
            TextViewBindingAdapter.setText(this.sliAudioAdNameTv, dataModeName);
        }
        if ((dirtyFlags & 0xbL) != 0)
        {
            ImageViewBindingAdapter.setImageDrawable(this.sliHomeAdapterIc, dataIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.icon
        flag 2 (0x4L): data.modeName
        flag 3 (0x8L): null
    flag mapping end*/
}
