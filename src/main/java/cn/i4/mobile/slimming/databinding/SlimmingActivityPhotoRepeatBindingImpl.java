/*
 * Binds a layout made of a list, a select bar and three included layouts to a
 * PhotoRepeatViewModel, a list adapter and a click handler. Setters and LiveData changes set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the values whose bits are set, pushes the results into the views and the included bindings,
 * and then runs those included bindings. The list LiveData drives the list, the delete bar, the
 * select bar and the title's end text. The automatic flag drives the toggle text and icon, and the
 * all-select flag feeds the end text only while the list is non-empty.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.state.PhotoRepeatViewModel;
import cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Implements the callback listener so that clicks on the select icon reach
 * _internalCallbackOnClick.
 */
public class SlimmingActivityPhotoRepeatBindingImpl extends SlimmingActivityPhotoRepeatBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the eight binding slots. Slot 0, the root, contains the three
        // includes at slots 5, 6 and 7, inflated from the three listed layouts in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_shadow", "slimming_include_delete"},
            new int[] {5, 6, 7},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, cn.i4.mobile.slimming.R.layout.slimming_include_shadow, cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        // No view is looked up by id alone; every view comes from its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding includeShadow;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView toggleView;
    // listeners
    private final android.view.View.OnClickListener selectCallback;

    /**
     * Maps the inflated tree into an 8-slot array and hands that array to the private constructor.
     */
    public SlimmingActivityPhotoRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPhotoRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, ids 0 to 4, used by onFieldChange and
        // updateLiveDataRegistration. Slot 7 is the delete include, slot 2 the select bar, slot 4
        // the select icon, slot 5 the title include and slot 1 the list.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the view once it has been mapped; the same is done below for each
        // plain bound view.
        this.rootLayout.setTag(null);
        this.includeShadow = (cn.i4.mobile.slimming.databinding.SlimmingIncludeShadowBinding) bindings[6];
        // Registers the included binding as a child of this one; the title and delete includes are
        // registered below in the same way.
        setContainedBinding(this.includeShadow);
        this.toggleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.toggleView.setTag(null);
        setContainedBinding(this.sliPhotoLl);
        this.sliPhotoSelectCl.setTag(null);
        this.sliPhotoSelectIv.setTag(null);
        setContainedBinding(this.sliPhotoTitle);
        this.slimmingVideoRv.setTag(null);
        setRootTag(root);
        // listeners
        selectCallback = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100 so that the first executeBindings computes every value and applies the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every top-level mask that
                // executeBindings tests except 0x20000, which is set during the pass itself, so
                // this one bit forces a full pass.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, because their state is not tracked by these
        // flags.
        sliPhotoTitle.invalidateAll();
        includeShadow.invalidateAll();
        sliPhotoLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or if any included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliPhotoTitle.hasPendingBindings()) {
            return true;
        }
        if (includeShadow.hasPendingBindings()) {
            return true;
        }
        if (sliPhotoLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoRepeatViewModel) variable);
        }
        else if (BR.repeatAdapter == variableId) {
            setRepeatAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity.PhotoProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoRepeatViewModel Data) {
        // The value is stored before the flag is set so the rebind reads it. 0x20 makes
        // executeBindings re-read every LiveData of the view model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRepeatAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter RepeatAdapter) {
        this.mRepeatAdapter = RepeatAdapter;
        synchronized(this) {
            // 0x40 only matters to the list binding (mask 0x161) and to the list read under mask
            // 0x169.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.repeatAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity.PhotoProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 re-reads the three click listeners (mask 0x180). The select icon does not
            // depend on it, because it reads mClick at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the includes so that their LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        sliPhotoTitle.setLifecycleOwner(lifecycleOwner);
        includeShadow.setLifecycleOwner(lifecycleOwner);
        sliPhotoLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the source was registered: 0 is the list, 1 the title
        // include, 2 automatic, 3 all-select and 4 the delete include. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 1 :
                return onChangeSliPhotoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeDataAutomatic((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSliPhotoLl((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataAdapterData, int fieldId) {
        // Only BR._all marks the bit, and a LiveData emission arrives that way. A new list value
        // therefore triggers a rebind through mask 0x169.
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
    private boolean onChangeDataAutomatic(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataAutomatic, int fieldId) {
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
                    // 0x8 is inside mask 0x129, so a new all-select value recomputes the list size
                    // and, for a non-empty list, re-reads the flag through 0x20000.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliPhotoLl(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliPhotoLl, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoRepeatViewModel data = mData;
        BaseQuickAdapter repeatAdapter = mRepeatAdapter;
        SlimmingPhotoRepeatActivity.PhotoProxyClick click = mClick;
        List adapterDataGetValue = null;
        boolean adapterDataIsEmpty = false;
        boolean showDeleteBar = false;
        int selectBarVisibility = 0;
        Drawable automaticSelectDrawable = null;
        String automaticToggleText = null;
        String allSelectText = null;
        String endText = null;
        View.OnClickListener clickGetDeletePhoto = null;
        View.OnClickListener clickGetOnSelected = null;
        View.OnClickListener clickGetBackClick = null;

        // 0x16d covers the full-rebind, data, adapter, list, automatic and all-select bits, that
        // is, every case that needs the view model read.
        if ((dirtyFlags & 0x16dL) != 0) {

            if ((dirtyFlags & 0x169L) != 0) {

                    // read data != null ? data.getAdapterData() : null
                    UnPeekLiveData<List<BaseNode>> dataAdapterData = ((data) != null) ? data.getAdapterData() : null;

                // Re-registers slot 0 on each pass so the current LiveData is observed; a null
                // data passes null here.
                updateLiveDataRegistration(0, dataAdapterData);

                if (dataAdapterData != null) {
                    // read data.getAdapterData().getValue()
                    adapterDataGetValue = dataAdapterData.getValue();
                }

                if ((dirtyFlags & 0x129L) != 0) {

                        // read adapterDataGetValue != null ? adapterDataGetValue.size() : 0
                        int adapterDataSize = ((adapterDataGetValue) != null) ? adapterDataGetValue.size() : 0;

                    // Example: 3 items give showDeleteBar true and VISIBLE, while 0 items give
                    // false and GONE.
                    if ((dirtyFlags & 0x121L) != 0) {
                            // read adapterDataSize > 0
                            showDeleteBar = adapterDataSize > 0;
                        if (showDeleteBar) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                            // read adapterDataSize > 0 ? View.VISIBLE : View.GONE
                            selectBarVisibility = (showDeleteBar) ? View.VISIBLE : View.GONE;
                    }

                        // read adapterDataSize == 0
                        adapterDataIsEmpty = adapterDataSize == 0;
                    // A non-empty list sets 0x20000, which turns on the all-select read later in
                    // this same pass.
                    if (adapterDataIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    // read data != null ? data.getAutomatic() : null
                    UnPeekLiveData<Boolean> dataAutomatic = ((data) != null) ? data.getAutomatic() : null;

                updateLiveDataRegistration(2, dataAutomatic);

                    // read data.getAutomatic().getValue()
                    boolean dataAutomaticGetValue = ViewDataBinding.safeUnbox(dataAutomatic != null ? dataAutomatic.getValue() : null);

                if (dataAutomaticGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }

                    // read data.getAutomatic().getValue() ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
                    automaticSelectDrawable = AppCompatResources.getDrawable(sliPhotoSelectIv.getContext(), (dataAutomaticGetValue) ? cn.i4.mobile.slimming.R.drawable.public_svg_select : cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
                    // read data.getAutomatic().getValue() ? R.string.slimming_close : R.string.slimming_start
                    automaticToggleText = (dataAutomaticGetValue) ? (toggleView.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_close)) : (toggleView.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_start));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null click leaves all three listeners null, and that null is what gets set on the
            // includes.
            if (click != null) {
                    // read click.getDeletePhoto()
                    clickGetDeletePhoto = click.getDeletePhoto();
                    // read click.getOnSelected()
                    clickGetOnSelected = click.getOnSelected();
                    // read click.getBackClick()
                    clickGetBackClick = click.getBackClick();
            }
        }
        // Reached only for a non-empty list. With an empty list the all-select LiveData is neither
        // read nor re-registered.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data != null ? data.isAllSelect() : null
                UnPeekLiveData<Boolean> dataIsAllSelect = ((data) != null) ? data.isAllSelect() : null;

            updateLiveDataRegistration(3, dataIsAllSelect);

                // read data.isAllSelect().getValue()
                boolean dataIsAllSelectGetValue = ViewDataBinding.safeUnbox(dataIsAllSelect != null ? dataIsAllSelect.getValue() : null);
            if (dataIsAllSelectGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                // read data.isAllSelect().getValue() ? R.string.public_reverse_election : R.string.public_select_all
                allSelectText = (dataIsAllSelectGetValue) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all));
        }
        // Example: an empty list gives the public_string_null text. A list of 3 gives
        // public_reverse_election when all-select is true and public_select_all otherwise.
        if ((dirtyFlags & 0x129L) != 0) {

                // read adapterDataSize == 0 ? R.string.public_string_null : allSelectText
                endText = (adapterDataIsEmpty) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null)) : (allSelectText);
        }

        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.toggleView, automaticToggleText);
            ImageViewBindingAdapter.setImageDrawable(this.sliPhotoSelectIv, automaticSelectDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.sliPhotoLl.setDeleteClick(clickGetDeletePhoto);
            this.sliPhotoTitle.setBackClick(clickGetBackClick);
            this.sliPhotoTitle.setEndClick(clickGetOnSelected);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.sliPhotoLl.setIsShow(showDeleteBar);
            this.sliPhotoSelectCl.setVisibility(selectBarVisibility);
        }
        // One-time setup done only on a full rebind: the icon listener, the transparent title
        // background, the fixed title text and the list's item decoration.
        if ((dirtyFlags & 0x100L) != 0) {
            this.sliPhotoSelectIv.setOnClickListener(selectCallback);
            CommonBindingAdapter.transparentBackground(this.sliPhotoTitle.getRoot(), true);
            this.sliPhotoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_repeat_title));
            SlimmingCommonBindingAdapter.addItemDecoration(this.slimmingVideoRv, true);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            this.sliPhotoTitle.setEndText(endText);
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // Runs when the data, the adapter or the list changes, and passes the current adapter
            // and list value along with fixed options.
            RecyclerViewDataBindingAdapter.bindList(this.slimmingVideoRv, repeatAdapter, adapterDataGetValue, false, false, true, false
                    , 0, false, 3, false);
        }
        // The included bindings run last so the values just set on them are applied in this same
        // pass.
        executeBindingsOn(sliPhotoTitle);
        executeBindingsOn(includeShadow);
        executeBindingsOn(sliPhotoLl);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoRepeatActivity.PhotoProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read when the click happens, so a handler set later works without rebinding
        // the listener; with a null handler the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.intelligentSelectOrClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.adapterData
        flag 1 (0x2L): sliPhotoTitle
        flag 2 (0x4L): data.automatic
        flag 3 (0x8L): data.isAllSelect
        flag 4 (0x10L): sliPhotoLl
        flag 5 (0x20L): data
        flag 6 (0x40L): repeatAdapter
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): data.adapterData.getValue().size() > 0 is false
        flag 10 (0x400L): data.adapterData.getValue().size() > 0 is true
        flag 11 (0x800L): data.automatic.getValue() is false
        flag 12 (0x1000L): data.automatic.getValue() is true
        flag 13 (0x2000L): data.isAllSelect.getValue() is false
        flag 14 (0x4000L): data.isAllSelect.getValue() is true
        flag 15 (0x8000L): data.automatic.getValue() is false
        flag 16 (0x10000L): data.automatic.getValue() is true
        flag 17 (0x20000L): data.adapterData.getValue().size() == 0 is false
        flag 18 (0x40000L): data.adapterData.getValue().size() == 0 is true
    flag mapping end*/
}
