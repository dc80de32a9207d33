/*
 * Feeds the record list to the RecyclerView. executeBindings reads the view model's harTestRecords
 * LiveData and hands its current list, together with the adapter, to
 * RecyclerViewDataBindingAdapter.bindList. setViewModel, setAdapter and changes of that LiveData
 * each set their own dirty bit and request a rebind, and any one of them rebinds the whole list.
 * The LiveData is observed as slot 0 and re-registered on every pass, so replacing the view model
 * moves the observer to the new LiveData.
 */
package cn.i4.mobile.hardware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

/**
 * Binds the har_test_record_activity layout. Dirty bits: one per variable in declaration order, then 0x4 for a full invalidation.
 */
public class HarTestRecordActivityBindingImpl extends HarTestRecordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The include has an id only and sits at slot 1. The RecyclerView at slot 2 is found
        // through its binding tag.
        sViewsWithIds.put(R.id.har_test_record_include, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HarTestRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the include at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HarTestRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.harTestRecordRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 follows the two variable bits, 0x1 for viewModel and 0x2 for adapter; the
                // LiveData bit 0x8 comes after it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.hardware.viewmodel.HarTestRecordViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.hardware.ui.adapter.HarTestRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAdapter(@Nullable cn.i4.mobile.hardware.ui.adapter.HarTestRecordAdapter Adapter) {
        // Neither setter observes the object itself; only the LiveData read in executeBindings is
        // watched.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-value change of the records LiveData sets 0x8; other field ids are
                // ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.viewmodel.HarTestRecordViewModel viewModel = mViewModel;
        cn.i4.mobile.hardware.ui.adapter.HarTestRecordAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestRecord>> viewModelHarTestRecords = null;
        java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> viewModelHarTestRecordsGetValue = null;
        // 0xf covers all four bits, so any change re-runs the read and the call to bindList.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.harTestRecords
                viewModelHarTestRecords = (androidx.lifecycle.MutableLiveData) viewModel.getHarTestRecords();
            }
            // When no view model is set, null is passed here, which removes any observer on a
            // previous LiveData.
            updateLiveDataRegistration(0, viewModelHarTestRecords);
            if (viewModelHarTestRecords != null) {
                viewModelHarTestRecordsGetValue = viewModelHarTestRecords.getValue();
            }
            // The list passed here is null when the view model, its LiveData or the LiveData's
            // value is missing. The trailing flags and zeros are fixed values.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.harTestRecordRv, adapter, viewModelHarTestRecordsGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
