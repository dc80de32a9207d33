/*
 * Gives typed access to the views of the wallpaper_fragment_home layout and holds the four
 * variables that layout binds to, on top of the Android data binding ViewDataBinding base. Callers
 * get an instance from inflate or bind, and each of these ends in a ViewDataBinding lookup keyed
 * by that layout resource. Setters are abstract, so the concrete subclass decides which variables
 * mark the binding dirty. Getters return the protected fields those setters fill.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WallpaperFragmentHomeBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. It stays null until setWallpaperData is called.
     */
    @Bindable
    protected WallpaperViewModel mWallpaperData;

    /**
     * Target of the search icon's click. A null value means clicks do nothing.
     */
    @Bindable
    protected WallpaperFragment.ProxyClick mClick;

    @Bindable
    protected BaseQuickAdapter mTopicAdapter;
    @Bindable
    protected BaseQuickAdapter mClassificationAdapter;

    /**
     * View references are final and set once in the constructor, so they always belong to the root
     * view passed in there.
     */
    public final View publicBarView;
    public final AppCompatImageView ringSearch;
    public final MagicIndicator tabIndicator;
    public final ViewPager wallpaperViewPager;

    /**
     * _localFieldCount tells the base class how many observable slots, such as LiveData
     * registrations, this binding tracks.
     */
    protected WallpaperFragmentHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View publicBarView, AppCompatImageView ringSearch,
        MagicIndicator tabIndicator, ViewPager wallpaperViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publicBarView = publicBarView;
        this.ringSearch = ringSearch;
        this.tabIndicator = tabIndicator;
        this.wallpaperViewPager = wallpaperViewPager;
    }

    public abstract void setClassificationAdapter(@Nullable BaseQuickAdapter ClassificationAdapter);

    public abstract void setWallpaperData(@Nullable WallpaperViewModel WallpaperData);

    public WallpaperViewModel getWallpaperData() {
        return mWallpaperData;
    }

    public abstract void setClick(@Nullable WallpaperFragment.ProxyClick Click);

    public WallpaperFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setTopicAdapter(@Nullable BaseQuickAdapter TopicAdapter);

    public BaseQuickAdapter getTopicAdapter() {
        return mTopicAdapter;
    }

    public BaseQuickAdapter getClassificationAdapter() {
        return mClassificationAdapter;
    }

    @NonNull
    public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this overload behaves like the deprecated
        // variant given that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<WallpaperFragmentHomeBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<WallpaperFragmentHomeBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_home, null, false, component);
    }

    public static WallpaperFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from wallpaper_fragment_home. A view from another
        // layout gives a different binding type.
        return (WallpaperFragmentHomeBinding)bind(component, view, R.layout.wallpaper_fragment_home);
    }
}
