/*
 * Binds the app-manager include layout: a header text, a button and a RecyclerView that shows
 * either the single-app cache list or the system-app cache list of an AppManagerViewModel, chosen
 * by the isSingle variable. Each setter and each LiveData change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, works out which list is
 * active, and updates only the views whose inputs changed. The header joins install text, item
 * count, occupy text and the formatted total cache size. A button press goes through mCallback5 to
 * the handler's cacheSizeSort with the current isSingle value.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.generated.callback.OnClickListener;

public class SlimmingIncludeAppManagerBindingImpl extends SlimmingIncludeAppManagerBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * No nested included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id rather than by binding tag to slots 4 and 5 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_app_manager_cl, 4);
        sViewsWithIds.put(R.id.drag_visualizer_sl, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header text view, rebuilt whenever the 0x9b mask in executeBindings is hit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Button view that gets mCallback5 as its click listener on a full refresh.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and returns six views in slots 0 to 5, which the private constructor
     * casts into fields.
     */
    public SlimmingIncludeAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the systemAppCache and singleAppCache
        // LiveData, ids 0 and 1 in onFieldChange. Slots 5, 4 and 3 become the ShadowLayout,
        // ConstraintLayout and RecyclerView fields of the superclass.
        super(bindingComponent, root, 2
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sliAppManagerRv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so assigning it instead of OR-ing loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids not declared in this layout, so the caller can tell the variable
        // was not used.
        boolean variableSet = true;
        if (BR.singleAdapter == variableId) {
            setSingleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.AppManagerViewModel) variable);
        }
        else if (BR.isSingle == variableId) {
            setIsSingle((java.lang.Boolean) variable);
        }
        else if (BR.systemAdapter == variableId) {
            setSystemAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 redraws the list binding but not the header, since 0x4 is outside the 0x9b text
     * mask.
     */
    public void setSingleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SingleAdapter) {
        this.mSingleAdapter = SingleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.singleAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes executeBindings re-read the LiveData of the active mode and move its observer
     * registration to the new model.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.AppManagerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x10 switches the list, the adapter and the header count between the single and system
     * caches.
     */
    public void setIsSingle(@Nullable java.lang.Boolean IsSingle) {
        this.mIsSingle = IsSingle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSingle);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls under the same masks as the single adapter: list rebinding only, no header
     * change.
     */
    public void setSystemAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SystemAdapter) {
        this.mSystemAdapter = SystemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.systemAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in none of the masks executeBindings tests, so this only records the handler.
     * The click callback reads mClick at the moment of the press.
     */
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for systemAppCache, 1
        // for singleAppCache.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSystemAppCache((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>>) object, fieldId);
            case 1 :
                return onChangeDataSingleAppCache((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSystemAppCache(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>> DataSystemAppCache, int fieldId) {
        // A LiveData reports a new value as BR._all. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSingleAppCache(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>> DataSingleAppCache, int fieldId) {
        // Same handling as the system list, but it sets bit 0x2.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one consistent set of values.
        com.chad.library.adapter.base.BaseQuickAdapter singleAdapter = mSingleAdapter;
        cn.i4.mobile.slimming.state.AppManagerViewModel data = mData;
        java.lang.Boolean isSingle = mIsSingle;
        com.chad.library.adapter.base.BaseQuickAdapter systemAdapter = mSystemAdapter;
        int dataSystemAppCacheSize = 0;
        int dataSingleAppCacheValueSize = 0;
        int dataSingleAppCacheValueSizeDataSystemAppCacheSize = 0;
        long dataCacheAllLong = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>> dataSingleAppCache = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.AppCache>> dataSystemAppCache = null;
        boolean isSingleUnboxed = false;
        java.util.List<cn.i4.mobile.slimming.data.mode.AppCache> dataSystemAppCacheValueDataSingleAppCacheValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.AppCache> dataSystemAppCacheValue = null;
        java.lang.String dataCacheAllJavaLangStringResRecyclerViewResourcesGetStringRString = null;
        java.lang.String dataCacheAllString = null;
        java.lang.String recyclerViewResourcesGetStringRSlimmingAppManagerInstall = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.AppCache> dataSingleAppCacheValue = null;
        cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick click = mClick;

        // 0xbf covers every input bit except click (0x40): caches 0x1 and 0x2, adapters 0x4 and
        // 0x20, data 0x8, isSingle 0x10 and full refresh 0x80.
        if ((dirtyFlags & 0xbfL) != 0) {




                // read isSingle
                isSingleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSingle);
            // Adds local-only bits that record the mode: 0x200 and 0x800 for the single list,
            // 0x100 and 0x400 for the system list. A null isSingle unboxes to false, so it picks
            // the system list.
            if((dirtyFlags & 0xbfL) != 0) {
                if(isSingleUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // 0x9b is the header mask: both caches, data, isSingle and full refresh, without
                // the adapters or click. When it is hit, 0x2000 or 0x1000 requests the item count
                // of the active list.
                if((dirtyFlags & 0x9bL) != 0) {
                        if(isSingleUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // The install text is fetched whenever any list input changed, though it is only
                // used when the header is rebuilt.
                recyclerViewResourcesGetStringRSlimmingAppManagerInstall = mboundView1.getResources().getString(R.string.slimming_app_manager_install);
        }

        // 0x3300 holds the mode bits set above, so this block runs whenever the 0xbf block ran.
        if ((dirtyFlags & 0x3300L) != 0) {



                // 0x1100 means system mode. Only the system LiveData is read, and its observer
                // moves to whatever data now holds, or is cleared when data is null.
                if ((dirtyFlags & 0x1100L) != 0) {
                        if(data != null) {
                            // read data.systemAppCache
                            dataSystemAppCache = data.getSystemAppCache();
                        }
                        updateLiveDataRegistration(0, dataSystemAppCache);


                        if(dataSystemAppCache != null) {
                            // read data.systemAppCache.getValue()
                            dataSystemAppCacheValue = dataSystemAppCache.getValue();
                        }
                    // The size is taken only when the header needs it; a null list counts as 0
                    // items.
                    if((dirtyFlags & 0x1000L) != 0) {

                            if((dataSystemAppCacheValue) != null) {
                                // read data.systemAppCache.getValue().size()
                                dataSystemAppCacheSize = dataSystemAppCacheValue.size();
                            }
                    }
                }
                // Single-mode twin of the block above, using slot 1 and bits 0x2200 and 0x2000.
                if ((dirtyFlags & 0x2200L) != 0) {
                        if(data != null) {
                            // read data.singleAppCache
                            dataSingleAppCache = data.getSingleAppCache();
                        }
                        updateLiveDataRegistration(1, dataSingleAppCache);


                        if(dataSingleAppCache != null) {
                            // read data.singleAppCache.getValue()
                            dataSingleAppCacheValue = dataSingleAppCache.getValue();
                        }
                    if((dirtyFlags & 0x2000L) != 0) {

                            if((dataSingleAppCacheValue) != null) {
                                // read data.singleAppCache.getValue().size()
                                dataSingleAppCacheValueSize = dataSingleAppCacheValue.size();
                            }
                    }
                }
        }

        // Selects the list of the active mode. The other list local stays null because only one
        // LiveData was read in this pass.
        if ((dirtyFlags & 0xbfL) != 0) {




                // read ((isSingle) ? (dataSingleAppCache.getValue()) : (dataSystemAppCache.getValue()))
                dataSystemAppCacheValueDataSingleAppCacheValue = ((isSingleUnboxed) ? (dataSingleAppCacheValue) : (dataSystemAppCacheValue));
                // The singleAdapter local doubles as the chosen adapter and is overwritten by
                // systemAdapter in system mode.
                if(!isSingleUnboxed) {
                        // read ((isSingle) ? (singleAdapter) : (systemAdapter))
                        singleAdapter = systemAdapter;
                }
            // The total cache of the active list comes from data.getCacheAll, or 0 when data is
            // null, and byte2FitMemorySize formats it with 2 as its second argument.
            if((dirtyFlags & 0x9bL) != 0) {

                    // read data.getCacheAll(dataSystemAppCacheValueDataSingleAppCacheValue)
                    dataCacheAllLong = 0;
                    if(data != null) {
                        dataCacheAllLong = data.getCacheAll(dataSystemAppCacheValueDataSingleAppCacheValue);
                    }
                dataCacheAllString = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataCacheAllLong, 2);
            }
        }
        // The header is built as install text, item count, occupy text, then formatted size. For
        // example, in system mode with 12 system entries it reads install text + "12" + occupy
        // text + the formatted getCacheAll result.
        if ((dirtyFlags & 0x9bL) != 0) {

                // read ((isSingle) ? (dataSingleAppCacheValueSize) : (dataSystemAppCacheSize))
                dataSingleAppCacheValueSizeDataSystemAppCacheSize = ((isSingleUnboxed) ? (dataSingleAppCacheValueSize) : (dataSystemAppCacheSize));
                dataCacheAllJavaLangStringResRecyclerViewResourcesGetStringRString = recyclerViewResourcesGetStringRSlimmingAppManagerInstall + dataSingleAppCacheValueSizeDataSystemAppCacheSize;
            // install text + size + occupy text + formatted cache size
            dataCacheAllJavaLangStringResRecyclerViewResourcesGetStringRString = dataCacheAllJavaLangStringResRecyclerViewResourcesGetStringRString + mboundView1.getResources().getString(R.string.slimming_app_manager_occupy) + dataCacheAllString;
        }
        // Applied under the same 0x9b mask that built the string, so a pass that skips the build
        // leaves the text untouched.
        if ((dirtyFlags & 0x9bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCacheAllJavaLangStringResRecyclerViewResourcesGetStringRString);
        }
        // Attached only on a full refresh. mCallback5 is final and reads mClick on each press, so
        // a new handler needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
        // The project's bindList receives the chosen adapter and list whenever any list input
        // changed.
        if ((dirtyFlags & 0xbfL) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliAppManagerRv, singleAdapter, dataSystemAppCacheValueDataSingleAppCacheValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isSingle
        java.lang.Boolean isSingle = mIsSingle;
        // click
        cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Runs through mCallback5 when mboundView2 is pressed. mIsSingle and mClick are read at
        // press time, so later setters take effect without a rebind. With no handler set, the
        // press does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // isSingle is passed boxed and may be null here, unlike in executeBindings, where null
            // unboxes to false.
            click.cacheSizeSort(isSingle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
