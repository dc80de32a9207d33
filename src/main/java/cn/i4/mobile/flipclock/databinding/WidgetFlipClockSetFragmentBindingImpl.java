/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView to two variables: a
 * multi-item adapter and a FlipClockSetViewModel whose dialData LiveData is observed. Setters and
 * the LiveData callback only set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads dialData, moves the LiveData
 * observer onto it and passes the RecyclerView, adapter and list to
 * RecyclerViewDataBindingAdapter.bindList. The bits are 0x1 for dialData, 0x2 for adapter, 0x4 for
 * viewModel and 0x8 for a full invalidate.
 */
package cn.i4.mobile.flipclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.BR;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class WidgetFlipClockSetFragmentBindingImpl extends WidgetFlipClockSetFragmentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings finds the views solely through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetFlipClockSetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockSetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; local id 0 is viewModel.dialData, as
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widgetFlipClockSetRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare.
        if (BR.adapter == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseMultiItemQuickAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> ViewModelDialData, int fieldId) {
        // A LiveData change is reported as BR._all, which marks dialData dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter = mAdapter;
        cn.i4.mobile.flipclock.viewmodel.FlipClockSetViewModel viewModel = mViewModel;
        java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity> genericDialBaseMultiItemQuickAdapterList = null;
        UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.MultiItemEntity>> viewModelDialData = null;

        // The mask 0xf covers all four bits, so any change rebinds everything. For example,
        // setAdapter sets 0x2, and 0x2 & 0xf = 2 is non-zero, so dialData is re-read.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dialData
                    viewModelDialData = viewModel.getDialData();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // viewModel or its dialData is null, so an old view model's list stops causing
                // rebinds.
                updateLiveDataRegistration(0, viewModelDialData);


                // The list stays null when there is no LiveData, or when the LiveData holds no
                // value yet.
                if (viewModelDialData != null) {
                    // read viewModel.dialData.getValue()
                    genericDialBaseMultiItemQuickAdapterList = viewModelDialData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs even when the adapter or list is null; the remaining flag and number arguments
            // are passed as fixed values.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.widgetFlipClockSetRv, adapter, genericDialBaseMultiItemQuickAdapterList, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
