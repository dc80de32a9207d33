/*
 * Binds the slimming home screen layout to a SliHomeViewModel, a list adapter and a click proxy,
 * and pushes LiveData values into the views. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots those bits, recomputes
 * just the values whose inputs changed and writes them to the views. Bits 0x1, 0x2 and 0x8 track
 * the scan size, home list and scan state LiveData, and 0x10 to 0x40 track the three variables.
 * 0x80 means a full refresh, while higher bits are set locally to record which branch of each
 * scan-state choice was taken. The included title binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Implements the callback Listener so the scan button listener, created with this as its target,
 * reports clicks to _internalCallbackOnClick.
 */
public class SlimmingActivityHomeBindingImpl extends SlimmingActivityHomeBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the title binding sits inside the view at index 1 and is
     * stored at index 7 of the eight-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"public_include_binding_title"},
            new int[] {7},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // No views are looked up by id; each view reference comes from its index in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into eight slots (0 the root, 1 to 6 the bound views, 7 the
     * included title) and hands them to the private constructor.
     */
    public SlimmingActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 to super as the number of observable slots, matching local field ids 0 to 3 handled
     * in onFieldChange.
     */
    private SlimmingActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[7]
            );
        // The tags served only to locate these views while mapping, so they are cleared once the
        // references are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sliHomeHeadCl.setTag(null);
        this.sliHomeLottie.setTag(null);
        this.sliHomeRv.setTag(null);
        this.sliHomeScanTv.setTag(null);
        this.sliHomeSize.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.sliHomeTitle);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // The callback created above carries source id 1. invalidateAll then queues the first full
        // bind.
        invalidateAll();
    }

    /**
     * Sets only 0x80, which every mask in executeBindings includes, so the next pass recomputes
     * and rewrites every view. The included title is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        sliHomeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included title still has bindings
     * to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliHomeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id returns false and changes nothing,
     * while a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.SliHomeViewModel) variable);
        }
        else if (BR.homeAdapter == variableId) {
            setHomeAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity.HomeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (0x10 data, 0x20 adapter, 0x40 click),
     * notifies property observers and schedules a rebind. The views change only when
     * executeBindings runs.
     */
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.SliHomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHomeAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter HomeAdapter) {
        this.mHomeAdapter = HomeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.homeAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity.HomeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliHomeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the registration slots used in executeBindings: 0 scan size, 1 home list, 3
     * scan state, and 2 the title binding. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataScanSize((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeDataHomeMode((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.HomeEntity>>) object, fieldId);
            case 2 :
                return onChangeSliHomeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataScanState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks dirty only when fieldId is BR._all, and returning true asks for a rebind. The next
     * three handlers repeat this with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDataScanSize(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> DataScanSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHomeMode(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.HomeEntity>> DataHomeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliHomeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliHomeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScanState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataScanState, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives mid-bind sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        cn.i4.mobile.slimming.state.SliHomeViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter homeAdapter = mHomeAdapter;
        cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity.HomeProxyClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> dataScanSize = null;
        java.lang.Long dataScanSizeGetValue = null;
        long dataScanSizeValue = 0L;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.HomeEntity>> dataHomeMode = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.HomeEntity> dataHomeModeGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataScanState = null;
        java.lang.Integer dataScanStateGetValue = null;
        int dataScanStateValue = 0;
        // scan state == 0
        boolean isIdle = false;
        // scan state == 1
        boolean isSearching = false;
        // scan state == 2
        boolean isScanDone = false;
        // scan state == 3
        boolean isCleaned = false;
        boolean scanEnabled = false;
        // Both visibilities start at 0, which equals View.VISIBLE.
        int tipVisibility = 0;
        int sizeVisibility = 0;
        android.view.View.OnClickListener clickOnBack = null;
        android.view.View.OnClickListener clickJoinRecycle = null;
        java.lang.String scanButtonText = null;
        java.lang.String tipText = null;
        java.lang.String searchText = null;
        java.lang.String scanText = null;

        // 0xbb covers a full refresh, data, adapter and the three LiveData bits. A title-only
        // change (0x4) skips all scan and list work.
        if ((dirtyFlags & 0xbbL) != 0) {


            // 0x91 covers a full refresh, new data or a scan size change. The LiveData is
            // re-registered at slot 0, and safeUnbox turns a missing value into 0L.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.scanSize
                        dataScanSize = data.getScanSize();
                    }
                    updateLiveDataRegistration(0, dataScanSize);


                    if (dataScanSize != null) {
                        // read data.scanSize.getValue()
                        dataScanSizeGetValue = dataScanSize.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.scanSize.getValue())
                    dataScanSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(dataScanSizeGetValue);
            }
            // 0xb2 also includes the adapter bit, because the list binding below needs both the
            // adapter and the list.
            if ((dirtyFlags & 0xb2L) != 0) {

                    if (data != null) {
                        // read data.homeMode
                        dataHomeMode = data.getHomeMode();
                    }
                    updateLiveDataRegistration(1, dataHomeMode);


                    if (dataHomeMode != null) {
                        // read data.homeMode.getValue()
                        dataHomeModeGetValue = dataHomeMode.getValue();
                    }
            }
            // 0x99 reads the scan state even when only the size changed, because the tip text
            // depends on both.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (data != null) {
                        // read data.scanState
                        dataScanState = data.getScanState();
                    }
                    updateLiveDataRegistration(3, dataScanState);


                    if (dataScanState != null) {
                        // read data.scanState.getValue()
                        dataScanStateGetValue = dataScanState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.scanState.getValue())
                    dataScanStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataScanStateGetValue);
                // 0x98 holds the inputs of the idle, enabled and tip-visibility values. Not idle
                // ORs 0x100 and 0x40000, which later gate the cleaned and searching tests.
                if ((dirtyFlags & 0x98L) != 0) {
                    isIdle = dataScanStateValue == 0;
                    scanEnabled = dataScanStateValue != 1;
                    if (isIdle) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    // The tip line is hidden only in state 0.
                    tipVisibility = isIdle ? android.view.View.GONE : android.view.View.VISIBLE;
                }


                    // Example: state 2 sets 0x20000, which later builds the success tip from the
                    // size. Any other state sets 0x10000, which builds the search tip instead.
                    isScanDone = dataScanStateValue == 2;
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (isScanDone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x99L) != 0) {
                    if (isScanDone) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                if (click != null) {
                    // read click::onBack
                    clickOnBack = click.getOnBack();
                    // read click::joinRecycle
                    clickJoinRecycle = click.getJoinRecycle();
                }
        }
        // Runs only when not idle, since 0x100 and 0x40000 are set together. Re-reads the scan
        // state, falling back to the earlier value only if the LiveData is null.
        if ((dirtyFlags & 0x40100L) != 0) {

                if (data != null) {
                    // read data.scanState
                    dataScanState = data.getScanState();
                }
                updateLiveDataRegistration(3, dataScanState);
                dataScanStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataScanState != null ? dataScanState.getValue() : dataScanStateGetValue);
                // Example: state 3 gives isCleaned true, so the size view is hidden below.
                isCleaned = (dirtyFlags & 0x100L) != 0 && dataScanStateValue == 3;
            if ((dirtyFlags & 0x40000L) != 0) {
                // Not searching sets 0x100000, so the button label is then chosen by the done
                // test. Searching sets 0x200000 and leads to the scanning label.
                isSearching = dataScanStateValue == 1;
                if (isSearching) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (isSearching) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // Idle also counts as cleaned, so the size view is hidden in states 0 and 3 and shown in
        // states 1 and 2.
        if ((dirtyFlags & 0x98L) != 0) {

                if (isIdle) {
                    isCleaned = true;
                }
                if (isCleaned) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                sizeVisibility = isCleaned ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reached for states 2 and 3: state 2 gives the clear-rubbish label and state 3 the
        // restart label.
        if ((dirtyFlags & 0x100000L) != 0) {

                isScanDone = dataScanStateValue == 2;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (isScanDone) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x99L) != 0) {
                if (isScanDone) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (data.scanState == 2) ? (@string/slimming_home_clear_rubbish) : (@string/slimming_rubbish_restart)
                scanButtonText = sliHomeScanTv.getResources().getString(isScanDone ? cn.i4.mobile.slimming.R.string.slimming_home_clear_rubbish : cn.i4.mobile.slimming.R.string.slimming_rubbish_restart);
        }
        // Only for state 2: the size is passed to byte2FitMemorySize with argument 2, and the
        // result is placed between the success and rubbish strings.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (data != null) {
                    // read data.scanSize
                    dataScanSize = data.getScanSize();
                }
                updateLiveDataRegistration(0, dataScanSize);
                dataScanSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(dataScanSize != null ? dataScanSize.getValue() : dataScanSizeGetValue);

                // read FileOpenUtils.byte2FitMemorySize(data.scanSize.getValue(), 2)
                java.lang.String formattedSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataScanSizeValue, 2);

                // read ((@string/slimming_rubbish_success) + (formattedSize)) + (@string/slimming_rubbish)
                tipText = ((mboundView4.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish_success)) + (formattedSize)) + (mboundView4.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_rubbish));
        }
        // For states 0, 1 and 3 the tip becomes the wait text while searching (state 1), or the
        // not-searched text otherwise.
        if ((dirtyFlags & 0x10000L) != 0) {

                isSearching = dataScanStateValue == 1;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (isSearching) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (isSearching) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read (isSearching) ? (@string/slimming_rubbish_search_wait) : (@string/slimming_rubbish_search_not)
                searchText = mboundView4.getResources().getString(isSearching ? cn.i4.mobile.slimming.R.string.slimming_rubbish_search_wait : cn.i4.mobile.slimming.R.string.slimming_rubbish_search_not);
        }
        // State 2 keeps the success tip built above, and other states take searchText. Without any
        // 0x99 bit, mboundView4 is not written further down.
        if ((dirtyFlags & 0x99L) != 0) {
            if (!isScanDone) {
                tipText = searchText;
            }
        }
        else {
            tipText = null;
        }
        // While searching the button label becomes the scanning string. Without 0x40000 (the idle
        // case) no label is chosen here.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isSearching) {
                scanButtonText = sliHomeScanTv.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_home_scanning);
            }
        }
        else {
            scanButtonText = null;
        }
        // Trace of the button label: state 0 gives scan rubbish, 1 scanning, 2 clear rubbish and 3
        // restart.
        if ((dirtyFlags & 0x98L) != 0) {

                // read (isIdle) ? (@string/slimming_home_scan_rubbish) : (scanButtonText)
                scanText = isIdle ? sliHomeScanTv.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_home_scan_rubbish) : scanButtonText;
        }
        if ((dirtyFlags & 0x99L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tipText);
        }
        // Every view that depends only on the scan state is written here, and the Lottie adapter
        // receives the raw state value.
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView4.setVisibility(tipVisibility);
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.slimmingRubbishLottie(this.sliHomeLottie, dataScanStateValue);
            this.sliHomeScanTv.setEnabled(scanEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliHomeScanTv, scanText);
            this.sliHomeSize.setVisibility(sizeVisibility);
        }
        // Rebinds the list whenever the adapter or the list changes, passing both with fixed
        // options.
        if ((dirtyFlags & 0xb2L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliHomeRv, homeAdapter, dataHomeModeGetValue, false, false, true, false, 0, false, 3, false);
        }
        // Values that never change are written only on a full refresh: the scan click listener,
        // the transparent title background and the two title strings.
        if ((dirtyFlags & 0x80L) != 0) {

            this.sliHomeScanTv.setOnClickListener(mCallback9);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliHomeTitle.getRoot(), true);
            this.sliHomeTitle.setEndText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle));
            this.sliHomeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_app_name));
        }
        // Updates the size view with the unboxed size, which is 0 when the value is missing.
        if ((dirtyFlags & 0x91L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.updateSizeChange(this.sliHomeSize, dataScanSizeValue);
        }
        // Both title clicks come from the proxy, so a null proxy sets both to null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.sliHomeTitle.setBackClick(clickOnBack);
            this.sliHomeTitle.setEndClick(clickJoinRecycle);
        }
        // Runs the included title's pending bindings, including the texts and clicks just set on
        // it.
        executeBindingsOn(sliHomeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity.HomeProxyClick click = mClick;



        // mClick is read at click time, so a new proxy changes the scan button's action without
        // rebinding the listener. A null proxy makes the click do nothing.
        if ((click) != (null)) {
            click.searchRubbish();
        }
    }
}
