/*
 * Concrete photo-screen binding. Only the RecyclerView is driven by data: it receives the adapter
 * together with the current value of the view model's photoDatas live data. That live data is
 * watched as field 0, so a new list value, a new adapter or a new view model each set a dirty bit.
 * Any such bit reruns the one list binding in executeBindings. The click proxy is stored for
 * getClick but never raises a bit.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyPhotoActivityBindingImpl extends MyPhotoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id at slots 2 to 6. Slot 0 is the root and slot 1 the
        // RecyclerView.
        sViewsWithIds.put(R.id.my_photo_include, 2);
        sViewsWithIds.put(R.id.my_photo_activity_cl, 3);
        sViewsWithIds.put(R.id.my_select_all, 4);
        sViewsWithIds.put(R.id.my_delete_all, 5);
        sViewsWithIds.put(R.id.my_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyPhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the RecyclerView and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyPhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single watched field is viewModel.photoDatas.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myPhotoRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the 0x1b mask, so this alone forces the list to be bound again.
                mDirtyFlags = 0x10L;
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
            setAdapter((cn.i4.mobile.my.ui.adapter.MyPhotoAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MyPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyPhotoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is inside 0x1b, so a new adapter rebinds the list with the current photos.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick Click) {
        // No bit is set and no rebind is requested here, so changing the click proxy never updates
        // any view.
        this.mClick = Click;
    }
    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside 0x1b, so a new view model rebinds the list from that model's
            // photoDatas.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoDatas(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity>> ViewModelPhotoDatas, int fieldId) {
        // A new value posted to the live data arrives as a whole-object change and raises bit 0x1.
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
        // Bits are copied and cleared under the lock, so changes during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.viewmodel.MyPhotoViewModel viewModel = mViewModel;
        cn.i4.mobile.my.ui.adapter.MyPhotoAdapter adapter = mAdapter;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity> viewModelPhotoDatasGet = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity>> viewModelPhotoDatas = null;

        // 0x1b covers bits 0, 1, 3 and 4. Example: after setAdapter only, dirtyFlags is 0x2, and
        // 0x2 & 0x1b = 0x2 passes this test.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoDatas
                    viewModelPhotoDatas = viewModel.getPhotoDatas();
                }
                // Swaps observation to the current live data, and unregisters when it is null.
                // Under the data-binding library, live data is observed only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, viewModelPhotoDatas);


                if (viewModelPhotoDatas != null) {
                    // read viewModel.photoDatas.getValue()
                    viewModelPhotoDatasGet = viewModelPhotoDatas.getValue();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The same adapter and list are passed with fixed options on every pass. Any of the
            // bits in 0x1b reruns the whole list binding.
            RecyclerViewDataBindingAdapter.bindList(this.myPhotoRv, adapter, viewModelPhotoDatasGet, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoDatas
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
