/*
 * Keeps the document-picker screen in step with its view model through a bit set, mDirtyFlags.
 * Each setter, and each observed LiveData change, ORs in one bit and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose masks match
 * them, fills six RecyclerViews through RecyclerViewDataBindingAdapter.bindList, and puts text
 * formatted from selectNumber and allNumber into the bottom TextView. LiveData fields occupy slots
 * 0 to 7, and onFieldChange maps slot n to bit n. Bit 16 means a full refresh and appears in every
 * mask. Taps on the TextView go through _internalCallbackOnClick to DocProxyClick.buttonSure.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

/**
 * Implementing this listener interface lets the shared OnClickListener object call back into
 * _internalCallbackOnClick with its source id.
 */
public class WifimSelectDocumentActivityBindingImpl extends WifimSelectDocumentActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    /**
     * Null, so the wifim_select_doc_include view is mapped as a plain View and not as a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 12. These are views that only need a field and have no
     * bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_select_doc_include, 8);
        sViewsWithIds.put(R.id.wifim_doc_tab_indicator, 9);
        sViewsWithIds.put(R.id.wifim_doc_viewpager, 10);
        sViewsWithIds.put(R.id.wifim_recycle_sl, 11);
        sViewsWithIds.put(R.id.wifim_card_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView at slot 7. It receives the formatted count text and the click listener, and has
     * no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The 13 passed to mapBindings is the number of view slots, indexes 0 to 12. Slots 8 to 12
     * come from sViewsWithIds. The others are located through the tags that the private
     * constructor later clears.
     */
    public WifimSelectDocumentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 is the number of LiveData slots. The casts must follow the order of the base
     * constructor's parameters: slot 1 is the word list, 2 Excel, 3 PPT, 4 PDF, 5 TXT and 6 APK.
     */
    private WifimSelectDocumentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views during mapBindings. Each one is reset to
        // null once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.wifimDocApkRv.setTag(null);
        this.wifimDocExcelRv.setTag(null);
        this.wifimDocPdfRv.setTag(null);
        this.wifimDocPptRv.setTag(null);
        this.wifimDocTxtRv.setTag(null);
        this.wifimDocWordRv.setTag(null);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // mCallback2 has just been created with source id 1. invalidateAll replaces the all-ones
        // start value of mDirtyFlags with bit 16 alone and schedules the first pass, and that pass
        // attaches mCallback2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 16 on its own is enough because every mask in executeBindings
     * includes it, so all blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings. The check runs under
     * the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id to the matching typed setter. A value of the wrong type fails
     * at the cast. An id not listed here returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pptAdapter == variableId) {
            setPptAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.docAdapter == variableId) {
            setDocAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.pdfAdapter == variableId) {
            setPdfAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel) variable);
        }
        else if (BR.excelAdapter == variableId) {
            setExcelAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.txtAdapter == variableId) {
            setTxtAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.apkAdapter == variableId) {
            setApkAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8, which appears only in the PPT mask 0x11120. The next pass therefore rebinds the
     * PPT list alone, unless other bits are also set.
     */
    @Override
    public void setPptAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PptAdapter) {
        this.mPptAdapter = PptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pptAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 9, which appears only in the mask 0x11204. That mask feeds the word RecyclerView
     * from docData.
     */
    @Override
    public void setDocAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DocAdapter) {
        this.mDocAdapter = DocAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.docAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 10, which triggers only the PDF block (mask 0x11480) on the next pass.
     */
    @Override
    public void setPdfAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PdfAdapter) {
        this.mPdfAdapter = PdfAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.pdfAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 11, which no mask in executeBindings tests. The requested pass therefore updates no
     * view. The new handler takes effect at the next tap, because the click callback reads mClick
     * then.
     */
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 12, which every per-list mask and the text mask contain. The next pass re-reads all
     * eight LiveData fields and re-registers slots 0 to 7 against the new object.
     */
    @Override
    public void setViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 13, which triggers only the Excel block (mask 0x13040).
     */
    @Override
    public void setExcelAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ExcelAdapter) {
        this.mExcelAdapter = ExcelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.excelAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 14, which triggers only the TXT block (mask 0x15008).
     */
    @Override
    public void setTxtAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TxtAdapter) {
        this.mTxtAdapter = TxtAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.txtAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 15, which triggers only the APK block (mask 0x19001).
     */
    @Override
    public void setApkAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ApkAdapter) {
        this.mApkAdapter = ApkAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.apkAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Each
     * slot n has a handler that sets bit n. An id outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApkData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectNumber((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDocData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
            case 4 :
                return onChangeViewModelAllNumber((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPptData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
            case 6 :
                return onChangeViewModelExcelData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
            case 7 :
                return onChangeViewModelPdfData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the binding dirty. Returning true tells the base class a rebind
     * is needed. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelApkData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelApkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 and the allNumber bit 4 both sit in the text mask 0x11012. A change to either counter
     * re-formats the same string.
     */
    private boolean onChangeViewModelSelectNumber(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> ViewModelSelectNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelDocData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelTxtData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4. Because the text needs both counters, its block re-reads selectNumber as well.
     */
    private boolean onChangeViewModelAllNumber(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> ViewModelAllNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPptData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelPptData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExcelData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelExcelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPdfData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> ViewModelPdfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A setter or LiveData change during the pass then
     * sets fresh bits and schedules another pass, so no change is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable into a local once, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter pptAdapter = mPptAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter docAdapter = mDocAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter pdfAdapter = mPdfAdapter;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick click = mClick;
        cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel viewModel = mViewModel;
        com.chad.library.adapter.base.BaseQuickAdapter excelAdapter = mExcelAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter txtAdapter = mTxtAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter apkAdapter = mApkAdapter;
        java.lang.String viewModelSelectNumberGetValueButtonSure = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelExcelDataGetValue = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelApkDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelExcelData = null;
        java.lang.Integer viewModelSelectNumberGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelApkData = null;
        java.lang.Integer viewModelAllNumberGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelPdfData = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelDocData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelPdfDataGetValue = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelDocDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> viewModelSelectNumber = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> viewModelAllNumber = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelPptData = null;
        java.lang.String viewModelSelectNumberGetValueViewModelAllNumberGetValueButtonSure = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelPptDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow>> viewModelTxtData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow> viewModelTxtDataGetValue = null;

        // 0x1f7ff covers every bit except bit 11. For example, after only setClick, dirtyFlags is
        // 0x800: every block is skipped and no view changes.
        if ((dirtyFlags & 0x1f7ffL) != 0) {


            // Mask 0x19001 is bits 0, 12, 15 and 16: the apkData change, a new view model, a new
            // APK adapter, or a full refresh.
            if ((dirtyFlags & 0x19001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apkData
                        viewModelApkData = viewModel.getApkData();
                    }
                    // Runs even when the LiveData is null. This releases whatever slot 0 observed
                    // before, so an old view model's list stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelApkData);


                    if (viewModelApkData != null) {
                        // read viewModel.apkData.getValue()
                        viewModelApkDataGetValue = viewModelApkData.getValue();
                    }
            }
            // Mask 0x11012 is bits 1, 4, 12 and 16. Both counters are read together, and the
            // string resource is formatted with selectNumber as the first argument and allNumber
            // as the second. For example, 3 and 10 are passed in that order. A missing view model
            // or LiveData passes null for that argument.
            if ((dirtyFlags & 0x11012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectNumber
                        viewModelSelectNumber = viewModel.getSelectNumber();
                        // read viewModel.allNumber
                        viewModelAllNumber = viewModel.getAllNumber();
                    }
                    updateLiveDataRegistration(1, viewModelSelectNumber);
                    updateLiveDataRegistration(4, viewModelAllNumber);


                    if (viewModelSelectNumber != null) {
                        // read viewModel.selectNumber.getValue()
                        viewModelSelectNumberGetValue = viewModelSelectNumber.getValue();
                    }
                    if (viewModelAllNumber != null) {
                        // read viewModel.allNumber.getValue()
                        viewModelAllNumberGetValue = viewModelAllNumber.getValue();
                    }


                    // read getString(R.string.wifim_picture_selection_album_sure_tv)
                    viewModelSelectNumberGetValueViewModelAllNumberGetValueButtonSure = com.blankj.utilcode.util.StringUtils.getString(R.string.wifim_picture_selection_album_sure_tv);
                    // read java.lang.String.format(getString(R.string.wifim_picture_selection_album_sure_tv), viewModel.selectNumber.getValue(), viewModel.allNumber.getValue())
                    viewModelSelectNumberGetValueButtonSure = java.lang.String.format(viewModelSelectNumberGetValueViewModelAllNumberGetValueButtonSure, viewModelSelectNumberGetValue, viewModelAllNumberGetValue);
            }
            // Mask 0x11204 is bits 2, 9, 12 and 16: docData, docAdapter, the view model, or a full
            // refresh. It fills the value bound to the word RecyclerView.
            if ((dirtyFlags & 0x11204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docData
                        viewModelDocData = viewModel.getDocData();
                    }
                    updateLiveDataRegistration(2, viewModelDocData);


                    if (viewModelDocData != null) {
                        // read viewModel.docData.getValue()
                        viewModelDocDataGetValue = viewModelDocData.getValue();
                    }
            }
            // Mask 0x15008 is bits 3, 14, 12 and 16: txtData, txtAdapter, the view model, or a
            // full refresh.
            if ((dirtyFlags & 0x15008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtData
                        viewModelTxtData = viewModel.getTxtData();
                    }
                    updateLiveDataRegistration(3, viewModelTxtData);


                    if (viewModelTxtData != null) {
                        // read viewModel.txtData.getValue()
                        viewModelTxtDataGetValue = viewModelTxtData.getValue();
                    }
            }
            // Mask 0x11120 is bits 5, 8, 12 and 16: pptData, pptAdapter, the view model, or a full
            // refresh.
            if ((dirtyFlags & 0x11120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pptData
                        viewModelPptData = viewModel.getPptData();
                    }
                    updateLiveDataRegistration(5, viewModelPptData);


                    if (viewModelPptData != null) {
                        // read viewModel.pptData.getValue()
                        viewModelPptDataGetValue = viewModelPptData.getValue();
                    }
            }
            // Mask 0x13040 is bits 6, 13, 12 and 16: excelData, excelAdapter, the view model, or a
            // full refresh.
            if ((dirtyFlags & 0x13040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.excelData
                        viewModelExcelData = viewModel.getExcelData();
                    }
                    updateLiveDataRegistration(6, viewModelExcelData);


                    if (viewModelExcelData != null) {
                        // read viewModel.excelData.getValue()
                        viewModelExcelDataGetValue = viewModelExcelData.getValue();
                    }
            }
            // Mask 0x11480 is bits 7, 10, 12 and 16: pdfData, pdfAdapter, the view model, or a
            // full refresh.
            if ((dirtyFlags & 0x11480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pdfData
                        viewModelPdfData = viewModel.getPdfData();
                    }
                    updateLiveDataRegistration(7, viewModelPdfData);


                    if (viewModelPdfData != null) {
                        // read viewModel.pdfData.getValue()
                        viewModelPdfDataGetValue = viewModelPdfData.getValue();
                    }
            }
        }
        // The listener is attached only on a full refresh, meaning the first pass or a later
        // invalidateAll. This is enough because mCallback2 never changes and looks up the click
        // handler on each tap.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView7.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read block above it, so the string is always freshly formatted
        // whenever this runs.
        if ((dirtyFlags & 0x11012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectNumberGetValueButtonSure);
        }
        // Each list binding receives its adapter and the current list value in one call. Either
        // may be null when the matching setter has not been called or the view model is missing.
        if ((dirtyFlags & 0x19001L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocApkRv, apkAdapter, viewModelApkDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x13040L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocExcelRv, excelAdapter, viewModelExcelDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x11480L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocPdfRv, pdfAdapter, viewModelPdfDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x11120L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocPptRv, pptAdapter, viewModelPptDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x15008L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocTxtRv, txtAdapter, viewModelTxtDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        // The word RecyclerView is paired with docAdapter and the docData list.
        if ((dirtyFlags & 0x11204L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimDocWordRv, docAdapter, viewModelDocDataGetValue, false, false, false, false, 0, false, 0, false);
        }
    }
    /**
     * sourceId is not examined because mCallback2 is the only callback, with id 1. mClick is read
     * at tap time. If no handler has been set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.buttonSure();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.apkData
        flag 1 (0x2L): viewModel.selectNumber
        flag 2 (0x4L): viewModel.docData
        flag 3 (0x8L): viewModel.txtData
        flag 4 (0x10L): viewModel.allNumber
        flag 5 (0x20L): viewModel.pptData
        flag 6 (0x40L): viewModel.excelData
        flag 7 (0x80L): viewModel.pdfData
        flag 8 (0x100L): pptAdapter
        flag 9 (0x200L): docAdapter
        flag 10 (0x400L): pdfAdapter
        flag 11 (0x800L): click
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): excelAdapter
        flag 14 (0x4000L): txtAdapter
        flag 15 (0x8000L): apkAdapter
        flag 16 (0x10000L): null
    flag mapping end*/
}
