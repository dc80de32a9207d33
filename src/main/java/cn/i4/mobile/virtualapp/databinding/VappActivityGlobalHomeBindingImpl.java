/*
 * Binds the global home screen's layout to a GlobalHomeViewModel, two list adapters and a click
 * proxy, and keeps the views in step as LiveData values change. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits, reads the view model's history, collect and state LiveData, and writes only the views
 * whose inputs changed. Four click callbacks route taps on container views to the proxy through
 * _internalCallbackOnClick. The three included bindings share this binding's lifecycle owner, are
 * invalidated with it, and are rebound at the end of each pass.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.virtualapp.BR;

/**
 * Implements the callback listener interface, so each generated OnClickListener, built with a
 * source id, calls back into _internalCallbackOnClick.
 */
public class VappActivityGlobalHomeBindingImpl extends VappActivityGlobalHomeBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots, indices 0 to 15. Slots 11 to 13 hold included layouts,
        // and slots 14 and 15 hold views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root view at index 0 includes the title layout into slot 11 and the settings layout
        // into slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "vapp_include_global_setting"},
            new int[] {11, 13},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, cn.i4.mobile.virtualapp.R.layout.vapp_include_global_setting});
        // The container at index 3 includes the location layout into slot 12, so that include sits
        // inside the tappable container.
        sIncludes.setIncludes(3, 
            new String[] {"vapp_include_global_home_location"},
            new int[] {12},
            new int[] {cn.i4.mobile.virtualapp.R.layout.vapp_include_global_home_location});
        // These views are found by id rather than by binding tag: the shadow layout goes to slot
        // 14 and the view pager to slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.global_home_sl, 14);
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.global_home_view_pager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tapping this container fires callback 1, which calls startMarkerPoint on the proxy.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Collect entry: it is shown only when the collect list is non-empty, and a tap fires callback
     * 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * State text whose wording and color follow the view model's global state value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Container that holds the location include. A tap fires callback 2, which has the same effect
     * as callback 1, and its background is styled once per full rebind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the location include; its root is hidden when the global state is 0.
     */
    @NonNull
    private final cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalHomeLocationBinding mboundView31;
    /**
     * History entry: it is shown only when the history list is non-empty, and a tap fires callback
     * 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending-work bits. 0x1 to 0x10 mark changes in observed fields 0 to 4, 0x20 to 0x100 mark
     * the four setters, and 0x200 marks a full rebind. The field starts at -1, but the
     * constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    public VappActivityGlobalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VappActivityGlobalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 5 is the number of local observable field ids, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.lihang.ShadowLayout) bindings[14]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalSettingBinding) bindings[13]
            );
        // The tags that mapBindings used to locate these views are cleared once the views have
        // been captured.
        this.globalHomeCollect.setTag(null);
        this.globalHomeHint.setTag(null);
        this.globalHomeHistory.setTag(null);
        this.globalHomeIv.setTag(null);
        this.globalHomeMi.setTag(null);
        // Registers the included title binding as contained in this one, so its changes and
        // lifecycle are tied to this binding.
        setContainedBinding(this.globalHomeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalHomeLocationBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.vAppIncludeGlobalSettingInc);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 4 are the values _internalCallbackOnClick switches on; the listeners are
        // attached to views only during a full rebind.
        mCallback1 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
        // Runs last so that every field, including the callbacks, is set before the first binding
        // pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them. 0x200 alone is contained
                // in every input mask tested in executeBindings, so the next pass rewrites all
                // views.
                mDirtyFlags = 512L;
        }
        // Included bindings are invalidated too, so the next pass, which ends by executing them,
        // refreshes them fully.
        globalHomeTitle.invalidateAll();
        mboundView31.invalidateAll();
        vAppIncludeGlobalSettingInc.invalidateAll();
        // Schedules the binding pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts here, including the 0x1 and 0x10 bits from the included
            // bindings; only then are the included bindings asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (globalHomeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (vAppIncludeGlobalSettingInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for unknown ids. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historyAdapter == variableId) {
            setHistoryAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.state.GlobalHomeViewModel) variable);
        }
        else if (BR.collectAdapter == variableId) {
            setCollectAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies observers of that
     * property and schedules a rebind. Bit 0x20 then triggers only the history list binding.
     */
    @Override
    public void setHistoryAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter HistoryAdapter) {
        this.mHistoryAdapter = HistoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.historyAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.virtualapp.state.GlobalHomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is part of almost every mask, since the lists, the state views and the
            // location include all read from the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCollectAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CollectAdapter) {
        this.mCollectAdapter = CollectAdapter;
        synchronized(this) {
            // Bit 0x80 reruns only the collect list binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.collectAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 reruns the back listener and passes the click proxy to both includes.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the owner down, so LiveData read by the includes is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        globalHomeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        vAppIncludeGlobalSettingInc.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. The local id is the one given at registration, so ids
     * 1 to 3 come from updateLiveDataRegistration in executeBindings. Returning true requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVAppIncludeGlobalSettingInc((cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalSettingBinding) object, fieldId);
            case 1 :
                return onChangeDataHistoryData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory>>) object, fieldId);
            case 2 :
                return onChangeDataCollectData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualCollect>>) object, fieldId);
            case 3 :
                return onChangeDataGlobalState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeGlobalHomeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id reported for a whole-object change, and
     * returns false for any other field id.
     */
    private boolean onChangeVAppIncludeGlobalSettingInc(cn.i4.mobile.virtualapp.databinding.VappIncludeGlobalSettingBinding VAppIncludeGlobalSettingInc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the history list binding and the history entry's visibility.
     */
    private boolean onChangeDataHistoryData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory>> DataHistoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the collect list binding and the collect entry's visibility.
     */
    private boolean onChangeDataCollectData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualCollect>> DataCollectData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the state text, its color, the hint visibility and the location visibility.
     */
    private boolean onChangeDataGlobalState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataGlobalState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in no mask in executeBindings. It keeps hasPendingBindings true until the next
     * pass clears it.
     */
    private boolean onChangeGlobalHomeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding GlobalHomeTitle, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a change arriving during the
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.chad.library.adapter.base.BaseQuickAdapter historyAdapter = mHistoryAdapter;
        // Fields are copied to locals, so a setter called mid-pass does not change values already
        // in use.
        cn.i4.mobile.virtualapp.state.GlobalHomeViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter collectAdapter = mCollectAdapter;
        cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;
        // Data.historyData.value
        java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory> dataHistoryDataValue = null;
        // Data.collectData.value
        java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualCollect> dataCollectDataValue = null;
        // safeUnbox(Data.globalState.value)
        int dataGlobalStateValue = 0;
        // safeUnbox(Data.globalState.value) == 0
        boolean globalStateNoAddress = false;
        // visibility of the history entry
        int historyVisibility = 0;
        // visibility of the collect entry
        int collectVisibility = 0;
        // visibility of the location include
        int locationVisibility = 0;
        // visibility of the hint text and icon
        int hintVisibility = 0;
        // resolved text color of the state text
        int stateTextColor = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String stateText = null;

        // 0x2ee covers every input the view model branch depends on: the three LiveData bits,
        // data, both adapters and full rebind.
        if ((dirtyFlags & 0x2eeL) != 0) {

            if ((dirtyFlags & 0x262L) != 0) {
                cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualHistory>> dataHistoryData = null;
                if (data != null) {
                    // read Data.historyData
                    dataHistoryData = data.getHistoryData();
                }
                // Re-registers under local id 1 on each pass, so a new view model, or null, moves
                // the observation. Later changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, dataHistoryData);
                if (dataHistoryData != null) {
                    // read Data.historyData.value
                    dataHistoryDataValue = dataHistoryData.getValue();
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    // A null list counts as size 0, so null and empty both hide the entry. For
                    // example, three records give VISIBLE and none give GONE.
                    boolean hasHistory = (dataHistoryDataValue != null ? dataHistoryDataValue.size() : 0) > 0;
                    if ((dirtyFlags & 0x242L) != 0) {
                        if (hasHistory) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    historyVisibility = hasHistory ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x2c4L) != 0) {
                cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualCollect>> dataCollectData = null;
                if (data != null) {
                    // read Data.collectData
                    dataCollectData = data.getCollectData();
                }
                // Same pattern as for history: the collect LiveData is observed under local id 2.
                updateLiveDataRegistration(2, dataCollectData);
                if (dataCollectData != null) {
                    // read Data.collectData.value
                    dataCollectDataValue = dataCollectData.getValue();
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    // A null or empty collect list hides the collect entry.
                    boolean hasCollect = (dataCollectDataValue != null ? dataCollectDataValue.size() : 0) > 0;
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (hasCollect) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    collectVisibility = hasCollect ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataGlobalState = null;
                if (data != null) {
                    // read Data.globalState
                    dataGlobalState = data.getGlobalState();
                }
                // The global state LiveData is observed under local id 3.
                updateLiveDataRegistration(3, dataGlobalState);
                // safeUnbox turns a null value, or a null view model, into 0, so missing state is
                // handled as state 0.
                dataGlobalStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataGlobalState != null ? dataGlobalState.getValue() : null);
                // state 2 shows the text in white
                boolean globalStateHighlighted = dataGlobalStateValue == 2;
                // State 0 shows the hint text and icon and hides the location include; any other
                // value does the opposite.
                globalStateNoAddress = dataGlobalStateValue == 0;
                if ((dirtyFlags & 0x248L) != 0) {
                    if (globalStateHighlighted) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x248L) != 0) {
                    if (globalStateNoAddress) {
                            dirtyFlags |= 0x800L | 0x2000L | 0x80000L;
                    }
                    else {
                            // For a non-zero state, 0x400 is set here, which enables the block
                            // below that chooses the not-started or positioning text.
                            dirtyFlags |= 0x400L | 0x1000L | 0x40000L;
                    }
                }
                // State 2 gives white text; every other state, including 0 and 1, gives the gray
                // resource color.
                stateTextColor = getColorFromResource(this.mboundView2, globalStateHighlighted ? cn.i4.mobile.virtualapp.R.color.public_white : cn.i4.mobile.virtualapp.R.color.public_color_6B7794);
                locationVisibility = globalStateNoAddress ? View.GONE : View.VISIBLE;
                hintVisibility = globalStateNoAddress ? View.VISIBLE : View.GONE;
            }
        }
        // The back listener comes from the proxy and is null when no proxy is set.
        if ((dirtyFlags & 0x300L) != 0) {

                // click != null ? click.getOnBack() : null
                androidViewViewOnClickListener = (click != null) ? (click.getOnBack()) : null;
        }
        // Reached only for a non-zero state. State 1 gives the not-started text, and any other
        // value, such as 2 or 3, gives the positioning text.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean globalStateNotStarted = dataGlobalStateValue == 1;
                if ((dirtyFlags & 0x400L) != 0) {
                    if (globalStateNotStarted) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // safeUnbox(Data.globalState.value) == 1 ? @string/vapp_global_not_start : @string/vapp_global_positioning
                stateText = mboundView2.getResources().getString(globalStateNotStarted ? cn.i4.mobile.virtualapp.R.string.vapp_global_not_start : cn.i4.mobile.virtualapp.R.string.vapp_global_positioning);
        }
        // State 0 gets the not-address text here, because the block above was skipped for it.
        // Traced: state 0 gives not-address, 1 gives not-started, and 2 gives positioning in
        // white.
        if ((dirtyFlags & 0x248L) != 0) {
                if (globalStateNoAddress) {
                        stateText = mboundView2.getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_global_not_address);
                }
        }
        else {
                // When the state inputs are clean, the text is not written, so this null never
                // reaches the view.
                stateText = null;
        }

        // batch finished
        if ((dirtyFlags & 0x2c4L) != 0) {
            // Hands the collect adapter and list to the shared list binding adapter; the remaining
            // arguments are fixed values.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.globalHomeCollect, collectAdapter, dataCollectDataValue, false, false, false, false, 0, false, 0, false);
        }
        // The hint text and icon share one visibility, which is always the opposite of the
        // location include's root.
        if ((dirtyFlags & 0x248L) != 0) {
            this.globalHomeHint.setVisibility(hintVisibility);
            this.globalHomeIv.setVisibility(hintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateText);
            this.mboundView2.setTextColor(stateTextColor);
            this.mboundView31.getRoot().setVisibility(locationVisibility);
        }
        // The history list binding reruns when its LiveData, the adapter, the view model or a full
        // rebind has changed.
        if ((dirtyFlags & 0x262L) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.globalHomeHistory, historyAdapter, dataHistoryDataValue, false, false, false, false, 0, false, 0, false);
        }
        // Settings that never vary run only on a full rebind: indicator setup, the transparent
        // title background, the title text, the four click listeners and the location container's
        // background.
        if ((dirtyFlags & 0x200L) != 0) {
            cn.i4.mobile.virtualapp.ui.adapter.GlobalBindingAdapter.initGlobalIndicatorPage(this.globalHomeMi, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.globalHomeTitle.getRoot(), true);
            this.globalHomeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_splash_global));
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback2);
            // Called with fixed arguments, so the background is computed once per full rebind and
            // not on each state change.
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.mboundView3, 0, -1, 0, 0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, null, null, null, null);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // A new proxy must reach the title and both includes, since taps inside them call it.
        if ((dirtyFlags & 0x300L) != 0) {
            this.globalHomeTitle.setBackClick(androidViewViewOnClickListener);
            this.mboundView31.setClick(click);
            this.vAppIncludeGlobalSettingInc.setClick(click);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.mboundView10.setVisibility(collectVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The location include reads the same view model for its own views.
            this.mboundView31.setData(data);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.mboundView8.setVisibility(historyVisibility);
        }
        // Included bindings run last, so the values just pushed into them are applied in this same
        // pass.
        executeBindingsOn(globalHomeTitle);
        executeBindingsOn(mboundView31);
        executeBindingsOn(vAppIncludeGlobalSettingInc);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at tap time, so a proxy set after binding is the one used, and a
        // null proxy makes the tap do nothing.
        switch(sourceId) {
            // Source 2, the location container, calls startMarkerPoint, the same as source 1.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;


                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.startMarkerPoint();
                }
                break;
            }
            // Source 1, the top container, calls startMarkerPoint.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;


                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.startMarkerPoint();
                }
                break;
            }
            // Source 4, the collect entry, calls requestCollectPage.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;


                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.requestCollectPage();
                }
                break;
            }
            // Source 3, the history entry, calls requestHistoryPage.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;


                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.requestHistoryPage();
                }
                break;
            }
        }
    }

}
