/*
 * Binds the ring home screen: it feeds the RingViewModel and the click proxy into the included
 * player binding, drives the tab indicator from the model's importBinding LiveData, and attaches a
 * search click listener. Setters and change callbacks OR bits into mDirtyFlags. executeBindings
 * takes and clears them and tests masks that all include 0x100, so invalidateAll refreshes
 * everything; it then runs the player's own pending bindings. The LiveData sits in observable slot
 * 0 and the player binding in slot 1, and clicks on the search icon come back through
 * _internalCallbackOnClick.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.paging.RingtoneBinding;
import cn.i4.mobile.ring.generated.callback.OnClickListener;

import java.util.List;

public class RingFragmentHomeBindingImpl extends RingFragmentHomeBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
        // Seven bound entries in all: the layout at index 3 holds one include of
        // ring_include_player, and that include's binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
        new String[] {"ring_include_player"},
        new int[] {4},
        new int[] {R.layout.ring_include_player});
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 and 6 are found by view id.
        sViewsWithIds.put(R.id.public_bar_view, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        }
// views
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
// listeners
private final android.view.View.OnClickListener mCallback6;
/**
 * All bits set until invalidateAll in the constructor narrows the flags to 0x100.
 */
private long mDirtyFlags = -1L;

public RingFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
private RingFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the importBinding LiveData and 1 for the
        // included player binding.
        super(bindingComponent, root, 2
        , (android.view.View) bindings[5]
        , (cn.i4.mobile.ring.databinding.RingIncludePlayerBinding) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of the player binding, so the player's rebind requests
        // go through this binding.
        setContainedBinding(this.ringIncludePlay);
        this.ringSearch.setTag(null);
        this.tabIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
        // 0x100 alone matches every mask in executeBindings; the player is invalidated as well
        // because its views are not covered by these flags.
        mDirtyFlags = 0x100L;
        }
        ringIncludePlay.invalidateAll();
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        // Pending work in the player also counts, since executeBindings runs the player's bindings
        // too.
        if (ringIncludePlay.hasPendingBindings()) {
        return true;
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id not listed below leaves variableSet false, and that false is returned.
        boolean variableSet = true;
        if (BR.ringData == variableId) {
        setRingData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else if (BR.hottestAdapter == variableId) {
        setHottestAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.classificationAdapter == variableId) {
        setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.latestAdapter == variableId) {
        setLatestAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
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

        /**
         * The model itself is not observed; only the importBinding LiveData inside it is
         * registered, in executeBindings.
         */
        public void setRingData(@Nullable cn.i4.mobile.ring.state.RingViewModel RingData) {
        this.mRingData = RingData;
        synchronized(this) {
        mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ringData);
        super.requestRebind();
        }
        public void setHottestAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter HottestAdapter) {
        this.mHottestAdapter = HottestAdapter;
        }
        public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
        }
        public void setLatestAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter LatestAdapter) {
        this.mLatestAdapter = LatestAdapter;
        }
        /**
         * 0x40 passes the new proxy to the player on the next pass; the search listener needs no
         * change because it reads mClick when clicked.
         */
        public void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
        mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
        }
        public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        }

@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ringIncludePlay.setLifecycleOwner(lifecycleOwner);
        }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
        return onChangeRingDataImportBinding((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding>>) object, fieldId);
        case 1 :
        return onChangeRingIncludePlay((cn.i4.mobile.ring.databinding.RingIncludePlayerBinding) object, fieldId);
        }
        return false;
        }
        /**
         * A new value in the LiveData arrives as BR._all and sets 0x1, which matches the 0x105
         * mask and re-runs the indicator setup.
         */
        private boolean onChangeRingDataImportBinding(UnPeekLiveData<List<RingtoneBinding>> RingDataImportBinding, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        /**
         * Only BR._all from the player is handled; it ORs 0x2 into the flags.
         */
        private boolean onChangeRingIncludePlay(RingIncludePlayerBinding RingIncludePlay, int fieldId) {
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
        // Reading and clearing together under the lock keeps any change that arrives mid-pass for
        // the next pass.
        mDirtyFlags = 0;
        }
        java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding> javaUtilListRingDataImportBindingValue = null;
        cn.i4.mobile.ring.state.RingViewModel ringData = mRingData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding>> ringDataImportBinding = null;
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;

        // 0x105 is 0x100|0x4|0x1. Example: setRingData gives 0x4. 0x4 & 0x105 is non-zero, so the
        // indicator is set up again, and 0x4 & 0x104 passes the model to the player. 0x4 & 0x140
        // and 0x4 & 0x100 are both 0, so the click proxy and the search listener are left alone.
        if ((dirtyFlags & 0x105L) != 0) {



                if (ringData != null) {
                        // read ringData.importBinding
                        ringDataImportBinding = ringData.getImportBinding();
                }
                // Runs even when the LiveData is null, so slot 0 moves off any LiveData from a
                // previous model.
                updateLiveDataRegistration(0, ringDataImportBinding);


                if (ringDataImportBinding != null) {
                        // read ringData.importBinding.getValue()
                        javaUtilListRingDataImportBindingValue = ringDataImportBinding.getValue();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.ringIncludePlay.setClick(click);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.ringIncludePlay.setRingData(ringData);
        }
        // The listener is attached only on full invalidation; since it reads mClick at click time,
        // a later setClick does not need this step.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ringSearch.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The indicator receives the LiveData object itself, not the list read from it.
            cn.i4.mobile.ring.ui.binding.TabLayoutBindingAdapter.initIndicatorPage(this.tabIndicator, ringDataImportBinding);
        }
        // Runs last, so the player binds with the click proxy and model that were just passed to
        // it.
        executeBindingsOn(ringIncludePlay);
        }
        // callback impls
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read when the click happens, and with no proxy set the click does nothing.
        // sourceId is not checked because only one callback, id 1, is created here.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



                click.gotoSearchPage();
        }
        }
        /* flag mapping
            flag 0 (0x1L): ringData.importBinding
            flag 1 (0x2L): ringIncludePlay
            flag 2 (0x4L): ringData
            flag 3 (0x8L): hottestAdapter
            flag 4 (0x10L): classificationAdapter
            flag 5 (0x20L): latestAdapter
            flag 6 (0x40L): click
            flag 7 (0x80L): topicAdapter
            flag 8 (0x100L): null
        flag mapping end*/
        }
