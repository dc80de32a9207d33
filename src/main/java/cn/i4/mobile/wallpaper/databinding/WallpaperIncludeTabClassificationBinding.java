/*
 * Gives typed access to the single RecyclerView of the wallpaper_include_tab_classification layout
 * and holds two bindable variables: a list adapter and the wallpaper view model. Callers get an
 * instance through inflate or bind, each resolving to a ViewDataBinding lookup keyed by that
 * layout resource. The abstract setters leave rebinding to the concrete subclass, and the getters
 * return the stored fields.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class WallpaperIncludeTabClassificationBinding extends ViewDataBinding {

    /**
     * Holds whatever adapter the setter last received, null until then.
     */
    @Bindable
    protected BaseQuickAdapter mClassificationAdapter;

    /**
     * Shared view model type, also bound by the home fragment layout. It stays null until
     * setWallpaperData is called.
     */
    @Bindable
    protected WallpaperViewModel mWallpaperData;

    /**
     * Final, assigned once from the mapped views when the binding is constructed.
     */
    public final RecyclerView wallpaperRvLatest;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for this binding.
     */
    protected WallpaperIncludeTabClassificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView wallpaperRvLatest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperRvLatest = wallpaperRvLatest;
    }

    public abstract void setClassificationAdapter(@Nullable BaseQuickAdapter ClassificationAdapter);

    public BaseQuickAdapter getClassificationAdapter() {
        return mClassificationAdapter;
    }

    public abstract void setWallpaperData(@Nullable WallpaperViewModel WallpaperData);

    public WallpaperViewModel getWallpaperData() {
        return mWallpaperData;
    }

    @NonNull
    public static WallpaperIncludeTabClassificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, the same as calling the deprecated
        // overload with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperIncludeTabClassificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the fixed layout. With attachToRoot false, root only provides
        // layout parameters.
        return ViewDataBinding.<WallpaperIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_classification, root, attachToRoot, component);
    }

    @NonNull
    public static WallpaperIncludeTabClassificationBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperIncludeTabClassificationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<WallpaperIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_classification, null, false, component);
    }

    public static WallpaperIncludeTabClassificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperIncludeTabClassificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from wallpaper_include_tab_classification.
        return (WallpaperIncludeTabClassificationBinding)bind(component, view, R.layout.wallpaper_include_tab_classification);
    }
}
