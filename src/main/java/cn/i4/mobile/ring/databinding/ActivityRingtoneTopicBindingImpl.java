/*
 * Keeps the three included bindings of the ringtone topic screen in step with the click handler,
 * view model and adapter. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and pushes only the
 * changed values into the included bindings, then runs their own pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to all three children, so the
 * screen refreshes as one unit.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;

public class ActivityRingtoneTopicBindingImpl extends ActivityRingtoneTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: index 0 is the root, which holds the head (slot 2) and data (slot 3)
        // includes; index 1 is the player container, which holds the player include (slot 4).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ring_include_topic_head", "ring_include_topic_data"},
            new int[] {2, 3},
            new int[] {cn.i4.mobile.ring.R.layout.ring_include_topic_head,
                cn.i4.mobile.ring.R.layout.ring_include_topic_data});
        sIncludes.setIncludes(1, 
            new String[] {"ring_include_topic_player"},
            new int[] {4},
            new int[] {cn.i4.mobile.ring.R.layout.ring_include_topic_player});
        // No view is looked up by id alone; every bound view comes from the include table or from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRingtoneTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-slot array in the index order
        // set up in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the include cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding) bindings[3]
            , (cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were needed only to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        // Registering each include as contained ties it to this parent, so this binding's
        // executeBindings flushes it.
        setContainedBinding(this.ringTopicData);
        setContainedBinding(this.ringTopicHead);
        this.ringTopicPlayCl.setTag(null);
        setContainedBinding(this.ringTopicPlayer);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks every variable dirty so the first executeBindings pushes all three values to the
        // includes, even if they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; masks 0x48, 0x50 and 0x60 all contain it (0x40 &
                // 0x48 = 0x40), so every variable group is rebound.
                mDirtyFlags = 0x40L;
        }
        ringTopicHead.invalidateAll();
        ringTopicData.invalidateAll();
        ringTopicPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each child in turn;
            // any pending child makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ringTopicHead.hasPendingBindings()) {
            return true;
        }
        if (ringTopicData.hasPendingBindings()) {
            return true;
        }
        if (ringTopicPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare, so
        // the caller can tell that the value was ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicViewModel) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x48, so a new click handler rebinds only the click
            // setters of the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x50, which sends the view model to all three includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0x60, which feeds the adapter to the data include alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ringTopicHead.setLifecycleOwner(lifecycleOwner);
        ringTopicData.setLifecycleOwner(lifecycleOwner);
        ringTopicPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the data, player and head includes, each observed as a field of
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeRingTopicData((cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding) object, fieldId);
            case 1 :
                return onChangeRingTopicPlayer((cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding) object, fieldId);
            case 2 :
                return onChangeRingTopicHead((cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingTopicData(cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding RingTopicData, int fieldId) {
        // Only a whole-object change (BR._all) marks this include dirty and returns true; any
        // other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingTopicPlayer(cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding RingTopicPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingTopicHead(cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding RingTopicHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so one pass uses a consistent set of values.
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
        cn.i4.mobile.ring.state.RingTopicViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        // 0x48 is the click bit 0x8 plus the invalidate bit 0x40. For example, after only setClick
        // the flags are 0x8, which passes this test but fails 0x50 and 0x60.
        if ((dirtyFlags & 0x48L) != 0) {

            this.ringTopicData.setClick(click);
            this.ringTopicHead.setClick(click);
            this.ringTopicPlayer.setClick(click);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.ringTopicData.setData(data);
            this.ringTopicHead.setData(data);
            // The player include names its view-model variable ringData rather than data.
            this.ringTopicPlayer.setRingData(data);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ringTopicData.setTopicAdapter(topicAdapter);
        }
        // Children are flushed after they get their new values, so they render in this same pass.
        executeBindingsOn(ringTopicHead);
        executeBindingsOn(ringTopicData);
        executeBindingsOn(ringTopicPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
