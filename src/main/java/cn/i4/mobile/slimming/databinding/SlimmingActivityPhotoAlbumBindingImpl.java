/*
 * Binds the photo album screen: a root ConstraintLayout holding a RecyclerView and two included
 * layouts, a title bar and a shadow. Setters for the adapter, click proxy and view model store the
 * value, raise one bit in mDirtyFlags and request a rebind. LiveData and title changes raise bits
 * through onFieldChange instead. executeBindings takes and clears those bits under the lock,
 * pushes only the affected values into the views, then runs both included bindings. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.slimming.BR;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SlimmingActivityPhotoAlbumBindingImpl extends SlimmingActivityPhotoAlbumBinding  {

    /**
     * Records that the root layout (index 0) includes the title layout at binding slot 2 and the
     * shadow layout at slot 3; the size 4 matches the four slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_shadow"},
            new int[] {2, 3},
            new int[] {R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.slimming_include_shadow});
        // No view is looked up by id alone; every view used comes from the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding mboundView01;

    public SlimmingActivityPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns four slots: 0 the root, 1 the RecyclerView,
        // 2 the title binding and 3 the shadow binding, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is data.albumData and slot 1 the
        // title binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.sliPhotoAlbumRv.setTag(null);
        setContainedBinding(this.sliPhotoAlbumTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is tested in every group in
                // executeBindings (0x35, 0x28 and 0x20), so this one bit forces every binding and
                // any bits it drops are already covered.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        sliPhotoAlbumTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still has work for this layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliPhotoAlbumTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three known variables, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.videoAlbumAdapter == variableId) {
            setVideoAlbumAdapter((BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoAlbumAdapter(@Nullable BaseQuickAdapter VideoAlbumAdapter) {
        this.mVideoAlbumAdapter = VideoAlbumAdapter;
        // Bits accumulate under the same lock executeBindings uses, so several setters called in a
        // row are merged into a single binding pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoAlbumAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoAlbumViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sliPhotoAlbumTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 is registered by
        // updateLiveDataRegistration(0, ...), and 1 is the title binding passed to the super
        // constructor. Returns true only when a flag was raised.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAlbumData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>>) object, fieldId);
            case 1 :
                return onChangeSliPhotoAlbumTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAlbumData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>> ViewModelDataAlbumData, int fieldId) {
        // Only BR._all, a change of the whole object, marks this dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoAlbumTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliPhotoAlbumTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 is not tested by any group in executeBindings; the title's own
                    // values are refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter videoAlbumAdapter = mVideoAlbumAdapter;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoAlbumActivity.PhotoAlbumProxyClick click = mClick;
        java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum> viewModelDataAlbumDataGetValue = null;
        cn.i4.mobile.slimming.state.PhotoAlbumViewModel data = mData;
        android.view.View.OnClickListener sliPhotoAlbumTitleBackClickAndroidViewViewOnClickListenerNullSliPhotoAlbumTitleBackClickAndroidxDatabindingViewStubProxyNull = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.PhotoAlbum>> viewModelDataAlbumData = null;

        // 0x35 covers albumData, the adapter, data and full invalidation. Example:
        // setVideoAlbumAdapter leaves 0x4, and 0x4 & 0x35 = 0x4, so the list is rebound with the
        // current adapter and the current albumData value.
        if ((dirtyFlags & 0x35L) != 0) {

                // read data.albumData
                viewModelDataAlbumData = (data != null) ? data.getAlbumData() : null;
            // Registers the current LiveData in slot 0 in place of any earlier one, so later value
            // changes reach onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelDataAlbumData);


                if (viewModelDataAlbumData != null) {
                    // read data.albumData.getValue()
                    viewModelDataAlbumDataGetValue = viewModelDataAlbumData.getValue();
                }
        }
        // 0x28 means click changed or full invalidation. Example: setClick alone leaves 0x8; 0x8 &
        // 0x35 = 0 skips the list, and 0x8 & 0x28 = 0x8 updates the back click. A null click
        // leaves the listener null, and null is passed to the title.
        if (((dirtyFlags & 0x28L) != 0) && (click != null)) {
            // read click.backClick
            sliPhotoAlbumTitleBackClickAndroidViewViewOnClickListenerNullSliPhotoAlbumTitleBackClickAndroidxDatabindingViewStubProxyNull = click.getBackClick();
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Both the adapter and the list may be null here when data or albumData is null.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliPhotoAlbumRv, videoAlbumAdapter, viewModelDataAlbumDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        // Runs only on full invalidation, from the constructor or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliPhotoAlbumTitle.getRoot(), true);
            this.sliPhotoAlbumTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_album_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sliPhotoAlbumTitle.setBackClick(sliPhotoAlbumTitleBackClickAndroidViewViewOnClickListenerNullSliPhotoAlbumTitleBackClickAndroidxDatabindingViewStubProxyNull);
        }
        // The included bindings run after this binding has set their values, so the title text and
        // back click set above take effect in the same pass.
        executeBindingsOn(sliPhotoAlbumTitle);
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x20
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.albumData
        flag 1 (0x2L): sliPhotoAlbumTitle
        flag 2 (0x4L): videoAlbumAdapter
        flag 3 (0x8L): click
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
