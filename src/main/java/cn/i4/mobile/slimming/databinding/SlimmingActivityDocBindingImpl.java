/*
 * Binds the document-cleanup screen layout to a DocViewModel, five list adapters and a click
 * proxy, and pushes their values into six RecyclerViews, a tab indicator and two included layouts
 * (a title bar and a delete bar). Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. The current page's list decides the title end
 * text and whether the delete bar shows. The title's back, end and delete clicks come from the
 * click proxy's listeners.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.slimming.BR;

public class SlimmingActivityDocBindingImpl extends SlimmingActivityDocBinding  {

    /**
     * Describes the two included layouts inside the root view (slot 0): the title bar goes to slot
     * 7 and the delete bar to slot 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of slots (0 to 10) that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "slimming_include_delete"},
            new int[] {7, 8},
            new int[] {R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.slimming_include_delete});
        // Views that have no binding expression are found by their resource id: the ViewPager
        // fills slot 9 and the ShadowLayout fills slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_doc_viewpager, 9);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_recycle_sl, 10);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no expressions of its own, but its tag is
     * cleared like the other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingActivityDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot. The
        // private constructor then casts each slot to its view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, and it matches cases 0 to 8 of onFieldChange.
        // The casts below follow the slot layout: 1 indicator, 2 word list, 3 excel, 4 ppt, 5 pdf,
        // 6 txt.
        super(bindingComponent, root, 9
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so the tag does not stay
        // on the view after binding.
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container, so this binding drives the
        // child's updates.
        setContainedBinding(this.sliDocDel);
        this.sliDocExcelRv.setTag(null);
        this.sliDocPdfRv.setTag(null);
        this.sliDocPptRv.setTag(null);
        this.sliDocTabIndicator.setTag(null);
        setContainedBinding(this.sliDocTitle);
        this.sliDocTxtRv.setTag(null);
        this.sliDocWordRv.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        sliDocTitle.invalidateAll();
        sliDocDel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliDocTitle.hasPendingBindings()) {
            return true;
        }
        if (sliDocDel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pptAdapter == variableId) {
            setPptAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.DocViewModel) variable);
        }
        else if (BR.docAdapter == variableId) {
            setDocAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.pdfAdapter == variableId) {
            setPdfAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity.DocProxyClick) variable);
        }
        else if (BR.excelAdapter == variableId) {
            setExcelAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.txtAdapter == variableId) {
            setTxtAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set its own bit under the lock,
     * notify property observers, then schedule a rebind. For example, bit 0x200 only matches mask
     * 0x10700, so a new ppt adapter rebinds just the ppt list.
     */
    public void setPptAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PptAdapter) {
        this.mPptAdapter = PptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pptAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every data mask in executeBindings. Replacing the view model therefore
     * re-reads all five lists, the scroll index and the selection state, and it moves every
     * LiveData registration to the new model.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.DocViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setDocAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DocAdapter) {
        this.mDocAdapter = DocAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.docAdapter);
        super.requestRebind();
    }
    public void setPdfAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PdfAdapter) {
        this.mPdfAdapter = PdfAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.pdfAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is only tested by mask 0x12000, so a new click proxy only rewires the three
     * listeners on the title bar and the delete bar.
     */
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity.DocProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setExcelAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ExcelAdapter) {
        this.mExcelAdapter = ExcelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.excelAdapter);
        super.requestRebind();
    }
    public void setTxtAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TxtAdapter) {
        this.mTxtAdapter = TxtAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.txtAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliDocTitle.setLifecycleOwner(lifecycleOwner);
        sliDocDel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataExcelData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>>) object, fieldId);
            case 1 :
                return onChangeDataScrollIndex((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataDocData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>>) object, fieldId);
            case 3 :
                return onChangeDataPdfData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>>) object, fieldId);
            case 4 :
                return onChangeSliDocTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 5 :
                return onChangeSliDocDel((cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding) object, fieldId);
            case 6 :
                return onChangeDataTxtData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>>) object, fieldId);
            case 7 :
                return onChangeDataIsAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataPptData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports a whole-value change as BR._all. Only that marks bit 0x1 and returns true,
     * which lets the base class schedule a rebind. The other handlers below do the same with their
     * own bit.
     */
    private boolean onChangeDataExcelData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> DataExcelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScrollIndex(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataScrollIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDocData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> DataDocData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPdfData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> DataPdfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x20 for the included bindings are not part of any mask in executeBindings, so
     * a change reported here causes no view update in this class.
     */
    private boolean onChangeSliDocTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliDocTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliDocDel(cn.i4.mobile.slimming.databinding.SlimmingIncludeDeleteBinding SliDocDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> DataTxtData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataIsAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPptData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> DataPptData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter pptAdapter = mPptAdapter;
        cn.i4.mobile.slimming.state.DocViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter docAdapter = mDocAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter pdfAdapter = mPdfAdapter;
        cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity.DocProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter excelAdapter = mExcelAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter txtAdapter = mTxtAdapter;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> dataExcelDataGetValue = null;
        boolean currentDataSizeGreaterThan0 = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> dataExcelData = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> dataDocDataGetValue = null;
        android.view.View.OnClickListener clickBackClick = null;
        android.view.View.OnClickListener clickOnSelectClick = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataIsAllSelect = null;
        boolean safeUnboxDataIsAllSelectGetValue = false;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> dataPptDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> dataPptData = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> dataPdfDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> dataTxtData = null;
        java.lang.String sliDocTitleEndText = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> dataTxtDataGetValue = null;
        java.lang.Boolean dataIsAllSelectGetValue = null;
        android.view.View.OnClickListener clickDelDocument = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataScrollIndex = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> dataDocData = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity> currentData = null;
        int currentDataSize = 0;
        boolean currentDataSizeInt0 = false;
        int dataScrollIndexGetValueIntegerUnboxInt = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.DocEntity>> dataPdfData = null;

        // 0x1dfcf covers every bit that affects the view-model reads, that is, all input bits
        // except the click proxy and the two included-binding bits.
        if ((dirtyFlags & 0x1dfcfL) != 0) {


            if ((dirtyFlags & 0x14401L) != 0) {
                    if (data != null) {
                        // read data.ExcelData
                        dataExcelData = data.getExcelData();
                    }
                // Moves observation slot 0 to the current excel LiveData. Passing null when there
                // is no view model drops the old observer.
                updateLiveDataRegistration(0, dataExcelData);


                if ((dirtyFlags & 0x14401L) != 0) {
                        if (dataExcelData != null) {
                            // read data.ExcelData.getValue()
                            dataExcelDataGetValue = dataExcelData.getValue();
                        }
                }
            }
            // Mask 0x10482 (full pass, data, all-selected, scroll index) recomputes the current
            // page. A missing index unboxes to 0, and a missing list counts as size 0.
            if ((dirtyFlags & 0x10482L) != 0) {
                    if (data != null) {
                        // read data.ScrollIndex
                        dataScrollIndex = data.getScrollIndex();
                    }
                updateLiveDataRegistration(1, dataScrollIndex);


                if ((dirtyFlags & 0x10482L) != 0) {
                        if (dataScrollIndex != null) {
                            // read data.ScrollIndex.getValue()
                            dataScrollIndexGetValueIntegerUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(dataScrollIndex.getValue());
                        }
                        // The current page's list is fetched by index. If the view model or the
                        // list is null, the size stays 0 and the page is treated as empty.
                        if (data != null) {
                            // read data.getCurrentData(data.ScrollIndex.getValue())
                            currentData = data.getCurrentData(dataScrollIndexGetValueIntegerUnboxInt);
                        }
                    if (currentData != null) {
                        // read data.getCurrentData(data.ScrollIndex.getValue()).size()
                        currentDataSize = currentData.size();
                    }

                    // read data.getCurrentData(data.ScrollIndex.getValue()).size() == 0
                    currentDataSizeInt0 = currentDataSize == 0;
                }
                // Records in the local flags whether the current page is empty (0x100000) or not
                // (0x80000). The all-selected read below depends on this.
                if ((dirtyFlags & 0x10482L) != 0) {
                    if (currentDataSizeInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The delete bar is shown only when the current page has at least one item. For
                // example, a size of 3 gives true and a size of 0 gives false.
                if ((dirtyFlags & 0x10402L) != 0) {

                    // read data.getCurrentData(data.ScrollIndex.getValue()).size() > 0
                    currentDataSizeGreaterThan0 = currentDataSize > 0;
                }
            }
            if ((dirtyFlags & 0x10c04L) != 0) {
                    if (data != null) {
                        // read data.DocData
                        dataDocData = data.getDocData();
                    }
                updateLiveDataRegistration(2, dataDocData);


                if ((dirtyFlags & 0x10c04L) != 0) {
                        if (dataDocData != null) {
                            // read data.DocData.getValue()
                            dataDocDataGetValue = dataDocData.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x11408L) != 0) {
                    if (data != null) {
                        // read data.PdfData
                        dataPdfData = data.getPdfData();
                    }
                updateLiveDataRegistration(3, dataPdfData);


                if ((dirtyFlags & 0x11408L) != 0) {
                        if (dataPdfData != null) {
                            // read data.PdfData.getValue()
                            dataPdfDataGetValue = dataPdfData.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x18440L) != 0) {
                    if (data != null) {
                        // read data.TxtData
                        dataTxtData = data.getTxtData();
                    }
                updateLiveDataRegistration(6, dataTxtData);


                if ((dirtyFlags & 0x18440L) != 0) {
                        if (dataTxtData != null) {
                            // read data.TxtData.getValue()
                            dataTxtDataGetValue = dataTxtData.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x10700L) != 0) {
                    if (data != null) {
                        // read data.PptData
                        dataPptData = data.getPptData();
                    }
                updateLiveDataRegistration(8, dataPptData);


                if ((dirtyFlags & 0x10700L) != 0) {
                        if (dataPptData != null) {
                            // read data.PptData.getValue()
                            dataPptDataGetValue = dataPptData.getValue();
                        }
                }
            }
        }
        // The three listeners are read only when the proxy or a full invalidate is dirty. With no
        // proxy, all three stay null and are bound as null.
        if ((dirtyFlags & 0x12000L) != 0) {

                if (click != null) {
                    // read click.OnSelectClick
                    clickOnSelectClick = click.getOnSelectClick();
                    // read click.BackClick
                    clickBackClick = click.getBackClick();
                    // read click.DelDocument
                    clickDelDocument = click.getDelDocument();
                }
        }
        // The all-selected LiveData is read and registered in slot 7 only when the current page is
        // not empty. Its null value unboxes to false.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (data != null) {
                    // read data.isAllSelect()
                    dataIsAllSelect = data.isAllSelect();
                }
            updateLiveDataRegistration(7, dataIsAllSelect);


            if ((dirtyFlags & 0x80000L) != 0) {
                    if (dataIsAllSelect != null) {
                        // read data.isAllSelect().getValue()
                        dataIsAllSelectGetValue = dataIsAllSelect.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isAllSelect().getValue())
                    safeUnboxDataIsAllSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsAllSelectGetValue);
                if((dirtyFlags & 0x80000L) != 0) {
                    if(safeUnboxDataIsAllSelectGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // all selected shows the reverse-selection label, otherwise the select-all label
                sliDocTitleEndText = ((safeUnboxDataIsAllSelectGetValue) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
            }
        }
        // The end text is resolved in this order: for a non-empty page it is the reverse-selection
        // or select-all label, and an empty page overrides it with the empty-list string.
        if ((dirtyFlags & 0x10482L) != 0) {
            // an empty current page replaces the end text
            if (currentDataSizeInt0) {
                sliDocTitleEndText = getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_string_null);
            }
        }
        else {
            // When none of the end-text inputs changed, the value is left null, and the matching
            // setEndText call below is skipped.
            sliDocTitleEndText = null;
        }

        // Applies the proxy's listeners. The title's end click uses the select listener, so its
        // label and its action change together.
        if ((dirtyFlags & 0x12000L) != 0) {

            this.sliDocDel.setDeleteClick(clickDelDocument);
            this.sliDocTitle.setBackClick(clickBackClick);
            this.sliDocTitle.setEndClick(clickOnSelectClick);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            this.sliDocDel.setIsShow(currentDataSizeGreaterThan0);
        }
        // Each list is rebound only when its adapter, its LiveData value, the view model or a full
        // invalidate is dirty. The other lists keep their current state.
        if ((dirtyFlags & 0x14401L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliDocExcelRv, excelAdapter, dataExcelDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x11408L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliDocPdfRv, pdfAdapter, dataPdfDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x10700L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliDocPptRv, pptAdapter, dataPptDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        // These calls depend on no variable, so they run only on the first pass and after
        // invalidateAll: the indicator setup, the transparent title background and the fixed title
        // text.
        if ((dirtyFlags & 0x10000L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingMagicIndicatorBindingAdapter.initDocumentIndicatorPage(this.sliDocTabIndicator, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliDocTitle.getRoot(), true);
            this.sliDocTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_doc_title));
        }
        if ((dirtyFlags & 0x10482L) != 0) {

            this.sliDocTitle.setEndText(sliDocTitleEndText);
        }
        if ((dirtyFlags & 0x18440L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliDocTxtRv, txtAdapter, dataTxtDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x10c04L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliDocWordRv, docAdapter, dataDocDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        // Runs the included bindings last, so that they apply the listeners, visibility and texts
        // set on them during this pass.
        executeBindingsOn(sliDocTitle);
        executeBindingsOn(sliDocDel);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-invalidate bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
