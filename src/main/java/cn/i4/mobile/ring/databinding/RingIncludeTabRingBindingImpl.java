/*
 * Drives a topic tab, made of a refresh layout, a RecyclerView, a scroll-to-top button and a root
 * ConstraintLayout, from three variables: a RingViewModel, a RingFragment.ProxyClick and an
 * adapter. Each setter ORs its own bit and requests a rebind, and the view model's topic live data
 * is observed in slot 0 and sets bit 0x1 when it changes. executeBindings splits the work by mask.
 * Mask 0x1b (live data, view model, adapter, full invalidate) rebinds the list. Mask 0x14 (click,
 * full invalidate) resets the refresh listener. Bit 0x10 alone adds the list decoration and the
 * button listener. Button clicks reach _internalCallbackOnClick through mCallback5, which reads
 * the current click handler at click time.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class RingIncludeTabRingBindingImpl extends RingIncludeTabRingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RingIncludeTabRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the refresh layout, 2 the RecyclerView and
        // 3 the button, as the casts below take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ringRefreshTopic.setTag(null);
        this.ringRvLatest.setTag(null);
        this.ringTopLatest.setTag(null);
        this.ringtoneTopicRingCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit in both masks: 0x10 & 0x1b = 0x10 and 0x10 & 0x14 =
                // 0x10, so a full invalidate runs every block in executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.topicData == variableId) {
            setTopicData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicData(@Nullable cn.i4.mobile.ring.state.RingViewModel TopicData) {
        this.mTopicData = TopicData;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x1b, so a new view model rebinds the list but not the
            // refresh listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicData);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new click handler resets the refresh listener
            // without rebinding the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x1b, so swapping the adapter rebinds the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>> TopicDataRingtoneTopicInfo, int fieldId) {
        // Only a BR._all notification marks the topic live data dirty; other field ids report no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.i4.mobile.ring.state.RingViewModel topicData = mTopicData;
        java.util.List<cn.i4.mobile.ring.data.bean.RingTopic> topicDataRingtoneTopicInfoGetValue = null;
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>> topicDataRingtoneTopicInfo = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener clickOnTopicRefreshHeader = null;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so the live data is reread for a full invalidate, an
        // adapter change, a view-model change or a live-data change, and not for a click change
        // alone.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (topicData != null) {
                    // read topicData.ringtoneTopicInfo
                    topicDataRingtoneTopicInfo = topicData.getRingtoneTopicInfo();
                }
                // Registered even when null, so slot 0 always tracks the current view model's live
                // data.
                updateLiveDataRegistration(0, topicDataRingtoneTopicInfo);


                if (topicDataRingtoneTopicInfo != null) {
                    // read topicData.ringtoneTopicInfo.getValue()
                    topicDataRingtoneTopicInfoGetValue = topicDataRingtoneTopicInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click.onTopicRefreshHeader
                    clickOnTopicRefreshHeader = click.getOnTopicRefreshHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTopic, clickOnTopicRefreshHeader);
        }
        // No setter sets 0x10, so this block runs only after invalidateAll, including the one at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvLatest, 0);
            this.ringTopLatest.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // bindList receives a null list when there is no view model or its live data has no
            // value yet.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvLatest, topicAdapter, topicDataRingtoneTopicInfoGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // With no click handler set, a tap on the button does nothing.
        if (clickJavaLangObjectNull) {




            click.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicData.ringtoneTopicInfo
        flag 1 (0x2L): topicData
        flag 2 (0x4L): click
        flag 3 (0x8L): topicAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
