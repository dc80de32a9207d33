/*
 * Declares the views and bindable variables of the topic data layout, along with static factories
 * that inflate it or attach to an existing view. Each factory ends in inflateInternal or bind with
 * the wallpaper_include_topic_data layout. The default-component overloads only forward to the
 * deprecated ones that take an explicit component. The concrete setters are left to a subclass,
 * and the getters return whatever those setters stored.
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

public abstract class WallpaperIncludeTopicDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wallpaperRvHottest;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wallpaperTopicCl;
    /**
     * Declared as plain View, so callers get no type-specific methods on the error and loading
     * views without casting.
     */
    @NonNull
    public final View wallpaperTopicError;
    @NonNull
    public final View wallpaperTopicLoading;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mTopicAdapter;
    /**
     * Typed to the topic screen's view model and click proxy, not to the wallpaper fragment types
     * used by the tab bindings.
     */
    @Bindable
    protected cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel mData;
    @Bindable
    protected cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick mClick;

    /**
     * All five view references are final and set once here; _localFieldCount is passed straight to
     * the base.
     */
    protected WallpaperIncludeTopicDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic
        , androidx.recyclerview.widget.RecyclerView wallpaperRvHottest
        , androidx.constraintlayout.widget.ConstraintLayout wallpaperTopicCl
        , View wallpaperTopicError
        , View wallpaperTopicLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperRefreshTopic = wallpaperRefreshTopic;
        this.wallpaperRvHottest = wallpaperRvHottest;
        this.wallpaperTopicCl = wallpaperTopicCl;
        this.wallpaperTopicError = wallpaperTopicError;
        this.wallpaperTopicLoading = wallpaperTopicLoading;
    }
    public abstract void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter topicAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getTopicAdapter() {
        return mTopicAdapter;
    }
    /**
     * Abstract so the subclass can set its dirty bit and request a rebind; the getter below never
     * triggers one.
     */
    public abstract void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel data);
    @Nullable
    public cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel getData() {
        return mData;
    }
    public abstract void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click);
    @Nullable
    public cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallpaperIncludeTopicDataBinding>inflateInternal(inflater, R.layout.wallpaper_include_topic_data, root, attachToRoot, component);
    }
    @NonNull
    public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WallpaperIncludeTopicDataBinding>inflateInternal(inflater, R.layout.wallpaper_include_topic_data, null, false, component);
    }
    public static WallpaperIncludeTopicDataBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WallpaperIncludeTopicDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns a general binding type.
        return (WallpaperIncludeTopicDataBinding)bind(component, view, R.layout.wallpaper_include_topic_data);
    }
}
