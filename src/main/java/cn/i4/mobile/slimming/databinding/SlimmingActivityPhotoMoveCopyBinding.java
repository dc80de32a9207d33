/*
 * Declares the abstract binding for the photo move/copy layout. It holds the layout's
 * RecyclerView, ShadowLayout and included title binding, plus three bindable variables: a
 * PhotoMoveOrCopyViewModel, an album adapter and a click proxy. Subclasses implement the setters
 * and keep the protected fields current. The static inflate and bind overloads all resolve to one
 * layout id, and the shorter forms fill in the default DataBindingUtil component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;

import com.lihang.ShadowLayout;

public abstract class SlimmingActivityPhotoMoveCopyBinding extends ViewDataBinding {

    public final RecyclerView sliPhotoAlbumRv;
    public final ShadowLayout sliPhotoAlbumSl;
    public final PublicIncludeBindingTitleBinding sliPhotoAlbumTitle;
    /**
     * Kept protected so that subclass setters store into these fields and the public getters read
     * them back.
     */
    @Nullable
    @Bindable
    protected cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel mData;
    @Nullable
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mVideoAlbumAdapter;
    @Nullable
    @Bindable
    protected cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick mClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, and the
     * three views are the ones the subclass pulls from its mapped bindings.
     */
    protected SlimmingActivityPhotoMoveCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sliPhotoAlbumRv, ShadowLayout sliPhotoAlbumSl, PublicIncludeBindingTitleBinding sliPhotoAlbumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliPhotoAlbumRv = sliPhotoAlbumRv;
        this.sliPhotoAlbumSl = sliPhotoAlbumSl;
        this.sliPhotoAlbumTitle = sliPhotoAlbumTitle;
    }

    @Nullable
    public cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel getData() {
        return mData;
    }

    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getVideoAlbumAdapter() {
        return mVideoAlbumAdapter;
    }

    @Nullable
    public cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick getClick() {
        return mClick;
    }

    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.PhotoMoveOrCopyViewModel Data);
    public abstract void setVideoAlbumAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter VideoAlbumAdapter);
    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoMoveOrCopyActivity.PhotoAlbumProxyClick Click);
    @NonNull
    public static SlimmingActivityPhotoMoveCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityPhotoMoveCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SlimmingActivityPhotoMoveCopyBinding)inflateInternal(inflater, R.layout.slimming_activity_photo_move_copy, root, attachToRoot, component);
    }
    @NonNull
    public static SlimmingActivityPhotoMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityPhotoMoveCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (SlimmingActivityPhotoMoveCopyBinding)inflateInternal(inflater, R.layout.slimming_activity_photo_move_copy, null, false, component);
    }
    @NonNull
    public static SlimmingActivityPhotoMoveCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityPhotoMoveCopyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from slimming_activity_photo_move_copy and casts
        // the result to this type.
        return (SlimmingActivityPhotoMoveCopyBinding)bind(component, view, R.layout.slimming_activity_photo_move_copy);
    }
}
