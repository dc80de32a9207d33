/*
 * Binds the recycle-bin screen's layout to a RecycleViewModel, four list adapters and a click
 * proxy, and pushes their values into a title include and four list includes nested in a pager.
 * Setters and LiveData callbacks only raise bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the sources whose bits
 * are set. It pushes results into child views and includes, then runs the includes' own bindings.
 * Clicks on the two bottom text views come back through numbered listener objects into
 * _internalCallbackOnClick, which calls delete or restore on the current click proxy.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.slimming.BR;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Binding for the recycle screen; implements the callback Listener so the two listener objects
 * created in the constructor can route clicks back here by source id.
 */
public class SlimmingActivityRecycleBindingImpl extends SlimmingActivityRecycleBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included at which binding slots, shared by every instance and
     * read once per inflation by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the root at 0, plain views at 1 to 4, includes at 5 to 9, and
        // id-only views at 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) holds one title include, stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {5},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Slot 2, the ViewPager, holds four copies of the same recycle include layout at slots 6
        // to 9; they differ only in what executeBindings feeds them.
        sIncludes.setIncludes(2, 
            new String[] {"slimming_include_recycle", "slimming_include_recycle", "slimming_include_recycle", "slimming_include_recycle"},
            new int[] {6, 7, 8, 9},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_recycle,
                cn.i4.mobile.slimming.R.layout.slimming_include_recycle,
                cn.i4.mobile.slimming.R.layout.slimming_include_recycle,
                cn.i4.mobile.slimming.R.layout.slimming_include_recycle});
        // Views that carry no binding expression but still need a field are found by their view id
        // rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        // Puts the two id-only views in the last two slots, 10 and 11, after the tagged views and
        // includes.
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_recycle_sl, 10);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_recycle_bottom_cl, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills a 12-element array
     * indexed by the slot numbers set up in the static block.
     */
    public SlimmingActivityRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must pass the same slot count, 12, that was used to size sIncludes, or the slot indices
        // used below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Private constructor that receives the already-mapped slot array and hands each slot, cast to
     * its view or include binding type, to the superclass fields.
     */
    private SlimmingActivityRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields, matching the ids 0 to 10 handled by
        // onFieldChange; the rest are slot indices from the static block.
        super(bindingComponent, root, 11
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) bindings[6]
            , (com.lihang.ShadowLayout) bindings[10]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is kept in a private field because nothing outside needs it beyond getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tree is not
        // mistaken for an unmapped layout later; the same is done for each tagged plain view
        // below.
        this.mboundView0.setTag(null);
        // Registers each include as a child binding so it is linked to this parent; includes are
        // not setTag(null)'d because they own their own roots.
        setContainedBinding(this.sliRecycleAudio);
        setContainedBinding(this.sliRecycleFile);
        this.sliRecycleMi.setTag(null);
        setContainedBinding(this.sliRecyclePhoto);
        setContainedBinding(this.sliRecycleTitle);
        setContainedBinding(this.sliRecycleVideo);
        this.sliRecycleViewPager.setTag(null);
        this.sliWxImgDelTv.setTag(null);
        this.sliWxImgSaveTv.setTag(null);
        // Associates this binding with the root view so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on; id 1 is attached
        // to the delete text view and id 2 to the save text view in executeBindings.
        mCallback12 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh flag and
        // schedules the first binding pass; the listeners must exist before this, because that
        // pass attaches them.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of all five includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 17 (0x20000) is included in every mask tested in executeBindings, so this
                // single bit makes the next pass recompute everything, including the one-time
                // static setup.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated separately because their dirty flags live in their own
        // bindings, not in this one.
        sliRecycleTitle.invalidateAll();
        sliRecyclePhoto.invalidateAll();
        sliRecycleVideo.invalidateAll();
        sliRecycleAudio.invalidateAll();
        sliRecycleFile.invalidateAll();
        // Schedules the pass rather than running it, so several invalidations before the next pass
        // collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still outstanding here or in any of the five includes; any one
     * of them is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a concurrent setter's bit is
            // either seen here or has not yet been written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked after this binding's own flags, in a fixed order, and the method
        // returns at the first one with pending work.
        if (sliRecycleTitle.hasPendingBindings()) {
            return true;
        }
        if (sliRecyclePhoto.hasPendingBindings()) {
            return true;
        }
        if (sliRecycleVideo.hasPendingBindings()) {
            return true;
        }
        if (sliRecycleAudio.hasPendingBindings()) {
            return true;
        }
        if (sliRecycleFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when variables are assigned by BR id; the variable is cast without a
     * check, so an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id names one of the six variables declared for this layout.
        boolean variableSet = true;
        if (BR.audioAdapter == variableId) {
            setAudioAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.RecycleViewModel) variable);
        }
        else if (BR.videoAdapter == variableId) {
            setVideoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.fileAdapter == variableId) {
            setFileAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.photoAdapter == variableId) {
            setPhotoAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity.RecycleProxyClick) variable);
        }
        else {
            // An unknown id is not an error; returning false lets the caller tell that this layout
            // does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, raise its bit under the lock, notify
     * observers of the variable, then request a rebind. A null value is stored like any other and
     * reaches the include as null.
     */
    public void setAudioAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AudioAdapter) {
        this.mAudioAdapter = AudioAdapter;
        synchronized(this) {
            // Flag 11 is tested only by mask 0x20800, so a new audio adapter re-sends just the
            // audio include's adapter and leaves the lists alone.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding's own variables, separate from rebinding the
        // views.
        notifyPropertyChanged(BR.audioAdapter);
        // Deferred, so setting all six variables in a row costs a single pass; their bits simply
        // accumulate in mDirtyFlags until it runs.
        super.requestRebind();
    }
    /**
     * Flag 12 sits in the outer mask 0x2123b and in each per-LiveData mask, so replacing the view
     * model re-reads all six LiveData fields and re-registers their observers.
     */
    public void setData(@Nullable cn.i4.mobile.slimming.state.RecycleViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Flag 13 is tested only by mask 0x22000, which re-sends the adapter to the video include.
     */
    public void setVideoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.videoAdapter);
        super.requestRebind();
    }
    /**
     * Flag 14 is tested only by mask 0x24000, which re-sends the adapter to the file include.
     */
    public void setFileAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter FileAdapter) {
        this.mFileAdapter = FileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.fileAdapter);
        super.requestRebind();
    }
    /**
     * Flag 15 is tested only by mask 0x28000, which re-sends the adapter to the photo include.
     */
    public void setPhotoAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PhotoAdapter) {
        this.mPhotoAdapter = PhotoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.photoAdapter);
        super.requestRebind();
    }
    /**
     * Flag 16 is tested by mask 0x30000, which re-reads back and clearCurrentItem for the title
     * include; the two bottom-button handlers read mClick at click time, so they need no rebind.
     */
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity.RecycleProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include so LiveData bound inside them is observed against the
     * same lifecycle as this layout's own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliRecycleTitle.setLifecycleOwner(lifecycleOwner);
        sliRecyclePhoto.setLifecycleOwner(lifecycleOwner);
        sliRecycleVideo.setLifecycleOwner(lifecycleOwner);
        sliRecycleAudio.setLifecycleOwner(lifecycleOwner);
        sliRecycleFile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; the local field id picks the handler,
     * and a true result makes the superclass schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3, 4, 5 and 9 are the ids passed to updateLiveDataRegistration in
        // executeBindings; ids 2, 6, 7, 8 and 10 are the five includes.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAudioEntity((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.AudioTable>>) object, fieldId);
            case 1 :
                return onChangeDataShowState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSliRecycleFile((cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) object, fieldId);
            case 3 :
                return onChangeDataPhotoEntity((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>>) object, fieldId);
            case 4 :
                return onChangeDataAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataFileEntity((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>>) object, fieldId);
            case 6 :
                return onChangeSliRecycleVideo((cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) object, fieldId);
            case 7 :
                return onChangeSliRecycleAudio((cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) object, fieldId);
            case 8 :
                return onChangeSliRecyclePhoto((cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding) object, fieldId);
            case 9 :
                return onChangeDataVideoEntity((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>>) object, fieldId);
            case 10 :
                return onChangeSliRecycleTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        // Any id outside 0 to 10 is ignored and triggers no rebind.
        return false;
    }
    /**
     * Each handler below only reacts to BR._all, which is the id a LiveData change arrives with,
     * and then raises the bit that matches its entry in the flag mapping.
     */
    private boolean onChangeDataAudioEntity(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.AudioTable>> DataAudioEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 is part of masks 0x2123b and 0x21001, so an audio list change
                    // re-reads only that LiveData and re-sends only the audio include's data.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include handlers raise their own bits, 0x4, 0x40, 0x80, 0x100 and 0x400, so a change
     * reported by an include is recorded here like a LiveData change.
     */
    private boolean onChangeSliRecycleFile(cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding SliRecycleFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhotoEntity(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> DataPhotoEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFileEntity(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> DataFileEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliRecycleVideo(cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding SliRecycleVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliRecycleAudio(cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding SliRecycleAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliRecyclePhoto(cn.i4.mobile.slimming.databinding.SlimmingIncludeRecycleBinding SliRecyclePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVideoEntity(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> DataVideoEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliRecycleTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliRecycleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work: a snapshot of the dirty bits decides which sources are re-read, and
     * the values found are then pushed into views and includes in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a change that arrives while the
            // pass runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable> dataFileEntityGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataAllSelect = null;
        // Variables are copied into locals once, so a setter running during the pass cannot change
        // a value between being read and being applied.
        com.chad.library.adapter.base.BaseQuickAdapter audioAdapter = mAudioAdapter;
        java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable> dataVideoEntityGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> dataVideoEntity = null;
        com.chad.library.adapter.base.BaseQuickAdapter videoAdapter = mVideoAdapter;
        java.lang.Boolean dataShowStateGetValue = null;
        com.chad.library.adapter.base.BaseQuickAdapter fileAdapter = mFileAdapter;
        cn.i4.mobile.slimming.state.RecycleViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> dataPhotoEntity = null;
        com.chad.library.adapter.base.BaseQuickAdapter photoAdapter = mPhotoAdapter;
        cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity.RecycleProxyClick click = mClick;
        java.util.List<cn.i4.mobile.slimming.data.database.AudioTable> dataAudioEntityGetValue = null;
        java.lang.String dataAllSelectGetValueResourcesGetString = null;
        int dataShowStateGetValueViewVISIBLEViewGONE = 0;
        java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable> dataPhotoEntityGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.RecycleTable>> dataFileEntity = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.database.AudioTable>> dataAudioEntity = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> dataShowState = null;
        java.lang.Boolean dataAllSelectGetValue = null;
        android.view.View.OnClickListener clickGetClearCurrentItem = null;
        android.view.View.OnClickListener clickGetBack = null;

        // Mask 0x2123b is the union of every LiveData bit plus data (flag 12) and full refresh
        // (flag 17); if none is set, all LiveData reads are skipped.
        if ((dirtyFlags & 0x2123bL) != 0) {


            // 0x21001 is audioEntity (bit 0), data (bit 12) and full refresh (bit 17). If only the
            // audio list fires, the snapshot is 0x1: this block runs and the other LiveData blocks
            // are skipped.
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (data != null) {
                        // read data.audioEntity
                        dataAudioEntity = data.getAudioEntity();
                    }
                    // Re-registers the observer under id 0 each time, so replacing the view model
                    // moves observation to the new LiveData; a null view model leaves
                    // dataAudioEntity null and nothing is observed under that id.
                    updateLiveDataRegistration(0, dataAudioEntity);


                    // With no view model or no LiveData, the list stays null and null is what the
                    // audio include receives.
                    if (dataAudioEntity != null) {
                        // read data.audioEntity.getValue()
                        dataAudioEntityGetValue = dataAudioEntity.getValue();
                    }
            }
            // 0x21002 is showState, data and full refresh; the result drives the visibility of
            // both bottom text views.
            if ((dirtyFlags & 0x21002L) != 0) {

                    if (data != null) {
                        // read data.showState
                        dataShowState = data.getShowState();
                    }
                    // Registered under id 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, dataShowState);


                    if (dataShowState != null) {
                        // read data.showState.getValue()
                        dataShowStateGetValue = dataShowState.getValue();
                    }


                    // read safeUnbox(data.showState.getValue())
                    boolean dataShowStateGetValueJavaLangObjectNullBoolean = false;
                    // read data.showState.getValue() == null
                    boolean dataShowStateGetValueJavaLangObjectNull = false;
                    // read (data.showState.getValue()) ? (View.VISIBLE) : (View.GONE)
                    int dataShowStateGetValueViewVISIBLEViewGONE1 = 0;

                    // Null is treated as false, so a showState that has never been set hides the
                    // buttons instead of throwing on unboxing.
                    dataShowStateGetValueJavaLangObjectNull = (dataShowStateGetValue) == (null);
                    if (dataShowStateGetValueJavaLangObjectNull) {




                        dataShowStateGetValueJavaLangObjectNullBoolean = false;
                    }
                    else {



                        dataShowStateGetValueJavaLangObjectNullBoolean = (dataShowStateGetValue).booleanValue();
                    }
                if((dirtyFlags & 0x21002L) != 0) {
                    if(dataShowStateGetValueJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // Example: a value of true gives View.VISIBLE; false or null gives View.GONE,
                    // which also removes the views from layout.
                    dataShowStateGetValueViewVISIBLEViewGONE1 = ((dataShowStateGetValueJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    dataShowStateGetValueViewVISIBLEViewGONE = dataShowStateGetValueViewVISIBLEViewGONE1;
            }
            if ((dirtyFlags & 0x21008L) != 0) {

                    if (data != null) {
                        // read data.photoEntity
                        dataPhotoEntity = data.getPhotoEntity();
                    }
                    updateLiveDataRegistration(3, dataPhotoEntity);


                    if (dataPhotoEntity != null) {
                        // read data.photoEntity.getValue()
                        dataPhotoEntityGetValue = dataPhotoEntity.getValue();
                    }
            }
            // 0x21010 is allSelect, data and full refresh; the result becomes the text at the
            // title's end position.
            if ((dirtyFlags & 0x21010L) != 0) {

                    if (data != null) {
                        // read data.allSelect
                        dataAllSelect = data.getAllSelect();
                    }
                    // Registered under id 4, matching case 4 in onFieldChange.
                    updateLiveDataRegistration(4, dataAllSelect);


                    if (dataAllSelect != null) {
                        // read data.allSelect.getValue()
                        dataAllSelectGetValue = dataAllSelect.getValue();
                    }


                    // read safeUnbox(data.allSelect.getValue())
                    boolean dataAllSelectGetValueJavaLangObjectNullBoolean = false;
                    // read data.allSelect.getValue() == null
                    boolean dataAllSelectGetValueJavaLangObjectNull = false;
                    // read (data.allSelect.getValue()) ? (@string/public_reverse_election) : (@string/public_select_all)
                    java.lang.String dataAllSelectGetValueResourcesGetStringAndroidStringPublicReverseElectionAndroidStringPublicSelectAll = null;

                    // As with showState, a null value counts as false.
                    dataAllSelectGetValueJavaLangObjectNull = (dataAllSelectGetValue) == (null);
                    if (dataAllSelectGetValueJavaLangObjectNull) {




                        dataAllSelectGetValueJavaLangObjectNullBoolean = false;
                    }
                    else {



                        dataAllSelectGetValueJavaLangObjectNullBoolean = (dataAllSelectGetValue).booleanValue();
                    }
                if((dirtyFlags & 0x21010L) != 0) {
                    if(dataAllSelectGetValueJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // True selects public_reverse_election and false or null selects
                    // public_select_all, so the label follows whatever the LiveData currently
                    // holds.
                    if (dataAllSelectGetValueJavaLangObjectNullBoolean) {
                        dataAllSelectGetValueResourcesGetStringAndroidStringPublicReverseElectionAndroidStringPublicSelectAll = getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election);
                    }
                    else {
                        dataAllSelectGetValueResourcesGetStringAndroidStringPublicReverseElectionAndroidStringPublicSelectAll = getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all);
                    }

                    dataAllSelectGetValueResourcesGetString = dataAllSelectGetValueResourcesGetStringAndroidStringPublicReverseElectionAndroidStringPublicSelectAll;
            }
            // 0x21020 is fileEntity, data and full refresh; it is registered under id 5.
            if ((dirtyFlags & 0x21020L) != 0) {

                    if (data != null) {
                        // read data.fileEntity
                        dataFileEntity = data.getFileEntity();
                    }
                    updateLiveDataRegistration(5, dataFileEntity);


                    if (dataFileEntity != null) {
                        // read data.fileEntity.getValue()
                        dataFileEntityGetValue = dataFileEntity.getValue();
                    }
            }
            // 0x21200 is videoEntity (bit 9), data and full refresh; it is registered under id 9,
            // the same id onFieldChange maps to the video list.
            if ((dirtyFlags & 0x21200L) != 0) {

                    if (data != null) {
                        // read data.videoEntity
                        dataVideoEntity = data.getVideoEntity();
                    }
                    updateLiveDataRegistration(9, dataVideoEntity);


                    if (dataVideoEntity != null) {
                        // read data.videoEntity.getValue()
                        dataVideoEntityGetValue = dataVideoEntity.getValue();
                    }
            }
        }
        // 0x30000 is click (bit 16) and full refresh; replacing the view model does not re-read
        // the click handlers.
        if ((dirtyFlags & 0x30000L) != 0) {



                // A null click proxy leaves both listeners null, and null is what the title
                // include then receives.
                if (click != null) {
                    // read click.back
                    clickGetBack = click.getBack();
                    // read click.clearCurrentItem
                    clickGetClearCurrentItem = click.getClearCurrentItem();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

            // Runs only when flag 17 is set, so this fixed setup is applied on the first pass and
            // after invalidateAll, not on ordinary data changes.
            sliRecycleAudio.setGridCount(0);
            sliRecycleAudio.setShowDecoration(false);
            this.sliRecycleAudio.setHintText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_hint_audio));
            sliRecycleFile.setGridCount(0);
            sliRecycleFile.setShowDecoration(false);
            this.sliRecycleFile.setHintText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_hint_file));
                // Sets up the indicator above the pager once, through the module's own binding
                // adapter.
                cn.i4.mobile.slimming.ui.binding.SlimmingMagicIndicatorBindingAdapter.initRecycleIndicatorPage(this.sliRecycleMi, true);
            // Photo and video lists get a grid count of 3 with decoration; audio and file get 0
            // with no decoration.
            sliRecyclePhoto.setGridCount(3);
            sliRecyclePhoto.setShowDecoration(true);
            this.sliRecyclePhoto.setHintText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_hint_photo));
                // Makes the title include's root background transparent and sets its fixed title
                // text.
                CommonBindingAdapter.transparentBackground(this.sliRecycleTitle.getRoot(), true);
            this.sliRecycleTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle));
            sliRecycleVideo.setGridCount(3);
            sliRecycleVideo.setShowDecoration(true);
            this.sliRecycleVideo.setHintText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_hint_video));
            // Attaches source id 1, so a tap ends in click.delete() through
            // _internalCallbackOnClick.
            this.sliWxImgDelTv.setOnClickListener(mCallback11);
                    // Paints this view's background once from a color resource; every argument is
                    // a constant or resource value, so it is not repeated on later passes.
                    Drawables.setViewBackground(this.sliWxImgDelTv, 0, null,
                    getColorFromResource(sliWxImgDelTv, cn.i4.mobile.slimming.R.color.public_color_DFE4F1), 1.0F, 0.0F,
                    0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            // Attaches source id 2, so a tap ends in click.restore() through
            // _internalCallbackOnClick.
            this.sliWxImgSaveTv.setOnClickListener(mCallback12);
                    Drawables.setViewBackground(this.sliWxImgSaveTv, 0,
                    getColorFromResource(sliWxImgSaveTv, cn.i4.mobile.slimming.R.color.public_color_09C9B6), 0, 0.0F,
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
        }
        // From here on, each read value goes to its include only when the same mask that produced
        // it is set, so a skipped read never pushes a stale null.
        if ((dirtyFlags & 0x21020L) != 0) {

            this.sliRecycleFile.setData(dataFileEntityGetValue);
        }
        if ((dirtyFlags & 0x21008L) != 0) {

            this.sliRecyclePhoto.setData(dataPhotoEntityGetValue);
        }
        // Adapters are pushed on their own masks, so a new adapter does not disturb the list data
        // and a list change does not reset the adapter.
        if ((dirtyFlags & 0x20800L) != 0) {

            this.sliRecycleAudio.setRecycleAdapter(audioAdapter);
        }
        if ((dirtyFlags & 0x21200L) != 0) {

            this.sliRecycleVideo.setData(dataVideoEntityGetValue);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            this.sliRecycleAudio.setData(dataAudioEntityGetValue);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            this.sliRecycleVideo.setRecycleAdapter(videoAdapter);
        }
        if ((dirtyFlags & 0x24000L) != 0) {

            this.sliRecycleFile.setRecycleAdapter(fileAdapter);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            this.sliRecyclePhoto.setRecycleAdapter(photoAdapter);
        }
        // Both bottom text views share one computed visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x21002L) != 0) {

            this.sliWxImgDelTv.setVisibility(dataShowStateGetValueViewVISIBLEViewGONE);
            this.sliWxImgSaveTv.setVisibility(dataShowStateGetValueViewVISIBLEViewGONE);
        }
        // Uses the same mask as the read of click.back and click.clearCurrentItem, so both title
        // listeners are updated as a pair.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.sliRecycleTitle.setBackClick(clickGetBack);
            this.sliRecycleTitle.setEndClick(clickGetClearCurrentItem);
        }
        // Sends the select-all or reverse-selection label computed above to the title include.
        if ((dirtyFlags & 0x21010L) != 0) {

            this.sliRecycleTitle.setEndText(dataAllSelectGetValueResourcesGetString);
        }
        // Runs the includes' pending bindings now, so values set on them in this pass are shown in
        // the same frame instead of waiting for their own scheduled pass.
        executeBindingsOn(sliRecycleTitle);
        executeBindingsOn(sliRecyclePhoto);
        executeBindingsOn(sliRecycleVideo);
        executeBindingsOn(sliRecycleAudio);
        executeBindingsOn(sliRecycleFile);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch target for both listener objects; sourceId is the number given to each one in
        // the constructor.
        switch(sourceId) {
            // Id 2 belongs to the save text view's listener.
            case 2: {
                // localize variables for thread safety
                // click
                cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity.RecycleProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local and checked, so a null click proxy makes the
                // tap do nothing, and a concurrent setClick cannot null it between check and call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Runs the proxy's restore action for the save text view.
                    click.restore();
                }
                break;
            }
            // Id 1 belongs to the delete text view's listener.
            case 1: {
                // localize variables for thread safety
                // click
                cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity.RecycleProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Runs the proxy's delete action; like the restore case, nothing happens when
                    // no click proxy is set.
                    click.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.audioEntity
        flag 1 (0x2L): data.showState
        flag 2 (0x4L): sliRecycleFile
        flag 3 (0x8L): data.photoEntity
        flag 4 (0x10L): data.allSelect
        flag 5 (0x20L): data.fileEntity
        flag 6 (0x40L): sliRecycleVideo
        flag 7 (0x80L): sliRecycleAudio
        flag 8 (0x100L): sliRecyclePhoto
        flag 9 (0x200L): data.videoEntity
        flag 10 (0x400L): sliRecycleTitle
        flag 11 (0x800L): audioAdapter
        flag 12 (0x1000L): data
        flag 13 (0x2000L): videoAdapter
        flag 14 (0x4000L): fileAdapter
        flag 15 (0x8000L): photoAdapter
        flag 16 (0x10000L): click
        flag 17 (0x20000L): null
        flag 18 (0x40000L): data.allSelect false: @string/public_select_all
        flag 19 (0x80000L): data.allSelect true: @string/public_reverse_election
        flag 20 (0x100000L): data.showState false: android.view.View.GONE
        flag 21 (0x200000L): data.showState true: android.view.View.VISIBLE
    flag mapping end*/
}
