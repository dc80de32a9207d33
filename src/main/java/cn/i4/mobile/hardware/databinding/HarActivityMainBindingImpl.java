/*
 * Fills the six text views of the hardware home screen from the HarTestRecord held in the view
 * model's LiveData. setViewModel and changes of that LiveData set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock; if any of the three
 * known bits is set, it re-reads the record and writes all six texts. The constructor maps the
 * views, clears their tags and calls invalidateAll, so the first pass binds even with no view
 * model set. A null view model, LiveData or record leaves every text null.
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
 * Binds the har_activity_main layout. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class HarActivityMainBindingImpl extends HarActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots in the bindings array: the
        // include at 1 and the test button at 8. The root is at 0 and the six bound text views are
        // at 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.har_main_include, 1);
        sViewsWithIds.put(R.id.har_main_test_but, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public HarActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match indexes 0 to 8 used below. mapBindings walks the view tree and fills
        // the slots by binding tag and by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HarActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the view model's harTestRecord LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate the view during mapping; clearing it leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x2 alone is enough because
                // executeBindings tests the mask 0x7, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.hardware.viewmodel.HarTestingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestingViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // value. The LiveData inside is not observed here; executeBindings registers it through
        // updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) of the record LiveData sets 0x4 and asks for
                // a rebind; other field ids return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.viewmodel.HarTestingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> viewModelHarTestRecord = null;
        cn.i4.mobile.hardware.data.room.entity.HarTestRecord viewModelHarTestRecordGetValue = null;
        java.lang.String brand = null;
        java.lang.String model = null;
        java.lang.String networkType = null;
        java.lang.String ram = null;
        java.lang.String store = null;
        java.lang.String system = null;
        // 0x7 is view model set (0x1), full invalidation (0x2) and record LiveData changed (0x4)
        // together; any one of them re-reads everything.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.harTestRecord
                viewModelHarTestRecord = viewModel.getHarTestRecord();
            }
            // Slot 0 is re-registered on every pass: a new view model's LiveData replaces the old
            // observer, and null removes it.
            updateLiveDataRegistration(0, viewModelHarTestRecord);
            if (viewModelHarTestRecord != null) {
                // read viewModel.harTestRecord.getValue()
                viewModelHarTestRecordGetValue = viewModelHarTestRecord.getValue();
            }
            if (viewModelHarTestRecordGetValue != null) {
                brand = viewModelHarTestRecordGetValue.getBrand();
                model = viewModelHarTestRecordGetValue.getModel();
                networkType = viewModelHarTestRecordGetValue.getNetworkType();
                // Value and unit are joined with no space, so a ram of 8 with unit "GB" shows as
                // "8GB". If either getter returns null, string concatenation writes the word null
                // into the text.
                ram = viewModelHarTestRecordGetValue.getRam() + viewModelHarTestRecordGetValue.getRamUnit();
                store = viewModelHarTestRecordGetValue.getStore() + viewModelHarTestRecordGetValue.getStoreUnit();
                system = viewModelHarTestRecordGetValue.getSystem();
            }
            // Runs even when the record is null, so the texts are reset to null instead of keeping
            // old values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, networkType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, store);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, system);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
