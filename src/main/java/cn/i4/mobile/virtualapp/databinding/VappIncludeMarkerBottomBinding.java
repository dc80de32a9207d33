/*
 * Provides the typed view holder for the marker screen's bottom panel. It holds ten views: collect
 * and history entries, several location text views and a Lottie loading animation. It also holds
 * two variables, a market view model and a proxy click handler. Subclasses supply the setters,
 * while the getters only return the stored fields. Every inflate and bind overload targets
 * vapp_include_marker_bottom, and the shorter ones fill in the default binding component.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VappIncludeMarkerBottomBinding extends ViewDataBinding {

    /**
     * The view model a subclass reads when it binds the panel; it is null until setData is called.
     */
    @Bindable
    protected VAppMarketViewModel mData;
    /**
     * The click handler for the panel's actions; it is null until setProxyClick is called.
     */
    @Bindable
    protected VAppMarkerActivity.VAppMarketProxyClick mProxyClick;

    public final ConstraintLayout vAppMarkerCollectCl;
    public final AppCompatImageView vAppMarkerCollectIv;
    public final View vAppMarkerCollectV;
    public final LinearLayout vAppMarkerInfoCollect;
    public final LinearLayout vAppMarkerInfoHistory;
    public final AppCompatTextView vAppMarkerLocationLoad;
    public final LottieAnimationView vAppMarkerLocationLoadLottie;
    public final AppCompatTextView vAppMarkerLocationShow;
    public final AppCompatTextView vAppMarkerLocationTv;
    public final AppCompatTextView vAppMarkerLocationWechat;

    /**
     * The views arrive already located in the inflated layout. Storing them in final fields fixes
     * them for the life of this binding.
     */
    protected VappIncludeMarkerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout vAppMarkerCollectCl, AppCompatImageView vAppMarkerCollectIv, View vAppMarkerCollectV,
        LinearLayout vAppMarkerInfoCollect, LinearLayout vAppMarkerInfoHistory, AppCompatTextView vAppMarkerLocationLoad,
        LottieAnimationView vAppMarkerLocationLoadLottie, AppCompatTextView vAppMarkerLocationShow,
        AppCompatTextView vAppMarkerLocationTv, AppCompatTextView vAppMarkerLocationWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAppMarkerCollectCl = vAppMarkerCollectCl;
        this.vAppMarkerCollectIv = vAppMarkerCollectIv;
        this.vAppMarkerCollectV = vAppMarkerCollectV;
        this.vAppMarkerInfoCollect = vAppMarkerInfoCollect;
        this.vAppMarkerInfoHistory = vAppMarkerInfoHistory;
        this.vAppMarkerLocationLoad = vAppMarkerLocationLoad;
        this.vAppMarkerLocationLoadLottie = vAppMarkerLocationLoadLottie;
        this.vAppMarkerLocationShow = vAppMarkerLocationShow;
        this.vAppMarkerLocationTv = vAppMarkerLocationTv;
        this.vAppMarkerLocationWechat = vAppMarkerLocationWechat;
    }

    /**
     * Null is allowed, and getProxyClick then returns null.
     */
    public abstract void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick ProxyClick);

    @Nullable
    public cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick getProxyClick() {
        return mProxyClick;
    }

    /**
     * Null is allowed, and getData then returns null.
     */
    public abstract void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppMarketViewModel Data);

    @Nullable
    public cn.i4.mobile.virtualapp.state.VAppMarketViewModel getData() {
        return mData;
    }

    /**
     * A shortcut that forwards to the four-argument overload with the default component, so both
     * produce the same binding type.
     */
    public static VappIncludeMarkerBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarkerBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Inflates vapp_include_marker_bottom. The parent and attachToRoot decide only layout
        // parameters and attachment, not which views exist.
        return (VappIncludeMarkerBottomBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_marker_bottom, root, attachToRoot, component);
    }

    public static VappIncludeMarkerBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarkerBottomBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (VappIncludeMarkerBottomBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_marker_bottom, null, false, component);
    }

    public static VappIncludeMarkerBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarkerBottomBinding bind(View view, Object component) {
        // Binds a view already inflated from vapp_include_marker_bottom instead of inflating a new
        // one.
        return (VappIncludeMarkerBottomBinding) bind(component, view, R.layout.vapp_include_marker_bottom);
    }

}
