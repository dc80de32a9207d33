/*
 * Binds the test-details screen by feeding the viewmodel's test-item list to the RecyclerView and
 * its test record to the header include. Changes arrive through the adapter and viewModel setters,
 * through LiveData and observable callbacks routed by onFieldChange, and through invalidateAll;
 * each only sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and recomputes only the outputs whose inputs are dirty. On each recompute it
 * re-registers observers on whatever LiveData the current viewModel returns, then runs the
 * header's own pass.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

public class HarTestDetailsActivityBindingImpl extends HarTestDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header layout is included into the root (index 0) and its binding lands in slot 3 of
        // a four-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"har_test_details_item_header"},
            new int[] {3},
            new int[] {R.layout.har_test_details_item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // har_test_details_include takes slot 2; slot 0 is the root and slot 1 the RecyclerView.
        sViewsWithIds.put(R.id.har_test_details_include, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public HarTestDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HarTestDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: ids 0 to 3 are the item LiveData, the record LiveData, the record
        // value and the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.hardware.databinding.HarTestDetailsItemHeaderBinding) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Links the header to this binding, so a rebind the header requests is scheduled through
        // this one.
        setContainedBinding(this.harInclude4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in both masks 0x71 and 0x66, so a full invalidation recomputes the
                // list and the header record; the header is invalidated separately because these
                // flags do not cover its own views.
                mDirtyFlags = 0x40L;
        }
        harInclude4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here too.
        if (harInclude4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.hardware.ui.adapter.HarTestDetailsAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.hardware.viewmodel.HarTestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.hardware.ui.adapter.HarTestDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 lies only in mask 0x71, so a new adapter rebinds the list without touching the
            // header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in both 0x71 and 0x66, since a new viewModel can change both LiveData
            // sources read in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs listeners on this binding's bindable properties;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        harInclude4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the registration indexes passed in executeBindings; a true return makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHarTestItems((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelHarTestRecord((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord>) object, fieldId);
            case 2 :
                return onChangeViewModelHarTestRecordGetValue((cn.i4.mobile.hardware.data.room.entity.HarTestRecord) object, fieldId);
            case 3 :
                return onChangeHarInclude4((cn.i4.mobile.hardware.databinding.HarTestDetailsItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is tracked; any single property id is ignored and
     * returns false, as in the three handlers below.
     */
    private boolean onChangeViewModelHarTestItems(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestItem>> ViewModelHarTestItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in mask 0x71, so a new item list rebinds the RecyclerView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHarTestRecord(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> ViewModelHarTestRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in mask 0x66, so a new record in the LiveData refreshes the header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHarTestRecordGetValue(cn.i4.mobile.hardware.data.room.entity.HarTestRecord ViewModelHarTestRecordGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 also lies in 0x66, so changes inside the current record refresh the
                    // header.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHarInclude4(cn.i4.mobile.hardware.databinding.HarTestDetailsItemHeaderBinding HarInclude4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies in no mask used in executeBindings (0x8 & 0x77 = 0), so this marks
                    // the binding dirty without recomputing either output.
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
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.ui.adapter.HarTestDetailsAdapter adapter = mAdapter;
        cn.i4.mobile.hardware.viewmodel.HarTestDetailsViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestItem> javaUtilListViewModelHarTestItemsGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.hardware.data.room.entity.HarTestItem>> viewModelHarTestItems = null;
        cn.i4.mobile.hardware.data.room.entity.HarTestRecord viewModelHarTestRecordLiveDataTestRecord = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> viewModelHarTestRecord = null;

        // 0x77 is the union of 0x71 and 0x66; a pass dirtied only by 0x8 skips every read.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.harTestItems
                        viewModelHarTestItems = viewModel.getHarTestItems();
                    }
                    // Runs even when viewModel is null, so the observer on any previous LiveData
                    // is dropped and the current one, if any, is observed.
                    updateLiveDataRegistration(0, viewModelHarTestItems);


                    if (viewModelHarTestItems != null) {
                        // read viewModel.harTestItems.getValue()
                        javaUtilListViewModelHarTestItemsGetValue = viewModelHarTestItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.harTestRecord
                        viewModelHarTestRecord = viewModel.getHarTestRecord();
                    }
                    updateLiveDataRegistration(1, viewModelHarTestRecord);


                    if (viewModelHarTestRecord != null) {
                        // read viewModel.harTestRecord.getValue()
                        viewModelHarTestRecordLiveDataTestRecord = viewModelHarTestRecord.getValue();
                    }
                    // The record object itself is observed under index 2, so changes inside it
                    // dirty flag 0x4 and not only a new value in the LiveData.
                    updateRegistration(2, viewModelHarTestRecordLiveDataTestRecord);
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Passes the record, possibly null, to the header, which applies it during its own
            // pass.
            this.harInclude4.setHeaderData(viewModelHarTestRecordLiveDataTestRecord);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // A null adapter or list is passed on as is; the fixed boolean and integer arguments
            // are options whose meaning is set by RecyclerViewDataBindingAdapter.bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.mboundView1, adapter, javaUtilListViewModelHarTestItemsGetValue, false, false, true, false, 0, false, 0, false);
        }
        // Runs after setHeaderData, so the header shows the record set above within this same
        // pass.
        executeBindingsOn(harInclude4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.harTestItems
        flag 1 (0x2L): viewModel.harTestRecord
        flag 2 (0x4L): viewModel.harTestRecord.getValue()
        flag 3 (0x8L): harInclude4
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
