/*
 * Binds a ringtone-cropping screen to its view model: it shows the ringtone's display name, the
 * total duration, and the start and end times of the crop range, and it sends seven buttons to
 * click-handler methods. The model exposes three LiveData values and one ObservableField,
 * registered under local ids 0 to 3. Changes from them come back through onFieldChange as dirty
 * bits 0x1 to 0x8. Setters add 0x10 for the model and 0x20 for the click handler, and 0x40 means
 * full invalidate. executeBindings snapshots the bits, reads and re-registers only the sources
 * whose masks match, then sets only the affected texts. Clicks are dispatched by source id in
 * _internalCallbackOnClick.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class ActivityRingtoneCropBindingImpl extends ActivityRingtoneCropBinding implements cn.i4.mobile.commonsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; thirteen views are found by id into slots 13 to 25 and
        // receive no bindings in executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 13);
        sViewsWithIds.put(R.id.ringtone_crop_title, 14);
        sViewsWithIds.put(R.id.ringtone_crop_area, 15);
        sViewsWithIds.put(R.id.ringtone_crop_audio, 16);
        sViewsWithIds.put(R.id.drag_crop_slide_start, 17);
        sViewsWithIds.put(R.id.drag_crop_slide_end, 18);
        sViewsWithIds.put(R.id.ringtone_crop_progress, 19);
        sViewsWithIds.put(R.id.ringtone_crop_progress_cl, 20);
        sViewsWithIds.put(R.id.ringtone_crop_v, 21);
        sViewsWithIds.put(R.id.ringtone_corp_cl, 22);
        sViewsWithIds.put(R.id.ringtone_crop_fade_in, 23);
        sViewsWithIds.put(R.id.ringtone_crop_fade_out, 24);
        sViewsWithIds.put(R.id.ring_tools_item_sl, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRingtoneCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots, 0 to 25, covering both the tagged views and the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.commonsdk.app.ui.view.clip.DragVisualizerConstraintLayout) bindings[18]
            , (cn.i4.mobile.commonsdk.app.ui.view.clip.DragVisualizerConstraintLayout) bindings[17]
            , (android.view.View) bindings[13]
            , (com.lihang.ShadowLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[15]
            , (cn.i4.mobile.commonsdk.app.ui.view.clip.VisualizerMusicView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags that mapBindings used on each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringtoneCorpSet.setTag(null);
        this.ringtoneCropEnd.setTag(null);
        this.ringtoneCropEndEnd.setTag(null);
        this.ringtoneCropEndProgress.setTag(null);
        this.ringtoneCropEndStart.setTag(null);
        this.ringtoneCropFadeInRb.setTag(null);
        this.ringtoneCropFadeOutRb.setTag(null);
        this.ringtoneCropName.setTag(null);
        this.ringtoneCropPlay.setTag(null);
        this.ringtoneCropStart.setTag(null);
        this.ringtoneCropTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 1);
        // Each callback carries a source id from 1 to 7; _internalCallbackOnClick uses that id to
        // choose the handler method.
        mCallback2 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 7);
        // The first pass then sees bit 0x40 and binds every text and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so plain assignment is
                // enough.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide whether work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state unchanged; an object of the wrong type fails in
        // the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every data mask (0x5f, 0x51, 0x5e, 0x58, 0x5a, 0x5c), so a new model
            // re-reads and re-registers all four sources and resets every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings, so this rebind changes no view; clicks
            // read mProxyClick when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id used for that source in updateLiveDataRegistration or
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRingtoneItem((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>) object, fieldId);
            case 1 :
                return onChangeDataStartProgress((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeDataEndProgress((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeDataFileDuration((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRingtoneItem(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> DataRingtoneItem, int fieldId) {
        // Only a whole-value change (BR._all) marks the ringtone-name bit 0x1; returning true
        // tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStartProgress(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float> DataStartProgress, int fieldId) {
        // Marks bit 0x2, which only mask 0x5a and the fileDuration mask 0x5e test, so only the
        // start text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEndProgress(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float> DataEndProgress, int fieldId) {
        // Marks bit 0x4, which only mask 0x5c and the fileDuration mask 0x5e test, so only the two
        // end texts are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFileDuration(androidx.databinding.ObservableField<java.lang.Float> DataFileDuration, int fieldId) {
        // Marks bit 0x8, which the masks for total time, start and end all include, because each
        // of those texts reads fileDuration.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock is held only for the swap, so setters running during binding leave bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneCropViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataRingtoneItem = null;
        cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem dataRingtoneItemGetValue = null;
        java.lang.String dataRingtoneItemName = null;
        java.lang.String dataGetRingShowNameDataRingtoneItemName = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float> dataStartProgress = null;
        java.lang.Float dataStartProgressGetValue = null;
        java.lang.String dataGetStartDurationDataStartProgress = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Float> dataEndProgress = null;
        java.lang.Float dataEndProgressGetValue = null;
        java.lang.String dataGetEndDurationDataEndProgress = null;
        androidx.databinding.ObservableField<java.lang.Float> dataFileDuration = null;
        java.lang.Float dataFileDurationGet = null;
        java.lang.String stringValueOfDataFileDuration = null;

        // Mask 0x5f is every bit except 0x20, so a change to the click handler alone skips all of
        // this reading.
        if ((dirtyFlags & 0x5fL) != 0) {

            // full invalidate, data, or data.ringtoneItem
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.getRingtoneItem()
                        dataRingtoneItem = data.getRingtoneItem();
                    }
                    // Registers under id 0 even when null, so the observed LiveData always follows
                    // the current model.
                    updateLiveDataRegistration(0, dataRingtoneItem);


                    if (dataRingtoneItem != null) {
                        // read data.getRingtoneItem().getValue()
                        dataRingtoneItemGetValue = dataRingtoneItem.getValue();
                    }


                    // Any null along data, ringtoneItem or its value leaves the name null, so
                    // getRingShowName is skipped and the name text is set to null.
                    if (dataRingtoneItemGetValue != null) {
                        // read data.getRingtoneItem().getValue().name
                        dataRingtoneItemName = dataRingtoneItemGetValue.getName();
                    }


                    if (data != null && dataRingtoneItemName != null) {
                        // read data.getRingShowName(data.getRingtoneItem().getValue().name)
                        dataGetRingShowNameDataRingtoneItemName = data.getRingShowName(dataRingtoneItemName);
                    }
            }
            // data.fileDuration is read by both duration texts and the total time
            if ((dirtyFlags & 0x5eL) != 0) {

                    if (data != null) {
                        // read data.fileDuration
                        dataFileDuration = data.getFileDuration();
                    }
                    // fileDuration is an ObservableField, so it uses updateRegistration rather
                    // than the LiveData variant and does not depend on a lifecycle owner.
                    updateRegistration(3, dataFileDuration);


                    if (dataFileDuration != null) {
                        // read data.fileDuration.get()
                        dataFileDurationGet = dataFileDuration.get();
                    }
            }
            // full invalidate, data, data.fileDuration
            if ((dirtyFlags & 0x58L) != 0) {

                    // Example: a duration of 12.5f becomes the text "12.5"; a null duration leaves
                    // the total-time text null.
                    if (dataFileDurationGet != null) {
                        // read String.valueOf(data.fileDuration.get())
                        stringValueOfDataFileDuration = java.lang.String.valueOf(dataFileDurationGet);
                    }
            }
            // full invalidate, data, data.fileDuration or data.startProgress
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (data != null) {
                        // read data.startProgress
                        dataStartProgress = data.getStartProgress();
                    }
                    updateLiveDataRegistration(1, dataStartProgress);


                    // safeUnbox turns a null start progress into 0f before getStartDuration sees
                    // it.
                    if (dataStartProgress != null) {
                        // read data.startProgress.getValue()
                        dataStartProgressGetValue = dataStartProgress.getValue();
                    }


                    // getStartDuration reads data.fileDuration, so it waits until that is set
                    if (data != null && dataFileDurationGet != null) {
                        // read data.getStartDuration(data.startProgress.getValue())
                        dataGetStartDurationDataStartProgress = data.getStartDuration(androidx.databinding.ViewDataBinding.safeUnbox(dataStartProgressGetValue));
                    }
            }
            // full invalidate, data, data.fileDuration or data.endProgress
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (data != null) {
                        // read data.endProgress
                        dataEndProgress = data.getEndProgress();
                    }
                    updateLiveDataRegistration(2, dataEndProgress);


                    if (dataEndProgress != null) {
                        // read data.endProgress.getValue()
                        dataEndProgressGetValue = dataEndProgress.getValue();
                    }


                    // As with the start time, both end texts stay null until fileDuration holds a
                    // value; a null end progress unboxes to 0f.
                    if (data != null && dataFileDurationGet != null) {
                        // read data.getEndDuration(data.endProgress.getValue())
                        dataGetEndDurationDataEndProgress = data.getEndDuration(androidx.databinding.ViewDataBinding.safeUnbox(dataEndProgressGetValue));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // All seven listeners are attached only on full invalidate, because the callbacks are
            // final and read mProxyClick at click time.
            this.ringtoneCorpSet.setOnClickListener(mCallback3);
            this.ringtoneCropEndEnd.setOnClickListener(mCallback7);
            this.ringtoneCropEndStart.setOnClickListener(mCallback6);
            this.ringtoneCropFadeInRb.setOnClickListener(mCallback4);
            this.ringtoneCropFadeOutRb.setOnClickListener(mCallback5);
            this.ringtoneCropPlay.setOnClickListener(mCallback2);
        }
        // Example: a new RingtoneItem sets only 0x1, which matches 0x5f and 0x51 and no other
        // mask, so only the name text is updated.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropName, dataGetRingShowNameDataRingtoneItemName);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropTime, stringValueOfDataFileDuration);
        }
        // Example: a startProgress update sets 0x2; masks 0x5e and 0x5a match, so fileDuration is
        // re-read first and then only the start text changes.
        if ((dirtyFlags & 0x5aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropStart, dataGetStartDurationDataStartProgress);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropEnd, dataGetEndDurationDataEndProgress);
            // Both end views show the same string from getEndDuration and always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneCropEndProgress, dataGetEndDurationDataEndProgress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        cn.i4.mobile.commonsdk.app.ui.activity.RingtoneCropActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // Any click before a handler is set is ignored for all seven buttons.
        if (!proxyClickJavaLangObjectNull) {
            return;
        }
        // Ids follow the callbacks: 1 the image in slot 1, 2 play, 3 set, 4 fade in, 5 fade out, 6
        // end-start, 7 end-end; any other id does nothing.
        switch(sourceId) {
            case 1: {
                proxyClick.back();
                break;
            }
            case 2: {
                proxyClick.pauseOrPlay();
                break;
            }
            case 3: {
                proxyClick.cropAudioOrSet();
                break;
            }
            case 4: {
                proxyClick.effectFadeIn();
                break;
            }
            case 5: {
                proxyClick.effectFadeOut();
                break;
            }
            case 6: {
                proxyClick.previousSecondMove();
                break;
            }
            case 7: {
                proxyClick.nextSecondMove();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.ringtoneItem
        flag 1 (0x2L): data.startProgress
        flag 2 (0x4L): data.endProgress
        flag 3 (0x8L): data.fileDuration
        flag 4 (0x10L): data
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
