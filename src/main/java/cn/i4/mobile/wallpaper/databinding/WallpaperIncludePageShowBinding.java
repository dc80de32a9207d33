/*
 * Gives typed access to the views of the wallpaper_include_page_show layout: a back-to-top button,
 * error and loading placeholders, a refresh container and a list. It also holds three bindable
 * variables: a list adapter, the list data and a click handler. Callers get an instance from
 * inflate or bind, both keyed by that layout resource. Setters are abstract, so the concrete
 * subclass decides which changes schedule a rebind. Getters return the stored fields unchanged.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class WallpaperIncludePageShowBinding extends ViewDataBinding {

    @Bindable
    protected BaseQuickAdapter mTemplateAdapter;

    /**
     * A raw List, so the type of its elements is not checked here.
     */
    @Bindable
    protected List mTemplateData;

    /**
     * Provides the back-to-top action and the refresh and load-more listeners. A null value leaves
     * those actions unset.
     */
    @Bindable
    protected WallpaperPageBinding.ProxyClick mClick;

    /**
     * Each view reference is final and taken from the mapped view array in the constructor.
     */
    public final FloatingActionButton backToTop;
    public final View pageError;
    public final View pageLoading;
    public final ConstraintLayout ringRefreshCl;
    public final SmartRefreshLayout ringRefreshTemplate;
    public final RecyclerView ringRvTemplate;

    /**
     * _localFieldCount is the number of observable slots the base class must allocate for this
     * binding.
     */
    protected WallpaperIncludePageShowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton backToTop, View pageError, View pageLoading,
        ConstraintLayout ringRefreshCl, SmartRefreshLayout ringRefreshTemplate,
        RecyclerView ringRvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToTop = backToTop;
        this.pageError = pageError;
        this.pageLoading = pageLoading;
        this.ringRefreshCl = ringRefreshCl;
        this.ringRefreshTemplate = ringRefreshTemplate;
        this.ringRvTemplate = ringRvTemplate;
    }

    public abstract void setTemplateAdapter(@Nullable BaseQuickAdapter TemplateAdapter);

    public BaseQuickAdapter getTemplateAdapter() {
        return mTemplateAdapter;
    }

    public abstract void setTemplateData(@Nullable List TemplateData);

    public List getTemplateData() {
        return mTemplateData;
    }

    public abstract void setClick(@Nullable WallpaperPageBinding.ProxyClick Click);

    public WallpaperPageBinding.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. This matches calling the deprecated overload
        // with that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.<WallpaperIncludePageShowBinding>inflateInternal(inflater, R.layout.wallpaper_include_page_show, root, attachToRoot, component);
    }

    @NonNull
    public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must place the root view into a hierarchy
        // itself.
        return ViewDataBinding.<WallpaperIncludePageShowBinding>inflateInternal(inflater, R.layout.wallpaper_include_page_show, null, false, component);
    }

    public static WallpaperIncludePageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperIncludePageShowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from wallpaper_include_page_show.
        return (WallpaperIncludePageShowBinding)bind(component, view, R.layout.wallpaper_include_page_show);
    }
}
