/*
 * Declares the binding for a layout with a tab indicator, a view pager, a RecyclerView, a shadow
 * layout, a title include and a second include, each held in a public final field that the
 * constructor assigns once. Four bound variables are stored in protected fields: two list
 * adapters, a click holder and a view model. Their getters read those fields, and their setters
 * are abstract, so a concrete subclass supplies the behaviour. The static inflate and bind
 * overloads all end in inflateInternal or bind with one layout resource, varying only the parent,
 * the attach flag and the component.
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

public abstract class SlimmingActivityCompressVideoBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator sliCompressVideoMi;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sliCompressVideoRv2;

    @NonNull
    public final com.lihang.ShadowLayout sliCompressVideoSl;

    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliCompressVideoTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager sliCompressVideoViewPager;

    /**
     * The second include is held as its own binding object, so its variables are set through that
     * binding rather than through this one.
     */
    @NonNull
    public final cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1Binding slimmingCompressPage1;

    /**
     * The raw BaseQuickAdapter type accepts an adapter of any item type without generic checks.
     */
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mCompressibleAdapter;

    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mCompressedAdapter;

    @Bindable
    protected cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick mClick;

    /**
     * Protected so that a concrete subclass can assign it; until then, getData returns null.
     */
    @Bindable
    protected cn.i4.mobile.slimming.state.CompressVideoViewModel mData;

    /**
     * The argument order fixes which field each resolved view lands in, so a subclass must pass
     * the views in exactly this order.
     */
    protected SlimmingActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator sliCompressVideoMi
        , androidx.recyclerview.widget.RecyclerView sliCompressVideoRv2
        , com.lihang.ShadowLayout sliCompressVideoSl
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliCompressVideoTitle
        , androidx.viewpager.widget.ViewPager sliCompressVideoViewPager
        , cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1Binding slimmingCompressPage1
        ) {
        // _localFieldCount sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sliCompressVideoMi = sliCompressVideoMi;
        this.sliCompressVideoRv2 = sliCompressVideoRv2;
        this.sliCompressVideoSl = sliCompressVideoSl;
        this.sliCompressVideoTitle = sliCompressVideoTitle;
        this.sliCompressVideoViewPager = sliCompressVideoViewPager;
        this.slimmingCompressPage1 = slimmingCompressPage1;
    }

    /**
     * Abstract; until the subclass's setter has stored a value, getCompressibleAdapter returns
     * null.
     */
    public abstract void setCompressibleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressibleAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getCompressibleAdapter() {
        return mCompressibleAdapter;
    }

    /**
     * The compressed adapter is kept in a separate field from the compressible one, so either can
     * be replaced without touching the other.
     */
    public abstract void setCompressedAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressedAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getCompressedAdapter() {
        return mCompressedAdapter;
    }

    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick Click);
    @Nullable
    public cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick getClick() {
        return mClick;
    }

    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.CompressVideoViewModel Data);
    @Nullable
    public cn.i4.mobile.slimming.state.CompressVideoViewModel getData() {
        return mData;
    }

    /**
     * Uses the default component held by DataBindingUtil; with attachToRoot true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static SlimmingActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id is what makes inflateInternal produce a binding of this type.
        return ViewDataBinding.<SlimmingActivityCompressVideoBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static SlimmingActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SlimmingActivityCompressVideoBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_video, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static SlimmingActivityCompressVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class.
        return (SlimmingActivityCompressVideoBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_video);
    }
}
