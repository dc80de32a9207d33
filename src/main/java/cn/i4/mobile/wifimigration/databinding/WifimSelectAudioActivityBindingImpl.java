/*
 * Binds the audio-selection screen: a confirm text view, a recycler view and two LiveData values
 * from the view model. The setters store the adapter, click proxy or view model, set a dirty bit
 * and request a rebind. executeBindings takes and clears those bits under the lock. It then reads
 * allSelectSize and adapterDatas, keeps observers on both, formats the selected size into the
 * confirm text and passes the list and adapter to RecyclerViewDataBindingAdapter.bindList.
 * LiveData changes come back through onFieldChange as bits 0x1 and 0x2, and taps on the confirm
 * text reach _internalCallbackOnClick.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

public class WifimSelectAudioActivityBindingImpl extends WifimSelectAudioActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get fixed slots 3 and 4 in the array
        // filled by mapBindings; the include is handled as a plain View, as the cast passed to the
        // parent constructor shows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_select_audio_include, 3);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView sureTextView;

    // callbacks
    private final android.view.View.OnClickListener clickCallback;

    public WifimSelectAudioActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root layout, 1 recycler view, 2 confirm text, 3 include, 4
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WifimSelectAudioActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots; slots 0 and 1 are the ones later passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find bound views, so they do
        // not leak into app code.
        this.rootView.setTag(null);
        this.sureTextView = (android.widget.TextView) bindings[2];
        this.sureTextView.setTag(null);
        this.wifimRv.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone matches every mask in executeBindings
                // (0x31, 0x37, 0x36 and 0x20), so one bit forces a full pass, including attaching
                // the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including the click-only bit 0x8, is still waiting for
        // executeBindings.
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    /**
     * Returns false for an id this layout does not declare, so callers can tell the variable was
     * ignored; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAudioAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAudioActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAudioAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only inside mask 0x36, so a new adapter re-runs the list binding but not
            // the confirm text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAudioActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings; a new click proxy takes effect because
            // _internalCallbackOnClick reads mClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x36, so a new view model re-reads both LiveData values
            // and moves both observers onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for allSelectSize, 1 for
        // adapterDatas.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllSelectSize((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterDatas((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectSize(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> ViewModelAllSelectSize, int fieldId) {
        // LiveData reports every change as BR._all; returning true makes the base class schedule a
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow>> ViewModelAdapterDatas, int fieldId) {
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
        // The snapshot and reset happen under the same lock the setters use, so a change that
        // arrives mid-pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so a setter running concurrently cannot swap values
        // halfway through one pass.
        cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAudioAdapter mAdapter = this.mAdapter;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAudioActivity.ProxyClick mClick = this.mClick;
        cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel mViewModel = this.mViewModel;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow>> viewModelAdapterDatas = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow> viewModelAdapterDatasGetValue = null;
        java.lang.String sureTextViewAndroidStringWifimPictureSelectionAudioSureTvString = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> viewModelAllSelectSize = null;
        java.lang.Long viewModelAllSelectSizeGetValue = null;
        java.lang.String byte2FitMemorySizeViewModelAllSelectSizeGetValueInt2 = null;

        // 0x31 is allSelectSize (0x1), viewModel (0x10) and full invalidate (0x20), the inputs of
        // the confirm text.
        if ((dirtyFlags & 0x31L) != 0) {
            sureTextViewAndroidStringWifimPictureSelectionAudioSureTvString = com.blankj.utilcode.util.StringUtils.getString(R.string.wifim_picture_selection_audio_sure_tv);
        }
        // 0x37 is the union of the text mask 0x31 and the list mask 0x36.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.allSelectSize
                    viewModelAllSelectSize = mViewModel.getAllSelectSize();
                }
                // Registration follows the value read just now; when the view model is null, null
                // is registered and slot 0 stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelAllSelectSize);


                if (viewModelAllSelectSize != null) {
                    // read viewModel.allSelectSize.getValue()
                    viewModelAllSelectSizeGetValue = viewModelAllSelectSize.getValue();
                }


                // read com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(safeUnbox(viewModel.allSelectSize.getValue()), 2)
                byte2FitMemorySizeViewModelAllSelectSizeGetValueInt2 = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectSizeGetValue), 2);
                // read String.format(sureTextViewAndroidStringWifimPictureSelectionAudioSureTv, com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(safeUnbox(viewModel.allSelectSize.getValue()), 2))
                sureTextViewAndroidStringWifimPictureSelectionAudioSureTvString = java.lang.String.format(sureTextViewAndroidStringWifimPictureSelectionAudioSureTvString, byte2FitMemorySizeViewModelAllSelectSizeGetValueInt2);
            }

            // 0x36 is adapterDatas (0x2), adapter (0x4), viewModel (0x10) and full invalidate
            // (0x20).
            if ((dirtyFlags & 0x36L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.adapterDatas
                        viewModelAdapterDatas = mViewModel.getAdapterDatas();
                    }
                    updateLiveDataRegistration(1, viewModelAdapterDatas);


                    if (viewModelAdapterDatas != null) {
                        // read viewModel.adapterDatas.getValue()
                        viewModelAdapterDatasGetValue = viewModelAdapterDatas.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate, because the callback object is created once in
            // the constructor and never changes.
            this.sureTextView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureTextView, sureTextViewAndroidStringWifimPictureSelectionAudioSureTvString);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The adapter and the list may be null here, for example before a view model is set;
            // the remaining arguments are fixed constants.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimRv, mAdapter, viewModelAdapterDatasGetValue, (boolean) false, (boolean) false, (boolean) true, (boolean) false, (int) 0, (boolean) false, (int) 0, (boolean) false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAudioActivity.ProxyClick mClick = this.mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The click proxy is read at tap time, and a tap with no proxy set does nothing; sourceId
        // is not checked.
        clickJavaLangObjectNull = (mClick) != (null);
        if (clickJavaLangObjectNull) {




            mClick.buttonSure();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allSelectSize
        flag 1 (0x2L): viewModel.adapterDatas
        flag 2 (0x4L): adapter
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
