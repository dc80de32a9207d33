/*
 * Binds the app-clear screen's views to an AppClearViewModel, a list adapter and a click handler,
 * and redraws only the parts that changed. Setters and observer callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits and uses
 * bit masks to choose which LiveData to re-read, which sizes to format and which views to update.
 * The view model's three LiveData and the current AppCache object are observed as local fields 0,
 * 2, 3 and 4, so their changes come back through onFieldChange. The included title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityAppClearBindingImpl extends SlimmingActivityAppClearBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0 holds one included title layout, which is mapped into binding slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Maps view ids to binding slots 7 to 13; executeBindings sets no values on these views,
        // and they are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_per_v, 7);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_per_cl, 8);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_per_title, 9);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_cleanable_name, 10);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_all_name, 11);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_info, 12);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_app_clear_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array indexed by binding slot, then
     * delegates to the private constructor.
     */
    public SlimmingActivityAppClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityAppClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (cn.i4.mobile.commonsdk.app.ui.view.PercentageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the bound views once they have
        // been located.
        this.mboundView0.setTag(null);
        this.sliAppCleaRv.setTag(null);
        this.sliAppClearAllValue.setTag(null);
        this.sliAppClearBtn.setTag(null);
        this.sliAppClearCleanableValue.setTag(null);
        this.sliAppClearPer.setTag(null);
        // Links the included title binding to this one as its parent.
        setContainedBinding(this.sliAppClearTitle);
        setRootTag(root);
        // listeners
        mCallback25 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the single full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x1000, so this bit alone
                // recomputes all values and reapplies the fixed button styling.
                mDirtyFlags = 0x1000L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        sliAppClearTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from observer callbacks that have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, because the title binding tracks its own pending
        // state.
        if (sliAppClearTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id for callers that set variables generically; any id this layout does
        // not declare returns false instead of throwing.
        boolean variableSet = true;
        if (BR.appInfoAdapter == variableId) {
            setAppInfoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.AppClearViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AppInfoAdapter) {
        // The field is written before its bit is set, so the next executeBindings reads the new
        // adapter; bit 0x20 is only in mask 0x1061, so only the list is rebound.
        this.mAppInfoAdapter = AppInfoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.appInfoAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.AppClearViewModel Data) {
        // Bit 0x40 is in every data-derived mask (0x1061, 0x1044, 0x1f58 and its sub-masks), so a
        // new view model re-reads all three LiveData and moves the observers off the old model's
        // LiveData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick Click) {
        // Bit 0x80 reaches only the 0x1080 branch, which copies the back-click listener into the
        // title.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding needs the same owner for its own LiveData; LiveData registered in
        // executeBindings are only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        sliAppClearTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAppInfoAdapter((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppClearInfo>>) object, fieldId);
            case 1 :
                return onChangeSliAppClearTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeDataPercentageInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.ui.view.PercentageView.Percentage>>) object, fieldId);
            case 3 :
                return onChangeDataAppInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.mode.AppCache>) object, fieldId);
            case 4 :
                return onChangeDataAppInfoGetValue((cn.i4.mobile.slimming.data.mode.AppCache) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAppInfoAdapter(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppClearInfo>> DataAppInfoAdapter, int fieldId) {
        // Only a whole-value change matters for the list; bit 0x1 is only in mask 0x1061, so the
        // list alone is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliAppClearTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliAppClearTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes hasPendingBindings report work for the included title.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPercentageInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.ui.view.PercentageView.Percentage>> DataPercentageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1044, so only the percentage view is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAppInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.mode.AppCache> DataAppInfo, int fieldId) {
        // A new AppCache value sets 0x8, which is in 0x1f58, so the object is re-read,
        // re-registered as field 4, and all three texts are rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Per-property bits let one AppCache change redraw only what depends on it. For example,
     * appName sets 0x200, which is only in 0x1258, so just the title text changes. cacheSize sets
     * 0x100, which is in both 0x1158 and 0x1d58, so the cleanable and total texts change. appSize
     * (0x400) and dataSize (0x800) refresh only the total through 0x1d58.
     */
    private boolean onChangeDataAppInfoGetValue(cn.i4.mobile.slimming.data.mode.AppCache DataAppInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.appSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.dataSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every view in this pass is bound from the same
        // snapshot.
        com.chad.library.adapter.base.BaseQuickAdapter appInfoAdapter = mAppInfoAdapter;
        java.lang.String dataAppInfoGetValueAppName = null;
        java.util.List<cn.i4.mobile.commonsdk.app.ui.view.PercentageView.Percentage> dataPercentageInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.mode.AppCache> dataAppInfo = null;
        long dataAppInfoDataSize = 0;
        long dataAppInfoAppSize = 0;
        cn.i4.mobile.slimming.state.AppClearViewModel data = mData;
        java.lang.String dataAppInfoGetValueCacheSize = null;
        android.view.View.OnClickListener clickBackClick = null;
        long dataAppInfoCacheSize = 0;
        cn.i4.mobile.slimming.data.mode.AppCache dataAppInfoGetValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.AppClearInfo> dataAppInfoAdapterGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.ui.view.PercentageView.Percentage>> dataPercentageInfo = null;
        java.lang.String dataAppInfoAllSize = null;
        cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppClearInfo>> dataAppInfoAdapter = null;

        // Covers every bit except 0x2 and 0x80, so a change to the click handler alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x1f7dL) != 0) {

            if ((dirtyFlags & 0x1061L) != 0) {

                    // read data != null ? data.appInfoAdapter : null
                dataAppInfoAdapter = (((data) != null) ? data.getAppInfoAdapter() : null);

                // Ties local field 0 to this LiveData, or clears it when the value is null, so
                // later changes arrive in onChangeDataAppInfoAdapter.
                updateLiveDataRegistration(0, dataAppInfoAdapter);

                if (dataAppInfoAdapter != null) {
                    // read data.appInfoAdapter.getValue()
                    dataAppInfoAdapterGetValue = dataAppInfoAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    // read data != null ? data.percentageInfo : null
                dataPercentageInfo = (((data) != null) ? data.getPercentageInfo() : null);

                // Ties local field 2 to the percentage LiveData, so its changes arrive in
                // onChangeDataPercentageInfo.
                updateLiveDataRegistration(2, dataPercentageInfo);

                if (dataPercentageInfo != null) {
                    // read data.percentageInfo.getValue()
                    dataPercentageInfoGetValue = dataPercentageInfo.getValue();
                }
            }
            // 0x1f58 combines a new model, a new AppCache value, any of the four AppCache property
            // bits, and a full refresh.
            if ((dirtyFlags & 0x1f58L) != 0) {

                    // read data != null ? data.appInfo : null
                dataAppInfo = (((data) != null) ? data.getAppInfo() : null);

                // Ties local field 3 to the AppCache LiveData, so a new value or a cacheSize
                // notice arrives in onChangeDataAppInfo.
                updateLiveDataRegistration(3, dataAppInfo);

                if (dataAppInfo != null) {
                    // read data.appInfo.getValue()
                    dataAppInfoGetValue = dataAppInfo.getValue();
                }

                // Observes the current AppCache object itself as field 4, so its property notices
                // reach onChangeDataAppInfoGetValue; re-registering on every pass keeps the
                // observer on the current object.
                updateRegistration(4, dataAppInfoGetValue);

                // 0x1d58 leaves out the appName bit 0x200, so a name change does not reformat the
                // sizes. Example: appSize 100, cacheSize 20 and dataSize 30 give
                // byte2FitMemorySize(150, 2) for the total.
                if ((dirtyFlags & 0x1d58L) != 0) {

                    // With no AppCache the three sizes stay 0, so both size texts show
                    // byte2FitMemorySize(0, 2) instead of being cleared.
                    if (dataAppInfoGetValue != null) {
                        dataAppInfoDataSize = dataAppInfoGetValue.getDataSize();
                        dataAppInfoCacheSize = dataAppInfoGetValue.getCacheSize();
                        dataAppInfoAppSize = dataAppInfoGetValue.getAppSize();
                    }

                    if ((dirtyFlags & 0x1158L) != 0) {
                        // read FileOpenUtils.byte2FitMemorySize(data.appInfo.value.cacheSize, 2)
                        dataAppInfoGetValueCacheSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataAppInfoCacheSize, 2);
                    }

                        // read FileOpenUtils.byte2FitMemorySize(appSize + cacheSize + dataSize, 2)
                        dataAppInfoAllSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(((dataAppInfoAppSize) + (dataAppInfoCacheSize)) + (dataAppInfoDataSize), 2);
                }

                // The name is only read when an AppCache is present; otherwise null is passed to
                // the title text.
                if ((dirtyFlags & 0x1258L) != 0 && dataAppInfoGetValue != null) {
                        // read data.appInfo.getValue().appName
                        dataAppInfoGetValueAppName = dataAppInfoGetValue.getAppName();
                }
            }
        }
        // A null click handler passes a null back listener to the title.
        if ((dirtyFlags & 0x1080L) != 0) {

                // read click != null ? click.getBackClick() : null
                clickBackClick = ((click != null) ? click.getBackClick() : null);
        }

        if ((dirtyFlags & 0x1061L) != 0) {

            // Both the adapter and the list value are passed, so a change to either one re-runs
            // bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliAppCleaRv, appInfoAdapter, dataAppInfoAdapterGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x1d58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliAppClearAllValue, dataAppInfoAllSize);
        }
        // Runs only on a full refresh, because the button callback, its background colour and the
        // title's transparent background depend on no variable.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.sliAppClearBtn.setOnClickListener(mCallback25);
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.sliAppClearBtn, 0,
                    getColorFromResource(this.sliAppClearBtn, cn.i4.mobile.slimming.R.color.public_color_09C9B6), 0, 0.0F,
                    0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliAppClearTitle.getRoot(), true);
        }
        if ((dirtyFlags & 0x1158L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliAppClearCleanableValue, dataAppInfoGetValueCacheSize);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            // A null list, from a missing model or an empty LiveData, is still passed to
            // percentageProgress.
            cn.i4.mobile.commonsdk.app.ui.view.PercentageView.percentageProgress(this.sliAppClearPer, dataPercentageInfoGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.sliAppClearTitle.setBackClick(clickBackClick);
        }
        if ((dirtyFlags & 0x1258L) != 0) {

            this.sliAppClearTitle.setTitleText(dataAppInfoGetValueAppName);
        }
        // Executes the title binding's pending work in this same pass, after its back click and
        // title text were set above.
        executeBindingsOn(sliAppClearTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.slimming.ui.page.app.SlimmingAppClearActivity.AppClearClick click = mClick;

        // sourceId is not checked because mCallback25 is the only callback; a null handler makes
        // the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.startAppSystemPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
