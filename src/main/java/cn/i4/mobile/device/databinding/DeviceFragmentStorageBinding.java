/*
 * Declares the typed handle for the device_fragment_storage layout. It keeps final references to
 * the layout's eleven views: two RecyclerViews, three ShadowLayouts, three text views, a
 * RingPercentageView, a ProgressBar and a LottieAnimationView. It also holds three bindable values
 * and static factories that inflate the layout or attach to a view already inflated from it. The
 * setters are abstract, so recording a change and scheduling a rebind are left to a subclass; the
 * getters only return the stored fields.
 */
package cn.i4.mobile.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.device.ui.view.RingPercentageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class DeviceFragmentStorageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceScreenRv;
    @NonNull
    public final ShadowLayout deviceScreenSl;
    @NonNull
    public final AppCompatTextView deviceStorageDirTitle;
    @NonNull
    public final ShadowLayout deviceStorageFormSls;
    /**
     * Custom ring view from the device module; this class only holds the reference.
     */
    @NonNull
    public final RingPercentageView deviceStorageRpv;
    @NonNull
    public final RecyclerView deviceStorageRv;
    @NonNull
    public final ProgressBar deviceStorageSdProgress;
    @NonNull
    public final ShadowLayout deviceStorageSdSl;
    @NonNull
    public final AppCompatTextView deviceStorageSdTitle;
    @NonNull
    public final AppCompatTextView deviceStorageSdTotalTv;
    /**
     * Nothing here starts or stops the animation; callers drive it through this reference.
     */
    @NonNull
    public final LottieAnimationView loadingLottie;
    /**
     * Protected so a subclass can read it while binding; it stays null until setData is called.
     */
    @Bindable
    protected cn.i4.mobile.device.state.DeviceOverviewViewModel mData;
    /**
     * The two adapters are independent slots, and each getter returns whatever was last set, null
     * until then.
     */
    @Bindable
    protected BaseQuickAdapter mDeviceInfoAdapter1;
    @Bindable
    protected BaseQuickAdapter mDeviceInfoAdapter2;

    /**
     * Each view argument is stored unchanged in the final field of the same name, so these
     * references stay fixed for the life of the binding.
     */
    protected DeviceFragmentStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deviceScreenRv
        , ShadowLayout deviceScreenSl
        , AppCompatTextView deviceStorageDirTitle
        , ShadowLayout deviceStorageFormSls
        , RingPercentageView deviceStorageRpv
        , RecyclerView deviceStorageRv
        , ProgressBar deviceStorageSdProgress
        , ShadowLayout deviceStorageSdSl
        , AppCompatTextView deviceStorageSdTitle
        , AppCompatTextView deviceStorageSdTotalTv
        , LottieAnimationView loadingLottie
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceScreenRv = deviceScreenRv;
        this.deviceScreenSl = deviceScreenSl;
        this.deviceStorageDirTitle = deviceStorageDirTitle;
        this.deviceStorageFormSls = deviceStorageFormSls;
        this.deviceStorageRpv = deviceStorageRpv;
        this.deviceStorageRv = deviceStorageRv;
        this.deviceStorageSdProgress = deviceStorageSdProgress;
        this.deviceStorageSdSl = deviceStorageSdSl;
        this.deviceStorageSdTitle = deviceStorageSdTitle;
        this.deviceStorageSdTotalTv = deviceStorageSdTotalTv;
        this.loadingLottie = loadingLottie;
    }

    public cn.i4.mobile.device.state.DeviceOverviewViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel data);

    @Nullable
    public BaseQuickAdapter getDeviceInfoAdapter1() {
        return mDeviceInfoAdapter1;
    }

    public abstract void setDeviceInfoAdapter1(@Nullable BaseQuickAdapter DeviceInfoAdapter1);

    @Nullable
    public BaseQuickAdapter getDeviceInfoAdapter2() {
        return mDeviceInfoAdapter2;
    }

    public abstract void setDeviceInfoAdapter2(@Nullable BaseQuickAdapter DeviceInfoAdapter2);

    @NonNull
    public static DeviceFragmentStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_fragment_storage, optionally attaching it to root, and returns the
        // binding typed through the generic return.
        return ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_storage, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceFragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFragmentStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root's layout params are not resolved against
        // a container.
        return ViewDataBinding.<DeviceFragmentStorageBinding>inflateInternal(inflater, cn.i4.mobile.device.R.layout.device_fragment_storage, null, false, component);
    }
    @NonNull
    public static DeviceFragmentStorageBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceFragmentStorageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a device_fragment_storage layout, because the result is
        // cast to this type.
        return (DeviceFragmentStorageBinding)bind(component, view, cn.i4.mobile.device.R.layout.device_fragment_storage);
    }
}
