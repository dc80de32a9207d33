/*
 * Declares the header binding's public surface: three views from the wallpaper_include_topic_head
 * layout, the bindable view model and click handler, and static factories. inflate builds a new
 * view tree from that layout, and bind attaches to a tree that is already inflated. Both return
 * the concrete binding, which implements the abstract setters.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperIncludeTopicHeadBinding extends ViewDataBinding {

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView tvWallpaperIntroduce;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView tvWallpaperName;
    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView wallpaperTopicBack;

    /**
     * Read by getData and written only through the subclass's setData, which also marks the
     * binding dirty and requests a rebind.
     */
    @Bindable
    protected cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel mData;
    @Bindable
    protected cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick mClick;
    /**
     * The view arguments arrive already resolved from the layout, in the order the subclass casts
     * its mapped slots.
     */
    protected WallpaperIncludeTopicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvWallpaperIntroduce
        , androidx.appcompat.widget.AppCompatTextView tvWallpaperName
        , androidx.appcompat.widget.AppCompatImageView wallpaperTopicBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWallpaperIntroduce = tvWallpaperIntroduce;
        this.tvWallpaperName = tvWallpaperName;
        this.wallpaperTopicBack = wallpaperTopicBack;
    }
    public abstract void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data);
    @Nullable
    public cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel getData() {
        return mData;
    }
    public abstract void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click);
    @Nullable
    public cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload that takes an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WallpaperIncludeTopicHeadBinding>inflateInternal(inflater, cn.i4.mobile.wallpaper.R.layout.wallpaper_include_topic_head, root, attachToRoot, component);
    }
    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attach, so the caller adds the returned
        // root to a parent itself.
        return androidx.databinding.ViewDataBinding.<WallpaperIncludeTopicHeadBinding>inflateInternal(inflater, cn.i4.mobile.wallpaper.R.layout.wallpaper_include_topic_head, null, false, component);
    }
    public static WallpaperIncludeTopicHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WallpaperIncludeTopicHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from wallpaper_include_topic_head.
        return (WallpaperIncludeTopicHeadBinding)bind(component, view, cn.i4.mobile.wallpaper.R.layout.wallpaper_include_topic_head);
    }
}
