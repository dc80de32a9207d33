/*
 * Provides the typed view holder for the market search bar. It holds a Lottie loading animation, a
 * container layout, an icon, a quit button, the search edit text and the shadow layout around it.
 * Like the bottom panel, it carries a market view model and a proxy click handler, whose setters a
 * subclass supplies. Every inflate and bind overload uses vapp_include_market_search, and the
 * shorter ones pass the default binding component.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public abstract class VappIncludeMarketSearchBinding extends ViewDataBinding {

    /**
     * The view model a subclass reads when binding; it stays null until setData is called.
     */
    @Bindable
    protected VAppMarketViewModel mData;
    /**
     * The handler for the bar's clicks; it stays null until setProxyClick is called.
     */
    @Bindable
    protected VAppMarkerActivity.VAppMarketProxyClick mProxyClick;

    public final LottieAnimationView loadingLottie;
    public final ConstraintLayout vAppMarkerCl;
    public final AppCompatImageView vAppMarkerIv;
    public final ShadowLayout vAppMarkerQuit;
    public final AppCompatEditText vAppMarkerSearch;
    public final ShadowLayout vAppMarkerSearchSl;

    /**
     * The six views are handed in already located, and storing them in final fields keeps them
     * fixed for the life of the binding.
     */
    protected VappIncludeMarketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView loadingLottie, ConstraintLayout vAppMarkerCl, AppCompatImageView vAppMarkerIv,
        ShadowLayout vAppMarkerQuit, AppCompatEditText vAppMarkerSearch, ShadowLayout vAppMarkerSearchSl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLottie = loadingLottie;
        this.vAppMarkerCl = vAppMarkerCl;
        this.vAppMarkerIv = vAppMarkerIv;
        this.vAppMarkerQuit = vAppMarkerQuit;
        this.vAppMarkerSearch = vAppMarkerSearch;
        this.vAppMarkerSearchSl = vAppMarkerSearchSl;
    }

    /**
     * Null is accepted here, and getProxyClick then returns null.
     */
    public abstract void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick ProxyClick);

    @Nullable
    public cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick getProxyClick() {
        return mProxyClick;
    }

    /**
     * Null is accepted here, and getData then returns null.
     */
    public abstract void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppMarketViewModel Data);

    @Nullable
    public cn.i4.mobile.virtualapp.state.VAppMarketViewModel getData() {
        return mData;
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    public static VappIncludeMarketSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarketSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (VappIncludeMarketSearchBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_market_search, root, attachToRoot, component);
    }

    public static VappIncludeMarketSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarketSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so no container layout parameters apply and the caller
        // attaches the root.
        return (VappIncludeMarketSearchBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_market_search, null, false, component);
    }

    public static VappIncludeMarketSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeMarketSearchBinding bind(View view, Object component) {
        // The view passed in must come from vapp_include_market_search, since the lookup uses that
        // layout id.
        return (VappIncludeMarketSearchBinding) bind(component, view, R.layout.vapp_include_market_search);
    }

}
