/*
 * Declares the views and bindable variables of the device_fragment_cpu layout binding, plus the
 * static factories that create it, and leaves the setters and binding logic to a subclass. The
 * inflate overloads build the view hierarchy from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. The forms without a component delegate with DataBindingUtil.getDefaultComponent(). The
 * getters return whatever the last setter stored, which is null until a setter runs.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

/**
 * View fields are final and assigned once in the constructor from views the subclass has already
 * located.
 */
public abstract class DeviceFragmentCpuBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView deviceBrandTv;
    @NonNull
    public final View deviceCpiCoreV;
    @NonNull
    public final AppCompatTextView deviceCpuCoreTv;
    @NonNull
    public final RecyclerView deviceCpuInfoRv;
    @NonNull
    public final AppCompatTextView deviceCpuMhzTv;
    @NonNull
    public final RecyclerView deviceCpuRv;
    @NonNull
    public final ShadowLayout deviceCpuSl1;
    @NonNull
    public final ShadowLayout deviceCpuSl2;
    @NonNull
    public final AppCompatImageView deviceNameIc;
    @Bindable
    protected BaseQuickAdapter mCpuCoreAdapter;
    @Bindable
    protected BaseQuickAdapter mCpuInfoAdapter;
    @Bindable
    protected cn.i4.mobile.device.state.DeviceOverviewViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views are
     * passed in already cast to their types.
     */
    protected DeviceFragmentCpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView deviceBrandTv, View deviceCpiCoreV, AppCompatTextView deviceCpuCoreTv,
        RecyclerView deviceCpuInfoRv, AppCompatTextView deviceCpuMhzTv, RecyclerView deviceCpuRv,
        ShadowLayout deviceCpuSl1, ShadowLayout deviceCpuSl2, AppCompatImageView deviceNameIc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceBrandTv = deviceBrandTv;
        this.deviceCpiCoreV = deviceCpiCoreV;
        this.deviceCpuCoreTv = deviceCpuCoreTv;
        this.deviceCpuInfoRv = deviceCpuInfoRv;
        this.deviceCpuMhzTv = deviceCpuMhzTv;
        this.deviceCpuRv = deviceCpuRv;
        this.deviceCpuSl1 = deviceCpuSl1;
        this.deviceCpuSl2 = deviceCpuSl2;
        this.deviceNameIc = deviceNameIc;
    }

    /**
     * Abstract because an implementation must also mark a dirty bit and schedule a rebind, not
     * just store the value.
     */
    public abstract void setCpuCoreAdapter(@Nullable BaseQuickAdapter cpuCoreAdapter);

    public abstract void setCpuInfoAdapter(@Nullable BaseQuickAdapter cpuInfoAdapter);

    public abstract void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel data);

    @Nullable
    public cn.i4.mobile.device.state.DeviceOverviewViewModel getData() {
        return mData;
    }

    @Nullable
    public BaseQuickAdapter getCpuCoreAdapter() {
        return mCpuCoreAdapter;
    }

    @Nullable
    public BaseQuickAdapter getCpuInfoAdapter() {
        return mCpuInfoAdapter;
    }

    @NonNull
    public static DeviceFragmentCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentCpuBinding>inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_cpu, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceFragmentCpuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentCpuBinding>inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_cpu, null, false, component);
    }
    /**
     * Wraps an existing view inflated from device_fragment_cpu, using the default binding
     * component.
     */
    public static DeviceFragmentCpuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceFragmentCpuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeviceFragmentCpuBinding)bind(component, view, cn.i4.mobile.device.R.layout.device_fragment_cpu);
    }
}
