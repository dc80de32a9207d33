/*
 * Declares the binding for a layout with a delete-bar include, a list and a title include. The
 * view references are fixed at construction, and the three bindable variables are held in
 * protected fields. Their setters are left abstract for a subclass that flags the change and
 * requests a rebind. The static inflate and bind methods create or attach a binding for the
 * slimming_activity_photo_screen layout, using the default binding component when none is given.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SlimmingActivityPhotoScreenBinding extends ViewDataBinding {
    @NonNull
    public final cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliScreenDel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sliScreenRv;
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliScreenTitle;
    @Bindable
    protected cn.i4.mobile.slimming.state.PhotoScreenViewModel mData;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mScreenShotsAdapter;
    @Bindable
    protected cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity.PhotoScreenProxyClick mClick;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected SlimmingActivityPhotoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliScreenDel
        , androidx.recyclerview.widget.RecyclerView sliScreenRv
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliScreenTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliScreenDel = sliScreenDel;
        this.sliScreenRv = sliScreenRv;
        this.sliScreenTitle = sliScreenTitle;
    }
    /**
     * An implementation stores the value in mData; getData returns the last value set, or null
     * before any call.
     */
    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.PhotoScreenViewModel Data);
    @Nullable
    public cn.i4.mobile.slimming.state.PhotoScreenViewModel getData() {
        return mData;
    }
    /**
     * The adapter set here is kept in mScreenShotsAdapter and is returned by
     * getScreenShotsAdapter.
     */
    public abstract void setScreenShotsAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ScreenShotsAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getScreenShotsAdapter() {
        return mScreenShotsAdapter;
    }
    /**
     * The handler set here is kept in mClick and is returned by getClick.
     */
    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity.PhotoScreenProxyClick Click);
    @Nullable
    public cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity.PhotoScreenProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates slimming_activity_photo_screen and returns the binding created
        // for it.
        return ViewDataBinding.<SlimmingActivityPhotoScreenBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_screen, root, attachToRoot, component);
    }
    @NonNull
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<SlimmingActivityPhotoScreenBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_screen, null, false, component);
    }
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must come from the
        // slimming_activity_photo_screen layout.
        return (SlimmingActivityPhotoScreenBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_screen);
    }
}
