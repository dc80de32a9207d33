/*
 * Binds the photo detail screen's layout to a PhotoDetailViewModel, a PhotoProxyClick handler and
 * a BaseQuickAdapter. Setters and observed-field callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the affected views: the title bar's texts and clicks, the three action containers'
 * visibility and the RecyclerView's list. Clicks on the three containers pass through shared
 * listener objects into _internalCallbackOnClick, which reads mClick at click time.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

/**
 * Implementing the generated Listener interface lets each OnClickListener created in the
 * constructor hand its source id back to _internalCallbackOnClick.
 */
public class SlimmingActivityPhotoDetailBindingImpl extends SlimmingActivityPhotoDetailBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the count given to mapBindings. The root at index 0 holds the two
        // included layouts, whose binding objects land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_shadow"},
            new int[] {5, 6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
                R.layout.slimming_include_shadow});
        // sli_photo_ll has an id but no expression of its own; it is mapped to slot 7, which the
        // constructor passes to the base class as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_photo_ll, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The three listeners are created once, in the constructor. mCallback2 carries id 1,
     * mCallback3 id 2 and mCallback4 id 3; the id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills an 8-slot array by the indices set up in the
     * static block.
     */
    public SlimmingActivityPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        // Slots 7, 5 and 1 become the base class's public view fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used so mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[6];
        // Registering the include as a contained binding ties it to this binding, so it is
        // invalidated, rebound and given the lifecycle owner along with the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.sliPhotoTitle);
        this.slimmingVideoRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 3);
        mCallback2 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        // Called last, after the listeners exist, so the first binding pass can attach them to the
        // containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it, so
            // one pass after this recomputes every view. It also replaces the all-ones starting
            // value.
            mDirtyFlags = 0x80L;
        }
        sliPhotoTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or either included binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliPhotoTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not used by this layout, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick) variable);
        }
        else if (BR.videoAdapter == variableId) {
            setVideoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores the value, sets its own bit (data 0x10, click 0x20, adapter 0x40)
     * and schedules a rebind; views change later, in executeBindings.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setVideoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliPhotoTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is data.title, 1 is data.adapterData, 2 is the title include and 3 is
     * data.isAllSelect. Each handler reacts only to BR._all and sets bit 1 shifted left by its
     * slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 2 :
                return onChangeSliPhotoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataIsAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliPhotoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataIsAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.PhotoDetailViewModel data = mData;
        java.lang.String dataTitleGet = null;
        int dataAdapterDataSize = 0;
        boolean dataAdapterDataSizeInt0 = false;
        int dataAdapterDataSizeInt0ViewVISIBLEViewGONE = 0;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> dataAdapterDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        boolean dataAdapterDataSizeIntEquals0 = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> dataAdapterData = null;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick click = mClick;
        java.lang.String dataIsAllSelectText = null;
        java.lang.String endText = null;
        android.view.View.OnClickListener clickGetOnSelected = null;
        android.view.View.OnClickListener clickGetBackClick = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataIsAllSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsAllSelectGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter videoAdapter = mVideoAdapter;

        // Bit meanings used below: 0x1 title, 0x2 list, 0x8 select-all, 0x10 data, 0x20 click,
        // 0x40 adapter and 0x80 full refresh.
        if ((dirtyFlags & 0xdbL) != 0) {


            // 0x91 means the title field changed, data was replaced, or a full refresh.
            // Re-registering slot 0 moves the observer to the current title field.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            // The list LiveData is re-read for list, select-all, data, adapter or full-refresh
            // changes. Registering it in slot 1 makes later list changes set 0x2.
            if ((dirtyFlags & 0xdaL) != 0) {


                    if (data != null) {
                        // read data.adapterData
                        dataAdapterData = data.getAdapterData();
                    }
                    updateLiveDataRegistration(1, dataAdapterData);


                    if (dataAdapterData != null) {
                        // read data.adapterData.getValue()
                        dataAdapterDataGetValue = dataAdapterData.getValue();
                    }
                // A null list leaves the size at 0, so it is treated the same as an empty list.
                if ((dirtyFlags & 0x9aL) != 0) {
                    if (dataAdapterDataGetValue != null) {
                        // read data.adapterData.getValue().size()
                        dataAdapterDataSize = dataAdapterDataGetValue.size();
                    }
                    if ((dirtyFlags & 0x92L) != 0) {

                        // read data.adapterData.getValue().size() > 0
                        dataAdapterDataSizeInt0 = (dataAdapterDataSize) > (0);
                        // 0x200 and 0x100 only record which branch was taken; nothing below tests
                        // them.
                        if(dataAdapterDataSizeInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }


                        // read data.adapterData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                        dataAdapterDataSizeInt0ViewVISIBLEViewGONE = ((dataAdapterDataSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // read data.adapterData.getValue().size() == 0
                    dataAdapterDataSizeIntEquals0 = (dataAdapterDataSize) == (0);
                    // 0x1000 is set only for a non-empty list, and it gates the select-all lookup.
                    // For example, with 5 items 0x1000 is set; with 0 items 0x2000 is set instead,
                    // and isAllSelect is neither read nor registered.
                    if(dataAdapterDataSizeIntEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Both title bar click handlers come from the click object, so they are re-read only when
        // click is replaced or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (click != null) {
                // read click.getOnSelected()
                clickGetOnSelected = click.getOnSelected();
                // read click.getBackClick()
                clickGetBackClick = click.getBackClick();
            }
        }
        // the select-all label is only needed while the list is not empty
        if ((dirtyFlags & 0x1000L) != 0) {


            if (data != null) {
                // read data.isAllSelect()
                dataIsAllSelect = data.isAllSelect();
            }
            // Slot 3 makes later isAllSelect changes set 0x8, which lies inside 0x9a and so
            // recomputes the end text.
            updateLiveDataRegistration(3, dataIsAllSelect);


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isAllSelect().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsAllSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsAllSelect != null ? dataIsAllSelect.getValue() : null);
            if((dirtyFlags & 0x1000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsAllSelectGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(data.isAllSelect().getValue()) ? R.string.public_reverse_election : R.string.public_select_all
                dataIsAllSelectText = ((androidxDatabindingViewDataBindingSafeUnboxDataIsAllSelectGet) ? (getRoot().getResources().getString(R.string.public_reverse_election)) : (getRoot().getResources().getString(R.string.public_select_all)));
        }
        // Example: with 5 items and isAllSelect true, endText is the public_reverse_election
        // string; with 0 items it is the public_string_null string, whatever isAllSelect holds.
        if ((dirtyFlags & 0x9aL) != 0) {

                // read data.adapterData.getValue().size() == 0 ? R.string.public_string_null : select-all label
                endText = ((dataAdapterDataSizeIntEquals0) ? (getRoot().getResources().getString(R.string.public_string_null)) : (dataIsAllSelectText));
        }
        // The three containers share one value: VISIBLE when the list has at least one item and
        // GONE when it is empty or null.
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView2.setVisibility(dataAdapterDataSizeInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataAdapterDataSizeInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(dataAdapterDataSizeInt0ViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh. The listeners do not need reattaching when click changes,
        // because they read mClick when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliPhotoTitle.getRoot(), true);
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.addItemDecoration(this.slimmingVideoRv, true);
        }
        // Only this pass reaches the title include's setters; its own executeBindings applies them
        // when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.sliPhotoTitle.setBackClick(clickGetBackClick);
            this.sliPhotoTitle.setEndClick(clickGetOnSelected);
        }
        if ((dirtyFlags & 0x9aL) != 0) {

            this.sliPhotoTitle.setEndText(endText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.sliPhotoTitle.setTitleText(dataTitleGet);
        }
        // The list is rebound when the list, data, adapter or full-refresh bit is set. A
        // title-only or click-only change skips it.
        if ((dirtyFlags & 0xd2L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.slimmingVideoRv, (com.chad.library.adapter.base.BaseQuickAdapter)videoAdapter, dataAdapterDataGetValue, false, false, true, false, 0, false, 3, false);
        }
        // Runs the included bindings after their setters above, so they show the new values in
        // this same pass.
        executeBindingsOn(sliPhotoTitle);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mboundView2 and calls movePhotoSelect(false). Id 2 comes from
        // mboundView3 and calls movePhotoSelect(true). Id 3 comes from mboundView4 and calls
        // deletePhotoSelect. Clicks while mClick is null do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.movePhotoSelect(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.movePhotoSelect(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoDetailActivity.PhotoProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.deletePhotoSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
