/*
 * Concrete binding that feeds a HomeSearchFrViewModel's toolsData LiveData into the tool
 * RecyclerView, through RecyclerViewDataBindingAdapter.bindList, together with the set adapter.
 * Setters and LiveData updates set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits; since every bit lies inside mask 0xf, any
 * change re-reads the LiveData and rebinds the whole list. The LiveData is watched through local
 * slot 0, which each pass re-points at the current view model's LiveData.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class HomeSearchRecyclerViewToolBindingImpl extends HomeSearchRecyclerViewToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both the root and the RecyclerView are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeSearchRecyclerViewToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the toolsData LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.homeSearchRvTool.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, inside mask 0xf, so the first pass binds the list.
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
        // Returns false for any id other than adapter or viewModel, so callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((HomeSearchToolAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeSearchFrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable HomeSearchToolAdapter Adapter) {
        // Neither the adapter nor the view model is observed; a new one only sets its bit and
        // requests a rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeSearchFrViewModel ViewModel) {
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
                // Slot 0 is registered in executeBindings with the toolsData LiveData, which is
                // what this cast expects.
                return onChangeViewModelToolsData((UnPeekLiveData<List<HomeToolsBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolsData(UnPeekLiveData<List<HomeToolsBean>> ViewModelToolsData, int fieldId) {
        // LiveData updates arrive with BR._all, which marks 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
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
        HomeSearchToolAdapter adapter = mAdapter;
        UnPeekLiveData<List<HomeToolsBean>> viewModelToolsData = null;
        HomeSearchFrViewModel viewModel = mViewModel;
        List<HomeToolsBean> viewModelToolsDataGetValue = null;

        // Any of the four bits passes this mask, so a new adapter alone also re-reads the LiveData
        // and re-registers it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolsData
                    viewModelToolsData = viewModel.getToolsData();
                }
                // Points slot 0 at the current LiveData; with a null view model or LiveData the
                // previous observer is dropped. The LiveData is only observed while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, viewModelToolsData);


                // A missing view model or LiveData leaves the list null when it reaches bindList.
                if (viewModelToolsData != null) {
                    // read viewModel.toolsData.getValue()
                    viewModelToolsDataGetValue = viewModelToolsData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Hands the adapter and the current list to the shared binding adapter; the remaining
            // arguments are fixed values for this layout.
            RecyclerViewDataBindingAdapter.bindList(this.homeSearchRvTool, adapter, viewModelToolsDataGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolsData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
