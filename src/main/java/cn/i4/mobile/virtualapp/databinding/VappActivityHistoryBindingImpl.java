/*
 * Binds the location-history screen layout to a VAppHistoryViewModel, a click-handler object and a
 * list adapter, and keeps the views in step with three LiveData values: edit state, all-select
 * state and the history list. Each setter and each LiveData change ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the view groups whose masks match. Bits 0x1, 0x2 and 0x4 track the three LiveData
 * slots, 0x8 the included title, 0x10/0x20/0x40 the three variables, and 0x80 a full invalidation
 * that every mask includes. Clicks on the select icon, the select/quit text and the delete text go
 * through numbered callback listeners into _internalCallbackOnClick, which forwards them to the
 * current click handler.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.data.models.VirtualHistory;
import cn.i4.mobile.virtualapp.state.VAppHistoryViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Implements the callback Listener so the three numbered OnClickListener wrappers made in the
 * constructor can route view clicks back to _internalCallbackOnClick with their source id.
 */
public class VappActivityHistoryBindingImpl extends VappActivityHistoryBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are mapped from the layout; slot 6 holds the included title layout
        // attached under the root at index 0, and no extra views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    /**
     * Click listeners built once in the constructor with source ids 1, 2 and 3; they keep pointing
     * at this binding, so swapping the click handler needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title binding observe its own LiveData under the
        // same lifecycle as this screen.
        this.vappIncludeRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    public VappActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VappActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 edit state, 1 all-select, 2 history list, 3
        // the included title; the casts follow the slot indexes fixed by the layout mapping.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then tags the root
        // with this binding.
        this.activityMain.setTag(null);
        this.vAppHistoryCl.setTag(null);
        this.vAppHistoryRv.setTag(null);
        this.vAppHistorySelect.setTag(null);
        this.vAppHomeDel.setTag(null);
        this.vAppHomeQuit.setTag(null);
        setContainedBinding(this.vappIncludeRecordTitle);
        setRootTag(root);
        // listeners
        this.mCallback11 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        this.mCallback12 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
        this.mCallback13 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
        // Starts with a full invalidation so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; it replaces any other bits, and because every mask
                // in executeBindings contains it, the next pass refreshes everything.
                mDirtyFlags = 0x80L;
        }
        vappIncludeRecordTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, so a caller waiting for bindings also
        // sees the title's changes.
        if (vappIncludeRecordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, leaving the value unset;
        // a matching id given an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.locationData == variableId) {
            setLocationData((cn.i4.mobile.virtualapp.state.VAppHistoryViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity.VAppHistoryProxyClick) variable);
        }
        else if (BR.recordAdapter == variableId) {
            setRecordAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationData(@Nullable cn.i4.mobile.virtualapp.state.VAppHistoryViewModel LocationData) {
        // Each setter stores the value, ORs its own bit (0x10 view model, 0x20 click handler, 0x40
        // adapter), notifies observers of the bindable property and schedules a rebind; the views
        // change later in executeBindings, not here.
        this.mLocationData = LocationData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.locationData);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity.VAppHistoryProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setRecordAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter RecordAdapter) {
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.recordAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; an unknown slot
        // reports no change, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationDataEditState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLocationDataAllSelect((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLocationDataLocationInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory>>) object, fieldId);
            case 3 :
                return onChangeVappIncludeRecordTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationDataEditState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> LocationDataEditState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which the edit-state masks in
        // executeBindings match; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationDataAllSelect(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Boolean> LocationDataAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationDataLocationInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory>> LocationDataLocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVappIncludeRecordTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VappIncludeRecordTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks read by executeBindings; the title's own
                    // changes are applied when executeBindingsOn runs it at the end of each pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VAppHistoryViewModel locationData = mLocationData;
        VAppHistoryActivity.VAppHistoryProxyClick proxyClick = mProxyClick;
        BaseQuickAdapter recordAdapter = mRecordAdapter;
        boolean editState = false;
        boolean locationInfoEmpty = false;
        List<VirtualHistory> locationInfoValue = null;
        Drawable selectDrawable = null;
        int locationInfoSize = 0;
        String selectText = null;
        int editVisibility = 0;

        // 0xd7 covers LiveData slots 0-2, the view model, the adapter and the full-rebind bit; a
        // change of the click handler alone (0x20) skips every LiveData read.
        if ((dirtyFlags & 0xd7L) != 0) {
            // 0x95 means full rebind, view model, list or edit state. Reading editState
            // re-registers slot 0 on the view model's current LiveData, so a replaced view model's
            // old LiveData stops feeding this binding; a null view model or null value unboxes to
            // false.
            if ((dirtyFlags & 0x95L) != 0) {
                // read locationData.editState
                UnPeekLiveData<Boolean> locationDataEditState = ((locationData != null) ? locationData.getEditState() : null);
                updateLiveDataRegistration(0, locationDataEditState);
                editState = ViewDataBinding.safeUnbox((locationDataEditState != null) ? locationDataEditState.getValue() : null);
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= editState ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x95L) != 0) {
                    // Bit 0x80000 records that editState is true and is read later by showBottom.
                    dirtyFlags |= editState ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    dirtyFlags |= editState ? 0x200000L : 0x100000L;
                }
                // edit controls are only shown while editing
                if ((dirtyFlags & 0x91L) != 0 && !editState) {
                    editVisibility = 8;
                }
                else {
                    editVisibility = 0;
                }
            }
            // 0x92 means full rebind, view model or all-select. Example: allSelect true shows
            // public_svg_select and the vapp_home_quit_select text; false or null shows
            // public_svg_select_not and public_select_all.
            if ((dirtyFlags & 0x92L) != 0) {
                // read locationData.allSelect
                UnPeekLiveData<Boolean> locationDataAllSelect = ((locationData != null) ? locationData.getAllSelect() : null);
                updateLiveDataRegistration(1, locationDataAllSelect);
                boolean allSelect = ViewDataBinding.safeUnbox((locationDataAllSelect != null) ? locationDataAllSelect.getValue() : null);
                if (allSelect) {
                    dirtyFlags |= 0x200L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x10000L;
                }
                selectText = allSelect
                        ? vAppHomeQuit.getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_home_quit_select)
                        : vAppHomeQuit.getResources().getString(cn.i4.mobile.virtualapp.R.string.public_select_all);
                selectDrawable = AppCompatResources.getDrawable(vAppHistorySelect.getContext(), allSelect
                        ? cn.i4.mobile.virtualapp.R.drawable.public_svg_select
                        : cn.i4.mobile.virtualapp.R.drawable.public_svg_select_not);
            }
            // Size and emptiness are only computed under 0x95, where bit 0x1000 marks a non-empty
            // list and 0x2000 an empty one; a null list counts as empty with size 0.
            if ((dirtyFlags & 0xd5L) != 0) {
                // read locationData.locationInfo.getValue()
                UnPeekLiveData<List<VirtualHistory>> locationDataLocationInfo = ((locationData != null) ? locationData.getLocationInfo() : null);
                updateLiveDataRegistration(2, locationDataLocationInfo);
                locationInfoValue = ((locationDataLocationInfo != null) ? locationDataLocationInfo.getValue() : null);
                if ((dirtyFlags & 0x95L) != 0) {
                    locationInfoSize = ((locationInfoValue != null) ? locationInfoValue.size() : 0);
                    locationInfoEmpty = locationInfoSize == 0;
                    dirtyFlags |= locationInfoEmpty ? 0x2000L : 0x1000L;
                }
            }
        }

        View.OnClickListener proxyClickBack = null;
        View.OnClickListener proxyClickDelAllRecord = null;
        // Handler listeners are read only on a full rebind or a new click handler; with a null
        // handler both stay null and the title's back and end clicks are cleared.
        if (((dirtyFlags & 0xa0L) != 0) && (proxyClick != null)) {
                // read proxyClick.getBack()
                proxyClickBack = proxyClick.getBack();
                // read proxyClick.getDelAllRecord()
                proxyClickDelAllRecord = proxyClick.getDelAllRecord();
        }

        // Only for a non-empty list (bit 0x1000): editing gives public_quit, otherwise
        // vapp_home_clear.
        String clearOrQuitText = ((dirtyFlags & 0x1000L) != 0)
                ? getRoot().getResources().getString(editState ? cn.i4.mobile.virtualapp.R.string.public_quit : cn.i4.mobile.virtualapp.R.string.vapp_home_clear)
                : null;
        // Worked case: 3 items while editing sets 0x80000 with size 3, so showBottom is true, the
        // bottom bar shows and the end text is public_quit. The same list when not editing gives a
        // GONE bar and vapp_home_clear. An empty list gives public_string_null and a GONE bar in
        // either state.
        boolean showBottom = ((dirtyFlags & 0x80000L) != 0) && locationInfoSize > 0;
        String endText = null;
        int bottomVisibility = 0;
        if ((dirtyFlags & 0x95L) != 0) {
            endText = locationInfoEmpty ? getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.public_string_null) : clearOrQuitText;
            // Not editing always hides the bottom bar, even when items exist.
            if (!editState) {
                showBottom = false;
            }
            dirtyFlags |= showBottom ? 0x800L : 0x400L;
            bottomVisibility = showBottom ? 0 : 8;
        }

        if ((dirtyFlags & 0x95L) != 0) {
            this.vAppHistoryCl.setVisibility(bottomVisibility);
            this.vappIncludeRecordTitle.setEndText(endText);
        }
        // 0xd4 means full rebind, view model, adapter or list; the list and adapter go to the
        // common RecyclerView binding adapter with every other option false or 0.
        if ((dirtyFlags & 0xd4L) != 0) {
            RecyclerViewDataBindingAdapter.bindList(this.vAppHistoryRv, recordAdapter, locationInfoValue, false, false, false, false, 0, false, 0, false);
        }
        // Only the full-rebind bit reaches this block, so the listeners, the delete background
        // built from the public_color_DFE4F1 color, the transparent title background and the title
        // text are set once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.vAppHistorySelect.setOnClickListener(mCallback11);
            this.vAppHomeDel.setOnClickListener(mCallback13);
            Drawables.setViewBackground(this.vAppHomeDel, 0, null,
                    getColorFromResource(this.vAppHomeDel, cn.i4.mobile.virtualapp.R.color.public_color_DFE4F1), 1.0f, 0.0f,
                    0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0,
                    null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0,
                    0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, null);
            this.vAppHomeQuit.setOnClickListener(mCallback12);
            CommonBindingAdapter.transparentBackground(this.vappIncludeRecordTitle.getRoot(), true);
            this.vappIncludeRecordTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_marker_history_location));
        }
        // The three edit controls share one visibility, so they appear and disappear together with
        // edit mode.
        if ((dirtyFlags & 0x91L) != 0) {
            this.vAppHistorySelect.setVisibility(editVisibility);
            this.vAppHomeDel.setVisibility(editVisibility);
            this.vAppHomeQuit.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.vAppHistorySelect, selectDrawable);
            TextViewBindingAdapter.setText(this.vAppHomeQuit, selectText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Back goes to the handler's getBack listener and the title's end action to
            // getDelAllRecord.
            this.vappIncludeRecordTitle.setBackClick(proxyClickBack);
            this.vappIncludeRecordTitle.setEndClick(proxyClickDelAllRecord);
        }
        // Runs the included title's pending bindings in this pass, after its end text and click
        // listeners were set above.
        executeBindingsOn(vappIncludeRecordTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mProxyClick is read at click time, so a handler swapped in later is used without a
        // rebind, and with no handler the click does nothing. Ids 1 (select icon) and 2
        // (select/quit text) both call allSelectOrUn; id 3 (delete text) calls delSelectRecord.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity.VAppHistoryProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.allSelectOrUn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity.VAppHistoryProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.allSelectOrUn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.i4.mobile.virtualapp.ui.activity.VAppHistoryActivity.VAppHistoryProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.delSelectRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
