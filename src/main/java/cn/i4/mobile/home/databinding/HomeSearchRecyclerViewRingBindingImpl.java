/*
 * Binds the ring result list: the RecyclerView receives the bound adapter and the current value of
 * the view model's audioData LiveData through RecyclerViewDataBindingAdapter.bindList. The
 * LiveData is observed as local field 0, so each new value sets bit 0x1 and causes another pass
 * that rereads the list. Setting the view model or the adapter sets its own bit, and every bit,
 * including the full-refresh bit 0x8, leads to the same single bindList call.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeSearchRecyclerViewRingBindingImpl extends HomeSearchRecyclerViewRingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search_sr_ring, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeSearchRecyclerViewRingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView found by its binding tag in slot 1, and the
        // SmartRefreshLayout found by id in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewRingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the audioData LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView was located by binding tag, so that tag is cleared; the refresh layout
        // was matched by id instead.
        this.homeSearchRvRing.setTag(null);
        setRootTag(root);
        // listeners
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
        // An unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2; the LiveData registration moves to the new view model's audioData during the
     * next executeBindings, not here.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets 0x4; since the only mask is 0xf, changing just the adapter still rereads audioData and
     * registers it again.
     */
    public void setAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id a LiveData change arrives with; it marks bit 0x1.
     */
    private boolean onChangeViewModelAudioData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> ViewModelAudioData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter adapter = mAdapter;
        cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> viewModelAudioData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> viewModelAudioDataGetValue = null;

        // 0xf covers all four flags, so any change runs the whole read and then bindList, where
        // only the RecyclerView, adapter and list vary between passes.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.audioData
                    viewModelAudioData = viewModel.getAudioData();
                }
                // Runs even with a null LiveData, which drops the listener on the previous one;
                // LiveData updates are observed only once a LifecycleOwner has been set on this
                // binding.
                updateLiveDataRegistration(0, viewModelAudioData);

                // With a null view model or LiveData the list stays null, and bindList receives
                // null.
                if (viewModelAudioData != null) {
                    // read viewModel.audioData.getValue()
                    viewModelAudioDataGetValue = viewModelAudioData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeSearchRvRing, adapter, viewModelAudioDataGetValue, false, false, true, false, 0, false, 0, false);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
