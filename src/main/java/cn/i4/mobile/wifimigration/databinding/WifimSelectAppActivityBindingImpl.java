/*
 * Binds the app-selection screen layout to a view model, an adapter and a click handler. Setters
 * and LiveData callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views that depend on
 * them. The confirm TextView shows a formatted count and total size of the selected apps, and the
 * RecyclerView gets the adapter and the view model's app list. A click on the TextView goes
 * through one listener to the handler's buttonSure.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.generated.callback.OnClickListener;

public class WifimSelectAppActivityBindingImpl extends WifimSelectAppActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids and go to fixed slots 3 to 5 of the bindings array. Slots 0
        // to 2 are filled from the layout's binding tags, so the six-slot array given to
        // mapBindings must cover both groups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifim_select_app_include, 3);
        sViewsWithIds.put(R.id.wifim_textview11, 4);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WifimSelectAppActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifimSelectAppActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wifimSelectAppFragmentRc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the click listener and
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full refresh. Every mask tested in executeBindings includes it,
                // so assigning it replaces any pending bits without losing work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter has just added.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than adapter, click and viewModel, so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast
        // instead.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAppAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAppActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAppAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 feeds only the list binding (mask 0x6c), so a new adapter rebinds the
            // RecyclerView without reformatting the confirm text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAppActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10. The handler is read at click time, so
            // changing it needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both masks 0x63 and 0x6c, so a new view model re-reads all three
            // LiveData and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the selection count,
        // 1 the selection size and 2 the app list. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllSelectNumber((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAllSelectSize((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAdapterDatas((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectNumber(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> ViewModelAllSelectNumber, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectSize(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> ViewModelAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean>> ViewModelAdapterDatas, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAllSelectNumberGet = null;
        cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAppAdapter adapter = mAdapter;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAppActivity.ProxyClick click = mClick;
        java.lang.Long viewModelAllSelectSizeGet = null;
        java.lang.String fragmentSureWifimPictureSelectionAppSureTvJavaLangStringStrViewModelAllSelectNumberViewModelAllSelectSize = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean> viewModelAdapterDatasGet = null;
        cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel viewModel = mViewModel;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> viewModelAllSelectNumber = null;
        java.lang.String fragmentSureWifimPictureSelectionAppSureTvJavaLangString = null;
        java.lang.Long viewModelAllSelectSizeStrToLong0 = 0L;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> viewModelAllSelectSize = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean>> viewModelAdapterDatas = null;

        // Mask 0x63 is full refresh 0x40, view model 0x20, size 0x2 and count 0x1; any of these
        // recomputes the confirm text.
        if ((dirtyFlags & 0x63L) != 0) {
            // read @string/wifim_picture_selection_app_sure_tv
            fragmentSureWifimPictureSelectionAppSureTvJavaLangString = com.blankj.utilcode.util.StringUtils.getString(R.string.wifim_picture_selection_app_sure_tv);
        }
        if (((dirtyFlags & 0x63) != 0)) {

                if (viewModel != null) {
                    // read viewModel.allSelectNumber
                    viewModelAllSelectNumber = viewModel.getAllSelectNumber();
                    // read viewModel.allSelectSize
                    viewModelAllSelectSize = viewModel.getAllSelectSize();
                }
                // With a null view model these get null, which drops the observers on the previous
                // LiveData so it no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelAllSelectNumber);
                updateLiveDataRegistration(1, viewModelAllSelectSize);


                if (viewModelAllSelectNumber != null) {
                    // read viewModel.allSelectNumber.get()
                    viewModelAllSelectNumberGet = viewModelAllSelectNumber.getValue();
                }
                if (viewModelAllSelectSize != null) {
                    // read viewModel.allSelectSize.get()
                    viewModelAllSelectSizeGet = viewModelAllSelectSize.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allSelectSize.get())
                viewModelAllSelectSizeStrToLong0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectSizeGet);

                // The string resource is the format pattern. It is filled with the selected count
                // and with the total size made readable by byte2FitMemorySize at precision 2. For
                // example, a size LiveData with no value is formatted as 0 bytes.
                fragmentSureWifimPictureSelectionAppSureTvJavaLangStringStrViewModelAllSelectNumberViewModelAllSelectSize = java.lang.String.format(fragmentSureWifimPictureSelectionAppSureTvJavaLangString, viewModelAllSelectNumberGet, com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(viewModelAllSelectSizeStrToLong0, 2));
        }
        // Mask 0x6c is full refresh 0x40, view model 0x20, adapter 0x8 and app list 0x4. For
        // example, setting only a new adapter (0x8) takes this branch but skips the 0x63 text
        // branch.
        if (((dirtyFlags & 0x6c) != 0)) {

                if (viewModel != null) {
                    // read viewModel.adapterDatas
                    viewModelAdapterDatas = viewModel.getAdapterDatas();
                }
                updateLiveDataRegistration(2, viewModelAdapterDatas);


                if (viewModelAdapterDatas != null) {
                    // read viewModel.adapterDatas.get()
                    viewModelAdapterDatasGet = viewModelAdapterDatas.getValue();
                }
        }
        // The listener is set only on a full refresh, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x40) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x63) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentSureWifimPictureSelectionAppSureTvJavaLangStringStrViewModelAllSelectNumberViewModelAllSelectSize);
        }
        if ((dirtyFlags & 0x6c) != 0) {
            // The adapter and list are passed to bindList as they are, null included.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimSelectAppFragmentRc, adapter, viewModelAdapterDatasGet, false, false, true, false, 0, false, 0, false);
        }
    }

    /**
     * Reads mClick at the moment of the click, so the most recently set handler is used. A click
     * with no handler set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAppActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.buttonSure();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
