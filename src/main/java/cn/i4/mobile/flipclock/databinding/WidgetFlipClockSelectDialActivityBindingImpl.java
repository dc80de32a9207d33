/*
 * Binds the select-dial layout by tracking pending work in a bitmask and pushing the view model's
 * list into the bottom RecyclerView. Setters and LiveData callbacks OR a bit into mDirtyFlags
 * under the instance lock, then request a rebind. executeBindings takes a snapshot of the mask and
 * clears it. It then reads viewModel.getData() and its current value, registers that LiveData as
 * observed field 0, and passes the adapter and list to RecyclerViewDataBindingAdapter.bindList.
 * The constructor calls invalidateAll once, so the first pass runs even before any variable is
 * set.
 */
package cn.i4.mobile.flipclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.BR;
import cn.i4.mobile.flipclock.R;

public class WidgetFlipClockSelectDialActivityBindingImpl extends WidgetFlipClockSelectDialActivityBinding {

    /**
     * Null because no included layout here gets its own nested binding; the include view is mapped
     * as a plain View at index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills. Slot 0, the root,
        // and slot 1, the RecyclerView, are found through the tags on bound views, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_include, 2);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_bg, 3);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_contents, 4);
        sViewsWithIds.put(R.id.widget_bottom_view, 5);
        sViewsWithIds.put(R.id.widget_bottom_view_iv, 6);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_use, 7);
    }
    /**
     * The root ConstraintLayout, kept so that its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetFlipClockSelectDialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 8 slots: 0 is the root, 1 is the RecyclerView,
        // and 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockSelectDialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, where field 0 is viewModel.data. The array
        // indexes do not follow parameter order, so for example bindings[5] is widgetBottomView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked bound views for mapBindings are cleared once the lookup is done.
        this.mboundView0.setTag(null);
        this.widgetBottomViewRv.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root finds this same
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the RecyclerView even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because bit 0x8 alone passes the 0xf
                // test that drives the whole pass.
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
        if (BR.adapter == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseMultiItemQuickAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.flipclock.viewmodel.FlipClockSelectDialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter as changed. requestRebind schedules executeBindings
            // instead of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.i4.mobile.flipclock.viewmodel.FlipClockSelectDialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, which makes the next pass fetch its data
            // LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the data LiveData, is the only registered observable. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.flipclock.data.bean.FlipClockSetBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.flipclock.data.bean.FlipClockSetBean>> ViewModelData, int fieldId) {
        // LiveData emissions arrive with BR._all, so each new list sets bit 0x1. Any other field
        // id is ignored.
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
        // The mask is read and cleared under the lock, so a flag that a setter raises mid-pass
        // starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter = mAdapter;
        cn.i4.mobile.flipclock.viewmodel.FlipClockSelectDialViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.flipclock.data.bean.FlipClockSetBean>> viewModelData = null;
        java.util.List<cn.i4.mobile.flipclock.data.bean.FlipClockSetBean> androidDataBindingBooleanModelDataValue = null;

        // The mask 0xf covers all four flags, so any change rebinds. For example, setAdapter alone
        // leaves 0x2, and 0x2 & 0xf = 2, so the data is still re-read.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Re-registers slot 0 with the current LiveData and drops the observer of a
                // previous instance; a null value leaves nothing observed.
                updateLiveDataRegistration(0, viewModelData);


                // With no view model or no LiveData the list stays null, and null is still passed
                // to bindList.
                if (viewModelData != null) {
                    // read viewModel.data.value
                    androidDataBindingBooleanModelDataValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // bindList receives the RecyclerView, the adapter, the current list and a fixed set of
            // flags and numbers that bindList interprets.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.widgetBottomViewRv, adapter, androidDataBindingBooleanModelDataValue, false, false, true, false, 0, false, 0, false);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x8 when the constructor calls invalidateAll. The
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
