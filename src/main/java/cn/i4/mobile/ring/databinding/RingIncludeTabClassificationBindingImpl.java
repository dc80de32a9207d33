/*
 * Keeps a pull-to-refresh container and its single RecyclerView in step with two variables: a list
 * adapter and a RingViewModel whose ringtone-type live data supplies the rows. Each setter ORs its
 * bit into mDirtyFlags under the object's lock and then requests a rebind. The live data is
 * observed as local field 0, and any change to it sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the flags, rereads the live data, re-registers it, and hands
 * the adapter and the current list to bindList. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;

@SuppressWarnings("unchecked")
public class RingIncludeTabClassificationBindingImpl extends RingIncludeTabClassificationBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views known only by id, so
     * mapBindings finds views through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public RingIncludeTabClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root refresh layout and index 1 is the RecyclerView
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, index 0, which
        // executeBindings fills with the ringtone-type live data.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.ringRvLatest.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies inside the 0xf mask, so the first executeBindings reads the
        // live data and calls bindList even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless because 0x8 alone already triggers the
                // one binding block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or live-data change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so callers can tell the variable does not belong to
        // this layout. A value of the wrong type makes the cast below throw ClassCastException.
        if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.classificationData == variableId) {
            setClassificationData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
        synchronized(this) {
            // Bit 0x2 is inside the 0xf mask. For example, 0x2 & 0xf = 0x2, which is nonzero, so
            // changing the adapter rebinds the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.classificationAdapter);
        super.requestRebind();
    }
    @Override
    public void setClassificationData(@Nullable cn.i4.mobile.ring.state.RingViewModel ClassificationData) {
        this.mClassificationData = ClassificationData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.classificationData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClassificationDataRingtoneTypeInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassificationDataRingtoneTypeInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>> ClassificationDataRingtoneTypeInfo, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and reports a change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock means a setter called during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter classificationAdapter = mClassificationAdapter;
        java.util.List<cn.i4.mobile.ring.data.bean.RingType> classificationDataRingtoneTypeInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingType>> classificationDataRingtoneTypeInfo = null;
        cn.i4.mobile.ring.state.RingViewModel classificationData = mClassificationData;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model, both the live data and its value stay null, and bindList
                // receives a null list.
                if (classificationData != null) {
                    // read classificationData.ringtoneTypeInfo
                    classificationDataRingtoneTypeInfo = classificationData.getRingtoneTypeInfo();
                }
                // Registration runs even with null, so slot 0 always follows the current view
                // model and stops observing the previous live data.
                updateLiveDataRegistration(0, classificationDataRingtoneTypeInfo);


                if (classificationDataRingtoneTypeInfo != null) {
                    // read classificationData.ringtoneTypeInfo.getValue()
                    classificationDataRingtoneTypeInfoGetValue = classificationDataRingtoneTypeInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs whenever any of the four bits was set, passing the adapter and the possibly
            // null list along with bindList's fixed options.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvLatest, classificationAdapter, classificationDataRingtoneTypeInfoGetValue, false, false, true, false, 0, false, 4, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classificationData.ringtoneTypeInfo
        flag 1 (0x2L): classificationAdapter
        flag 2 (0x4L): classificationData
        flag 3 (0x8L): null
    flag mapping end*/
}
