/*
 * Binds the audio-cleanup screen layout to an AudioViewModel, a list adapter and a click handler,
 * and pushes their values into the root views and three included sub-layouts (title bar, sort bar,
 * delete bar). Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes the accumulated bits and reads the model, refreshing only
 * the views whose inputs changed. Bits 0x1–0x80 mark the eight inputs and 0x100 marks a full
 * refresh. Bits from 0x200 upward are set only inside executeBindings, to track which branch of a
 * condition was chosen.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.database.AudioTable;
import cn.i4.mobile.slimming.state.AudioViewModel;
import cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SlimmingActivityAudioBindingImpl extends SlimmingActivityAudioBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the three included layouts sit under the root (slot 0) at slots 4,
        // 5 and 6, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"public_include_binding_title", "slimming_include_sort", "slimming_include_delete"},
            new int[] {4,
                5,
                6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.slimming_include_sort,
                cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        // No view is looked up by id, so every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The sort-bar include is kept here rather than in the base class, so only this class can set
     * its text, click and visibility values.
     */
    @NonNull
    private final cn.i4.mobile.slimming.databinding.SlimmingIncludeSortBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public SlimmingActivityAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven-element array the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0–4 handled by
        // onFieldChange.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, because they were only needed to locate the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.i4.mobile.slimming.databinding.SlimmingIncludeSortBinding) bindings[5];
        // Registering the includes as contained bindings ties them to this binding's lifecycle and
        // rebind cycle.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.sliAudioDel);
        this.sliAudioRv.setTag(null);
        this.sliAudioSortCl.setTag(null);
        this.sliAudioSortTv.setTag(null);
        setContainedBinding(this.sliAudioTitle);
        setRootTag(root);
        // listeners
        mCallback35 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, so the first executeBindings pass fills every view, including the fixed
        // strings that are applied only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x100 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        sliAudioTitle.invalidateAll();
        mboundView01.invalidateAll();
        sliAudioDel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three includes still has unapplied changes;
        // the local flags are checked first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliAudioTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (sliAudioDel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the generated BR id; an unknown id returns false so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.audioAdapter == variableId) {
            setAudioAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.AudioViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity.SliAudioClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit (adapter 0x20, data 0x40, click 0x80),
     * notifies observers of that property and schedules a rebind.
     */
    public void setAudioAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AudioAdapter) {
        this.mAudioAdapter = AudioAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.audioAdapter);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.slimming.state.AudioViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity.SliAudioClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliAudioTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        sliAudioDel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field id to its dirty bit; the LiveData ids 0, 3 and 4 match
        // the registration ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowSort((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSliAudioDel((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
            case 2 :
                return onChangeSliAudioTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataIsAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataAudioData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.AudioTable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowSort(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataIsShowSort, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliAudioDel(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliAudioDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliAudioTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliAudioTitle, int fieldId) {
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
    private boolean onChangeDataAudioData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.AudioTable>> DataAudioData, int fieldId) {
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
            // Taking the flags and zeroing them under the lock means a setter running during this
            // pass sets fresh bits that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter audioAdapter = mAudioAdapter;
        AudioViewModel data = mData;
        SlimmingAudioActivity.SliAudioClick click = mClick;
        java.lang.String sliAudioTitleEndText = null;
        java.lang.String dataIsAllSelectText = null;
        java.lang.Boolean dataIsShowSortGetValue = null;
        List<AudioTable> dataAudioDataGetValue = null;
        boolean dataAudioDataEmpty = false;
        boolean dataAudioDataNotEmpty = false;
        int sliAudioSortTvVisibility = 0;
        android.view.View.OnClickListener clickOnBack = null;
        android.view.View.OnClickListener clickSortSize = null;
        android.view.View.OnClickListener clickSortName = null;
        android.view.View.OnClickListener clickOnSelected = null;
        android.view.View.OnClickListener clickDelAudio = null;

        // 0x179 combines the data, adapter, full-refresh and LiveData bits; nothing inside this
        // block depends on the click bit.
        if ((dirtyFlags & 0x179L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                UnPeekLiveData<Boolean> dataIsShowSort = null;
                if (data != null) {
                    // read data.isShowSort()
                    dataIsShowSort = data.isShowSort();
                }
                // Re-registering on every pass moves the observer to the new LiveData whenever a
                // different view model is set; with a null model it is registered as null.
                updateLiveDataRegistration(0, dataIsShowSort);
                if (dataIsShowSort != null) {
                    dataIsShowSortGetValue = dataIsShowSort.getValue();
                }
            }
            if ((dirtyFlags & 0x178L) != 0) {
                UnPeekLiveData<List<AudioTable>> dataAudioData = null;
                if (data != null) {
                    // read data.getAudioData()
                    dataAudioData = data.getAudioData();
                }
                updateLiveDataRegistration(4, dataAudioData);
                if (dataAudioData != null) {
                    dataAudioDataGetValue = dataAudioData.getValue();
                }
                // For example, when setData supplies a model holding 3 items, bit 0x40 passes this
                // mask, the size is 3, the list is not empty and bit 0x200 is set. With an empty
                // or null list the size stays 0 and bit 0x400 is set instead.
                if ((dirtyFlags & 0x158L) != 0) {
                    int dataAudioDataSize = 0;
                    if (dataAudioDataGetValue != null) {
                        dataAudioDataSize = dataAudioDataGetValue.size();
                    }
                    dataAudioDataEmpty = dataAudioDataSize == 0;
                    // the select-all text is only resolved when the list is not empty
                    if (dataAudioDataEmpty) {
                        // Bit 0x200 later gates the select-all block. When the list is empty that
                        // block is skipped, so the isAllSelect LiveData is neither read nor
                        // re-registered on this pass.
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                    if ((dirtyFlags & 0x150L) != 0) {
                        dataAudioDataNotEmpty = dataAudioDataSize > 0;
                        if (dataAudioDataNotEmpty) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                        // The sort text is shown only when there is at least one item; otherwise
                        // it is removed from layout with GONE.
                        sliAudioSortTvVisibility = dataAudioDataNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
            }
        }
        // Click listeners are read again only when the click handler changes or on a full refresh;
        // a null handler leaves all five listeners null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (click != null) {
                    // read click.getOnBack()
                    clickOnBack = click.getOnBack();
                    // read click.getSortSize()
                    clickSortSize = click.getSortSize();
                    // read click.getSortName()
                    clickSortName = click.getSortName();
                    // read click.getOnSelected()
                    clickOnSelected = click.getOnSelected();
                    // read click.getDelAudio()
                    clickDelAudio = click.getDelAudio();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            UnPeekLiveData<Boolean> dataIsAllSelect = null;
            if (data != null) {
                // read data.isAllSelect()
                dataIsAllSelect = data.isAllSelect();
            }
            updateLiveDataRegistration(3, dataIsAllSelect);
            // safeUnbox turns a missing model, LiveData or value into false, so the button then
            // shows the select-all string.
            boolean dataIsAllSelectValue = ViewDataBinding.safeUnbox(dataIsAllSelect != null ? dataIsAllSelect.getValue() : null);
            if (dataIsAllSelectValue) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // A true value shows the reverse-selection string and false shows select-all, so the
            // label names the action the next tap performs.
            dataIsAllSelectText = getRoot().getResources().getString(dataIsAllSelectValue
                    ? cn.i4.mobile.slimming.R.string.public_reverse_election
                    : cn.i4.mobile.slimming.R.string.public_select_all);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            // With an empty list the title's end text becomes the public_string_null resource
            // instead of a selection label.
            sliAudioTitleEndText = dataAudioDataEmpty
                    ? getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null)
                    : dataIsAllSelectText;
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView01.setIsShow(dataIsShowSortGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView01.setSort1Click(clickSortName);
            this.mboundView01.setSort2Click(clickSortSize);
            this.sliAudioDel.setDeleteClick(clickDelAudio);
            this.sliAudioTitle.setEndClick(clickOnSelected);
            this.sliAudioTitle.setBackClick(clickOnBack);
        }
        // Fixed strings, the sort container listener and the transparent title background are
        // applied only on a full refresh, since no variable feeds them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView01.setSort1Text(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_sort_name));
            this.mboundView01.setSort2Text(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_sort_size));
            this.sliAudioSortCl.setOnClickListener(mCallback35);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliAudioTitle.getRoot(), true);
            this.sliAudioTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_audio_clear_title));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.sliAudioDel.setIsShow(dataAudioDataNotEmpty);
            this.sliAudioSortTv.setVisibility(sliAudioSortTvVisibility);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            // The adapter and the list are bound together, so a change to either one (bits 0x20 or
            // 0x10) or to the model refreshes the RecyclerView.
            RecyclerViewDataBindingAdapter.bindList(this.sliAudioRv, audioAdapter, dataAudioDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            this.sliAudioTitle.setEndText(sliAudioTitleEndText);
        }
        // The includes are executed last, after all their variables from this pass have been set,
        // so each applies them in one pass.
        executeBindingsOn(sliAudioTitle);
        executeBindingsOn(mboundView01);
        executeBindingsOn(sliAudioDel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.slimming.ui.page.audio.SlimmingAudioActivity.SliAudioClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is copied to a local before the check, so a concurrent setClick(null) cannot
        // cause a null call between the check and showOrHide.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.showOrHide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
