/*
 * Declares the views and bindable variables for the topic tab layout, plus static entry points
 * that create a binding or attach one to a view. Each inflate overload ends in inflateInternal
 * with the wallpaper_include_tab_topic layout, and the bind overloads wrap a view that was already
 * inflated. Subclasses supply the setters that mark state dirty. The getters only return the last
 * value a setter stored and never trigger a rebind.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperIncludeTabTopicBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wallpaperRefreshTopicCl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wallpaperRvLatest;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton wallpaperTopLatest;
    /**
     * Written only by the subclass setters; it stays null until a setter or setVariable supplies a
     * value.
     */
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mTopicAdapter;
    @Bindable
    protected cn.i4.mobile.wallpaper.state.WallpaperViewModel mWallpaperData;
    @Bindable
    protected cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick mClick;

    /**
     * The four view references are assigned once from the mapped views and stay final for the life
     * of the binding; _localFieldCount tells the base how many observable slots to reserve.
     */
    protected WallpaperIncludeTabTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic
        , androidx.constraintlayout.widget.ConstraintLayout wallpaperRefreshTopicCl
        , androidx.recyclerview.widget.RecyclerView wallpaperRvLatest
        , com.google.android.material.floatingactionbutton.FloatingActionButton wallpaperTopLatest
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperRefreshTopic = wallpaperRefreshTopic;
        this.wallpaperRefreshTopicCl = wallpaperRefreshTopicCl;
        this.wallpaperRvLatest = wallpaperRvLatest;
        this.wallpaperTopLatest = wallpaperTopLatest;
    }
    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter topicAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getTopicAdapter() {
        return mTopicAdapter;
    }
    public abstract void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData);
    @Nullable
    public cn.i4.mobile.wallpaper.state.WallpaperViewModel getWallpaperData() {
        return mWallpaperData;
    }
    public abstract void setClick(@Nullable cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click);
    @Nullable
    public cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallpaperIncludeTabTopicBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_topic, root, attachToRoot, component);
    }
    @NonNull
    public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WallpaperIncludeTabTopicBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_topic, null, false, component);
    }
    public static WallpaperIncludeTabTopicBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WallpaperIncludeTabTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns a general binding type.
        return (WallpaperIncludeTabTopicBinding)bind(component, view, R.layout.wallpaper_include_tab_topic);
    }
}
