/*
 * Fills the ring screen's views from the bound view model and adapter, and keeps the ring list in
 * step with the view model's audio LiveData. Setters and LiveData changes only OR a bit into
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears the bits under the
 * lock, then pushes the adapter and the current list to the RecyclerView. Slot 0 is re-registered
 * on every pass, so a new view model also changes which list is watched.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

/**
 * Binds the variables of my_ring_activity to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class MyRingActivityBindingImpl extends MyRingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the array that mapBindings fills. Indexes 0 and 1,
        // the root and the RecyclerView, are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_ring_include, 2);
        sViewsWithIds.put(R.id.my_ring_activity_cl, 3);
        sViewsWithIds.put(R.id.my_ring_activity_iv, 4);
        sViewsWithIds.put(R.id.my_ring_activity_lottie, 5);
        sViewsWithIds.put(R.id.my_ring_activity_tv, 6);
        sViewsWithIds.put(R.id.my_select_all, 7);
        sViewsWithIds.put(R.id.my_ring_activity_cl2, 8);
        sViewsWithIds.put(R.id.my_delete_all, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyRingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyRingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, leaving the tag free for app code.
        this.mboundView0.setTag(null);
        this.myRingRv.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass binds whatever variables are
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-variable bits still pending are dropped.
                // Nothing is lost, because executeBindings does not read them.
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
        // Returns false for any id other than viewModel or adapter. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MyRingViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.my.ui.adapter.MyRingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. For example, calling this with the flags at 0 leaves
            // 0x2, and the scheduled pass clears it back to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyRingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            case 0 :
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
            // Takes and resets the flags in one locked step. A change that arrives during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.viewmodel.MyRingViewModel viewModel = mViewModel;
        cn.i4.mobile.my.ui.adapter.MyRingAdapter adapter = mAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> viewModelAudioDatas = null;
        // With a null view model the LiveData stays null, which unregisters slot 0 and binds a
        // null list.
        if (viewModel != null) {
            viewModelAudioDatas = viewModel.getAudioDatas();
        }
        // Points slot 0 at this LiveData, so later list updates reach onFieldChange and trigger
        // another pass.
        updateLiveDataRegistration(0, viewModelAudioDatas);
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity> viewModelAudioDatasGetValue = viewModelAudioDatas != null ? viewModelAudioDatas.getValue() : null;
        // Passes the RecyclerView, the adapter and the current list, with the remaining flags as
        // fixed arguments. The list is null when there is no view model or no value yet.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myRingRv, adapter, viewModelAudioDatasGetValue, false, false, true, false, 0, false, 0, false);
    }
    /**
     * Begins with all 64 bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
