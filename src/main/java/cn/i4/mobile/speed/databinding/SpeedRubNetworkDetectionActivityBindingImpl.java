/*
 * Wires the network-detection screen's root layout to two nested bindings, one for each included
 * layout, and forwards the screen's view model to both and the Wi-Fi device adapter to the second.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, pushes only the changed variables into the nested bindings, and runs
 * their pending bindings immediately. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach both nested bindings as well as this one.
 */
package cn.i4.mobile.speed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.speed.BR;
import cn.i4.mobile.speed.R;

public class SpeedRubNetworkDetectionActivityBindingImpl extends SpeedRubNetworkDetectionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 hosts two included layouts, which map to binding slots 2 and 3.
        // Slot 1 is a plain view found by id, so mapBindings fills a four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"speed_include_rub_net_dete", "speed_include_test_results"},
            new int[] {2, 3},
            new int[] {R.layout.speed_include_rub_net_dete,
                R.layout.speed_include_test_results});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speed_rub_include, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedRubNetworkDetectionActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpeedRubNetworkDetectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the nested bindings. onFieldChange receives them as ids 0
        // (speedInclude2) and 1 (speedInclude1).
        super(bindingComponent, root, 2
            , (cn.i4.mobile.speed.databinding.SpeedIncludeRubNetDeteBinding) bindings[2]
            , (cn.i4.mobile.speed.databinding.SpeedIncludeTestResultsBinding) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag stops the layout tag from being read again once the views are
        // mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.speedInclude1);
        setContainedBinding(this.speedInclude2);
        setRootTag(root);
        // Forces the first pass to push the current adapter and view model, including nulls, into
        // both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is not the adapter or view model bit, but both
                // masks in executeBindings (0x18 and 0x14) include it, so a full refresh re-sends
                // both variables.
                mDirtyFlags = 0x10L;
        }
        speedInclude1.invalidateAll();
        speedInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // runs them as part of this binding.
        if (speedInclude1.hasPendingBindings()) {
            return true;
        }
        if (speedInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller can tell that the id is not one
        // this layout declares.
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.speed.viewmodel.SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter. In executeBindings it reaches only speedInclude2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.speed.viewmodel.SpeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        speedInclude1.setLifecycleOwner(lifecycleOwner);
        speedInclude2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedInclude2((cn.i4.mobile.speed.databinding.SpeedIncludeTestResultsBinding) object, fieldId);
            case 1 :
                return onChangeSpeedInclude1((cn.i4.mobile.speed.databinding.SpeedIncludeRubNetDeteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedInclude2(cn.i4.mobile.speed.databinding.SpeedIncludeTestResultsBinding SpeedInclude2, int fieldId) {
        // Only a whole-object change (BR._all) from the nested binding sets a bit. Changes to
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedInclude1(cn.i4.mobile.speed.databinding.SpeedIncludeRubNetDeteBinding SpeedInclude1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter adapter = mAdapter;
        cn.i4.mobile.speed.viewmodel.SpeedViewModel viewModel = mViewModel;
        // 0x18 is the view model bit 0x8 plus the full-refresh bit 0x10. For example, after
        // setViewModel alone the flags are 0x8, so both nested bindings get the new view model
        // while the adapter is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.speedInclude1.setViewModelInclude(viewModel);
            this.speedInclude2.setViewModelInclude(viewModel);
        }
        // 0x14 is the adapter bit 0x4 plus the full-refresh bit 0x10. Only the test-results
        // binding takes the adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.speedInclude2.setAdapter(adapter);
        }
        // The nested bindings are run immediately rather than on their own scheduled rebind, so
        // their views are updated in the same pass as this one.
        executeBindingsOn(speedInclude1);
        executeBindingsOn(speedInclude2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedInclude2
        flag 1 (0x2L): speedInclude1
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
