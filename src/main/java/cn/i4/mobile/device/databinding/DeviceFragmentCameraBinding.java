/*
 * Declares the typed binding for the camera layout: three view references and three bindable
 * variables, a view model and two list adapters, plus static factories that inflate or attach the
 * layout. Subclasses implement the abstract setters; the getters return the last stored value,
 * null until one is set. Every factory resolves to R.layout.device_fragment_camera, and overloads
 * without a component pass DataBindingUtil's default one.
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

import cn.i4.mobile.device.R;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentCameraBinding extends ViewDataBinding {

    @Bindable
    protected DeviceOverviewViewModel mData;
    @Bindable
    protected BaseQuickAdapter mCameraInfoAdapter1;
    @Bindable
    protected BaseQuickAdapter mCameraInfoAdapter2;
    public final ShadowLayout deviceBatterySl3;
    public final RecyclerView deviceCameraRv1;
    public final RecyclerView deviceCameraRv2;

    /**
     * _localFieldCount is the number of observables the subclass can register; the view arguments
     * come from the subclass's mapped bindings.
     */
    protected DeviceFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout deviceBatterySl3, RecyclerView deviceCameraRv1, RecyclerView deviceCameraRv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceBatterySl3 = deviceBatterySl3;
        this.deviceCameraRv1 = deviceCameraRv1;
        this.deviceCameraRv2 = deviceCameraRv2;
    }

    public abstract void setData(@Nullable DeviceOverviewViewModel data);
    public DeviceOverviewViewModel getData() {
        return mData;
    }

    public abstract void setCameraInfoAdapter1(@Nullable BaseQuickAdapter cameraInfoAdapter1);
    public BaseQuickAdapter getCameraInfoAdapter1() {
        return mCameraInfoAdapter1;
    }

    public abstract void setCameraInfoAdapter2(@Nullable BaseQuickAdapter cameraInfoAdapter2);
    public BaseQuickAdapter getCameraInfoAdapter2() {
        return mCameraInfoAdapter2;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static DeviceFragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentCameraBinding>inflateInternal(inflater, R.layout.device_fragment_camera, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the inflated root gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static DeviceFragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentCameraBinding>inflateInternal(inflater, R.layout.device_fragment_camera, null, false, component);
    }
    /**
     * Wraps a view that already has this layout inflated instead of creating a new one.
     */
    @NonNull
    public static DeviceFragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceFragmentCameraBinding)bind(component, view, R.layout.device_fragment_camera);
    }
}
