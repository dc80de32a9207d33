/*
 * Keeps the topic list layout in step with a view model, a click handler and an adapter. Two
 * LiveData values of the view model are observed as local fields 0 and 1; a change reaches
 * onFieldChange, which sets bit 0x1 or 0x2 and returns true so a rebind is requested.
 * executeBindings turns the load-state integer into the visibility of the refresh layout, loading
 * view and error view. It also hands the item list and adapter to bindList and installs the
 * load-more listener from the click handler. Bits 0x4, 0x8 and 0x10 mark the three setters, and
 * 0x20 marks a full bind.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingIncludeTopicDataBindingImpl extends RingIncludeTopicDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Error and loading views take fixed slots 3 and 4; slots 0 to 2 hold the root, the
        // refresh layout and the list.
        sViewsWithIds.put(R.id.ringtone_topic_error, 3);
        sViewsWithIds.put(R.id.ringtone_topic_loading, 4);
    }

    public RingIncludeTopicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RingIncludeTopicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots that updateLiveDataRegistration
        // uses: 0 for topicLoadState and 1 for ringtoneTopicInfo.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ringRefreshTopic.setTag(null);
        this.ringRvHottest.setTag(null);
        this.ringtoneTopicCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask of executeBindings (0x37, 0x25, 0x36, 0x28, 0x20), so
                // a full bind reads both LiveData values and applies every view update.
                mDirtyFlags = 0x20L;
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 reaches both the load-state block (0x25) and the list block (0x36), so a new
            // view model re-registers both observers and refreshes visibility and list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x28, so a new click handler just replaces the load-more
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Bit 0x10 passes mask 0x36 but not 0x25: bindList gets the new adapter with the
            // current item list, and visibilities stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTopicLoadState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTopicLoadState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataTopicLoadState, int fieldId) {
        // A LiveData value change arrives as BR._all; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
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
        cn.i4.mobile.ring.state.RingTopicViewModel data = mData;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        int ringRefreshTopicVisibility = 0;
        int ringtoneTopicErrorVisibility = 0;
        int ringtoneTopicLoadingVisibility = 0;
        java.util.List dataRingtoneTopicInfoValue = null;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener clickOnTopicRefreshFooter = null;

        // Mask 0x37 groups every bit that needs the view model, so a change of only the click
        // handler skips reading it.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataTopicLoadState = null;
                if (data != null) {
                    // read data.getTopicLoadState()
                    dataTopicLoadState = data.getTopicLoadState();
                }
                // Registering the current LiveData, or null, at slot 0 drops the observer on any
                // LiveData held before, so only the present view model is watched.
                updateLiveDataRegistration(0, dataTopicLoadState);

                // read data.getTopicLoadState().getValue()
                int dataTopicLoadStateValue = ViewDataBinding.safeUnbox(dataTopicLoadState != null ? dataTopicLoadState.getValue() : null);

                // state 1 shows the list, state 0 the loading view, state 2 the error view
                boolean dataTopicLoadStateShowsContent = dataTopicLoadStateValue == 1;
                // safeUnbox turns a missing view model or a null value into 0, so the loading view
                // shows until a value arrives.
                boolean dataTopicLoadStateShowsLoading = dataTopicLoadStateValue == 0;
                boolean dataTopicLoadStateShowsError = dataTopicLoadStateValue == 2;
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataTopicLoadStateShowsContent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataTopicLoadStateShowsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataTopicLoadStateShowsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For values 0, 1 and 2 exactly one view is VISIBLE, and any other value hides all
                // three. For example, value 2 gives the refresh layout GONE, loading GONE and
                // error VISIBLE.
                ringRefreshTopicVisibility = ((dataTopicLoadStateShowsContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ringtoneTopicLoadingVisibility = ((dataTopicLoadStateShowsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ringtoneTopicErrorVisibility = ((dataTopicLoadStateShowsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x36L) != 0) {
                cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> dataRingtoneTopicInfo = null;
                if (data != null) {
                    // read data.getRingtoneTopicInfo()
                    dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
                }
                // With no view model or no current value, dataRingtoneTopicInfoValue stays null
                // and null is handed to bindList.
                updateLiveDataRegistration(1, dataRingtoneTopicInfo);

                if (dataRingtoneTopicInfo != null) {
                    // read data.getRingtoneTopicInfo().getValue()
                    dataRingtoneTopicInfoValue = dataRingtoneTopicInfo.getValue();
                }
            }
        }
        // Only the load-more listener comes from the click handler; with a null handler, null goes
        // to the binding adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            if (click != null) {
                clickOnTopicRefreshFooter = click.getOnTopicRefreshFooter();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.ringRefreshTopic.setVisibility(ringRefreshTopicVisibility);
            this.ringtoneTopicError.setVisibility(ringtoneTopicErrorVisibility);
            this.ringtoneTopicLoading.setVisibility(ringtoneTopicLoadingVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTopic, clickOnTopicRefreshFooter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The decoration is added only on a full bind, not when the adapter or the items
            // change.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvHottest, 0);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Runs for a new item list, view model or adapter, or on a full bind; adapter and list
            // go to bindList together.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvHottest, topicAdapter, dataRingtoneTopicInfoValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.topicLoadState
        flag 1 (0x2L): data.ringtoneTopicInfo
        flag 2 (0x4L): data
        flag 3 (0x8L): click
        flag 4 (0x10L): topicAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): data.topicLoadState.value == 2 is false
        flag 7 (0x80L): data.topicLoadState.value == 2 is true
        flag 8 (0x100L): data.topicLoadState.value == 0 is false
        flag 9 (0x200L): data.topicLoadState.value == 0 is true
        flag 10 (0x400L): data.topicLoadState.value == 1 is false
        flag 11 (0x800L): data.topicLoadState.value == 1 is true
    flag mapping end*/
}
