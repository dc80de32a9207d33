/*
 * Declares the binding for a layout with a title include, a progress view, an image, a button and
 * two text views, each exposed as a public final field that the constructor sets once. A view
 * model and a click holder are the bound variables: their getters return the stored fields, and
 * their setters are abstract and left to a concrete subclass. The static inflate and bind methods
 * all end in inflateInternal or bind with the same layout resource. They differ only in the
 * parent, the attach flag and the binding component they pass.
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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;

public abstract class SlimmingActivityCompressPhotoProgressBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sliCompressBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sliCompressIv;

    @NonNull
    public final PublicIncludeBindingTitleBinding sliCompressPhotoTitle;

    @NonNull
    public final cn.i4.mobile.slimming.ui.view.CompressProgressView sliCompressProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sliCompressProgressTv1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sliCompressProgressTv2;

    /**
     * Protected so that a concrete subclass can assign it; getData only reads it back and returns
     * null until something has been stored.
     */
    @Bindable
    protected cn.i4.mobile.slimming.state.CompressPhotoProgressViewModel mData;

    @Bindable
    protected cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoProgressActivity.CompressPhotoClick mClick;

    protected SlimmingActivityCompressPhotoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView sliCompressBtn
        , androidx.appcompat.widget.AppCompatImageView sliCompressIv
        , PublicIncludeBindingTitleBinding sliCompressPhotoTitle
        , cn.i4.mobile.slimming.ui.view.CompressProgressView sliCompressProgress
        , androidx.appcompat.widget.AppCompatTextView sliCompressProgressTv1
        , androidx.appcompat.widget.AppCompatTextView sliCompressProgressTv2
        ) {
        // _localFieldCount sizes the base class's table of observed local fields; the view
        // arguments arrive already resolved from the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.sliCompressBtn = sliCompressBtn;
        this.sliCompressIv = sliCompressIv;
        this.sliCompressPhotoTitle = sliCompressPhotoTitle;
        this.sliCompressProgress = sliCompressProgress;
        this.sliCompressProgressTv1 = sliCompressProgressTv1;
        this.sliCompressProgressTv2 = sliCompressProgressTv2;
    }

    /**
     * Abstract, so setting the view model takes effect only through the subclass; getData reflects
     * whatever that subclass stored.
     */
    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.CompressPhotoProgressViewModel Data);
    @Nullable
    public cn.i4.mobile.slimming.state.CompressPhotoProgressViewModel getData() {
        return mData;
    }

    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoProgressActivity.CompressPhotoClick Click);
    @Nullable
    public cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoProgressActivity.CompressPhotoClick getClick() {
        return mClick;
    }

    /**
     * Uses the default component held by DataBindingUtil; with attachToRoot true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static SlimmingActivityCompressPhotoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressPhotoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id is what makes inflateInternal produce a binding of this type.
        return ViewDataBinding.<SlimmingActivityCompressPhotoProgressBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo_progress, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static SlimmingActivityCompressPhotoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressPhotoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SlimmingActivityCompressPhotoProgressBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo_progress, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static SlimmingActivityCompressPhotoProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityCompressPhotoProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class.
        return (SlimmingActivityCompressPhotoProgressBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_compress_photo_progress);
    }
}
