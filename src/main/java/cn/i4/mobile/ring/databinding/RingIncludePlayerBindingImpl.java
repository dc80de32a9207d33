/*
 * Keeps the mini player views of ring_include_player in step with a RingViewModel and forwards
 * four button presses to RingFragment.ProxyClick. A setter, or a change in a watched
 * ObservableField, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears all bits under the lock and re-registers the playerRingtoneItem and playerStatus
 * fields in slots 0 and 1. It updates the name text or the cover adapters only when their mask
 * meets the taken bits. The four OnClickListener objects are built with this binding and a source
 * id, which _internalCallbackOnClick switches on.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

/**
 * Binds the variables of ring_include_player to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class RingIncludePlayerBindingImpl extends RingIncludePlayerBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RingIncludePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 8 entries, each view stored at
        // the index given in its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RingIncludePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 2 is the number of observable slots. Indices do not follow parameter order:
        // 1 is ringPlayIcon, 7 ringPlayMode, 6 ringPlayNext, 4 ringPlayOn, 3 ringPlayProgress and
        // 5 ringPlayStart, while 0 and 2 stay in this class as mboundView0 and mboundView2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ringPlayIcon.setTag(null);
        this.ringPlayMode.setTag(null);
        this.ringPlayNext.setTag(null);
        this.ringPlayOn.setTag(null);
        this.ringPlayProgress.setTag(null);
        this.ringPlayStart.setTag(null);
        setRootTag(root);
        // Each listener gets a fixed source id from 1 to 4, matching the case labels of
        // _internalCallbackOnClick.
        mCallback1 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 4);
        // Runs after the callbacks exist, because the pass it requests attaches them; it also
        // replaces the all-ones initial mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than ORing it is enough for a full refresh, because every
                // mask tested in executeBindings (0x19, 0x1a and 0x10) includes that bit.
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
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick) variable);
        }
        else if (BR.ringData == variableId) {
            setRingData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies in none of the masks in executeBindings, so the pass this requests changes
            // no view. None is needed, since each click callback reads mClick when pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setRingData(@Nullable cn.i4.mobile.ring.state.RingViewModel RingData) {
        this.mRingData = RingData;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model refreshes the name text and the
            // cover adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ringData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            // Slot 0 is ringData.playerRingtoneItem and slot 1 is ringData.playerStatus, as
            // registered in executeBindings; returning true tells the base class to request a
            // rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        cn.i4.mobile.ring.state.RingViewModel ringData = mRingData;
        androidx.databinding.ObservableField<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> ringDataPlayerRingtoneItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ringDataPlayerStatus = null;
        if (ringData != null) {
            ringDataPlayerRingtoneItem = ringData.getPlayerRingtoneItem();
            ringDataPlayerStatus = ringData.getPlayerStatus();
        }
        // Registering even when the field is null removes the listener from any earlier field, so
        // a replaced or cleared view model stops triggering rebinds.
        updateRegistration(0, ringDataPlayerRingtoneItem);
        updateRegistration(1, ringDataPlayerStatus);
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem ringDataPlayerRingtoneItemGet = ringDataPlayerRingtoneItem != null ? ringDataPlayerRingtoneItem.get() : null;
        // safeUnbox maps a null status, including the case of no view model, to false.
        boolean ringDataPlayerStatusGet = safeUnbox(ringDataPlayerStatus != null ? ringDataPlayerStatus.get() : null);
        // Mask 0x19 covers full refresh, ringData or playerRingtoneItem. A play-status change
        // alone sets 0x2; 0x2 & 0x19 is 0, so the name text is left as it was.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ringDataPlayerRingtoneItemGet != null ? ringDataPlayerRingtoneItemGet.getRingName() : null);
        }
        // The cover starts turning with the first play and is paused and resumed with the status.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Reached for mask 0x1a, which covers full refresh, ringData or playerStatus; both
            // adapters receive the same unboxed status.
            cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter.musicCoverRoteAnimations(this.ringPlayIcon, ringDataPlayerStatusGet);
            cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter.musicCoverRoteAnimationState(this.ringPlayIcon, ringDataPlayerStatusGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ringPlayOn.setOnClickListener(mCallback1);
            this.ringPlayStart.setOnClickListener(mCallback2);
            this.ringPlayNext.setOnClickListener(mCallback3);
            this.ringPlayMode.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case numbers are the ids given to mCallback1 to mCallback4: 1 (ringPlayOn) calls
        // playerPrevious, 2 (ringPlayStart) playerPauseOrStart, 3 (ringPlayNext) playerNext and 4
        // (ringPlayMode) playerMode.
        switch(sourceId) {
            case 1: {
                // mClick is copied to a local and checked once; while no click is set, a press
                // does nothing.
                cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.playerPrevious();
                }
                break;
            }
            case 2: {
                cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.playerPauseOrStart();
                }
                break;
            }
            case 3: {
                cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.playerNext();
                }
                break;
            }
            case 4: {
                cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.playerMode();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start is overwritten with 0x10 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringData.playerRingtoneItem
        flag 1 (0x2L): ringData.playerStatus
        flag 2 (0x4L): click
        flag 3 (0x8L): ringData
        flag 4 (0x10L): null
    flag mapping end*/
}
