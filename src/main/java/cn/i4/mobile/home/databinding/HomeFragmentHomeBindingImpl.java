/*
 * Binds the home screen layout to a HomeViewModel, two RecyclerView adapters and a click proxy,
 * and passes the view model on to an included search-title binding. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. LiveData changes arrive through onFieldChange
 * and set their own bits. executeBindings then takes a snapshot of the flags and clears them under
 * the lock, re-reads only what the set bits require, re-registers the LiveData observers, pushes
 * the lists into the two RecyclerViews and the view model into the include, and finally runs the
 * include's own bindings.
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

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the bindings array. setIncludes says that the view in slot 0 (the
        // root) contains a home_include_search_title layout, and that its binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_search_title"},
            new int[] {1},
            new int[] {R.layout.home_include_search_title});
        // Views that are referenced only by id are mapped to fixed slots 4 to 10, and the
        // constructor casts the array entries by these same indexes. Slots 2 and 3 are not listed
        // here, so mapBindings must find those views through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_used_sl, 4);
        sViewsWithIds.put(R.id.home_user_cl, 5);
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.home_circle_indicator, 7);
        sViewsWithIds.put(R.id.home_used_tv, 8);
        sViewsWithIds.put(R.id.home_textview, 9);
        sViewsWithIds.put(R.id.home_disconnect, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-element array, using
        // sIncludes and sViewsWithIds to decide which object goes into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Slot 0 is the include, slot 1 is
        // viewModel.toolsData and slot 2 is viewModel.toolsUsedData, which match the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.zhpan.indicator.IndicatorView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (cn.i4.mobile.commonsdk.app.ui.view.FullConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (HomeIncludeSearchTitleBinding) bindings[1]
            );
        // Links the included binding to this one, so that it is driven by this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.include);
        // Clears the tags that mapBindings used to locate these views.
        this.homeRootCl.setTag(null);
        this.homeRv.setTag(null);
        this.homeUsedRv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which no setter ever sets. Every mask in executeBindings that
                // updates a view includes it (0x9a, 0xac and 0x88), so after a full invalidation
                // every branch runs once.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, because executeBindings ends by running the
        // include's bindings through this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending work here, even when this binding's
        // own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for any id this layout does not declare, so a
        // caller can tell that the variable was not accepted. A wrong value type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.otherAdapter == variableId) {
            setOtherAdapter((cn.i4.mobile.home.ui.adapter.HomeToolsAdapter) variable);
        }
        else if (BR.usedAdapter == variableId) {
            setUsedAdapter((cn.i4.mobile.home.ui.adapter.HomeUsedToolAdapter) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((cn.i4.mobile.home.ui.fragment.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three view masks, so a new view model causes both LiveData fields to
     * be re-read and re-observed, and the include's data to be reset.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setOtherAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeToolsAdapter OtherAdapter) {
        this.mOtherAdapter = OtherAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.otherAdapter);
        super.requestRebind();
    }

    public void setUsedAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeUsedToolAdapter UsedAdapter) {
        this.mUsedAdapter = UsedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.usedAdapter);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable cn.i4.mobile.home.ui.fragment.HomeFragment.ProxyClick ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the include the same lifecycle owner, so that its LiveData observers start and
        // stop together with this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. Each handler sets its dirty bit
        // and returns true, which lets the base class schedule a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((HomeIncludeSearchTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToolsData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelToolsUsedData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the include dirty. Any other property id is
     * ignored.
     */
    private boolean onChangeInclude(HomeIncludeSearchTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>> ViewModelToolsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsUsedData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>> ViewModelToolsUsedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock. A change that arrives while this pass
        // runs sets new bits for the next pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.viewmodel.HomeViewModel viewModel = mViewModel;
        cn.i4.mobile.home.ui.adapter.HomeToolsAdapter otherAdapter = mOtherAdapter;
        cn.i4.mobile.home.ui.adapter.HomeUsedToolAdapter usedAdapter = mUsedAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>> viewModelToolsData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean> viewModelToolsDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>> viewModelToolsUsedData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean> viewModelToolsUsedDataGetValue = null;

        // 0x9a is toolsData (0x2), viewModel (0x8), otherAdapter (0x10) and full invalidation
        // (0x80) combined. For example, after only setOtherAdapter, dirtyFlags is 0x10. Then 0x10
        // & 0x9a is non-zero, so the tools list is re-read and rebound, while 0x10 & 0xac is 0, so
        // the used-tools list is left alone.
        if ((dirtyFlags & 0x9aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolsData
                    viewModelToolsData = viewModel.getToolsData();
                }
                // This runs even when viewModelToolsData is null, so the observer on a previous
                // view model's LiveData is dropped. A non-null LiveData is observed at slot 1.
                updateLiveDataRegistration(1, viewModelToolsData);

                if (viewModelToolsData != null) {
                    // read viewModel.toolsData.getValue()
                    viewModelToolsDataGetValue = viewModelToolsData.getValue();
                }
        }
        // 0xac is toolsUsedData (0x4), viewModel (0x8), usedAdapter (0x20) and full invalidation
        // (0x80) combined.
        if ((dirtyFlags & 0xacL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolsUsedData
                    viewModelToolsUsedData = viewModel.getToolsUsedData();
                }
                updateLiveDataRegistration(2, viewModelToolsUsedData);

                if (viewModelToolsUsedData != null) {
                    // read viewModel.toolsUsedData.getValue()
                    viewModelToolsUsedDataGetValue = viewModelToolsUsedData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1
            this.include.setData(viewModel);
        }
        // Hands the adapter and the possibly null list to the shared bindList helper. The
        // used-tools call below differs only in its view, adapter, list and the second-to-last
        // argument (3 instead of 4).
        if ((dirtyFlags & 0x9aL) != 0) {
            // api target 1
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeRv, otherAdapter, viewModelToolsDataGetValue, false, false, true, false, 0, false, 4, false);
        }
        if ((dirtyFlags & 0xacL) != 0) {
            // api target 1
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeUsedRv, usedAdapter, viewModelToolsUsedDataGetValue, false, false, true, false, 0, false, 3, false);
        }
        // batch finished
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.toolsData
        flag 2 (0x4L): viewModel.toolsUsedData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): otherAdapter
        flag 5 (0x20L): usedAdapter
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
