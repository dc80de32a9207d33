/*
 * Binds the device overview screen to a DeviceOverviewViewModel. It reads the DeviceOverviewInfo
 * held in the view model's UnPeekLiveData, turns its brand, model, Android version, RAM, storage,
 * battery and CPU values into display strings and progress values, and writes them into the views.
 * Variable setters, the two observers in local field slots 0 and 1, and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks intersect them. Setters and observer callbacks change
 * mDirtyFlags only while holding this object's lock.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgress;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Dirty bit layout: 0x1 is the DeviceOverviewInfo as a whole, 0x2 the LiveData holder, 0x4 the CPU
 * adapter and 0x8 the view model. 0x10 through 0x10000 give one bit to each DeviceOverviewInfo
 * property, in the order they are tested in onChangeDataDeviceOverviewInfoGetValue, and 0x20000
 * means a full invalidation.
 */
public class DeviceFragmentOverviewBindingImpl extends DeviceFragmentOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an ID but no binding expression the slots 18 to 31 of the bindings
        // array. Slots 0 to 17 hold the root and the bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name_sl, 18);
        sViewsWithIds.put(R.id.device_name_ic, 19);
        sViewsWithIds.put(R.id.device_system_sl, 20);
        sViewsWithIds.put(R.id.device_system_ic, 21);
        sViewsWithIds.put(R.id.device_system_tv, 22);
        sViewsWithIds.put(R.id.device_ram_sl, 23);
        sViewsWithIds.put(R.id.device_ram_title, 24);
        sViewsWithIds.put(R.id.device_battery_sl, 25);
        sViewsWithIds.put(R.id.device_battery_tv, 26);
        sViewsWithIds.put(R.id.device_storage_sl, 27);
        sViewsWithIds.put(R.id.device_rom_tv, 28);
        sViewsWithIds.put(R.id.device_cpu_sl, 29);
        sViewsWithIds.put(R.id.device_cpu_state, 30);
        sViewsWithIds.put(R.id.device_cpu_v, 31);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * These bound views are reached only through this class. The constructor fills them from fixed
     * slots of the bindings array (12, 16, 4, 6 and 7).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView batteryTempTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView romUsedTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView ramPerTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView ramAvailTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView ramAvailSizeTv;

    /**
     * mapBindings walks root and fills a 32-entry array, one slot for each view index from 0 to
     * 31, before the private constructor casts the entries.
     */
    public DeviceFragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: it provides the two observer slots used by
        // updateRegistration(0, ...) and updateLiveDataRegistration(1, ...) in executeBindings.
        // Each cast must match the slot that view occupies in the layout mapping.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgress) bindings[9]
            , (com.lihang.ShadowLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[31]
            , (cn.i4.mobile.commonres.view.MarqueeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.lihang.ShadowLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (com.lihang.ShadowLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgress) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.lihang.ShadowLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[20]
            , (cn.i4.mobile.commonres.view.MarqueeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // its slot.
        this.deviceBatteryPerTv.setTag(null);
        this.deviceBatteryProgress.setTag(null);
        this.deviceBatteryVoltage.setTag(null);
        this.deviceBrandTv.setTag(null);
        this.deviceCpuInfoRv.setTag(null);
        this.deviceModelTv.setTag(null);
        this.deviceRamProgress.setTag(null);
        this.deviceRamTotalTv.setTag(null);
        this.deviceRomAvailableTv.setTag(null);
        this.deviceRomPerTv.setTag(null);
        this.deviceRomProgress.setTag(null);
        this.deviceSystemSystemTv.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.batteryTempTv = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.batteryTempTv.setTag(null);
        this.romUsedTv = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.romUsedTv.setTag(null);
        this.ramPerTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.ramPerTv.setTag(null);
        this.ramAvailTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.ramAvailTv.setTag(null);
        this.ramAvailSizeTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.ramAvailSizeTv.setTag(null);
        // Registers this binding on the root view, so data binding lookups from that view return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would show only their layout
        // defaults until a variable is set or an observer fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright rather than adding to them. 0x20000 is part of every
                // mask in executeBindings, so the next pass recomputes and writes every view.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. Reading under the lock matches the
            // setters, which write the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, and only cpuInfoAdapter and data are accepted. Any other id leaves
        // the binding unchanged and returns false, which tells the caller the variable does not
        // belong to this layout.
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

    @Override
    public void setCpuInfoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CpuInfoAdapter) {
        // Bit 0x4 is outside the shared 0xb part of the masks and lies only in the CPU list mask
        // 0x3000f. A new adapter therefore rebinds the RecyclerView without rewriting any text
        // view.
        this.mCpuInfoAdapter = CpuInfoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cpuInfoAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        // Bit 0x8 is in every mask, so a new view model rebinds every view. On the next pass it
        // also moves both observer registrations to its LiveData and that LiveData's current
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is the DeviceOverviewInfo
        // value and 1 is its LiveData holder. Returning true tells the base class a rebind is
        // needed; an unknown slot returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceOverviewInfoGetValue((cn.i4.mobile.device.data.bean.DeviceOverviewInfo) object, fieldId);
            case 1 :
                return onChangeDataDeviceOverviewInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id notified by the observed DeviceOverviewInfo to its own bit, so only
     * the views that depend on that property are refreshed. For example, BR.batteryLevel sets
     * 0x400, which falls only in mask 0x2040b and refreshes just the battery percent text and
     * progress. BR._all sets 0x1, which is in every mask, and unknown ids set nothing and return
     * false.
     */
    private boolean onChangeDataDeviceOverviewInfoGetValue(cn.i4.mobile.device.data.bean.DeviceOverviewInfo DataDeviceOverviewInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.brand) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.androidVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.ramTotalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.ramAvailSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.ramPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.batteryLevel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.batteryVoltage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.batteryTemperature) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.romPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.romTotalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.romAvailSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.cpuInfoArray) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the LiveData slot. BR._all sets 0x2, which is in every mask, so
     * every view rebinds and slot 0 is re-registered on whatever value the LiveData now holds. The
     * property branches reuse the same bits as the value handler.
     */
    private boolean onChangeDataDeviceOverviewInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceOverviewInfo> DataDeviceOverviewInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ramTotalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.ramAvailSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.batteryLevel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.romTotalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.romAvailSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the pending bits and zeroes them under the lock. A change that arrives while
            // views are being written then sets fresh bits and requests another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter cpuInfoAdapter = mCpuInfoAdapter;
        DeviceOverviewViewModel data = mData;
        // 0x3000f combines the whole-value, LiveData, adapter and view model bits with
        // cpuInfoArray and full invalidation. It gates both the list lookup and the bindList call.
        long cpuInfoDirtyFlags = dirtyFlags & 0x3000fL;
        String batteryTempText = null;
        String batteryVoltageText = null;
        String brandText = null;
        String batteryPerText = null;
        int romPercentage = 0;
        List cpuInfoArray = null;
        String ramAvailText = null;
        int batteryLevel = 0;
        String ramPerText = null;
        int ramPercentage = 0;
        String ramAvailSizeText = null;
        String systemText = null;
        String romUsedText = null;
        String romPerText = null;
        String romAvailableText = null;
        String ramTotalText = null;
        String modelText = null;

        // Observer registration and the value lookup run whenever any bit is set. The nested masks
        // then limit which strings are rebuilt.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            UnPeekLiveData<DeviceOverviewInfo> deviceOverviewInfo = null;
            if (data != null) {
                deviceOverviewInfo = data.getDeviceOverviewInfo();
            }
            // Re-registering on every pass keeps slot 1 on the current view model's LiveData.
            // Passing null when there is no view model drops the previous observer.
            updateLiveDataRegistration(1, deviceOverviewInfo);
            DeviceOverviewInfo value = null;
            if (deviceOverviewInfo != null) {
                value = deviceOverviewInfo.getValue();
            }
            // Slot 0 follows the LiveData's current value, so property changes of a newly posted
            // DeviceOverviewInfo are observed and those of the replaced one no longer reach this
            // binding.
            updateRegistration(0, value);

            // The storage texts depend on both romAvailSize (0x8000) and romTotalSize (0x4000).
            // When value is null, both sizes stay 0 and the percentage falls back to 0.
            if ((dirtyFlags & 0x2c00bL) != 0) {
                long romTotalSize = 0L;
                long romAvailSize = 0L;
                if (value != null) {
                    romAvailSize = value.getRomAvailSize();
                    romTotalSize = value.getRomTotalSize();
                }
                if ((dirtyFlags & 0x2800bL) != 0) {
                    // Rebuilt only when romAvailSize is dirty. The R.string.device_rom_available
                    // template has every occurrence of the R.string.device_rom_available_r text
                    // replaced by the size formatted with FileOpenUtils.byte2FitMemorySize(size,
                    // 2).
                    String romAvailSizeText = FileOpenUtils.byte2FitMemorySize(romAvailSize, 2);
                    romAvailableText = deviceRomAvailableTv.getResources().getString(R.string.device_rom_available)
                            .replace(deviceRomAvailableTv.getResources().getString(R.string.device_rom_available_r), romAvailSizeText);
                }
                // Used space is total minus available. With a total of 100 and 25 available, the
                // used size is 75 and the percentage below is 75 * 100 / 100 = 75. Integer
                // division truncates, so 2 used of 3 gives 66.
                long romUsedSize = romTotalSize - romAvailSize;
                String romUsedSizeText = FileOpenUtils.byte2FitMemorySize(romUsedSize, 2);
                romUsedText = romUsedTv.getResources().getString(R.string.device_rom_used)
                        .replace(romUsedTv.getResources().getString(R.string.device_rom_used_r), romUsedSizeText);
                // no division while the total size is not known yet
                long romUsedPercent = romTotalSize != 0L ? romUsedSize * 100L / romTotalSize : 0L;
                romPerText = Integer.valueOf(String.valueOf(romUsedPercent))
                        + deviceRomPerTv.getResources().getString(R.string.public_percent_sign);
            }

            // The RAM progress uses the value's own ramPercentage, not the sizes. It stays 0 when
            // value is null, so the progress bar is set to 0.
            if ((dirtyFlags & 0x2020bL) != 0 && value != null) {
                ramPercentage = value.getRamPercentage();
            }

            if ((dirtyFlags & 0x2004bL) != 0) {
                String androidVersion = value != null ? value.getAndroidVersion() : null;
                systemText = deviceSystemSystemTv.getResources().getString(R.string.device_android) + androidVersion;
            }

            // Both RAM sizes are read once. The available text rebuilds only on 0x100 and the
            // total text only on 0x80, while the percentage text rebuilds on either.
            if ((dirtyFlags & 0x2018bL) != 0) {
                long ramAvailSize = 0L;
                long ramTotalSize = 0L;
                if (value != null) {
                    ramAvailSize = value.getRamAvailSize();
                    ramTotalSize = value.getRamTotalSize();
                }
                if ((dirtyFlags & 0x2010bL) != 0) {
                    ramAvailSizeText = FileOpenUtils.byte2FitMemorySize(ramAvailSize, 2);
                    ramAvailText = ramAvailSizeText + ramAvailTv.getResources().getString(R.string.device_ram_all);
                }
                if ((dirtyFlags & 0x2008bL) != 0) {
                    String ramTotalSizeText = FileOpenUtils.byte2FitMemorySize(ramTotalSize, 2);
                    ramTotalText = deviceRamTotalTv.getResources().getString(R.string.device_slash) + ramTotalSizeText;
                }
                // no division while the total size is not known yet
                long ramUsedPercent = ramTotalSize != 0L ? (ramTotalSize - ramAvailSize) * 100L / ramTotalSize : 0L;
                // With a total of 8000 and 2000 available, the used percentage is 6000 * 100 /
                // 8000 = 75, shown with the R.string.public_percent_sign text appended.
                ramPerText = ramUsedPercent + ramPerTv.getResources().getString(R.string.public_percent_sign);
            }

            // The storage progress takes the value's romPercentage directly, independent of the
            // percentage text computed from the sizes above.
            if ((dirtyFlags & 0x2200bL) != 0 && value != null) {
                romPercentage = value.getRomPercentage();
            }

            if ((dirtyFlags & 0x2080bL) != 0) {
                // A missing value is shown as the voltage text of 0.0F. That text replaces the
                // R.string.device_battery_v text inside the R.string.device_battery_voltage
                // template.
                String batteryVoltage = String.valueOf(value != null ? value.getBatteryVoltage() : 0.0F);
                batteryVoltageText = deviceBatteryVoltage.getResources().getString(R.string.device_battery_voltage)
                        .replace(deviceBatteryVoltage.getResources().getString(R.string.device_battery_v), batteryVoltage);
            }

            if ((dirtyFlags & 0x2001bL) != 0 && value != null) {
                // Brand and model stay null when value is null, and that null is then passed to
                // the text view.
                brandText = value.getBrand();
            }

            if ((dirtyFlags & 0x2002bL) != 0 && value != null) {
                modelText = value.getModel();
            }

            // The list is fetched again on adapter or view model changes as well as on
            // cpuInfoArray. That way bindList always receives the current list together with the
            // current adapter.
            if (cpuInfoDirtyFlags != 0 && value != null) {
                cpuInfoArray = value.getCpuInfoArray();
            }

            if ((dirtyFlags & 0x2040bL) != 0) {
                if (value != null) {
                    batteryLevel = value.getBatteryLevel();
                }
                // With no value, batteryLevel stays 0, giving "0" followed by the percent sign
                // text and a progress of 0.
                batteryPerText = batteryLevel + deviceBatteryPerTv.getResources().getString(R.string.public_percent_sign);
            }

            if ((dirtyFlags & 0x2100bL) != 0) {
                // The temperature text is built in two steps: the view model formats the raw
                // integer, then the value wraps that text through getBatteryTemp. With no view
                // model the formatted text is null, and with no value batteryTempText stays null.
                int batteryTemperature = value != null ? value.getBatteryTemperature() : 0;
                String temperatureText = data != null ? data.getBatteryTemperature(batteryTemperature) : null;
                if (value != null) {
                    batteryTempText = value.getBatteryTemp(temperatureText);
                }
            }
        }
        // Each view write uses the same mask as the computation that feeds it. Widening one
        // without the other would push a null or 0 default into a view whose input did not change.
        if ((dirtyFlags & 0x2040bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceBatteryPerTv, batteryPerText);
            CircleProgress.setProgress(this.deviceBatteryProgress, batteryLevel);
        }
        if ((dirtyFlags & 0x2080bL) != 0) {
            // Voltage, available storage, used storage and temperature go through the project's
            // setTextHtml adapter. The remaining texts use the AndroidX
            // TextViewBindingAdapter.setText.
            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.deviceBatteryVoltage, batteryVoltageText);
        }
        if ((dirtyFlags & 0x2001bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceBrandTv, brandText);
        }
        if (cpuInfoDirtyFlags != 0) {
            // The trailing literal arguments are fixed bindList options and are the same on every
            // pass. Only the adapter and list vary.
            RecyclerViewDataBindingAdapter.bindList(this.deviceCpuInfoRv, cpuInfoAdapter, cpuInfoArray, false, false, true, false, 0, false, 2, false);
        }
        if ((dirtyFlags & 0x2002bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceModelTv, modelText);
        }
        if ((dirtyFlags & 0x2020bL) != 0) {
            this.deviceRamProgress.setProgress(ramPercentage);
        }
        if ((dirtyFlags & 0x2008bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceRamTotalTv, ramTotalText);
        }
        if ((dirtyFlags & 0x2800bL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.deviceRomAvailableTv, romAvailableText);
        }
        // The storage percentage and the used-space text share mask 0x2c00b because both need the
        // total and the available size.
        if ((dirtyFlags & 0x2c00bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceRomPerTv, romPerText);
            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.romUsedTv, romUsedText);
        }
        if ((dirtyFlags & 0x2200bL) != 0) {
            CircleProgress.setProgress(this.deviceRomProgress, romPercentage);
        }
        if ((dirtyFlags & 0x2004bL) != 0) {
            TextViewBindingAdapter.setText(this.deviceSystemSystemTv, systemText);
        }
        if ((dirtyFlags & 0x2100bL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.batteryTempTv, batteryTempText);
        }
        // ramPerTv rebinds on either RAM size bit. ramAvailTv and ramAvailSizeTv rebind only on
        // the available-size bit, since both show text built from ramAvailSizeText.
        if ((dirtyFlags & 0x2018bL) != 0) {
            TextViewBindingAdapter.setText(this.ramPerTv, ramPerText);
        }
        if ((dirtyFlags & 0x2010bL) != 0) {
            TextViewBindingAdapter.setText(this.ramAvailTv, ramAvailText);
            TextViewBindingAdapter.setText(this.ramAvailSizeTv, ramAvailSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
