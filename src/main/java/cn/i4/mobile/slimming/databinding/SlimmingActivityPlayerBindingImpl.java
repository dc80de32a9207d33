/*
 * Binds the audio player screen to a PlayerViewModel and a click handler. Setters and observed
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, and writes only the affected values into the views: track name, artist,
 * track length, elapsed time, play/pause icon and back handler. The included title binding is kept
 * in step through invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindingsOn.
 * Three click listeners share _internalCallbackOnClick, which uses each listener's id to pick the
 * handler's previous, play/pause or next method.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ext.StringExtKt;
import cn.i4.mobile.commonsdk.app.ui.view.CircleImageView;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.database.AudioTable;

public class SlimmingActivityPlayerBindingImpl extends SlimmingActivityPlayerBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array filled by mapBindings. Slot 0 (the root) holds
        // the title layout, whose binding lands at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {8},
            new int[] {R.layout.public_include_binding_title});
        // These views have ids but no expressions. Fixing them at indices 9 and 10 lets the
        // private constructor pass them to the superclass by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_audio_player_ic, 9);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_audio_player_progress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public SlimmingActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, whose indices the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4). onFieldChange, updateRegistration and the
        // low flag bits all use these same indices.
        super(bindingComponent, root, 5
            , (CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // carry no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sliAudioPlayerName.setTag(null);
        this.sliAudioPlayerSinger.setTag(null);
        // Registers the included title binding at slot 3, so its changes reach onFieldChange
        // through onChangeSliAudioTitle.
        setContainedBinding(this.sliAudioTitle);
        this.slimmingAudioPlayNext.setTag(null);
        this.slimmingAudioPlayOn.setTag(null);
        this.slimmingAudioPlayStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 3);
        mCallback21 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first binding pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this one bit
                // forces every branch. Assigning rather than OR-ing replaces the all-ones starting
                // value.
                mDirtyFlags = 0x400L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately or it would
        // keep stale text.
        sliAudioTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's flags or in the included title. Either one
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliAudioTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller knows nothing was applied. Both
        // setters cast without checking, so a wrong type throws.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PlayerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.PlayerViewModel Data) {
        // Bit 0x20 appears in every view-model mask (0x7b7, 0x7a5, 0x625, 0x525, 0x4a5, 0x422,
        // 0x430). A new view model therefore rereads all its LiveData and re-registers observers.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick Click) {
        // Bit 0x40 appears only in mask 0x440. Changing the handler rebinds only the back click;
        // the three buttons call through mClick when clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliAudioTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataNowPlayer((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.database.AudioTable>) object, fieldId);
            case 1 :
                return onChangeDataPlayerState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataNowPlayerGetValue((cn.i4.mobile.slimming.data.database.AudioTable) object, fieldId);
            case 3 :
                return onChangeSliAudioTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 4 :
                return onChangeDataPlayerDuration((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataNowPlayer(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.database.AudioTable> DataNowPlayer, int fieldId) {
        // Only a whole-value change (BR._all), such as a new LiveData value, marks the
        // current-track holder dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayerState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> DataPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNowPlayerGetValue(cn.i4.mobile.slimming.data.database.AudioTable DataNowPlayerGetValue, int fieldId) {
        // The current AudioTable is observed at slot 2, so a single property change sets a narrow
        // bit. A name change sets 0x80, which falls only within 0x7b7, 0x7a5 and 0x4a5, so only
        // the name text is recomputed and written.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.artist) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliAudioTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliAudioTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No write in executeBindings tests bit 0x8. Setting it still triggers a pass,
                    // and that pass ends with executeBindingsOn for the title.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPlayerDuration(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataPlayerDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnPeekLiveData<AudioTable> dataNowPlayer = null;
        UnPeekLiveData<java.lang.Integer> dataPlayerDuration = null;
        cn.i4.mobile.slimming.state.PlayerViewModel data = mData;
        UnPeekLiveData<java.lang.Boolean> dataPlayerState = null;
        AudioTable dataNowPlayerGetValue = null;
        boolean dataPlayerStateGetValue = false;
        java.lang.String dataNowPlayerName = null;
        cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick click = mClick;
        Drawable slimmingAudioPlayStartDrawable = null;
        java.lang.String dataNowPlayerArtist = null;
        java.lang.String dataPlayerDurationText = null;
        java.lang.String dataNowPlayerDurationText = null;
        android.view.View.OnClickListener clickOnBack = null;

        // 0x7b7 is the union of every bit that needs a view-model read. A pass caused only by the
        // click handler (0x40) or the title (0x8) skips all LiveData reads.
        if ((dirtyFlags & 0x7b7L) != 0) {


            // 0x7a5 covers the nowPlayer holder, its value, the name, artist and duration bits,
            // data, and the full rebind bit.
            if ((dirtyFlags & 0x7a5L) != 0) {
                    if (data != null) {
                        // read data.nowPlayer
                        dataNowPlayer = data.getNowPlayer();
                    }
                    // Re-observes the holder at slot 0. With no view model, dataNowPlayer stays
                    // null and this drops the old observer.
                    updateLiveDataRegistration(0, dataNowPlayer);


                    if (dataNowPlayer != null) {
                        // read data.nowPlayer.getValue()
                        dataNowPlayerGetValue = dataNowPlayer.getValue();
                    }
                    // Observing the AudioTable itself moves the registration to the new track when
                    // the track changes, so property changes on the old track stop arriving.
                    updateRegistration(2, dataNowPlayerGetValue);


                    // Mask 0x625 covers the holder, value, duration, data and full rebind bits.
                    // With no track the duration is 0, so toSecond(0, separator) is shown.
                    if ((dirtyFlags & 0x625L) != 0) {
                                // read StringExt.toSecond(data.nowPlayer.getValue().duration, mboundView4.getResources().getString(R.string.slimming_audio_player_point))
                                dataNowPlayerDurationText = StringExtKt.toSecond(dataNowPlayerGetValue != null ? dataNowPlayerGetValue.getDuration() : 0, mboundView4.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_audio_player_point));
                    }

                    // Mask 0x525 is the same with the artist bit. With no track the artist stays
                    // null, and setText receives null.
                    if ((dirtyFlags & 0x525L) != 0) {

                                if (dataNowPlayerGetValue != null) {
                                    // read data.nowPlayer.getValue().artist
                                    dataNowPlayerArtist = dataNowPlayerGetValue.getArtist();
                                }
                    }

                    if ((dirtyFlags & 0x4a5L) != 0) {

                                if (dataNowPlayerGetValue != null) {
                                    // read data.nowPlayer.getValue().name
                                    dataNowPlayerName = dataNowPlayerGetValue.getName();
                                }
                    }
            }

                // Mask 0x422 is playerState, data and full rebind. The icon is
                // public_svg_play_start when the state is true, and public_svg_play_stop
                // otherwise, including when the state is missing.
                if ((dirtyFlags & 0x422L) != 0) {

                            if (data != null) {
                                // read data.playerState
                                dataPlayerState = data.getPlayerState();
                            }
                            // Re-observes playerState at slot 1. A null view model unregisters it.
                            updateLiveDataRegistration(1, dataPlayerState);


                            // read data.playerState.getValue()
                            dataPlayerStateGetValue = ViewDataBinding.safeUnbox(dataPlayerState != null ? dataPlayerState.getValue() : null);
                            if ((dirtyFlags & 0x422L) != 0) {
                                    if(dataPlayerStateGetValue) {
                                            dirtyFlags |= 0x1000L;
                                    }
                                        else {
                                            dirtyFlags |= 0x800L;
                                    }
                            }

                                        // read data.playerState.getValue() ? public_svg_play_start : public_svg_play_stop
                                        slimmingAudioPlayStartDrawable = AppCompatResources.getDrawable(slimmingAudioPlayStart.getContext(), dataPlayerStateGetValue ? cn.i4.mobile.slimming.R.drawable.public_svg_play_start : cn.i4.mobile.slimming.R.drawable.public_svg_play_stop);
                                }


                    // Mask 0x430 is playerDuration, data and full rebind. safeUnbox turns a
                    // missing value into 0, so the elapsed text starts from toSecond(0,
                    // separator).
                    if ((dirtyFlags & 0x430L) != 0) {

                                if (data != null) {
                                    // read data.playerDuration
                                    dataPlayerDuration = data.getPlayerDuration();
                                }
                                // Re-observes playerDuration at slot 4, so each position update
                                // rebinds only this text.
                                updateLiveDataRegistration(4, dataPlayerDuration);


                                // read StringExt.toSecond(data.playerDuration.getValue(), mboundView3.getResources().getString(R.string.slimming_audio_player_point))
                                dataPlayerDurationText = StringExtKt.toSecond(ViewDataBinding.safeUnbox(dataPlayerDuration != null ? dataPlayerDuration.getValue() : null), mboundView3.getResources().getString(cn.i4.mobile.slimming.R.string.slimming_audio_player_point));
                    }
            }

            // With no click handler, clickOnBack stays null and the title receives a null back
            // handler.
            if ((dirtyFlags & 0x440L) != 0) {
                    if (click != null) {
                        // read click::onBack
                        clickOnBack = click.getOnBack();
                         }
            }
        // Each write repeats the mask used to compute its value, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x430L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPlayerDurationText);
        }
        if ((dirtyFlags & 0x625L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNowPlayerDurationText);
        }
        if ((dirtyFlags & 0x4a5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliAudioPlayerName, dataNowPlayerName);
        }
        if ((dirtyFlags & 0x525L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliAudioPlayerSinger, dataNowPlayerArtist);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.sliAudioTitle.setBackClick(clickOnBack);
        }
        // Bit 0x400 is set only by invalidateAll. The title text and the three button listeners
        // are attached on full passes, not on each change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.sliAudioTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_audio_player_title));
            this.slimmingAudioPlayNext.setOnClickListener(mCallback23);
            this.slimmingAudioPlayOn.setOnClickListener(mCallback21);
            this.slimmingAudioPlayStart.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAudioPlayStart, slimmingAudioPlayStartDrawable);
        }
        // Runs the title binding's own pending work now, so its text and back handler appear in
        // this same pass.
        executeBindingsOn(sliAudioTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from the listeners built in the constructor. If no handler is set,
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.playerPrevious();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.playerNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.i4.mobile.slimming.ui.page.audio.SlimmingPlayerActivity.SliPlayerClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.playerPauseOrStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.nowPlayer
        flag 1 (0x2L): data.playerState
        flag 2 (0x4L): data.nowPlayer.getValue()
        flag 3 (0x8L): sliAudioTitle
        flag 4 (0x10L): data.playerDuration
        flag 5 (0x20L): data
        flag 6 (0x40L): click
        flag 7 (0x80L): data.nowPlayer.getValue().name
        flag 8 (0x100L): data.nowPlayer.getValue().artist
        flag 9 (0x200L): data.nowPlayer.getValue().duration
        flag 10 (0x400L): null
        flag 11 (0x800L): data.playerState.getValue() ? public_svg_play_start : public_svg_play_stop
        flag 12 (0x1000L): data.playerState.getValue() ? public_svg_play_start : public_svg_play_stop
    flag mapping end*/
}
