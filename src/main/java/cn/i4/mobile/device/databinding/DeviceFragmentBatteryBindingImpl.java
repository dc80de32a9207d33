/*
 * Binds the battery screen layout to a DeviceOverviewViewModel and a list adapter, turning every
 * change into bits of the mDirtyFlags mask. Setters and the onFieldChange handlers only OR bits
 * into the mask and request a rebind. executeBindings then snapshots and clears the mask, reads
 * the view model's two LiveData values, formats text and writes only the views whose bits are set.
 * The overview LiveData feeds the voltage, level and temperature views; the battery-info LiveData
 * feeds screen-on, screen-off, combine, the icon level and the list. Both holders and their
 * current values are re-registered on each relevant pass, so later changes call back through local
 * ids 0 to 3.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceBatteryInfo;
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo;
import cn.i4.mobile.device.data.bean.DeviceTemplate;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;
import cn.i4.mobile.device.ui.view.BatteryView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DeviceFragmentBatteryBindingImpl extends DeviceFragmentBatteryBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id and placed in slots 11 to 15 of the
     * bindings array; slots 0 to 10 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_battery_sl1, 11);
        sViewsWithIds.put(R.id.device_battery_level, 12);
        sViewsWithIds.put(R.id.device_battery_sl2, 13);
        sViewsWithIds.put(R.id.device_battery_level_predict, 14);
        sViewsWithIds.put(R.id.device_battery_sl3, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root and fills an array of 16 views, which the private constructor
     * unpacks by index.
     */
    public DeviceFragmentBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange. Each
        // cast must match the view type at its index, for example index 1 is the BatteryView and
        // index 10 the RecyclerView.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.i4.mobile.device.ui.view.BatteryView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the binding tags left from mapping; the ShadowLayouts and the two level labels
        // were found by id and are not touched here.
        this.deviceBatterCombineTv.setTag(null);
        this.deviceBatterCoreTv.setTag(null);
        this.deviceBatterOffTv.setTag(null);
        this.deviceBatterOnTv.setTag(null);
        this.deviceBatterTv.setTag(null);
        this.deviceBatteryIc.setTag(null);
        this.deviceBatteryProgress.setTag(null);
        this.deviceCpuMhzTv1.setTag(null);
        this.deviceCpuMhzTv2.setTag(null);
        this.deviceCpuRv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask tested in executeBindings, so this single bit
                // refreshes all views; plain assignment also drops any pending bits, which it
                // already covers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or field change until the next executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for any id this layout
     * does not declare; a known id given an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cpuInfoAdapter == variableId) {
            setCpuInfoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in the masks that read battery info and bind the list, so a new
     * adapter rebinds the list with the current data.
     */
    public void setCpuInfoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CpuInfoAdapter) {
        this.mCpuInfoAdapter = CpuInfoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cpuInfoAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every mask that reads the view model, so a new view model re-reads and
     * re-registers both LiveData holders, which drops observation of the old ones; a null view
     * model leaves the text null and the numbers 0.
     */
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Local ids follow the registration calls in executeBindings: 0 is the battery-info value, 1
     * the overview value, 2 the overview LiveData and 3 the battery-info LiveData. Returning true
     * means a rebind should follow; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceBatteryInfoGetValue((cn.i4.mobile.device.data.bean.DeviceBatteryInfo) object, fieldId);
            case 1 :
                return onChangeDataDeviceOverviewInfoGetValue((cn.i4.mobile.device.data.bean.DeviceOverviewInfo) object, fieldId);
            case 2 :
                return onChangeDataDeviceOverviewInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo>) object, fieldId);
            case 3 :
                return onChangeDataDeviceBatteryInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceBatteryInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids of the battery-info value to bits: _all to 0x1, which is in every
     * battery-info mask, then level 0x40, screenOn 0x80, screenOff 0x100, combine 0x200 and
     * batteryInfoList 0x400. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeDataDeviceBatteryInfoGetValue(cn.i4.mobile.device.data.bean.DeviceBatteryInfo DataDeviceBatteryInfoGetValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.level: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.screenOn: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.screenOff: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.combine: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.batteryInfoList: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Overview value properties map to bits: _all 0x2, batteryLevel 0x800, batteryVoltage 0x1000
     * and batteryTemperature 0x2000; unmatched ids return false.
     */
    private boolean onChangeDataDeviceOverviewInfoGetValue(cn.i4.mobile.device.data.bean.DeviceOverviewInfo DataDeviceOverviewInfoGetValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.batteryLevel: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.batteryVoltage: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.batteryTemperature: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * _all on the holder sets 0x4, while batteryLevel and batteryTemperature reuse the same bits
     * as the value's handler and so refresh the same views; batteryVoltage has no case here.
     */
    private boolean onChangeDataDeviceOverviewInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> DataDeviceOverviewInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.batteryLevel: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.batteryTemperature: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only _all is handled: bit 0x8 re-reads the holder's value and refreshes every battery-info
     * view.
     */
    private boolean onChangeDataDeviceBatteryInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceBatteryInfo> DataDeviceBatteryInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter cpuInfoAdapter = mCpuInfoAdapter;
        DeviceOverviewViewModel data = mData;
        // Defaults of null and 0 give defined output when the view model or a value is missing,
        // for example "0" followed by the percent sign.
        java.lang.String dataDeviceOverviewInfoBatteryVoltageText = null;
        java.lang.String dataDeviceOverviewInfoBatteryLevelText = null;
        int dataDeviceOverviewInfoBatteryLevel = 0;
        java.lang.String dataBatteryTemperature = null;
        int deviceCpuMhzTv2TextColor = 0;
        java.lang.String dataDeviceBatteryInfoScreenOffText = null;
        java.lang.String dataDeviceBatteryInfoCombineText = null;
        java.lang.String dataDeviceBatteryInfoScreenOnText = null;
        List<DeviceTemplate> dataDeviceBatteryInfoBatteryInfoList = null;
        int dataDeviceBatteryInfoLevel = 0;

        // 0x7fff covers every bit that setters, field handlers and invalidateAll can set, 0x1
        // through 0x4000.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x7826 combines the everything bit, temperature, voltage, level, view model,
            // overview LiveData and overview value; any one of them forces the overview value to
            // be read again.
            if ((dirtyFlags & 0x7826L) != 0) {
                UnPeekLiveData<DeviceOverviewInfo> dataDeviceOverviewInfo = null;
                DeviceOverviewInfo dataDeviceOverviewInfoGetValue = null;

                if (data != null) {
                    // read data.deviceOverviewInfo
                    dataDeviceOverviewInfo = data.getDeviceOverviewInfo();
                }
                // Re-registering under id 2 follows the current holder, or stops observing when
                // the view model is null.
                updateLiveDataRegistration(2, dataDeviceOverviewInfo);

                if (dataDeviceOverviewInfo != null) {
                    // read data.deviceOverviewInfo.value
                    dataDeviceOverviewInfoGetValue = dataDeviceOverviewInfo.getValue();
                }
                // Observing the value under id 1 makes its bindable properties call onFieldChange;
                // a null value removes the registration.
                updateRegistration(1, dataDeviceOverviewInfoGetValue);

                if ((dirtyFlags & 0x5026L) != 0) {
                    float dataDeviceOverviewInfoBatteryVoltage = 0f;
                    if (dataDeviceOverviewInfoGetValue != null) {
                        // read data.deviceOverviewInfo.value.batteryVoltage
                        dataDeviceOverviewInfoBatteryVoltage = dataDeviceOverviewInfoGetValue.getBatteryVoltage();
                    }
                    // Example: voltage 3.8f gives the prefix string, then "3.8", then the unit
                    // string; with no value the number part is "0.0".
                    dataDeviceOverviewInfoBatteryVoltageText = deviceBatterCoreTv.getResources().getString(R.string.device_battery_voltage2) + dataDeviceOverviewInfoBatteryVoltage + deviceBatterCoreTv.getResources().getString(R.string.device_battery_voltage2_unit);
                }
                if ((dirtyFlags & 0x4826L) != 0) {
                    if (dataDeviceOverviewInfoGetValue != null) {
                        // read data.deviceOverviewInfo.value.batteryLevel
                        dataDeviceOverviewInfoBatteryLevel = dataDeviceOverviewInfoGetValue.getBatteryLevel();
                    }
                    // Example: level 75 gives "75" followed by the percent string, and the same
                    // int drives the progress bar later.
                    dataDeviceOverviewInfoBatteryLevelText = dataDeviceOverviewInfoBatteryLevel + deviceBatterTv.getResources().getString(R.string.public_percent_sign);
                }
                if ((dirtyFlags & 0x6026L) != 0) {
                    int dataDeviceOverviewInfoBatteryTemperature = 0;
                    if (dataDeviceOverviewInfoGetValue != null) {
                        // read data.deviceOverviewInfo.value.batteryTemperature
                        dataDeviceOverviewInfoBatteryTemperature = dataDeviceOverviewInfoGetValue.getBatteryTemperature();
                    }
                    // 40 degrees and above is shown in the warning color
                    boolean dataDeviceOverviewInfoBatteryTemperatureHot = dataDeviceOverviewInfoBatteryTemperature >= 40;
                    if (dataDeviceOverviewInfoBatteryTemperatureHot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // The view model formats the raw temperature; with no view model the text
                    // stays null.
                    if (data != null) {
                        // read data.getBatteryTemperature(int)
                        dataBatteryTemperature = data.getBatteryTemperature(dataDeviceOverviewInfoBatteryTemperature);
                    }
                    // One of two color resources is picked by the same 40-degree test.
                    deviceCpuMhzTv2TextColor = getColorFromResource(deviceCpuMhzTv2, dataDeviceOverviewInfoBatteryTemperatureHot ? R.color.public_color_FF4A8E : R.color.public_color_60D4A1);
                }
            }
            // 0x47f9 combines the everything bit, list, combine, screenOff, screenOn, level, view
            // model, adapter, battery-info LiveData and battery-info value.
            if ((dirtyFlags & 0x47f9L) != 0) {
                UnPeekLiveData<DeviceBatteryInfo> dataDeviceBatteryInfo = null;
                DeviceBatteryInfo dataDeviceBatteryInfoGetValue = null;

                if (data != null) {
                    // read data.deviceBatteryInfo
                    dataDeviceBatteryInfo = data.getDeviceBatteryInfo();
                }
                updateLiveDataRegistration(3, dataDeviceBatteryInfo);

                if (dataDeviceBatteryInfo != null) {
                    // read data.deviceBatteryInfo.value
                    dataDeviceBatteryInfoGetValue = dataDeviceBatteryInfo.getValue();
                }
                // Observing the value under id 0 routes its property changes to
                // onChangeDataDeviceBatteryInfoGetValue.
                updateRegistration(0, dataDeviceBatteryInfoGetValue);

                if ((dirtyFlags & 0x4129L) != 0) {
                    java.lang.String dataDeviceBatteryInfoScreenOff = null;
                    if (dataDeviceBatteryInfoGetValue != null) {
                        // read data.deviceBatteryInfo.value.screenOff
                        dataDeviceBatteryInfoScreenOff = dataDeviceBatteryInfoGetValue.getScreenOff();
                    }
                    // The placeholder resource is replaced inside the template string;
                    // String.replace swaps every occurrence, and a null value becomes empty, so
                    // the placeholder simply disappears.
                    dataDeviceBatteryInfoScreenOffText = deviceBatterOffTv.getResources().getString(R.string.device_battery_screen_off).replace(deviceBatterOffTv.getResources().getString(R.string.device_battery_screen_off_unit), dataDeviceBatteryInfoScreenOff == null ? "" : dataDeviceBatteryInfoScreenOff);
                }
                // Includes the adapter bit 0x10, so the list is read again when only the adapter
                // changed.
                if ((dirtyFlags & 0x4439L) != 0) {
                    if (dataDeviceBatteryInfoGetValue != null) {
                        // read data.deviceBatteryInfo.value.batteryInfoList
                        dataDeviceBatteryInfoBatteryInfoList = dataDeviceBatteryInfoGetValue.getBatteryInfoList();
                    }
                }
                if ((dirtyFlags & 0x4229L) != 0) {
                    java.lang.String dataDeviceBatteryInfoCombine = null;
                    if (dataDeviceBatteryInfoGetValue != null) {
                        // read data.deviceBatteryInfo.value.combine
                        dataDeviceBatteryInfoCombine = dataDeviceBatteryInfoGetValue.getCombine();
                    }
                    dataDeviceBatteryInfoCombineText = deviceBatterCombineTv.getResources().getString(R.string.device_battery_combine).replace(deviceBatterCombineTv.getResources().getString(R.string.device_battery_combine_unit), dataDeviceBatteryInfoCombine == null ? "" : dataDeviceBatteryInfoCombine);
                }
                if ((dirtyFlags & 0x4069L) != 0) {
                    if (dataDeviceBatteryInfoGetValue != null) {
                        // read data.deviceBatteryInfo.value.level
                        dataDeviceBatteryInfoLevel = dataDeviceBatteryInfoGetValue.getLevel();
                    }
                }
                if ((dirtyFlags & 0x40a9L) != 0) {
                    java.lang.String dataDeviceBatteryInfoScreenOn = null;
                    if (dataDeviceBatteryInfoGetValue != null) {
                        // read data.deviceBatteryInfo.value.screenOn
                        dataDeviceBatteryInfoScreenOn = dataDeviceBatteryInfoGetValue.getScreenOn();
                    }
                    dataDeviceBatteryInfoScreenOnText = deviceBatterOnTv.getResources().getString(R.string.device_battery_screen_on).replace(deviceBatterOnTv.getResources().getString(R.string.device_battery_screen_on_unit), dataDeviceBatteryInfoScreenOn == null ? "" : dataDeviceBatteryInfoScreenOn);
                }
            }
        }
        // Each write below repeats the mask of the block that computed its value, so a view is set
        // only when that value was freshly computed in this pass.
        if ((dirtyFlags & 0x4229L) != 0) {

            // The three battery-info strings go through the module's setTextHtml adapter, while
            // the overview strings use the stock setText.
            TextViewBindingAdapter.setTextHtml(this.deviceBatterCombineTv, dataDeviceBatteryInfoCombineText);
        }
        if ((dirtyFlags & 0x5026L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBatterCoreTv, dataDeviceOverviewInfoBatteryVoltageText);
        }
        if ((dirtyFlags & 0x4129L) != 0) {

            TextViewBindingAdapter.setTextHtml(this.deviceBatterOffTv, dataDeviceBatteryInfoScreenOffText);
        }
        if ((dirtyFlags & 0x40a9L) != 0) {

            TextViewBindingAdapter.setTextHtml(this.deviceBatterOnTv, dataDeviceBatteryInfoScreenOnText);
        }
        if ((dirtyFlags & 0x4826L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBatterTv, dataDeviceOverviewInfoBatteryLevelText);
            // The progress bar gets the overview level, which is 0 when no value is present.
            this.deviceBatteryProgress.setProgress(dataDeviceOverviewInfoBatteryLevel);
        }
        if ((dirtyFlags & 0x4069L) != 0) {

            // The icon gets the battery-info level, not the overview level used by the progress
            // bar.
            BatteryView.notifyLevel(this.deviceBatteryIc, dataDeviceBatteryInfoLevel);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // This label's text is a fixed resource, so it is written only on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCpuMhzTv1, deviceCpuMhzTv1.getResources().getString(R.string.device_battery_temperature2));
        }
        if ((dirtyFlags & 0x6026L) != 0) {

            // Text and color are set together because both come from the same temperature reading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCpuMhzTv2, dataBatteryTemperature);
            this.deviceCpuMhzTv2.setTextColor(deviceCpuMhzTv2TextColor);
        }
        if ((dirtyFlags & 0x4439L) != 0) {

            // The adapter and list are passed together, so the list is rebound whenever either one
            // changes; the literal arguments are the same on every call.
            RecyclerViewDataBindingAdapter.bindList(this.deviceCpuRv, cpuInfoAdapter, dataDeviceBatteryInfoBatteryInfoList, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
