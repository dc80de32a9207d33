/*
 * Declares the typed view holder for the other-photos screen: an included delete bar, a
 * RecyclerView and an included title, plus three bindable variables (a view model, an adapter and
 * a click proxy) whose setters are left abstract. The static inflate and bind methods inflate or
 * attach the slimming_activity_photo_other layout through the data-binding runtime and cast the
 * result to this type.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SlimmingActivityPhotoOtherBinding extends ViewDataBinding {

    /**
     * Child binding for the included delete layout; the parent drives it through the child's own
     * setters.
     */
    @NonNull
    public final cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliScreenDel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sliScreenRv;
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliScreenTitle;

    /**
     * Protected so only subclasses write it; the getter returns whatever the last setter stored,
     * possibly null.
     */
    @Bindable
    protected cn.i4.mobile.slimming.state.PhotoOtherViewModel mData;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mOtherAdapter;
    @Bindable
    protected cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick mClick;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * three views arrive already looked up by the subclass.
     */
    protected SlimmingActivityPhotoOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding sliScreenDel,
        androidx.recyclerview.widget.RecyclerView sliScreenRv,
        cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliScreenTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliScreenDel = sliScreenDel;
        this.sliScreenRv = sliScreenRv;
        this.sliScreenTitle = sliScreenTitle;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind along with storing the
     * field.
     */
    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.PhotoOtherViewModel Data);
    @Nullable
    public cn.i4.mobile.slimming.state.PhotoOtherViewModel getData() {
        return mData;
    }
    public abstract void setOtherAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter OtherAdapter);
    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getOtherAdapter() {
        return mOtherAdapter;
    }
    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick Click);
    @Nullable
    public cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SlimmingActivityPhotoOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityPhotoOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SlimmingActivityPhotoOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_other, root, attachToRoot, component);
    }
    @NonNull
    public static SlimmingActivityPhotoOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityPhotoOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // root.
        return (SlimmingActivityPhotoOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_other, null, false, component);
    }
    public static SlimmingActivityPhotoOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlimmingActivityPhotoOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (SlimmingActivityPhotoOtherBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_photo_other);
    }
}
