/*
 * Binds the video album screen's layout to three variables: an adapter, a click holder and a view
 * model whose album-list LiveData feeds the RecyclerView. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes only the values whose bits are set. The two included layouts, a
 * title bar and a shadow, are child bindings, and invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to them. The title's texts are set on a full rebind, which the
 * constructor triggers.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.state.VideoAlbumViewModel;
import cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SlimmingActivityVideoAlbumBindingImpl extends SlimmingActivityVideoAlbumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: 0 is the root ConstraintLayout, 1 the RecyclerView,
        // and 2 and 3 the title and shadow includes, both attached under slot 0 with their layout
        // resources in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"public_include_binding_title", "slimming_include_shadow"},
                new int[]{2, 3},
                new int[]{R.layout.public_include_binding_title,
                        cn.i4.mobile.slimming.R.layout.slimming_include_shadow});
        // With no id-only views, every slot of the bindings array is filled from the tagged layout
        // or from the include table above.
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding mboundView01;

    public SlimmingActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a four-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the title binding and 1 for the album
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1], (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that mapBindings relied on are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.sliVideoAlbumRv.setTag(null);
        setContainedBinding(this.sliVideoAlbumTitle);
        setRootTag(root);
        // Leaves only flag 0x20 set, so the first executeBindings runs every block, including the
        // title texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces earlier bits rather than adding to them. That is enough
            // because 0x20 is in both masks executeBindings tests, so every block runs anyway.
            mDirtyFlags = 0x20L;
        }
        sliVideoAlbumTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so this returns true even when this
        // binding's own flags are clear.
        if (sliVideoAlbumTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoAlbumAdapter == variableId) {
            setVideoAlbumAdapter((BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((SlimmingVideoAlbumActivity.VideoAlbumProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((VideoAlbumViewModel) variable);
        }
        else {
            // Unknown ids return false. A known id paired with an object of the wrong type throws
            // ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoAlbumAdapter(@Nullable BaseQuickAdapter VideoAlbumAdapter) {
        // Each setter stores its value, marks its own bit (adapter 0x4, click 0x8, data 0x10) and
        // schedules a rebind. The view itself changes only later, in executeBindings.
        this.mVideoAlbumAdapter = VideoAlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoAlbumAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable SlimmingVideoAlbumActivity.VideoAlbumProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable VideoAlbumViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe their LiveData with the same owner.
        this.sliVideoAlbumTitle.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliVideoAlbumTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeDataAlbumData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoAlbum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliVideoAlbumTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliVideoAlbumTitle, int fieldId) {
        // Only a whole-object change marks the title dirty. Bit 0x1 is in neither mask below; the
        // title rebinds through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAlbumData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoAlbum>> DataAlbumData, int fieldId) {
        // Runs when the observed album LiveData changes. Bit 0x2 is part of mask 0x36, so the list
        // is rebound with the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter called during binding sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoAlbum>> dataAlbumData = null;
        com.chad.library.adapter.base.BaseQuickAdapter videoAlbumAdapter = mVideoAlbumAdapter;
        cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity.VideoAlbumProxyClick click = mClick;
        cn.i4.mobile.slimming.state.VideoAlbumViewModel data = mData;
        java.util.List dataDataAlbumDataGetValue = null;
        android.view.View.OnClickListener clickBackClick = null;
        android.view.View.OnClickListener clickJoinRecyclePage = null;

        // Mask 0x36 covers full rebind, data, adapter and albumData. For example, calling only
        // setVideoAlbumAdapter gives 0x4, which passes this test and rebinds the list. Because 0x4
        // & 0x28 is zero, the click listeners are left alone.
        if ((dirtyFlags & 0x36L) != 0) {


                if (data != null) {
                    // read data.albumData
                    dataAlbumData = data.getAlbumData();
                }
                // Registers the current LiveData as local field 1, even when it is null, so
                // replacing the view model stops observation of the previous list.
                updateLiveDataRegistration(1, dataAlbumData);


                if (dataAlbumData != null) {
                    // read data.albumData.getValue()
                    dataDataAlbumDataGetValue = dataAlbumData.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null click holder leaves both listeners null, and they are still applied to
                // the title below.
                if (click != null) {
                    // read click.backClick
                    clickBackClick = click.getBackClick();
                    // read click.joinRecyclePage
                    clickJoinRecyclePage = click.getJoinRecyclePage();
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The list value is null when data, its LiveData or the LiveData's value is null. The
            // literal arguments are fixed options passed to bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliVideoAlbumRv, videoAlbumAdapter, dataDataAlbumDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs on a full rebind, since within this file 0x20 is set by invalidateAll and by
            // the initial all-ones value.
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliVideoAlbumTitle.getRoot(), true);
            this.sliVideoAlbumTitle.setEndText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle));
            this.sliVideoAlbumTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_video_album_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sliVideoAlbumTitle.setBackClick(clickBackClick);
            this.sliVideoAlbumTitle.setEndClick(clickJoinRecyclePage);
        }
        // The included bindings execute after this binding has pushed its values into them.
        executeBindingsOn(sliVideoAlbumTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliVideoAlbumTitle
        flag 1 (0x2L): data.albumData
        flag 2 (0x4L): videoAlbumAdapter
        flag 3 (0x8L): click
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
