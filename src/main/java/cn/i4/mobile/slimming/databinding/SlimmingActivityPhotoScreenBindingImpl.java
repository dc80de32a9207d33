/*
 * Binds the photo-screen layout: a root ConstraintLayout holding a RecyclerView and three included
 * layouts (title bar, shadow, delete bar). The layout is driven by an adapter, a
 * PhotoScreenViewModel and a click proxy. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the model's screenshot list and select-all flag, and pushes only the affected values into the
 * title, delete bar and list. Reading the two LiveData values registers them under local field ids
 * 1 and 2, so their changes come back through onFieldChange; the included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.mode.ImageChild;
import cn.i4.mobile.slimming.state.PhotoScreenViewModel;
import cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SlimmingActivityPhotoScreenBindingImpl extends SlimmingActivityPhotoScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the RecyclerView, and 2 to 4 the includes;
        // setIncludes(0, ...) places the three included layouts inside view 0 and into slots 2, 3
        // and 4 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_shadow", "slimming_include_delete"},
            new int[] {2, 3, 4},
            new int[] {R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.slimming_include_shadow,
                cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The shadow include is kept privately here because the base constructor only takes the title
     * and delete includes.
     */
    @Nullable
    private final SlimmingIncludeShadowBinding mboundView01;

    public SlimmingActivityPhotoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array indexed as described
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: ids 0 to 3, which onFieldChange switches on.
        super(bindingComponent, root, 4
            , (SlimmingIncludeDeleteBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (PublicIncludeBindingTitleBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SlimmingIncludeShadowBinding) bindings[3];
        // Linking each child binding makes it a contained binding of this one.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.sliScreenDel);
        this.sliScreenRv.setTag(null);
        setContainedBinding(this.sliScreenTitle);
        setRootTag(root);
        // Forces a first full pass, so the one-time setup block in executeBindings runs before
        // anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings (0xb6, 0xa6, 0xa4, 0xc0, 0xb4, 0x80) includes it, so one full
                // invalidation re-runs every block.
                mDirtyFlags = 0x80L;
        }
        sliScreenTitle.invalidateAll();
        mboundView01.invalidateAll();
        sliScreenDel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or any of the three includes still has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (sliScreenDel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for an unknown id tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.screenShotsAdapter == variableId) {
            setScreenShotsAdapter((BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((PhotoScreenViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SlimmingPhotoScreenActivity.PhotoScreenProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenShotsAdapter(@Nullable BaseQuickAdapter ScreenShotsAdapter) {
        this.mScreenShotsAdapter = ScreenShotsAdapter;
        synchronized(this) {
            // Flag 4 is part of mask 0xb4, so a new adapter rebinds the list without touching the
            // title or the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.screenShotsAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PhotoScreenViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 5 appears in 0xb6, 0xa6, 0xa4 and 0xb4, so a new model re-reads the list, its
            // size, the select-all text and the delete bar visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SlimmingPhotoScreenActivity.PhotoScreenProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 6 only feeds mask 0xc0, the block that hands listeners to the includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes observe LiveData with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        sliScreenTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        sliScreenDel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 1 is the select-all LiveData and 2 the screenshot
        // LiveData, both registered in executeBindings; 0 and 3 are the title and delete includes.
        // Returning true marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSliScreenTitle((PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeDataAllSelect((UnPeekLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataScreenShots((UnPeekLiveData<List<ImageChild>>) object, fieldId);
            case 3 :
                return onChangeSliScreenDel((SlimmingIncludeDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliScreenTitle(PublicIncludeBindingTitleBinding SliScreenTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts; notifications about individual properties
        // of the include are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelect(UnPeekLiveData<Boolean> DataAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 is in mask 0xa6. For example, with 3 screenshots, toggling select-all
                    // re-runs the size block, which finds 3 > 0 and sets 0x100, so the select-all
                    // text is rebuilt in the same pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScreenShots(UnPeekLiveData<List<ImageChild>> DataScreenShots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 is in 0xb6, 0xa6, 0xa4 and 0xb4, so a new screenshot list refreshes
                    // the list, end text and delete bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliScreenDel(SlimmingIncludeDeleteBinding SliScreenDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8 or 0x1, so include changes only lead to
                    // the child's own bindings running at the end of the pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by another thread during this pass stay in
        // mDirtyFlags for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter screenShotsAdapter = mScreenShotsAdapter;
        PhotoScreenViewModel data = mData;
        SlimmingPhotoScreenActivity.PhotoScreenProxyClick click = mClick;
        UnPeekLiveData<List<ImageChild>> dataScreenShots = null;
        List<ImageChild> dataScreenShotsGetValue = null;
        int dataScreenShotsSize = 0;
        boolean dataScreenShotsSizeIsZero = false;
        boolean dataScreenShotsSizeAboveZero = false;
        View.OnClickListener clickGetBack = null;
        View.OnClickListener clickGetDeletePhoto = null;
        View.OnClickListener clickGetOnItem = null;
        UnPeekLiveData<Boolean> dataAllSelect = null;
        boolean dataAllSelectGetValue = false;
        String allSelectText = null;
        String endText = null;

        // 0xb6 covers setup, data, adapter, screenshots and select-all, the inputs that need the
        // screenshot list.
        if ((dirtyFlags & 0xb6L) != 0) {
            if (data != null) {
                // read data.getScreenShots()
                dataScreenShots = data.getScreenShots();
            }
            // Keeps the observer for local id 2 on whichever LiveData the current model returns,
            // including none when data is null.
            updateLiveDataRegistration(2, dataScreenShots);
            if (dataScreenShots != null) {
                // read data.getScreenShots().getValue()
                dataScreenShotsGetValue = dataScreenShots.getValue();
            }
            if ((dirtyFlags & 0xa6L) != 0) {
                if (dataScreenShotsGetValue != null) {
                    // read data.getScreenShots().getValue().size()
                    dataScreenShotsSize = dataScreenShotsGetValue.size();
                }
                // A null model, LiveData or list leaves the size at 0, so it is handled exactly
                // like an empty list.
                dataScreenShotsSizeIsZero = dataScreenShotsSize == 0;
                // These derived bits live only in the local copy; 0x100 gates the select-all block
                // below. With 4 screenshots 0x100 is set and select-all is read; with 0 the 0x200
                // branch is taken and only the empty-list text is used.
                if (dataScreenShotsSizeIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // 0xa4 leaves out the select-all bit, so toggling selection does not recompute the
                // delete bar visibility.
                if ((dirtyFlags & 0xa4L) != 0) {
                    dataScreenShotsSizeAboveZero = dataScreenShotsSize > 0;
                }
            }
        }
        // With a null click proxy the three listeners stay null and are pushed as null, clearing
        // the previous ones.
        if ((dirtyFlags & 0xc0L) != 0 && click != null) {
            // read click.getBack()
            clickGetBack = click.getBack();
            // read click.getDeletePhoto()
            clickGetDeletePhoto = click.getDeletePhoto();
            // read click.getOnItem()
            clickGetOnItem = click.getOnItem();
        }
        // the select-all text is only needed while the list is not empty
        if ((dirtyFlags & 0x100L) != 0) {
            if (data != null) {
                // read data.getAllSelect()
                dataAllSelect = data.getAllSelect();
            }
            // Registers the select-all LiveData under local id 1, so its changes arrive through
            // onChangeDataAllSelect.
            updateLiveDataRegistration(1, dataAllSelect);
            // safeUnbox turns a missing model or a null value into false, which selects the plain
            // select-all text.
            dataAllSelectGetValue = ViewDataBinding.safeUnbox(dataAllSelect != null ? dataAllSelect.getValue() : null);
            if (dataAllSelectGetValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // true shows the reverse-selection string and false the select-all string.
            allSelectText = dataAllSelectGetValue
                    ? getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)
                    : getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // Whenever 0xa6 is set and the list is non-empty, 0x100 was set in the same pass, so
            // allSelectText is already computed here.
            endText = dataScreenShotsSizeIsZero
                    ? getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null)
                    : allSelectText;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.sliScreenDel.setDeleteClick(clickGetDeletePhoto);
            this.sliScreenTitle.setBackClick(clickGetBack);
            // The title's end action gets the click proxy's getOnItem listener.
            this.sliScreenTitle.setEndClick(clickGetOnItem);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The delete bar is shown only while at least one screenshot is present.
            this.sliScreenDel.setIsShow(dataScreenShotsSizeAboveZero);
        }
        // Reached only through invalidateAll: list decoration, transparent title background and
        // the fixed title text are one-time setup.
        if ((dirtyFlags & 0x80L) != 0) {
            SlimmingCommonBindingAdapter.addRecycleDecoration(this.sliScreenRv, true);
            CommonBindingAdapter.transparentBackground(this.sliScreenTitle.getRoot(), true);
            this.sliScreenTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_screen_title));
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            // Passes the current adapter and list, which may be null, together with fixed layout
            // options.
            RecyclerViewDataBindingAdapter.bindList(this.sliScreenRv, screenShotsAdapter, dataScreenShotsGetValue, false, false, true, false, 0, false, 3, false);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            this.sliScreenTitle.setEndText(endText);
        }
        // Children run after this binding has pushed its values into them, so they bind the fresh
        // ones.
        executeBindingsOn(sliScreenTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(sliScreenDel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliScreenTitle
        flag 1 (0x2L): data.allSelect
        flag 2 (0x4L): data.screenShots
        flag 3 (0x8L): sliScreenDel
        flag 4 (0x10L): screenShotsAdapter
        flag 5 (0x20L): data
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): (data.getScreenShots().getValue().size()) == (0) is false
        flag 9 (0x200L): (data.getScreenShots().getValue().size()) == (0) is true
        flag 10 (0x400L): safeUnbox(data.getAllSelect().getValue()) is false
        flag 11 (0x800L): safeUnbox(data.getAllSelect().getValue()) is true
    flag mapping end*/
}
