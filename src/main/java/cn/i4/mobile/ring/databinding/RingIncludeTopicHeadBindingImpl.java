/*
 * Fills the topic header of ring_include_topic_head from a RingTopicViewModel and sends its four
 * clicks to RingtoneTopicActivity.ProxyClick. Two observables are watched: ringTopicData, the
 * ObservableField in slot 1, and, in slot 0, the RingTopic that field currently holds. As a
 * result, both a new topic and a property change on the held topic request a rebind.
 * executeBindings clears the dirty bits under the lock, re-registers both slots, and reads the
 * topic's icon, name, introduction and count. The click callbacks read mClick at press time.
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
 * Binds the variables of ring_include_topic_head to its views. Any dirty bit rebinds every expression; the full-refresh bit also attaches the click callbacks.
 */
public class RingIncludeTopicHeadBindingImpl extends RingIncludeTopicHeadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ring_topic_sl has no binding tag, so mapBindings finds it by this id and puts it at
        // index 9, after the tagged views 0 to 8.
        sViewsWithIds.put(R.id.ring_topic_sl, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RingIncludeTopicHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 entries: the tagged views 0 to 8 plus the ShadowLayout at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RingIncludeTopicHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ShadowLayout from index 9 is the one view passed up that is not cleared with setTag
        // below, because it was found by id rather than by a binding tag.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringTopicBack.setTag(null);
        this.ringTopicDownload.setTag(null);
        this.ringTopicPlayAll.setTag(null);
        this.ringTopicPlayNum.setTag(null);
        this.ringTopicPlayText.setTag(null);
        this.tvRingIntroduce.setTag(null);
        this.tvRingName.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 are the case labels in _internalCallbackOnClick, which maps each to a
        // ProxyClick method.
        mCallback1 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, and it uses it to decide whether to
                // attach the listeners.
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Any non-zero flag makes hasPendingBindings true, so 0x4 alone is enough for the
            // pending pass to re-read the new view model and move both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // A new click needs no view update, since the callbacks read mClick when pressed; the
            // bit only marks the binding as pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched observable marks its slot; executeBindings then re-reads it.
        switch (localFieldId) {
            // Slot 0 holds the RingTopic object and slot 1 its ObservableField, as registered in
            // executeBindings; returning true makes the base class request a rebind.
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
        // Taking and zeroing the flags in one locked step lets a change that lands during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.state.RingTopicViewModel data = mData;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
        androidx.databinding.ObservableField<cn.i4.mobile.ring.data.bean.RingTopic> dataRingTopicData = null;
        if (data != null) {
            dataRingTopicData = data.getRingTopicData();
        }
        // The field is watched before it is read. When it is set to another topic, the next pass
        // re-reads get() and moves slot 0's listener from the old RingTopic to the new one.
        updateRegistration(1, dataRingTopicData);
        cn.i4.mobile.ring.data.bean.RingTopic dataRingTopicDataGet = dataRingTopicData != null ? dataRingTopicData.get() : null;
        // Watching the topic itself triggers a rebind on its property changes. Null, when there is
        // no view model or no topic, removes the listener from the previous topic.
        updateRegistration(0, dataRingTopicDataGet);
        // With no topic, every view below gets null, and setText(null) clears the three texts
        // rather than keeping the last topic's. The count string is R.string.ring_topic_count
        // formatted with getCo(); a topic whose co is 12 passes 12 as the one format argument.
        cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadBlurImageUrl(this.mboundView1, dataRingTopicDataGet != null ? dataRingTopicDataGet.getIcon() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingName, dataRingTopicDataGet != null ? dataRingTopicDataGet.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingIntroduce, dataRingTopicDataGet != null ? dataRingTopicDataGet.getIntroduce() : null);
        // co is the number of ringtones in the topic.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringTopicPlayNum, dataRingTopicDataGet != null ? this.ringTopicPlayNum.getResources().getString(R.string.ring_topic_count, dataRingTopicDataGet.getCo()) : null);
        // Listeners are attached only on a full refresh, which invalidateAll sets, including the
        // call from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ringTopicBack.setOnClickListener(mCallback1);
            this.ringTopicPlayAll.setOnClickListener(mCallback2);
            this.ringTopicPlayText.setOnClickListener(mCallback3);
            this.ringTopicDownload.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1, from ringTopicBack, calls back. Cases 2 and 3, from ringTopicPlayAll and
        // ringTopicPlayText, both call playerAllMusic. Case 4, from ringTopicDownload, calls
        // downloadAllRingtone.
        switch(sourceId) {
            case 1: {
                // mClick is read into a local once; with no click set, the press does nothing.
                cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.back();
                }
                break;
            }
            case 2: {
                cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.playerAllMusic();
                }
                break;
            }
            case 3: {
                cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.playerAllMusic();
                }
                break;
            }
            case 4: {
                cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.downloadAllRingtone();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start is replaced with 0x10 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.ringTopicData.get()
        flag 1 (0x2L): data.ringTopicData
        flag 2 (0x4L): data
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
