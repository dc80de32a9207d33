/*
 * Declares the typed handle for the device_fragment_sensor layout. It holds one RecyclerView
 * reference and two bindable values: a view model and a BaseQuickAdapter. Static factories either
 * inflate that layout or attach to a view already inflated from it. The setters are abstract, so
 * recording the change and scheduling a rebind are left to a subclass; the getters just return the
 * stored fields.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class DeviceFragmentSensorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceInfoRv;
    @Bindable
    protected cn.i4.mobile.device.state.DeviceOverviewViewModel mData;
    @Bindable
    protected BaseQuickAdapter mDeviceSensorAdapter;

    protected DeviceFragmentSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deviceInfoRv
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceInfoRv = deviceInfoRv;
    }

    public cn.i4.mobile.device.state.DeviceOverviewViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel data);

    @Nullable
    public BaseQuickAdapter getDeviceSensorAdapter() {
        return mDeviceSensorAdapter;
    }

    public abstract void setDeviceSensorAdapter(@Nullable BaseQuickAdapter DeviceSensorAdapter);

    @NonNull
    public static DeviceFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_fragment_sensor and returns its binding typed by the generic return of
        // inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceFragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent passed, the root's layout params are not resolved against a container.
        return ViewDataBinding.<DeviceFragmentSensorBinding>inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_sensor, null, false, component);
    }
    @NonNull
    public static DeviceFragmentSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceFragmentSensorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a device_fragment_sensor layout, because the result is cast
        // to this type.
        return (DeviceFragmentSensorBinding)bind(component, view, cn.i4.mobile.device.R.layout.device_fragment_sensor);
    }
}
