/*
 * Binds the storage screen's views to a DeviceOverviewViewModel and two list adapters, turning
 * storage sizes into text, a progress value, list contents and visibility. Setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and recomputes just the view values whose masks they hit. Two LiveData holders, and the
 * bean each one currently holds, are observed under local field ids 0–3 and re-registered on each
 * pass, so a new ViewModel or a new LiveData value replaces the old subscription. The
 * constructor's call to invalidateAll is what starts the first full bind.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

/**
 * The superclass holds the eleven views passed up from the constructor and the mData,
 * mDeviceInfoAdapter1 and mDeviceInfoAdapter2 fields that the setters here write.
 */
public class DeviceFragmentStorageBindingImpl extends DeviceFragmentStorageBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–14 of the bindings array. These views carry no expression, so
        // they are found by id rather than by the binding tags used for slots 0–9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_storage_sd_sl, 10);
        sViewsWithIds.put(R.id.device_storage_sd_title, 11);
        sViewsWithIds.put(R.id.device_storage_form_sls, 12);
        sViewsWithIds.put(R.id.device_storage_rpv, 13);
        sViewsWithIds.put(R.id.device_screen_sl, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView7 have expressions but no id, so they are kept here
     * rather than in the superclass. mboundView7 receives both a percentage text and a visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * mapBindings walks the root once and fills a 15-slot array, using the binding tags and
     * sViewsWithIds to decide which slot each view goes in.
     */
    public DeviceFragmentStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its parameter order.
     * The 4 is the count of observed local fields, matching cases 0–3 of onFieldChange.
     */
    private DeviceFragmentStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[12]
            , (cn.i4.mobile.device.ui.view.RingPercentageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.lihang.ShadowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        // Clears the tags that mapBindings used to find slots 0–9.
        this.deviceScreenRv.setTag(null);
        this.deviceStorageDirTitle.setTag(null);
        this.deviceStorageRv.setTag(null);
        this.deviceStorageSdProgress.setTag(null);
        this.deviceStorageSdTotalTv.setTag(null);
        this.loadingLottie.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with flag 0x1000, which every mask in
        // executeBindings contains, so the first pass computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1000 is set. Every mask tested in executeBindings includes it, and the sdcard
        // title is refreshed under that bit alone, so that title is read only on a full
        // invalidation.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else if (BR.deviceInfoAdapter2 == variableId) {
            setDeviceInfoAdapter2((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.deviceInfoAdapter1 == variableId) {
            setDeviceInfoAdapter1((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, so the next pass re-reads both LiveData holders from the new ViewModel and
     * moves the observers to them. Null is accepted: the holders stay null and the views get zero,
     * empty or null values.
     */
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies in masks 0x1c7c and 0x143c but not 0x185c, so only deviceStorageRv is rebound
     * with the new adapter.
     */
    public void setDeviceInfoAdapter2(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter2) {
        this.mDeviceInfoAdapter2 = DeviceInfoAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.deviceInfoAdapter2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 lies in 0x185c only, so just deviceScreenRv rebinds, with the new adapter and the
     * storageInfo list.
     */
    public void setDeviceInfoAdapter1(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter1) {
        this.mDeviceInfoAdapter1 = DeviceInfoAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.deviceInfoAdapter1);
        super.requestRebind();
    }

    /**
     * Called when an observed object notifies. localFieldId is the slot given to the
     * updateRegistration calls in executeBindings: 0 is the overview bean, 1 its LiveData, 2 the
     * storage bean and 3 its LiveData. A true return marks the change as relevant and leads to a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceOverviewInfoGetValue((cn.i4.mobile.device.data.bean.DeviceOverviewInfo) object, fieldId);
            case 1 :
                return onChangeDataDeviceOverviewInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo>) object, fieldId);
            case 2 :
                return onChangeDataDeviceStorageInfoGetValue((cn.i4.mobile.device.data.bean.DeviceStorageInfo) object, fieldId);
            case 3 :
                return onChangeDataDeviceStorageInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceStorageInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the overview bean to its dirty bit. BR._all sets 0x1, which is in
     * every overview mask, so all size text, the progress and the percentages are redone. For
     * example, romAvailSize sets 0x200, which hits 0x1313 (progress and used text) but not 0x1113
     * or 0x1093, so the total and percentage labels keep their values.
     */
    private boolean onChangeDataDeviceOverviewInfoGetValue(cn.i4.mobile.device.data.bean.DeviceOverviewInfo DataDeviceOverviewInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.romPercentage) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.romTotalSize) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.romAvailSize) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same mapping for notifications from the LiveData holder itself. BR._all sets 0x2, so the
     * value is fetched again and the bean's registration moves to it.
     */
    private boolean onChangeDataDeviceOverviewInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> DataDeviceOverviewInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.romTotalSize) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.romAvailSize) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.romPercentage) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 (storageOccupyInfo) falls in 0x143c and 0x141c, rebinding deviceStorageRv and the
     * loading/label visibility. 0x800 (storageInfo) falls only in 0x185c, rebinding deviceScreenRv
     * alone.
     */
    private boolean onChangeDataDeviceStorageInfoGetValue(cn.i4.mobile.device.data.bean.DeviceStorageInfo DataDeviceStorageInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.storageOccupyInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.storageInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The holder handles only BR._all and storageOccupyInfo. Any other id, storageInfo included,
     * returns false and marks nothing.
     */
    private boolean onChangeDataDeviceStorageInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceStorageInfo> DataDeviceStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.storageOccupyInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each expression chain at most once per pass and writes only the views whose masks
     * intersect the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter or callback that fires while views are being
        // written then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter2 = mDeviceInfoAdapter2;
        com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter1 = mDeviceInfoAdapter1;
        // Locals start as null, zero or false, which is what the views receive when the ViewModel,
        // a holder or its value is null.
        java.util.List<cn.i4.mobile.device.data.bean.DeviceStoragePercentage> dataDeviceStorageInfoStorageOccupyInfo = null;
        int dataDeviceStorageInfoStorageOccupyInfoSize = 0;
        boolean dataDeviceStorageInfoStorageOccupyInfoSizeInt0 = false;
        boolean dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0 = false;
        int dataDeviceStorageInfoStorageOccupyInfoSizeInt0ViewVISIBLEViewGONE = 0;
        int dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0ViewVISIBLEViewGONE = 0;
        cn.i4.mobile.device.data.bean.DeviceOverviewInfo dataDeviceOverviewInfoGetValue = null;
        cn.i4.mobile.device.data.bean.DeviceStorageInfo dataDeviceStorageInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> dataDeviceOverviewInfo = null;
        int dataDeviceOverviewInfoGetRomPercentage = 0;
        long dataDeviceOverviewInfoRomAvailSize = 0;
        long dataDeviceOverviewInfoRomTotalSize = 0;
        java.lang.String totalStorage = null;
        java.lang.String usedStorage = null;
        java.lang.String storageHint = null;
        java.lang.String content = null;
        java.lang.String romPercentageText = null;
        java.lang.String romPercentageText2 = null;
        long use = 0;
        long usedPercentage = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceStorageInfo> dataDeviceStorageInfo = null;
        java.util.List dataDeviceStorageInfoStorageInfo = null;

        // 0x1fff covers flags 0–12, every bit a caller or callback can set, so with none of them
        // there is nothing to recompute.
        if (((dirtyFlags & 0x1fffL) != 0)) {

                // 0x1393 is flags 0, 1, 4, 7, 8, 9 and 12: anything touching the
                // ViewModel-to-overview chain.
                if (((dirtyFlags & 0x1393L) != 0)) {

                                if (data != null) {
                                    // read data.deviceOverviewInfo
                                    dataDeviceOverviewInfo = data.getDeviceOverviewInfo();
                                }
                        // Moves the slot-1 observer to the holder from the current ViewModel;
                        // passing null drops the earlier observer.
                        updateLiveDataRegistration(1, dataDeviceOverviewInfo);


                                if (dataDeviceOverviewInfo != null) {
                                    // read data.deviceOverviewInfo.getValue()
                                    dataDeviceOverviewInfoGetValue = dataDeviceOverviewInfo.getValue();
                                }
                        // Observes the bean itself in slot 0, so its romPercentage, romTotalSize
                        // and romAvailSize notifications reach
                        // onChangeDataDeviceOverviewInfoGetValue.
                        updateRegistration(0, dataDeviceOverviewInfoGetValue);


                        // 0x1313 leaves out romPercentage (0x80), so a change to the percentage
                        // alone skips the size text and the progress.
                        if (((dirtyFlags & 0x1313L) != 0)) {
                                if (dataDeviceOverviewInfoGetValue != null) {
                                    // read data.deviceOverviewInfo.getValue().romAvailSize
                                    dataDeviceOverviewInfoRomAvailSize = dataDeviceOverviewInfoGetValue.getRomAvailSize();
                                    // read data.deviceOverviewInfo.getValue().romTotalSize
                                    dataDeviceOverviewInfoRomTotalSize = dataDeviceOverviewInfoGetValue.getRomTotalSize();
                                }


                                // totalStorage needs only the total size, so 0x1113 leaves out
                                // romAvailSize (0x200).
                                if (((dirtyFlags & 0x1113L) != 0)) {

                                        // read FileOpenUtils.byte2FitMemorySize(data.deviceOverviewInfo.getValue().romTotalSize, 2) + @string/device_ram_all
                                        totalStorage = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataDeviceOverviewInfoRomTotalSize, 2) + mboundView4.getResources().getString(R.string.device_ram_all);
                                }
                                // storageHint stays null when the bean is null.
                                if (dataDeviceOverviewInfoGetValue != null) {
                                    // read data.deviceOverviewInfo.getValue().getStorageHint(romTotalSize, romAvailSize)
                                    storageHint = dataDeviceOverviewInfoGetValue.getStorageHint(dataDeviceOverviewInfoRomTotalSize, dataDeviceOverviewInfoRomAvailSize);
                                }
                                // read data.deviceOverviewInfo.getValue().romTotalSize - data.deviceOverviewInfo.getValue().romAvailSize
                                use = dataDeviceOverviewInfoRomTotalSize - dataDeviceOverviewInfoRomAvailSize;
                                // read FileOpenUtils.byte2FitMemorySize(use, 2) + @string/device_ram_used
                                usedStorage = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(use, 2) + deviceStorageSdTotalTv.getResources().getString(R.string.device_ram_used);
                                // read used storage text + storage hint
                                content = usedStorage + storageHint;
                                // read use * 100 / romTotalSize, zero while the total size is unknown
                                usedPercentage = dataDeviceOverviewInfoRomTotalSize != 0 ? use * 100 / dataDeviceOverviewInfoRomTotalSize : 0;
                        }
                        // 0x1093 adds romPercentage but none of the size bits. Both strings use
                        // the same number, each with the suffix string from its own view's
                        // resources.
                        if (((dirtyFlags & 0x1093L) != 0)) {
                                if (dataDeviceOverviewInfoGetValue != null) {
                                    // read data.deviceOverviewInfo.getValue().romPercentage
                                    dataDeviceOverviewInfoGetRomPercentage = dataDeviceOverviewInfoGetValue.getRomPercentage();
                                }
                                // read romPercentage + mboundView7.getResources().getString(R.string.public_percent_sign)
                                romPercentageText2 = (dataDeviceOverviewInfoGetRomPercentage) + (mboundView7.getResources().getString(R.string.public_percent_sign));
                                // read romPercentage + mboundView2.getResources().getString(R.string.public_percent_sign)
                                romPercentageText = (dataDeviceOverviewInfoGetRomPercentage) + (mboundView2.getResources().getString(R.string.public_percent_sign));
                        }
                }

                // 0x1c7c is flags 2, 3, 4, 5, 6, 10, 11 and 12. The adapter bits are included
                // because the lists read here go to the two bindList calls.
                if (((dirtyFlags & 0x1c7cL) != 0)) {

                                if (data != null) {
                                    // read data.deviceStorageInfo
                                    dataDeviceStorageInfo = data.getDeviceStorageInfo();
                                }
                        // Moves the slot-3 observer to the current storage holder; slot 2 then
                        // follows the value the holder carries.
                        updateLiveDataRegistration(3, dataDeviceStorageInfo);


                                if (dataDeviceStorageInfo != null) {
                                    // read data.deviceStorageInfo.getValue()
                                    dataDeviceStorageInfoGetValue = dataDeviceStorageInfo.getValue();
                                }
                        updateRegistration(2, dataDeviceStorageInfoGetValue);

                        // Under 0x185c, storageInfo is read only for deviceScreenRv.
                        if (((dirtyFlags & 0x185cL) != 0)) {
                                if (dataDeviceStorageInfoGetValue != null) {
                                    // read data.deviceStorageInfo.getValue().storageInfo
                                    dataDeviceStorageInfoStorageInfo = dataDeviceStorageInfoGetValue.getStorageInfo();
                                }
                        }
                        // Under 0x143c, storageOccupyInfo is read for deviceStorageRv and for the
                        // visibility pair.
                        if (((dirtyFlags & 0x143cL) != 0)) {
                                if (dataDeviceStorageInfoGetValue != null) {
                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo
                                    dataDeviceStorageInfoStorageOccupyInfo = dataDeviceStorageInfoGetValue.getStorageOccupyInfo();
                                }


                                // 0x141c drops adapter bit 0x20, since visibility depends only on
                                // the list. A null list counts as size 0: null gives the animation
                                // VISIBLE and mboundView7 GONE, while three items give the
                                // animation GONE and mboundView7 VISIBLE.
                                if ((dirtyFlags & 0x141cL) != 0) {
                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo != null ? data.deviceStorageInfo.getValue().storageOccupyInfo.size() : 0
                                    dataDeviceStorageInfoStorageOccupyInfoSize = ((dataDeviceStorageInfoStorageOccupyInfo != null) ? (dataDeviceStorageInfoStorageOccupyInfo.size()) : (0));
                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo.size() > 0
                                    dataDeviceStorageInfoStorageOccupyInfoSizeInt0 = (dataDeviceStorageInfoStorageOccupyInfoSize) > (0);
                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo.size() == 0
                                    dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0 = (dataDeviceStorageInfoStorageOccupyInfoSize) == (0);
                                    if(dataDeviceStorageInfoStorageOccupyInfoSizeInt0) {
                                            dirtyFlags |= 0x10000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000L;
                                    }
                                    if(dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0) {
                                            dirtyFlags |= 0x4000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000L;
                                    }


                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo.size() > 0 ? View.VISIBLE : View.GONE
                                    dataDeviceStorageInfoStorageOccupyInfoSizeInt0ViewVISIBLEViewGONE = ((dataDeviceStorageInfoStorageOccupyInfoSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                    // read data.deviceStorageInfo.getValue().storageOccupyInfo.size() == 0 ? View.VISIBLE : View.GONE
                                    dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0ViewVISIBLEViewGONE = ((dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                }
                        }
                }
        }

        // deviceScreenRv gets deviceInfoAdapter1 with the storageInfo list. That list is null when
        // the ViewModel, holder or bean is null.
        if ((dirtyFlags & 0x185cL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceScreenRv, deviceInfoAdapter1, dataDeviceStorageInfoStorageInfo, false, false, true, false, 0, false, 0, false);
        }
        // The sdcard title is set only on a full invalidation (0x1000), never on data changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStorageDirTitle, cn.i4.mobile.commonsdk.app.utils.file.StorageUtils.INSTANCE.getSdcardName());
        }
        // deviceStorageRv gets deviceInfoAdapter2 with storageOccupyInfo. Apart from the view,
        // adapter and list, the only argument that differs from the call above is the int 2 in
        // place of 0.
        if ((dirtyFlags & 0x143cL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceStorageRv, deviceInfoAdapter2, dataDeviceStorageInfoStorageOccupyInfo, false, false, true, false, 0, false, 2, false);
        }
        // The progress and the used text share mask 0x1313 because both come from the total and
        // available sizes.
        if ((dirtyFlags & 0x1313L) != 0) {
            cn.i4.mobile.device.ui.adapter.DeviceCommonBindingAdapter.setProgressBar(this.deviceStorageSdProgress, usedPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStorageSdTotalTv, content);
        }
        // The two values are complements, so exactly one of the loading animation and mboundView7
        // shows.
        if ((dirtyFlags & 0x141cL) != 0) {
            this.loadingLottie.setVisibility(dataDeviceStorageInfoStorageOccupyInfoSizeEqualsInt0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(dataDeviceStorageInfoStorageOccupyInfoSizeInt0ViewVISIBLEViewGONE);
        }
        // Both labels are rebuilt together, from the same romPercentage.
        if ((dirtyFlags & 0x1093L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, romPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, romPercentageText2);
        }
        // Rebuilt only when the total size, its source chain or a full invalidation is dirty.
        if ((dirtyFlags & 0x1113L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalStorage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceOverviewInfo.getValue()
        flag 1 (0x2L): data.deviceOverviewInfo
        flag 2 (0x4L): data.deviceStorageInfo.getValue()
        flag 3 (0x8L): data.deviceStorageInfo
        flag 4 (0x10L): data
        flag 5 (0x20L): deviceInfoAdapter2
        flag 6 (0x40L): deviceInfoAdapter1
        flag 7 (0x80L): data.deviceOverviewInfo.getValue().romPercentage
        flag 8 (0x100L): data.deviceOverviewInfo.getValue().romTotalSize
        flag 9 (0x200L): data.deviceOverviewInfo.getValue().romAvailSize
        flag 10 (0x400L): data.deviceStorageInfo.getValue().storageOccupyInfo
        flag 11 (0x800L): data.deviceStorageInfo.getValue().storageInfo
        flag 12 (0x1000L): null
        flag 13 (0x2000L): data.deviceStorageInfo.getValue().storageOccupyInfo.size() == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): data.deviceStorageInfo.getValue().storageOccupyInfo.size() == 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): data.deviceStorageInfo.getValue().storageOccupyInfo.size() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): data.deviceStorageInfo.getValue().storageOccupyInfo.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
