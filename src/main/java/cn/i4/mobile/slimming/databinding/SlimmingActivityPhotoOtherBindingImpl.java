/*
 * Binds the other-photos screen, a root ConstraintLayout with a RecyclerView and three included
 * layouts (title, shadow, delete bar), to a PhotoOtherViewModel, an adapter and a click proxy.
 * Setters and LiveData or child changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits and recomputes only the views they reach. The
 * otherSource list feeds the RecyclerView. Its size decides whether the delete bar shows and
 * whether the title's end text is public_string_null or a select-all/reverse label picked by
 * allSelect. The click proxy supplies the back, end and delete listeners, and all three child
 * bindings are invalidated, given the lifecycle owner and executed with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityPhotoOtherBindingImpl extends SlimmingActivityPhotoOtherBinding  {

    /**
     * All three includes sit directly in the root at slot 0, with their bindings in slots 2
     * (title), 3 (shadow) and 4 (delete); five slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_shadow", "slimming_include_delete"},
            new int[] {2, 3, 4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.slimming_include_shadow,
                cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding includeShadow;

    public SlimmingActivityPhotoOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map filled by mapBindings: 0 root layout, 1 RecyclerView, 2 title binding, 3 shadow
        // binding, 4 delete binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, matching ids 0 to 3 in onFieldChange; the arguments follow
        // the base constructor's order, so slot 4 comes first.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The shadow binding is held only here, not exposed by the base class; it still joins the
        // invalidate, lifecycle, pending and execute steps below.
        this.includeShadow = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[3];
        // Each setContainedBinding links a child so its rebind requests go through this binding.
        setContainedBinding(this.includeShadow);
        setContainedBinding(this.sliScreenDel);
        this.sliScreenRv.setTag(null);
        setContainedBinding(this.sliScreenTitle);
        setRootTag(root);
        // Called last so the first pass sees every slot filled; it replaces the all-ones start
        // value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and appears in every mask tested in executeBindings
                // except the branch bit 0x400, which a full refresh sets on its own when the list
                // is non-empty.
                mDirtyFlags = 0x80L;
        }
        sliScreenTitle.invalidateAll();
        includeShadow.invalidateAll();
        sliScreenDel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any of its three children still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (includeShadow.hasPendingBindings()) {
            return true;
        }
        if (sliScreenDel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoOtherViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick) variable);
        }
        else if (BR.otherAdapter == variableId) {
            setOtherAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per setter: 0x10 data, 0x20 click, 0x40 adapter; the value reaches the views only on
     * the next executeBindings.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoOtherViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setOtherAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter OtherAdapter) {
        this.mOtherAdapter = OtherAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.otherAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so its LiveData bindings share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sliScreenTitle.setLifecycleOwner(lifecycleOwner);
        includeShadow.setLifecycleOwner(lifecycleOwner);
        sliScreenDel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 title binding, 1 allSelect LiveData, 2 delete binding, 3 otherSource LiveData;
        // the numbers must match those passed to updateLiveDataRegistration in executeBindings or
        // emissions reach the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeSliScreenTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeDataAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSliScreenDel((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
            case 3 :
                return onChangeDataOtherSource((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliScreenTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliScreenTitle, int fieldId) {
        // A whole-object change (BR._all) marks the title with 0x1; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataAllSelect, int fieldId) {
        // 0x2 is inside masks 0xda and 0x9a, so a new allSelect value recomputes the list size and
        // the title's end text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliScreenDel(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliScreenDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOtherSource(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataOtherSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reaches the list binding (0xd8), the delete bar's visibility (0x98) and
                    // the end text (0x9a).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass schedules
            // its own later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter otherAdapter = mOtherAdapter;
        cn.i4.mobile.slimming.state.PhotoOtherViewModel data = mData;
        java.lang.String sliScreenTitleEndText = null;
        java.lang.String dataAllSelectText = null;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoOtherActivity.PhotoOtherProxyClick click = mClick;
        android.view.View.OnClickListener clickBack = null;
        android.view.View.OnClickListener clickDeletePhoto = null;
        android.view.View.OnClickListener clickOnItem = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataOtherSourceGetValue = null;
        java.lang.Boolean dataAllSelectGetValue = null;
        boolean safeUnboxDataAllSelectGetValue = false;
        boolean sliScreenDelIsShow = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataAllSelect = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> dataOtherSource = null;
        int dataOtherSourceSize = 0;
        boolean sliScreenTitleEmpty = false;

        // 0xda is full refresh, adapter, data, otherSource and allSelect; the adapter bit is in it
        // because bindList below needs the list value alongside a new adapter.
        if ((dirtyFlags & 0xdaL) != 0) {

                // read data.otherSource
                dataOtherSource = (((data) != null) ? (data.getOtherSource()) : (null));
                // Points slot 3 at the current otherSource LiveData so its emissions reach
                // onChangeDataOtherSource.
                updateLiveDataRegistration(3, dataOtherSource);

                // read data.otherSource.getValue()
                dataOtherSourceGetValue = (((dataOtherSource) != null) ? (dataOtherSource.getValue()) : (null));
            // 0x9a leaves out the adapter bit: a new adapter alone does not change the size, so
            // end text and delete bar are left as they are.
            if ((dirtyFlags & 0x9aL) != 0) {

                    // read data.otherSource.getValue().size()
                    dataOtherSourceSize = (((dataOtherSourceGetValue) != null) ? (dataOtherSourceGetValue.size()) : (0));
                    // read data.otherSource.getValue().size() == 0
                    sliScreenTitleEmpty = (dataOtherSourceSize) == (0);
                // The branch bit is set before the 0x400 test below, so in this same pass a list
                // of 3 items sets 0x400 and goes on to read allSelect, while an empty list sets
                // 0x800 and allSelect is not read.
                if ((dirtyFlags & 0x9aL) != 0) {
                    if (sliScreenTitleEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x98 also leaves out allSelect (0x2), since selection does not affect whether
                // the delete bar shows.
                if ((dirtyFlags & 0x98L) != 0) {
                    // read (data.otherSource.getValue().size()) > (0)
                    sliScreenDelIsShow = (dataOtherSourceSize) > (0);
                }
            }
        }
        // Click or full refresh; with a null click all three listeners stay null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if ((click) != null) {
                    // read click.back
                    clickBack = click.getBack();
                    // read click.deletePhoto
                    clickDeletePhoto = click.getDeletePhoto();
                    // read click.onItem
                    clickOnItem = click.getOnItem();
                }
        }
        // allSelect is read and its LiveData registered on slot 1 only in the non-empty branch.
        if ((dirtyFlags & 0x400L) != 0) {

                // read data.allSelect
                dataAllSelect = (((data) != null) ? (data.getAllSelect()) : (null));
                updateLiveDataRegistration(1, dataAllSelect);

                // read data.allSelect.getValue()
                dataAllSelectGetValue = (((dataAllSelect) != null) ? (dataAllSelect.getValue()) : (null));

                // read safeUnbox(data.allSelect.getValue())
                safeUnboxDataAllSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataAllSelectGetValue);
            if ((dirtyFlags & 0x400L) != 0) {
                // 0x200 marks true and 0x100 false; a null value unboxes to false, so with no
                // value the label is public_select_all.
                dirtyFlags |= safeUnboxDataAllSelectGetValue ? 0x200L : 0x100L;
            }
            // read safeUnbox(data.allSelect.getValue()) ? @string/public_reverse_election : @string/public_select_all
            dataAllSelectText = ((safeUnboxDataAllSelectGetValue) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
        }
        // For example an empty list gives public_string_null whatever allSelect holds, and 3 items
        // with allSelect true give public_reverse_election; the null dataAllSelectText of the
        // empty case is never used.
        if ((dirtyFlags & 0x9aL) != 0) {
            // read data.otherSource.getValue().size() == 0 ? @string/public_string_null : allSelect text
            sliScreenTitleEndText = ((sliScreenTitleEmpty) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null)) : (dataAllSelectText));
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {
            // isShow is true only when the list holds more than zero items.
            this.sliScreenDel.setIsShow(sliScreenDelIsShow);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The delete listener goes to the delete bar; back and end listeners go to the title,
            // with the end click taken from the proxy's onItem.
            this.sliScreenDel.setDeleteClick(clickDeletePhoto);
            this.sliScreenTitle.setBackClick(clickBack);
            this.sliScreenTitle.setEndClick(clickOnItem);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only on full refresh: the decoration, transparent background and fixed title text
            // depend on no variable.
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.addRecycleDecoration(this.sliScreenRv, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliScreenTitle.getRoot(), true);

            this.sliScreenTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_other_title));
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Passes the adapter and current list to the shared RecyclerView binding adapter;
            // either can be null before the view model or adapter is set.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliScreenRv, otherAdapter, dataOtherSourceGetValue, false, false, true, false, 0, false, 3, false);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            this.sliScreenTitle.setEndText(sliScreenTitleEndText);
        }
        // Children run after this pass has pushed their new values, so they apply them in the same
        // frame.
        executeBindingsOn(sliScreenTitle);
        executeBindingsOn(includeShadow);
        executeBindingsOn(sliScreenDel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
