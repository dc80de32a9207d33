/*
 * Keeps the download header's views in step with a RingTopicDownloadViewModel and sends the
 * header's two clicks to a ProxyClick. Every change is recorded as a bit in mDirtyFlags: 0x1
 * selected count, 0x2 topic list, 0x4 all-selected flag, 0x8 proxyClick, 0x10 data and 0x20 full
 * invalidation. Setters and LiveData observers set bits and request a rebind, and executeBindings
 * later takes a snapshot of the bits and clears them. From that snapshot it re-reads only the
 * affected LiveData, then updates the count text, the radio button's checked state and visibility,
 * and attaches click listeners. Clicks come back through _internalCallbackOnClick with a source id
 * and are dispatched to the current mProxyClick.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Implementing the generated callback Listener lets the two OnClickListener instances below
 * forward each click here as a numeric source id.
 */
public class RingIncludeTopicDownloadHeadBindingImpl extends RingIncludeTopicDownloadHeadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are listed with their slot in the bindings array
        // (4 to 7), while slots 0 to 3 hold the tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 4);
        sViewsWithIds.put(R.id.ringtone_contact_head_cl, 5);
        sViewsWithIds.put(R.id.ringtone_contact_head_title1, 6);
        sViewsWithIds.put(R.id.ringtone_contact_head_title3, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 2, attached to the radio button in slot 3.
     */
    private final android.view.View.OnClickListener mCallback12;

    public RingIncludeTopicDownloadHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view that either has an id or carries a
        // binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RingIncludeTopicDownloadHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching LiveData registration ids 0, 1 and 2 in
        // executeBindings; bindings[2] is the count text view, passed in the base class's argument
        // order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, so these views are not mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.ringtoneContactHeadTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        // Guarantees the first executeBindings pass sets every value and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x31, 0x32, 0x34,
                // 0x37 and 0x20), so this single bit forces a complete refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicDownloadViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // No branch in executeBindings depends on 0x8 alone; the click handlers read
            // mProxyClick each time, so a new value takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicDownloadViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Every per-field mask includes 0x10, so replacing the view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 selectedCount, 1
        // ringtoneTopicInfo, 2 allSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedCount((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
            case 2 :
                return onChangeDataAllSelected((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedCount(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataSelectedCount, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelected(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataAllSelected, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSelectedCountDataValueResourcesGetStringVar = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataSelectedCount = null;
        int dataRingtoneTopicInfoDataSize0 = 0;
        boolean dataRingtoneTopicInfoDataSizeInt0VisibilityViewGONEViewVISIBLE = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataAllSelected = null;
        boolean dataAllSelectedDataValueBoolean0 = false;
        java.lang.Integer dataSelectedCountDataValue = null;
        int dataRingtoneTopicInfoDataSizeInt0Visibility = 0;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> dataRingtoneTopicInfo = null;
        cn.i4.mobile.ring.state.RingTopicDownloadViewModel data = mData;
        java.lang.String dataSelectedCountDataValueString = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataRingtoneTopicInfoDataValue = null;
        java.lang.Boolean dataAllSelectedDataValue = null;

        // 0x37 combines the three LiveData bits, the data bit and the full-invalidation bit.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.selectedCount
                        dataSelectedCount = data.getSelectedCount();
                    }
                    // With a null view model this registers null, which removes the observer left
                    // over from the previous model.
                    updateLiveDataRegistration(0, dataSelectedCount);


                    if (dataSelectedCount != null) {
                        // read data.selectedCount.getValue()
                        dataSelectedCountDataValue = dataSelectedCount.getValue();
                    }

                    // read String.valueOf(data.selectedCount.getValue())
                    dataSelectedCountDataValueString = java.lang.String.valueOf(dataSelectedCountDataValue);
                    // read String.valueOf(data.selectedCount.getValue()) + ringtoneContactHeadTitle2.getResources().getString(R.string.public_string_null)
                    dataSelectedCountDataValueResourcesGetStringVar = dataSelectedCountDataValueString + ringtoneContactHeadTitle2.getResources().getString(R.string.public_string_null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.ringtoneTopicInfo
                        dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
                    }
                    updateLiveDataRegistration(1, dataRingtoneTopicInfo);


                    if (dataRingtoneTopicInfo != null) {
                        // read data.ringtoneTopicInfo.getValue()
                        dataRingtoneTopicInfoDataValue = dataRingtoneTopicInfo.getValue();
                    }


                    // A missing list leaves the size at 0, so the radio button is hidden exactly
                    // as it is for an empty list.
                    if (dataRingtoneTopicInfoDataValue != null) {
                        // read data.ringtoneTopicInfo.getValue().size()
                        dataRingtoneTopicInfoDataSize0 = dataRingtoneTopicInfoDataValue.size();
                    }
                // read data.ringtoneTopicInfo.getValue().size() == 0
                dataRingtoneTopicInfoDataSizeInt0VisibilityViewGONEViewVISIBLE = (dataRingtoneTopicInfoDataSize0 == 0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataRingtoneTopicInfoDataSizeInt0VisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.ringtoneTopicInfo.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    dataRingtoneTopicInfoDataSizeInt0Visibility = ((dataRingtoneTopicInfoDataSizeInt0VisibilityViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.allSelected
                        dataAllSelected = data.getAllSelected();
                    }
                    updateLiveDataRegistration(2, dataAllSelected);


                    if (dataAllSelected != null) {
                        // read data.allSelected.getValue()
                        dataAllSelectedDataValue = dataAllSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.allSelected.getValue())
                    dataAllSelectedDataValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(dataAllSelectedDataValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on full invalidation, which means once after
            // construction rather than on every data change.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the checked state is pushed to the view; tapping the button goes through
            // mCallback12, which leaves the flag to ProxyClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataAllSelectedDataValueBoolean0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shares the 0x32 mask with the branch that computed the value, so a stale visibility
            // is never applied.
            this.mboundView3.setVisibility(dataRingtoneTopicInfoDataSizeInt0Visibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when the count or the view model changes, or on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactHeadTitle2, dataSelectedCountDataValueResourcesGetStringVar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // A click on the image view before any ProxyClick is set is ignored.
                    proxyClick.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // The radio button delegates the all-selected change to ProxyClick instead of
                    // updating the view model itself.
                    proxyClick.allSelectedState();
                }
                break;
            }
        }
    }
}
