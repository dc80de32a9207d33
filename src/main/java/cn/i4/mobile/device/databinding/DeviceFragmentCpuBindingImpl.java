/*
 * Binds the CPU screen: it shows the CPU model, a core-count text, a frequency-range text and two
 * lists, all taken from a DeviceOverviewViewModel and two adapters. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and reads the deviceOverviewInfo and deviceCpuInfo LiveData plus the current
 * DeviceOverviewInfo value. It registers those three as observed slots 0, 1 and 2 and updates only
 * the views whose mask overlaps the taken bits. onFieldChange turns notifications from those slots
 * back into bits, so the cycle repeats on each change.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentCpuBindingImpl extends DeviceFragmentCpuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression are found by id and land in slots 6 to 9. Slot 0 holds the
        // root, and slots 1 to 5 hold the views that expressions write to.
        sViewsWithIds.put(R.id.device_cpu_sl1, 6);
        sViewsWithIds.put(R.id.device_name_ic, 7);
        sViewsWithIds.put(R.id.device_cpi_core_v, 8);
        sViewsWithIds.put(R.id.device_cpu_sl2, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings collects 10 views in the slot order the private constructor casts from.
     */
    public DeviceFragmentCpuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observed local fields: the overview LiveData, the CPU-info LiveData and
     * the overview value. The closing invalidateAll makes the first pass fill every view.
     */
    private DeviceFragmentCpuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.deviceBrandTv.setTag(null);
        this.deviceCpuCoreTv.setTag(null);
        this.deviceCpuInfoRv.setTag(null);
        this.deviceCpuMhzTv.setTag(null);
        this.deviceCpuRv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 10 alone; every mask in executeBindings includes 0x400, so all five bound views
     * are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Unknown BR ids return false; a value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cpuInfoAdapter == variableId) {
            setCpuInfoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else if (BR.cpuCoreAdapter == variableId) {
            setCpuCoreAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter setters set 0x8 (cpuInfoAdapter) and 0x20 (cpuCoreAdapter), and setData sets
     * 0x10. Each also notifies its BR property and schedules a rebind.
     */
    public void setCpuInfoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CpuInfoAdapter) {
        this.mCpuInfoAdapter = CpuInfoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cpuInfoAdapter);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCpuCoreAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CpuCoreAdapter) {
        this.mCpuCoreAdapter = CpuCoreAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cpuCoreAdapter);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the registration calls in executeBindings: 0 is the overview LiveData, 1
     * the CPU-info LiveData, 2 the overview value.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceOverviewInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo>) object, fieldId);
            case 1 :
                return onChangeDataDeviceCpuInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>>) object, fieldId);
            case 2 :
                return onChangeDataDeviceOverviewInfoGetValue((cn.i4.mobile.device.data.bean.DeviceOverviewInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Besides a whole change (flag 0), a cpuInfoArray notification from the LiveData sets flag 6,
     * the same bit the value object uses for that property.
     */
    private boolean onChangeDataDeviceOverviewInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> DataDeviceOverviewInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cpuInfoArray) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeviceCpuInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> DataDeviceCpuInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property of the overview value to its own bit: _all 0x4, cpuModel 0x80,
     * cpuInfoArray 0x40, cpuMinFreq 0x100, cpuMaxFreq 0x200. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeDataDeviceOverviewInfoGetValue(cn.i4.mobile.device.data.bean.DeviceOverviewInfo DataDeviceOverviewInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cpuModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cpuInfoArray) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cpuMinFreq) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cpuMaxFreq) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change during this pass set new bits
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cpuMinFreq = null;
        com.chad.library.adapter.base.BaseQuickAdapter cpuInfoAdapter = mCpuInfoAdapter;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceOverviewInfo.DeviceCpu> dataDeviceOverviewInfoGetValueCpuInfoArray = null;
        com.chad.library.adapter.base.BaseQuickAdapter cpuCoreAdapter = mCpuCoreAdapter;
        java.lang.String dataDeviceOverviewInfoGetValueCpuModel = null;
        int cpuInfoArraySize = 0;
        java.lang.String deviceCpuFreqR = null;
        java.lang.String cpuMinFreqAndRuntimeCpuMinFreq = null;
        java.lang.String cpuInfoArraySizeAndRuntimeCpuInfoArray = null;
        java.lang.String cpuMinFreqAndRuntimeCpuInfoArrayDevideCpuMinFreqUNITCpuMaxFreq = null;
        java.lang.String cpuInfoArraySizeString = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> dataDeviceOverviewInfo = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> dataDeviceCpuInfo = null;
        java.lang.String javaLangObjectDataDeviceOverviewInfoGetValueCpuMaxFreq = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        cn.i4.mobile.device.data.bean.DeviceOverviewInfo dataDeviceOverviewInfoGetValue = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataDeviceCpuInfoGetValue = null;
        java.lang.String javaLangObjectDataDeviceOverviewInfoGetValueCpuMinFreq = null;

        // Any set bit enters; the inner masks then decide which sources are reread and which views
        // are updated.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x7f5 holds every bit except 0x2 and 0x8, which concern only the CPU-info list, so a
            // change to that list or its adapter alone skips rereading deviceOverviewInfo.
            if ((dirtyFlags & 0x7f5L) != 0) {

                    if (data != null) {
                        // read data.deviceOverviewInfo
                        dataDeviceOverviewInfo = data.getDeviceOverviewInfo();
                    }
                    updateLiveDataRegistration(0, dataDeviceOverviewInfo);


                    if (dataDeviceOverviewInfo != null) {
                        // read data.deviceOverviewInfo.getValue()
                        dataDeviceOverviewInfoGetValue = dataDeviceOverviewInfo.getValue();
                    }
                    updateRegistration(2, dataDeviceOverviewInfoGetValue);
                // 0x715 is flags 0, 2, 4, 8, 9 and 10: the frequency text depends on the minimum
                // and maximum but not on the model or the core list.
                if ((dirtyFlags & 0x715L) != 0) {

                        // The text is min, then the unit resource, then max, put in place of the
                        // device_cpu_freq_r placeholder inside the device_cpu_freq template. For
                        // example, min "1800" and max "2400" give "1800", the unit text, then
                        // "2400". If the value is null both stay null, and Java string
                        // concatenation writes each as the text null.
                        if (dataDeviceOverviewInfoGetValue != null) {
                            // read data.deviceOverviewInfo.getValue().cpuMinFreq
                            javaLangObjectDataDeviceOverviewInfoGetValueCpuMinFreq = dataDeviceOverviewInfoGetValue.getCpuMinFreq();
                            // read data.deviceOverviewInfo.getValue().cpuMaxFreq
                            javaLangObjectDataDeviceOverviewInfoGetValueCpuMaxFreq = dataDeviceOverviewInfoGetValue.getCpuMaxFreq();
                        }


                        // read data.deviceOverviewInfo.getValue().cpuMinFreq + (@string/device_cpu_freq_unit)
                        cpuMinFreq = ((javaLangObjectDataDeviceOverviewInfoGetValueCpuMinFreq) + (deviceCpuMhzTv.getResources().getString(R.string.device_cpu_freq_unit)));
                        // read (data.deviceOverviewInfo.getValue().cpuMinFreq + (@string/device_cpu_freq_unit)) + (data.deviceOverviewInfo.getValue().cpuMaxFreq)
                        cpuMinFreqAndRuntimeCpuMinFreq = ((cpuMinFreq) + (javaLangObjectDataDeviceOverviewInfoGetValueCpuMaxFreq));
                        // read (@string/device_cpu_freq_r)
                        deviceCpuFreqR = deviceCpuMhzTv.getResources().getString(R.string.device_cpu_freq_r);
                        // read @string/device_cpu_freq.replace((@string/device_cpu_freq_r), (data.deviceOverviewInfo.getValue().cpuMinFreq + (@string/device_cpu_freq_unit)) + (data.deviceOverviewInfo.getValue().cpuMaxFreq))
                        cpuMinFreqAndRuntimeCpuInfoArrayDevideCpuMinFreqUNITCpuMaxFreq = deviceCpuMhzTv.getResources().getString(R.string.device_cpu_freq).replace((deviceCpuFreqR), (cpuMinFreqAndRuntimeCpuMinFreq));
                    }
                // 0x475 is flags 0, 2, 4, 5, 6 and 10, so cpuInfoArray is reread when it or
                // cpuCoreAdapter changes, but not for cpuInfoAdapter.
                if ((dirtyFlags & 0x475L) != 0) {

                        if (dataDeviceOverviewInfoGetValue != null) {
                            // read data.deviceOverviewInfo.getValue().cpuInfoArray
                            dataDeviceOverviewInfoGetValueCpuInfoArray = dataDeviceOverviewInfoGetValue.getCpuInfoArray();
                        }
                }

                // read data.deviceOverviewInfo.getValue().cpuModel
                dataDeviceOverviewInfoGetValueCpuModel = (dirtyFlags & 0x495L) != 0 && dataDeviceOverviewInfoGetValue != null ? dataDeviceOverviewInfoGetValue.getCpuModel() : null;
                // 0x455 rebuilds the core-count text. A null cpuInfoArray leaves the size at 0;
                // with 8 entries, the public_string_null text followed by 8 replaces the
                // device_cpu_core_count_r placeholder in device_cpu_core_count. The result goes
                // into the variable that held the minimum frequency, whose value the frequency
                // text above has already used.
                if ((dirtyFlags & 0x455L) != 0) {

                        if (dataDeviceOverviewInfoGetValueCpuInfoArray != null) {
                            // read data.deviceOverviewInfo.getValue().cpuInfoArray.size
                            cpuInfoArraySize = dataDeviceOverviewInfoGetValueCpuInfoArray.size();
                        }


                        // read (@string/public_string_null) + (data.deviceOverviewInfo.getValue().cpuInfoArray.size)
                        cpuInfoArraySizeAndRuntimeCpuInfoArray = ((deviceCpuCoreTv.getResources().getString(R.string.public_string_null)) + (cpuInfoArraySize));
                        // read (@string/device_cpu_core_count_r)
                        cpuInfoArraySizeString = deviceCpuCoreTv.getResources().getString(R.string.device_cpu_core_count_r);
                        // read @string/device_cpu_core_count.replace((@string/device_cpu_core_count_r), (@string/public_string_null) + (data.deviceOverviewInfo.getValue().cpuInfoArray.size))
                        javaLangObjectDataDeviceOverviewInfoGetValueCpuMinFreq = deviceCpuCoreTv.getResources().getString(R.string.device_cpu_core_count).replace((cpuInfoArraySizeString), (cpuInfoArraySizeAndRuntimeCpuInfoArray));
                    }
            }
            // 0x41a is flags 1, 3, 4 and 10; only these reread deviceCpuInfo, whose list is passed
            // unchanged to deviceCpuRv.
            if ((dirtyFlags & 0x41aL) != 0) {

                    if (data != null) {
                        // read data.deviceCpuInfo
                        dataDeviceCpuInfo = data.getDeviceCpuInfo();
                    }
                    updateLiveDataRegistration(1, dataDeviceCpuInfo);


                    if (dataDeviceCpuInfo != null) {
                        // read data.deviceCpuInfo.getValue()
                        dataDeviceCpuInfoGetValue = dataDeviceCpuInfo.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the block that computed its value, so no view is
        // written with a local left null because its block was skipped.
        if ((dirtyFlags & 0x495L) != 0) {

            // The model goes through the standard setText; the core-count and frequency texts go
            // through the project's setTextHtml adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBrandTv, dataDeviceOverviewInfoGetValueCpuModel);
        }
        if ((dirtyFlags & 0x455L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.deviceCpuCoreTv, javaLangObjectDataDeviceOverviewInfoGetValueCpuMinFreq);
        }
        if ((dirtyFlags & 0x475L) != 0) {

            // deviceCpuInfoRv gets cpuCoreAdapter with the overview's cpuInfoArray, while
            // deviceCpuRv below gets cpuInfoAdapter with the deviceCpuInfo list.
            RecyclerViewDataBindingAdapter.bindList(this.deviceCpuInfoRv, cpuCoreAdapter, dataDeviceOverviewInfoGetValueCpuInfoArray, false, false, true, false, 0, false, 0x2, false);
        }
        // Example: a cpuMaxFreq notification sets 0x200. 0x200 & 0x715 is nonzero, so
        // deviceCpuMhzTv is refreshed. 0x200 & 0x495, 0x455, 0x475 and 0x41a are all zero, so the
        // other four views are left alone.
        if ((dirtyFlags & 0x715L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.deviceCpuMhzTv, cpuMinFreqAndRuntimeCpuInfoArrayDevideCpuMinFreqUNITCpuMaxFreq);
        }
        if ((dirtyFlags & 0x41aL) != 0) {

            RecyclerViewDataBindingAdapter.bindList(this.deviceCpuRv, cpuInfoAdapter, dataDeviceCpuInfoGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceOverviewInfo._all
        flag 1 (0x2L): data.deviceCpuInfo._all
        flag 2 (0x4L): data.deviceOverviewInfo.getValue()._all
        flag 3 (0x8L): cpuInfoAdapter
        flag 4 (0x10L): data
        flag 5 (0x20L): cpuCoreAdapter
        flag 6 (0x40L): data.deviceOverviewInfo.getValue().cpuInfoArray
        flag 7 (0x80L): data.deviceOverviewInfo.getValue().cpuModel
        flag 8 (0x100L): data.deviceOverviewInfo.getValue().cpuMinFreq
        flag 9 (0x200L): data.deviceOverviewInfo.getValue().cpuMaxFreq
        flag 10 (0x400L): null
    flag mapping end*/
}
