/*
 * Keeps the album-detail screen in step with the view model, the adapter and the click proxy. The
 * screen's parts are a count text view, that view's click handler, and the rvAudio list. Setters
 * and LiveData change callbacks only set dirty bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits together and updates only the views whose
 * inputs changed. The constructor maps the views, then invalidateAll forces the first full pass.
 * Clicks on the text view come back through _internalCallbackOnClick and are passed to the proxy's
 * buttonSure.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

/**
 * Serves as the Listener for its own click callback, so mCallback4 hands clicks back to
 * _internalCallbackOnClick.
 */
public class WifimAlbumDetailActivityBindingImpl extends WifimAlbumDetailActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    /**
     * No included bindings are declared, so the include at index 3 is mapped as an ordinary View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3 and 4 of the five-slot array. Slots
        // 0 to 2 go to the root, the list and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_album_detail_include, 3);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once, with source id 1. It is attached only on a full rebind, so the listener object
     * never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public WifimAlbumDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-element view array, indexed as
        // sViewsWithIds and the layout's binding tags give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifimAlbumDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 myAdapterData, 1 imageListNumber, 2 selectListNumber.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to locate these views. setRootTag then marks the root,
        // so the library can find this binding from it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass reads every input and also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing into them. 0x40 alone is enough, because every
        // group test in executeBindings includes that bit.
        synchronized(this) {
                // Dirty bits: 0x1 myAdapterData, 0x2 imageListNumber, 0x4 selectListNumber, 0x8 adapter,
                // 0x10 click, 0x20 viewModel, 0x40 full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches on BR ids inherited from the shared BR class. An unknown id returns false and
        // changes nothing. A value of the wrong type for a known id fails the cast.
        if (BR.wifimImageNodeAdapter == variableId) {
            setWifimImageNodeAdapter((cn.i4.mobile.commonsdk.app.ui.adapter.WifimImageNodeAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimAlbumDetailActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifimImageNodeAdapter(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.WifimImageNodeAdapter WifimImageNodeAdapter) {
        // Marks bit 0x8 under the lock, then notifies observers of this binding's own property
        // before scheduling. The next pass rebinds the list with whatever data the view model
        // holds at that point.
        this.mWifimImageNodeAdapter = WifimImageNodeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wifimImageNodeAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimAlbumDetailActivity.ProxyClick Click) {
        // The proxy is read at click time rather than bound to a view. Its bit 0x10 matches none
        // of the 0x40, 0x66 or 0x69 tests, so the pass this schedules updates no view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimAlbumDetailViewModel ViewModel) {
        // A new view model sets 0x20, which both groups test. The next pass therefore re-reads all
        // three LiveData and moves the observer registrations onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true tells
        // the base class to rebind. An id outside 0 to 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 1 :
                return onChangeViewModelImageListNumber((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectListNumber((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> ViewModelMyAdapterData, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all, and any other id is ignored. So
        // only a new value sets bit 0x1, and the list is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageListNumber(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> ViewModelImageListNumber, int fieldId) {
        // Follows the same rule for the total count. Its bit 0x2 is in the 0x66 group, so the text
        // is formatted again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectListNumber(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> ViewModelSelectListNumber, int fieldId) {
        // Same again for the selected count, whose bit 0x4 is also in the 0x66 group.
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
            // Reading and clearing the flags in one locked step means a change that lands during
            // the pass sets fresh bits. The following pass then handles it, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.ui.adapter.WifimImageNodeAdapter wifimImageNodeAdapter = mWifimImageNodeAdapter;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimAlbumDetailActivity.ProxyClick click = mClick;
        java.lang.Integer viewModelSelectListNumberGet = null;
        java.lang.String viewModelSelectListNumberGetMViewModelImageListNumberGet = null;
        java.lang.String androidStringWifimPictureSelectionAlbumSureTvTxt = null;
        cn.i4.mobile.wifimigration.viewmodel.WifimAlbumDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelImageListNumberGet = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> viewModelSelectListNumber = null;
        java.util.List viewModelMyAdapterDataListGet = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> viewModelImageListNumber = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> viewModelMyAdapterData = null;

        // 0x7f is the union of all seven bits, so any dirty state enters the reads below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x66 is imageListNumber, selectListNumber, viewModel or full rebind.
            if ((dirtyFlags & 0x66L) != 0) {

                    // read R.string.wifim_picture_selection_album_sure_tv
                    androidStringWifimPictureSelectionAlbumSureTvTxt = com.blankj.utilcode.util.StringUtils.getString(R.string.wifim_picture_selection_album_sure_tv);
            }
            // 0x69 is myAdapterData, adapter, viewModel or full rebind, so swapping the adapter
            // alone rebinds the list.
            if ((dirtyFlags & 0x69L) != 0) {

                    // With no view model, the local stays null, and registering null in slot 0
                    // drops the observer on the previous list LiveData.
                    if (viewModel != null) {
                        // read viewModel.myAdapterData
                        viewModelMyAdapterData = viewModel.getMyAdapterData();
                    }
                    updateLiveDataRegistration(0, viewModelMyAdapterData);
                // A null LiveData leaves the data local null, so bindList receives null items.
                if((dirtyFlags & 0x69L) != 0) {
                        if (viewModelMyAdapterData != null) {
                            // read viewModel.myAdapterData.getValue()
                            viewModelMyAdapterDataListGet = viewModelMyAdapterData.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    // Both counts come from the same view model and are registered in slots 1 and
                    // 2. A change to either one reformats the text.
                    if (viewModel != null) {
                        // read viewModel.imageListNumber
                        viewModelImageListNumber = viewModel.getImageListNumber();
                        // read viewModel.selectListNumber
                        viewModelSelectListNumber = viewModel.getSelectListNumber();
                    }
                    updateLiveDataRegistration(1, viewModelImageListNumber);
                    updateLiveDataRegistration(2, viewModelSelectListNumber);
                if((dirtyFlags & 0x66L) != 0) {
                        // Example: with 3 of 12 images selected, String.format receives 3 and then
                        // 12, so the selected count is the first format argument and the total is
                        // the second.
                        if (viewModelImageListNumber != null) {
                            // read viewModel.imageListNumber.getValue()
                            viewModelImageListNumberGet = viewModelImageListNumber.getValue();
                        }
                        if (viewModelSelectListNumber != null) {
                            // read viewModel.selectListNumber.getValue()
                            viewModelSelectListNumberGet = viewModelSelectListNumber.getValue();
                        }


                        // read String.format(androidStringWifimPictureSelectionAlbumSureTvTxt, viewModel.selectListNumber.getValue(), viewModel.imageListNumber.getValue())
                        viewModelSelectListNumberGetMViewModelImageListNumberGet = java.lang.String.format(androidStringWifimPictureSelectionAlbumSureTvTxt, viewModelSelectListNumberGet, viewModelImageListNumberGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Since mCallback4 never changes, only a full rebind needs to attach it.
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Guarded by the same 0x66 mask that built the string, so the local holds this pass's
            // value whenever it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectListNumberGetMViewModelImageListNumberGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Binds rvAudio with the current adapter and item list. The trailing booleans and
            // zeros are constants passed straight through to
            // RecyclerViewDataBindingAdapter.bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, wifimImageNodeAdapter, viewModelMyAdapterDataListGet, false, false, true, false, 0, false, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimAlbumDetailActivity.ProxyClick click = mClick;



        // mClick is read at click time, so a proxy set after binding takes effect without a
        // rebind. When no proxy is set, the click does nothing. sourceId is not checked, because
        // only one callback, id 1, exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.buttonSure();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
