/*
 * Feeds a RecyclerView with the list held in a LiveData on PermissionSettingViewModel, using the
 * bound PermissionSettingAdapter. mDirtyFlags records what changed: 0x1 for the list LiveData, 0x2
 * for the adapter, 0x4 for the view model and 0x8 for invalidateAll. Each setter or callback marks
 * its bit and requests a refresh, and executeBindings clears all bits under the lock. Any set bit
 * makes executeBindings re-register the LiveData observer and call
 * RecyclerViewDataBindingAdapter.bindList with the current adapter and list.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyPermissionSettingActivityBindingImpl extends MyPermissionSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the included view is found by id, in slot 2. The root (slot 0) and the RecyclerView
        // (slot 1) are found through their binding tags.
        sViewsWithIds.put(R.id.my_permission_include, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyPermissionSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPermissionSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, number 0, for the adapterDatas LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView was found by its binding tag; that tag is cleared once mapping is done.
        this.myPermissionRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in the 0xf mask, so one invalidation re-runs the whole list
                // binding.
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
        // Two variables are recognised; for any other id, false is returned and nothing changes.
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.PermissionSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Even an adapter-only change passes the 0xf mask, so the list is re-read and bindList
            // runs again with the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.PermissionSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, including null, triggers re-registration on its adapterDatas LiveData
            // during the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observer slot registered; any other slot falls through and is
                // reported as not handled.
                return onChangeViewModelAdapterDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.permission.Permission>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.permission.Permission>> ViewModelAdapterDatas, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter adapter = mAdapter;
        cn.i4.mobile.my.viewmodel.PermissionSettingViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.commonsdk.app.utils.permission.Permission> viewModelAdapterDatasGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.utils.permission.Permission>> viewModelAdapterDatas = null;

        // All four bits share this one mask, so there is no partial update: every change repeats
        // the read, registration and bindList together.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterDatas
                    viewModelAdapterDatas = viewModel.getAdapterDatas();
                }
                // Called even when the LiveData is null, which moves observer slot 0 away from a
                // LiveData that belonged to a replaced model.
                updateLiveDataRegistration(0, viewModelAdapterDatas);

                if (viewModelAdapterDatas != null) {
                    // read viewModel.adapterDatas.getValue()
                    viewModelAdapterDatasGetValue = viewModelAdapterDatas.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs under the same mask as the read above, so it always receives the list and
            // adapter captured in this pass; with no model, the list argument is null.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myPermissionRv, adapter, viewModelAdapterDatasGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
}
