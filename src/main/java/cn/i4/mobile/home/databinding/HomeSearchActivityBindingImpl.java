/*
 * Binds a search screen whose root ConstraintLayout contains four included layouts, a title bar
 * and three search pages, each with its own child binding. Four variables set on this binding, two
 * HomeSearchAdapter instances, a HomeTextRelatedAdapter and a SearchViewModel, are pushed down
 * into those children when bindings run, and the view model's viewStatus and type go to the title
 * bar. Each setter marks one bit of mDirtyFlags, and executeBindings tests masks on those bits to
 * choose which children to update, then runs every child's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the four children.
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

public class HomeSearchActivityBindingImpl extends HomeSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, root included; setIncludes(0, ...) places the four layouts under slot 0 and
        // into slots 1 to 4, the title first and then pages 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_search_title2","home_search_activity_1","home_search_activity_2","home_search_activity_3"},
            new int[] {1,2,3,4},
            new int[] {R.layout.home_include_search_title2,R.layout.home_search_activity_1,R.layout.home_search_activity_2,R.layout.home_search_activity_3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, numbered 0 to 3 to match the cases in
        // onFieldChange; the title binding from bindings[1] is passed last.
        super(bindingComponent, root, 4
            , (HomeSearchActivity1Binding) bindings[2]
            , (HomeSearchActivity2Binding) bindings[3]
            , (HomeSearchActivity3Binding) bindings[4]
            , (HomeIncludeSearchTitle2Binding) bindings[1]
            );
        // Registers this binding as the container of each include, so a rebind requested by any of
        // them is passed up to this binding.
        setContainedBinding(this.include);
        setContainedBinding(this.homeSearchActivityInclude1);
        setContainedBinding(this.homeSearchActivityInclude2);
        setContainedBinding(this.homeSearchActivityInclude3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask tested in executeBindings contains it,
                // so each child setter runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Children keep their own dirty flags, so they are invalidated here as well rather than
        // relying only on the values pushed down.
        include.invalidateAll();
        homeSearchActivityInclude1.invalidateAll();
        homeSearchActivityInclude2.invalidateAll();
        homeSearchActivityInclude3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn, so the screen reports work pending
        // until all five bindings are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude1.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude2.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.adapter1 == variableId) {
            setAdapter1((cn.i4.mobile.home.ui.adapter.HomeSearchAdapter) variable);
        }
        else if (BR.adapter2 == variableId) {
            setAdapter2((cn.i4.mobile.home.ui.adapter.HomeSearchAdapter) variable);
        }
        else if (BR.homeTextRelatedAdapter == variableId) {
            setHomeTextRelatedAdapter((cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which only the mask 0x110 in executeBindings matches, so just
     * homeSearchActivityInclude1.setAdapter1 reruns. The adapter is not registered as an observed
     * field, so only replacing it triggers a rebind.
     */
    public void setAdapter1(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }

    /**
     * Sets bit 0x20, matched only by mask 0x120, which forwards the adapter to
     * homeSearchActivityInclude1.setAdapter2.
     */
    public void setAdapter2(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40, matched only by mask 0x140, which forwards the adapter to
     * homeSearchActivityInclude2.
     */
    public void setHomeTextRelatedAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter HomeTextRelatedAdapter) {
        this.mHomeTextRelatedAdapter = HomeTextRelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.homeTextRelatedAdapter);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80; mask 0x180 then rereads viewStatus and type, pushes the view model to both
     * page bindings and hands those two values to the title bar.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to each include too, so any LiveData they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude1.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude2.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are the title and pages 1 to 3 in that order; each handler marks one
        // of bits 0x1 to 0x8 and reacts only to BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((HomeIncludeSearchTitle2Binding) object, fieldId);
            case 1 :
                return onChangeHomeSearchActivityInclude1((HomeSearchActivity1Binding) object, fieldId);
            case 2 :
                return onChangeHomeSearchActivityInclude2((HomeSearchActivity2Binding) object, fieldId);
            case 3 :
                return onChangeHomeSearchActivityInclude3((HomeSearchActivity3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(HomeIncludeSearchTitle2Binding Include, int fieldId) {
        // Bits 0x1 to 0x8 appear in none of the masks in executeBindings; returning true only
        // schedules a rebind, and executeBindingsOn at the end lets the child bind itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude1(HomeSearchActivity1Binding HomeSearchActivityInclude1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude2(HomeSearchActivity2Binding HomeSearchActivityInclude2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude3(HomeSearchActivity3Binding HomeSearchActivityInclude3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from one set of values even if a setter
        // runs meanwhile.
        cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter1 = mAdapter1;
        cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter2 = mAdapter2;
        cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter homeTextRelatedAdapter = mHomeTextRelatedAdapter;
        cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
        cn.i4.mobile.home.data.bean.HomeSearchStatus viewModelViewStatus = null;
        int viewModelType = 0;

        // Read only when the view model bit or the full-refresh bit is set. With a null view
        // model, viewStatus stays null and type stays 0, and those defaults are what the title bar
        // receives.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.getViewStatus();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1
            this.homeSearchActivityInclude1.setAdapter1(adapter1);
        }
        // For example, after only setAdapter2 the flags are 0x20: 0x20 & 0x110, 0x20 & 0x140 and
        // 0x20 & 0x180 are all 0, so this is the single child setter that runs and the view model
        // is not reread.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1
            this.homeSearchActivityInclude1.setAdapter2(adapter2);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1
            this.homeSearchActivityInclude2.setHomeTextRelatedAdapter(homeTextRelatedAdapter);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1
            this.homeSearchActivityInclude1.setViewModel(viewModel);
            this.homeSearchActivityInclude2.setViewModel(viewModel);
            this.include.setViewStatus(viewModelViewStatus);
            this.include.setType(viewModelType);
        }
        // batch finished
        executeBindingsOn(include);
        executeBindingsOn(homeSearchActivityInclude1);
        executeBindingsOn(homeSearchActivityInclude2);
        executeBindingsOn(homeSearchActivityInclude3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): homeSearchActivityInclude1
        flag 2 (0x4L): homeSearchActivityInclude2
        flag 3 (0x8L): homeSearchActivityInclude3
        flag 4 (0x10L): adapter1
        flag 5 (0x20L): adapter2
        flag 6 (0x40L): homeTextRelatedAdapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
