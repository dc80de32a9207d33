/*
 * Binds the photo-like screen to a PhotoLikeViewModel, a list adapter and a click proxy. The
 * screen is a root ConstraintLayout holding a RecyclerView and three included layouts: title,
 * shadow and delete bar. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes values only to the views
 * those bits affect. The list LiveData drives the RecyclerView contents, the delete bar's
 * visibility and the title's end text, and the select-all LiveData picks that text when the list
 * has items. The included bindings are invalidated, polled, given the lifecycle owner and executed
 * together with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter;

public class SlimmingActivityPhotoLikeBindingImpl extends SlimmingActivityPhotoLikeBinding  {

    /**
     * Describes the three included layouts that mapBindings inflates as children of view 0, stored
     * at binding slots 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view outside the binding slots is looked up by id.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The shadow include lives only here; it gets no variables, but it is still invalidated,
     * polled, given the lifecycle owner and executed with the rest.
     */
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding mboundView01;

    /**
     * One bit per entry of the flag mapping at the end of the class. The initial -1 is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SlimmingActivityPhotoLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 is the root layout, 1 is the RecyclerView, and 2 to
        // 4 are the included bindings in sIncludes order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, and it must match the 0 to 3 cases in onFieldChange. The
        // cast slots must line up with the indices in sIncludes.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags from the root and the RecyclerView so they are not
        // mistaken for unbound views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[3];
        // Registers each include as a child binding so its changes report back through
        // onFieldChange.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.sliPhotoLl);
        setContainedBinding(this.sliPhotoTitle);
        this.slimmingVideoRv.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass happens only after every view field and tag is in
        // place.
        invalidateAll();
    }

    // 将全部绑定标记为需要刷新
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        // Each include gets its own full refresh as well, because its flags are separate from this
        // binding's 0x80 bit.
        sliPhotoTitle.invalidateAll();
        mboundView01.invalidateAll();
        sliPhotoLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any include has dirty bits, stopping at the
        // first one found.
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
        if (sliPhotoLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, and nothing is stored or marked. A known id with a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (cn.i4.mobile.slimming.BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoLikeViewModel) variable);
        }
        else if (cn.i4.mobile.slimming.BR.likeAdapter == variableId) {
            setLikeAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoLikeViewModel Data) {
        // Bit 0x10 falls within the masks that reread the list LiveData, recompute the delete bar
        // and end text, and rebind the list. It does not touch the click listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.i4.mobile.slimming.BR.data);
        super.requestRebind();
    }
    public void setLikeAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter LikeAdapter) {
        // Bit 0x20 matches only masks 0xb5 and 0xb1, so a new adapter reloads the list data and
        // calls bindList again.
        this.mLikeAdapter = LikeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.i4.mobile.slimming.BR.likeAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick Click) {
        // Bit 0x40 matches only mask 0xc0, which refreshes the three click listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(cn.i4.mobile.slimming.BR.click);
        super.requestRebind();
    }

    // 设置生命周期感知
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their LiveData bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.sliPhotoTitle.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.sliPhotoLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots used in updateLiveDataRegistration (0 and 2) and the include order
        // from the constructor (1 and 3). Each handler marks its bit only for a BR._all change and
        // returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdapterData((UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 1 :
                return onChangeSliPhotoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeDataIsAllSelect((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSliPhotoLl((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAdapterData(UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataAdapterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliPhotoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAllSelect(UnPeekLiveData<java.lang.Boolean> DataIsAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoLl(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliPhotoLl, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so any change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.PhotoLikeViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter likeAdapter = mLikeAdapter;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoLikeActivity.PhotoProxyClick click = mClick;
        boolean ifNull = false;
        boolean isShowDelete = false;
        java.lang.String selectStr = null;
        java.lang.String endText = null;
        android.view.View.OnClickListener click2DeletePhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener click2BackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener click2OnSelectedAndroidViewViewOnClickListener = null;
        int adapterRecyclerDataSize = 0;
        boolean viewDataAndroidXDatabindingViewDataBindingSafeUnbox1 = false;
        java.util.List dataAdapterDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData dataAdapterData = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData dataIsAllSelect = null;

        // 0xb5 covers invalidateAll, data, adapter, list LiveData and select-all LiveData, and
        // each of these needs the current list.
        if ((dirtyFlags & 0xb5L) != 0) {
            if (data != null) {
                // read data.adapterData
                dataAdapterData = data.getAdapterData();
            }
            // Moves the observer in slot 0 to the current LiveData, so later list updates come
            // back through onFieldChange case 0.
            updateLiveDataRegistration(0, dataAdapterData);
            if (dataAdapterData != null) {
                // data.adapterData.getValue()
                dataAdapterDataGetValue = ((java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>) dataAdapterData.getValue());
            }
            if ((dirtyFlags & 0x95L) != 0) {
                // A null ViewModel, LiveData or value all give a size of 0, which counts as an
                // empty list.
                adapterRecyclerDataSize = ViewDataBinding.safeUnbox(dataAdapterDataGetValue != null ? dataAdapterDataGetValue.size() : 0);

                // 列表有内容时才显示删除栏
                isShowDelete = ((dirtyFlags & 0x91L) != 0) && (adapterRecyclerDataSize > 0);
                // ifNull为true表示列表为空,反之表示有内容
                ifNull = (adapterRecyclerDataSize == 0);
                // Sets one of two branch bits: 0x800 for an empty list, or 0x400 for a list with
                // items. Only 0x400 makes the select-all state get read below.
                if ((dirtyFlags & 0x95L) != 0) {
                    if (ifNull) {
                        {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x400L;
                        }
                    }
                }
            }
        }
        // A null click proxy leaves all three listeners null, and those nulls are still passed to
        // the includes.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (click != null) {
                if (click != null) {
                    // click.deletePhoto
                    click2DeletePhotoAndroidViewViewOnClickListener = click.getDeletePhoto();
                }
                if (click != null) {
                    // click.onSelected
                    click2OnSelectedAndroidViewViewOnClickListener = click.getOnSelected();
                }
                if (click != null) {
                    // click.backClick
                    click2BackClickAndroidViewViewOnClickListener = click.getBackClick();
                }
            }
        }
        // 列表不为空时才读取全选状态
        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                // read data.isAllSelect
                dataIsAllSelect = data.isAllSelect();
            }
            // The select-all LiveData is observed only when this branch runs, that is, when the
            // list has items.
            updateLiveDataRegistration(2, dataIsAllSelect);
            // data.isAllSelect.getValue()
            viewDataAndroidXDatabindingViewDataBindingSafeUnbox1 = ViewDataBinding.safeUnbox(dataIsAllSelect != null ? (java.lang.Boolean) dataIsAllSelect.getValue() : null);
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewDataAndroidXDatabindingViewDataBindingSafeUnbox1) {
                    {
                        dirtyFlags |= 0x200L;
                    }
                }
                else {
                    {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // For example, if the value is true, the reverse-election string is shown. If it is
            // false, or null after unboxing, the select-all string is shown.
            selectStr = viewDataAndroidXDatabindingViewDataBindingSafeUnbox1
                    ? this.getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)
                    : this.getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            // For example, an empty list shows public_string_null. Three items with select-all
            // false show public_select_all.
            endText = ifNull ? this.getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null) : selectStr;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.sliPhotoLl.setDeleteClick(click2DeletePhotoAndroidViewViewOnClickListener);
            this.sliPhotoTitle.setBackClick(click2BackClickAndroidViewViewOnClickListener);
            this.sliPhotoTitle.setEndClick(click2OnSelectedAndroidViewViewOnClickListener);
        }
        // 0x91 leaves out the select-all bit, so a change that only toggles select-all never hides
        // the delete bar. In that case the 0x91 term makes isShowDelete false, but this guarded
        // line is skipped.
        if ((dirtyFlags & 0x91L) != 0) {
            sliPhotoLl.setIsShow(isShowDelete);
        }
        // This is one-time setup that runs only after invalidateAll: a transparent title
        // background, the fixed title text and the list item decoration.
        if ((dirtyFlags & 0x80L) != 0) {
            CommonBindingAdapter.transparentBackground(this.sliPhotoTitle.getRoot(), true);
            this.sliPhotoTitle.setTitleText(this.getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_like_title));
            SlimmingCommonBindingAdapter.addItemDecoration(this.slimmingVideoRv, true);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            this.sliPhotoTitle.setEndText(endText);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // Runs only when the adapter, the data or the list LiveData changed, or on a full
            // refresh. It passes the list value, which may be null, together with fixed option
            // arguments.
            RecyclerViewDataBindingAdapter.bindList(this.slimmingVideoRv, likeAdapter, dataAdapterDataGetValue, false, false, true, false, 0, false, 3, false);
        }
        // Runs the includes' own pending bindings after the setters above, so they apply the
        // listeners and texts just assigned.
        executeBindingsOn(sliPhotoTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(sliPhotoLl);
    }
    /* flag mapping
        flag 0 (0x1L): data.adapterData
        flag 1 (0x2L): sliPhotoTitle
        flag 2 (0x4L): data.isAllSelect
        flag 3 (0x8L): sliPhotoLl
        flag 4 (0x10L): data
        flag 5 (0x20L): likeAdapter
        flag 6 (0x40L): click
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): data.isAllSelect.getValue() == false
        flag 9 (0x200L): data.isAllSelect.getValue() == true
        flag 10 (0x400L): data.adapterData.getValue() 不为空
        flag 11 (0x800L): data.adapterData.getValue() 为空
    flag mapping end*/
}
