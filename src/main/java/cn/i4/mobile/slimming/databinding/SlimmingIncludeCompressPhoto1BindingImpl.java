/*
 * Binds the compress-photo include. A button and a check icon get text, an image and click
 * handlers, and a RecyclerView gets an adapter and a list read from the view model's LiveData.
 * Setting any variable marks bit 0x1 and requests a rebind; a change in the observed LiveData
 * marks 0x2 through onFieldChange. executeBindings takes the flags, re-registers the LiveData in
 * slot 0 and reads its value. It pushes the adapter and list when either bit is set, but changes
 * texts and listeners only on 0x1.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_include_compress_photo1. Dirty bit 0x1 marks a pending rebind; every variable set requests one;
 * 0x2 marks a change of data.compressibleAdapterData, which is observed and bound to the list.
 */
public class SlimmingIncludeCompressPhoto1BindingImpl extends SlimmingIncludeCompressPhoto1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingIncludeCompressPhoto1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the text view, image, inner layout and list at 1 to 4,
        // in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeCompressPhoto1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the LiveData held in slot 0, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliAppClearBtn.setTag(null);
        this.sliCompressPhotoCheck.setTag(null);
        this.sliCompressPhotoCl1.setTag(null);
        this.sliCompressPhotoRv1.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x1, which also binds the list because the list step tests
        // mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Each known BR id goes to its typed setter. An unknown id returns false, and a value of
        // the wrong type throws at the cast.
        if (BR.compressibleAdapter == variableId) {
            setCompressibleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.CompressPhotoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, marks 0x1, notifies property listeners, then schedules a pass that
     * rebinds the list with this adapter.
     */
    public void setCompressibleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter compressibleAdapter) {
        this.mCompressibleAdapter = compressibleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compressibleAdapter);
        super.requestRebind();
    }

    /**
     * A new view model also makes the next pass drop the old LiveData from slot 0 and register the
     * new one.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.CompressPhotoViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCompressibleAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCompressibleAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> DataCompressibleAdapterData, int fieldId) {
        // Only BR._all sets 0x2 and returns true, which schedules a rebind; any other field id
        // changes nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter compressibleAdapter = mCompressibleAdapter;
        cn.i4.mobile.slimming.state.CompressPhotoViewModel data = mData;
        cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> dataCompressibleAdapterData = null;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> dataCompressibleAdapterDataGetValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.compressibleAdapterData
                    dataCompressibleAdapterData = (cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) data.getCompressibleAdapterData();
                }
                // This runs even when data is null, so slot 0 is then emptied and the previous
                // view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, dataCompressibleAdapterData);
                // A null or unset LiveData leaves the list as null when it is handed to bindList.
                if (dataCompressibleAdapterData != null) {
                    // read data.compressibleAdapterData.getValue()
                    dataCompressibleAdapterDataGetValue = dataCompressibleAdapterData.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after a LiveData update the flags are 0x2. Since 0x2 & 0x3 is nonzero the
            // list rebinds, but 0x2 & 0x1 is zero, so texts and listeners stay as they are.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliCompressPhotoRv1, compressibleAdapter, dataCompressibleAdapterDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliAppClearBtn.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_mode_compress_img));
            // A null click leaves the button with no listener. The lambda keeps the click captured
            // in this pass, so a later setClick only takes effect after the next pass.
            this.sliAppClearBtn.setOnClickListener(click == null ? null : v -> click.compress());
            this.sliCompressPhotoCheck.setImageResource(cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
            this.sliCompressPhotoCheck.setOnClickListener(click == null ? null : v -> click.selectedClick());
        }
    }
}
