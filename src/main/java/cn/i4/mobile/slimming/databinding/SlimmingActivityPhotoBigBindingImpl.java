/*
 * Binds the big-photo screen layout to a PhotoBigViewModel, a BaseQuickAdapter and a click proxy.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the values whose inputs
 * changed. It then pushes them into the RecyclerView, the sort text view and three included
 * bindings (title, sort bar, delete bar). A click on the sort-bar container goes through a
 * numbered callback back into this class, which forwards it to the click proxy.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityPhotoBigBindingImpl extends SlimmingActivityPhotoBigBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included in the root view (index 0). Title, sort and delete land
     * in binding slots 4, 5 and 6, and 7 is the total number of slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_sort", "slimming_include_delete"},
            new int[] {4, 5, 6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, cn.i4.mobile.slimming.R.layout.slimming_include_sort, cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        // No extra views are looked up by id alone, so every bound view comes from the slots
        // filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The sort include lives here rather than in the superclass; it comes from slot 5 and is
     * always driven by executeBindings below.
     */
    @Nullable
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeSortBinding mboundView01;
    /**
     * A single listener instance is reused across rebinds and attached to the sort container only
     * on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback26;

    public SlimmingActivityPhotoBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 7 slots first, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields: LiveData ids 0 to 2 and the two includes at 3
        // and 4, matching the cases in onFieldChange. Slot order is 6 delete include, 1 list, 2
        // sort container, 3 sort text and 4 title include.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeSortBinding) bindings[5];
        // Registers each include as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.sliBigDel);
        this.sliBigRv.setTag(null);
        this.sliBigSortCl.setTag(null);
        this.sliBigSortTv.setTag(null);
        setContainedBinding(this.sliBigTitle);
        setRootTag(root);
        // listeners
        mCallback26 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every value, including the
        // constant ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough. Every mask tested at the top level of
                // executeBindings contains 0x100, apart from the 0x2000 bit that executeBindings
                // derives itself.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags, so each must be invalidated separately to
        // redraw fully.
        sliBigTitle.invalidateAll();
        mboundView01.invalidateAll();
        sliBigDel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each include; any single one makes the
            // whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliBigTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (sliBigDel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.bigAdapter == variableId) {
            // The cast is unchecked, so a value of the wrong type fails here with
            // ClassCastException.
            setBigAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoBigViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity.PhotoBigProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBigAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter BigAdapter) {
        // The pattern for all three setters is: store the value, mark its dirty bit, notify
        // property observers and request a rebind. Views change only on the next executeBindings,
        // not inside the setter.
        this.mBigAdapter = BigAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bigAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoBigViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads data. Replacing the model therefore re-reads
            // all three LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity.PhotoBigProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 reaches only the 0x180 branches, which re-read all five listeners from the
            // proxy.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData inside the included layouts is observed under the same
        // lifecycle.
        sliBigTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        sliBigDel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 to 2) or to the
        // includes (3, 4). Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsShowSort((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) object, fieldId);
            case 2 :
                return onChangeDataBigSource((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) object, fieldId);
            case 3 :
                return onChangeSliBigDel((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
            case 4 :
                return onChangeSliBigTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataAllSelect, int fieldId) {
        // Only the whole-object notification BR._all, which a LiveData change reports, marks the
        // bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowSort(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataIsShowSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBigSource(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataBigSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliBigDel(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliBigDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliBigTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliBigTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change arriving while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter bigAdapter = mBigAdapter;
        cn.i4.mobile.slimming.state.PhotoBigViewModel data = mData;
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity.PhotoBigProxyClick click = mClick;
        java.lang.Boolean isShowSortGetValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataGetValue = null;
        boolean dataEmpty = false;
        boolean dataNotEmpty = false;
        int sliBigSortTvVisibility = 0;
        java.lang.String allSelectText = null;
        java.lang.String endText = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataIsShowSort = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> dataBigSource = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataAllSelect = null;
        android.view.View.OnClickListener clickOnItem = null;
        android.view.View.OnClickListener clickBack = null;
        android.view.View.OnClickListener clickSortTime = null;
        android.view.View.OnClickListener clickDeletePhoto = null;
        android.view.View.OnClickListener clickSortSize = null;

        // 0x167 covers full, data, adapter, bigSource, isShowSort and allSelect, which is every
        // input that needs a read from the model.
        if ((dirtyFlags & 0x167L) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                if (data != null) {
                    // read data.isShowSort
                    dataIsShowSort = data.isShowSort();
                }
                // Runs even with null so slot 1 always tracks the current model's LiveData, or
                // none when the model is null.
                updateLiveDataRegistration(1, dataIsShowSort);

                if (dataIsShowSort != null) {
                    // read data.isShowSort.getValue()
                    isShowSortGetValue = dataIsShowSort.getValue();
                }
            }
            if ((dirtyFlags & 0x165L) != 0) {
                if (data != null) {
                    // read data.bigSource
                    dataBigSource = data.getBigSource();
                }
                updateLiveDataRegistration(2, dataBigSource);

                if (dataBigSource != null) {
                    // read data.bigSource.getValue()
                    dataGetValue = dataBigSource.getValue();
                }

                // 0x145 adds allSelect to bigSource and data because the title end text depends on
                // both the list size and the selection state.
                if ((dirtyFlags & 0x145L) != 0) {
                    int dataSize = 0;
                    if (dataGetValue != null) {
                        // read data.bigSource.getValue().size()
                        dataSize = dataGetValue.size();
                    }

                    // read data.bigSource.getValue().size() == 0
                    dataEmpty = dataSize == 0;
                    // Records which way the size test went; the non-empty bit 0x2000 gates the
                    // select-all text computed below.
                    if (dataEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    // Only list, model or full changes affect the delete bar and the sort text
                    // visibility.
                    if ((dirtyFlags & 0x144L) != 0) {
                        // read data.bigSource.getValue().size() > 0
                        dataNotEmpty = dataSize > 0;
                        if (dataNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }

                        // read data.bigSource.getValue().size() > 0 ? View.VISIBLE : View.GONE
                        sliBigSortTvVisibility = dataNotEmpty ? 0 : 8;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // A null proxy leaves all five listeners null, and writing them clears the clicks
                // on the included views.
                if (click != null) {
                    // read click.sortTime
                    clickSortTime = click.getSortTime();
                    // read click.back
                    clickBack = click.getBack();
                    // read click.deletePhoto
                    clickDeletePhoto = click.getDeletePhoto();
                    // read click.onItem
                    clickOnItem = click.getOnItem();
                    // read click.sortSize
                    clickSortSize = click.getSortSize();
                }
        }
        // the select-all text is only needed while the list is not empty
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.allSelect
                    dataAllSelect = data.getAllSelect();
                }
                updateLiveDataRegistration(0, dataAllSelect);

                // read safeUnbox(data.allSelect.getValue())
                boolean allSelectGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataAllSelect != null ? dataAllSelect.getValue() : null);
                if (allSelectGetValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read safeUnbox(data.allSelect.getValue()) ? @string/public_reverse_election : @string/public_select_all
                allSelectText = ((allSelectGetValueSafeUnbox) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
        }
        // Example: 0 items gives the public_string_null resource whatever allSelect holds, while 2
        // items with allSelect true gives the reverse-election string.
        if ((dirtyFlags & 0x145L) != 0) {

                // read data.bigSource.getValue().size() == 0 ? @string/public_string_null : allSelect text
                endText = ((dataEmpty) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null)) : (allSelectText));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Passes the Boolean as read, so a null LiveData value reaches the sort include as
            // null.
            mboundView01.setIsShow(isShowSortGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            mboundView01.setSort1Click(clickSortSize);
            mboundView01.setSort2Click(clickSortTime);
            sliBigDel.setDeleteClick(clickDeletePhoto);
            sliBigTitle.setBackClick(clickBack);
            sliBigTitle.setEndClick(clickOnItem);
        }
        // Values that never change are written only on a full rebind: sort labels, list
        // decoration, the sort-container listener, the title background and the title text.
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView01.setSort1Text(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_sort_size));
            mboundView01.setSort2Text(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_sort_time));
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.addRecycleDecoration(this.sliBigRv, true);
            this.sliBigSortCl.setOnClickListener(mCallback26);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(sliBigTitle.getRoot(), true);
            sliBigTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_big_title));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Uses the same size test as the sort text, so the delete bar is shown exactly when
            // the list has items.
            sliBigDel.setIsShow(dataNotEmpty);
            this.sliBigSortTv.setVisibility(sliBigSortTvVisibility);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            // Rebinds the list when the adapter, the model or the list value changes; the
            // remaining literal arguments are fixed for this screen.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliBigRv, bigAdapter, dataGetValue, false, false, true, false, 0, false, 3, false);
        }
        if ((dirtyFlags & 0x145L) != 0) {
            sliBigTitle.setEndText(endText);
        }
        // Runs the includes' pending bindings now, so values just set on them appear in this same
        // pass.
        executeBindingsOn(sliBigTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(sliBigDel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity.PhotoBigProxyClick click = mClick;
        // The proxy is read into a local because it can be replaced at any time. Without a proxy,
        // a click on the sort container does nothing.
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.showOrHide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.allSelect
        flag 1 (0x2L): data.isShowSort
        flag 2 (0x4L): data.bigSource
        flag 3 (0x8L): sliBigDel
        flag 4 (0x10L): sliBigTitle
        flag 5 (0x20L): bigAdapter
        flag 6 (0x40L): data
        flag 7 (0x80L): click
        flag 8 (0x100L): null (full rebind)
    flag mapping end*/
}
