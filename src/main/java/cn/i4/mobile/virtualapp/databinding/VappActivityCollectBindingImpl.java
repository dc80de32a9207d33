/*
 * Binds the collected-apps screen layout to a `VAppCollectViewModel`, a click-proxy object and a
 * list adapter, and keeps the screen's views in step with three `LiveData` values: the collect
 * list, the all-select flag and the edit-state flag. Each variable setter and each `LiveData`
 * change ORs a bit into `mDirtyFlags` and requests a rebind. `executeBindings` then takes and
 * clears those bits, reads only the values they cover and updates only the views whose masks
 * match. Clicks on the four bottom controls arrive as numbered callbacks and are forwarded to the
 * current click proxy.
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

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.data.models.VirtualCollect;
import cn.i4.mobile.virtualapp.state.VAppCollectViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Implements the generated click-listener `Listener` interface so that the four `mCallback`
 * objects can route clicks back into `_internalCallbackOnClick`, with the source id they were
 * built with.
 */
public class VappActivityCollectBindingImpl extends VappActivityCollectBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one `<include>` in this layout: the title layout is nested under root slot 0
     * and lands in bindings slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every bound view is reached by its binding tag, so no view needs to be
     * looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 slots that `mapBindings` fills and that the private constructor
        // casts, indices 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Parallel arrays: layout name, target slot 7 and layout resource each describe the same
        // single include under the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {7},
            new int[] {R.layout.public_include_binding_title});
        // Null is allowed here because `mapBindings` accepts a null id table.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Built with source id 1 and attached to `vappCollectAdd`, so a click reaches `mapSelectPoint`
     * on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Built with source id 4 and attached to `vAppHomeDel`, so a click reaches `delSelectCollect`
     * on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Built with source id 2 and attached to `vAppHomeSelect`, so a click reaches `allSelectOrUn`
     * on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Public entry point: it walks the inflated `root` into an 8-slot array first, then delegates
     * to the private constructor, which casts each slot to its view type.
     */
    public VappActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observed local fields; this matches the four cases 0 to 3 handled
     * in `onFieldChange`.
     */
    private VappActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[7]
            );
        // Binding tags were needed only by `mapBindings` to locate views; clearing them keeps
        // those tags from being read as user tags later.
        this.activityMain.setTag(null);
        this.vAppCollectRv.setTag(null);
        this.vAppHomeDel.setTag(null);
        this.vAppHomeQuit.setTag(null);
        this.vAppHomeSelect.setTag(null);
        this.vappCollectAdd.setTag(null);
        this.vappCollectBottomCl.setTag(null);
        // Registers the included title binding as a child of this one, so its changes can reach
        // `onFieldChange` as local field 2.
        setContainedBinding(this.vappIncludeRecordTitle);
        // Tags the root with this binding, so the framework can later find this binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
        // Source ids tie each listener to a case in `_internalCallbackOnClick`: 3 is the
        // quit-select text, 1 is add, 4 is delete and 2 is the select icon.
        mCallback28 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        mCallback31 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 4);
        mCallback29 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set every dirty bit; it narrows them to 0x80, the
        // "everything" bit that each mask in `executeBindings` includes.
        invalidateAll();
    }

    /**
     * Sets only 0x80, not individual bits; every mask tested in `executeBindings` contains 0x80,
     * so one full pass recomputes all views and attaches the constant listeners and backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately for its views to be redrawn as well.
        vappIncludeRecordTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting in this binding or any binding is still waiting
     * in the included title binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vappIncludeRecordTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a layout variable id to its typed setter; unknown ids return false, so a caller can
     * tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((VAppCollectViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity.VAppCollectProxyClick) variable);
        }
        else if (BR.recordAdapter == variableId) {
            setRecordAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Nothing is stored for an unrecognised id; the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model changes where all three `LiveData` values come from, so bit 0x10 appears in
     * every data-related mask.
     */
    @Override
    public void setData(@Nullable VAppCollectViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-fetch `collectInfo`, `allSelect` and `editState`
            // from the new model and re-register observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the rebind; the views are updated later in `executeBindings`, not during
        // this call.
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by mask 0xa0, which re-reads the back and edit-state listeners for
     * the title bar.
     */
    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity.VAppCollectProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of mask 0xd1, so a new adapter re-runs `bindList` with the current collect
     * list.
     */
    @Override
    public void setRecordAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter RecordAdapter) {
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.recordAdapter);
        super.requestRebind();
    }

    /**
     * Propagates the owner to the included binding, so `LiveData` bound inside the title layout is
     * observed under the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vappIncludeRecordTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each registration slot to its handler: 0 is `collectInfo`, 1 is `allSelect`, 2 is the
     * included title binding and 3 is `editState`. The slot numbers must match those passed to
     * `updateLiveDataRegistration` and `setContainedBinding`.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCollectInfo((UnPeekLiveData<List<VirtualCollect>>) object, fieldId);
            case 1 :
                return onChangeDataAllSelect((UnPeekLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVappIncludeRecordTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataEditState((UnPeekLiveData<Boolean>) object, fieldId);
        }
        // Any other slot reports no change, so no rebind is triggered for it.
        return false;
    }
    /**
     * Reacts only to whole-object change notifications (`BR._all`), which is how a `LiveData`
     * value change arrives; bit 0x1 then marks the list as stale.
     */
    private boolean onChangeDataCollectInfo(UnPeekLiveData<List<VirtualCollect>> DataCollectInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the all-select flag, setting bit 0x2, which drives the select icon and the
     * quit-select text.
     */
    private boolean onChangeDataAllSelect(UnPeekLiveData<Boolean> DataAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; no mask in `executeBindings` tests 0x4, so its effect is to leave this binding
     * reporting pending work and to request a rebind.
     */
    private boolean onChangeVappIncludeRecordTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VappIncludeRecordTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the edit flag, setting bit 0x8, which drives button visibility and the
     * title end text.
     */
    private boolean onChangeDataEditState(UnPeekLiveData<Boolean> DataEditState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Makes a single pass from the dirty bits to view updates. It first computes values into
     * locals, then applies each group of views under the mask of the inputs it depends on.
     * Example: a `collectInfo` change sets only 0x1, so only the list, the bottom bar visibility
     * and the end text are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so any change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so this pass uses one consistent model, proxy
        // and adapter even if a setter runs meanwhile.
        VAppCollectViewModel mData = this.mData;
        cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity.VAppCollectProxyClick mProxyClick = this.mProxyClick;
        com.chad.library.adapter.base.BaseQuickAdapter mRecordAdapter = this.mRecordAdapter;
        UnPeekLiveData<List<VirtualCollect>> dataCollectInfo = null;
        List<VirtualCollect> dataCollectInfoValue = null;
        boolean dataCollectInfoEmpty = false;
        int dataCollectInfoSizeViewVISIBLEViewGONE = 0;
        UnPeekLiveData<Boolean> dataAllSelect = null;
        boolean dataAllSelectValueBoolean = false;
        String dataAllSelectQuitText = null;
        Drawable dataAllSelectDrawable = null;
        UnPeekLiveData<Boolean> dataEditState = null;
        Boolean dataEditStateBoolean = null;
        boolean dataEditStateBooleanBoolean = false;
        int dataEditStateBooleanViewGONEViewVISIBLE = 0;
        int dataEditStateBooleanViewVISIBLEViewGONE = 0;
        String endText = null;
        android.view.View.OnClickListener proxyClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener proxyClickChangeEditStateAndroidViewViewOnClickListener = null;

        // Mask 0xdb covers every input that reads the view model (0x1, 0x2, 0x8, 0x10, 0x40,
        // 0x80); the proxy-only bit 0x20 skips this whole block.
        if ((dirtyFlags & 0xdbL) != 0) {
            // The list is read whenever the list, the edit state, the model or the adapter
            // changed, because `bindList` and the end text both need its current value.
            if ((dirtyFlags & 0xd9L) != 0) {
                if (mData != null) {
                    // read data.collectInfo
                    dataCollectInfo = mData.getCollectInfo();
                }
                // Re-registering slot 0 moves the observer to the model's current `LiveData`; a
                // null model passes null, which leaves that slot unobserved.
                updateLiveDataRegistration(0, dataCollectInfo);

                if (dataCollectInfo != null) {
                    // read data.collectInfo.getValue()
                    dataCollectInfoValue = dataCollectInfo.getValue();
                }
                // A null model, a null `LiveData` or a null value all count as size 0, so the
                // screen treats them as an empty list.
                int dataCollectInfoValueSize = dataCollectInfoValue != null ? dataCollectInfoValue.size() : 0;

                // Bottom bar visibility depends only on the list size. For example, 3 items give
                // `VISIBLE` and 0 items give `GONE`.
                if ((dirtyFlags & 0x91L) != 0) {
                    boolean dataCollectInfoHasItems = dataCollectInfoValueSize > 0;
                    if (dataCollectInfoHasItems) {
                        // The set bit records the branch taken for this pass; these result bits
                        // sit above 0x80, so they never clash with the input bits.
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                    dataCollectInfoSizeViewVISIBLEViewGONE = dataCollectInfoHasItems ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Bit 0x1000 (non-empty) must be set here before the edit-state block tests it
                // below, which is why the list block runs first.
                if ((dirtyFlags & 0x99L) != 0) {
                    dataCollectInfoEmpty = dataCollectInfoValueSize == 0;
                    if (dataCollectInfoEmpty) {
                        // For an empty list, 0x2000 is set and 0x1000 stays clear, so the
                        // quit/clear end text is skipped and the empty-list text is used instead.
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Runs for an all-select change, a model change or a full pass, and recomputes the
            // text and icon shown on the selection controls.
            if ((dirtyFlags & 0x92L) != 0) {
                if (mData != null) {
                    // read data.allSelect
                    dataAllSelect = mData.getAllSelect();
                }
                // Slot 1 must stay in step with `onChangeDataAllSelect`, which handles case 1 in
                // `onFieldChange`.
                updateLiveDataRegistration(1, dataAllSelect);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.allSelect.getValue())
                dataAllSelectValueBoolean = ViewDataBinding.safeUnbox(dataAllSelect != null ? dataAllSelect.getValue() : null);
                // `safeUnbox` turns a null `Boolean` into false, so a missing model or value shows
                // the unselected state.
                if (dataAllSelectValueBoolean) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                }
                // When true, the text offers to quit selection; otherwise it offers select-all.
                // The resources are resolved through the view that shows the text.
                dataAllSelectQuitText = vAppHomeQuit.getResources().getString(dataAllSelectValueBoolean
                        ? cn.i4.mobile.virtualapp.R.string.vapp_home_quit_select
                        : cn.i4.mobile.virtualapp.R.string.public_select_all);
                // `AppCompatResources` is used to inflate the drawable, which allows vector
                // resources to load through the view's own context.
                dataAllSelectDrawable = AppCompatResources.getDrawable(vAppHomeSelect.getContext(), dataAllSelectValueBoolean
                        ? cn.i4.mobile.virtualapp.R.drawable.public_svg_select
                        : cn.i4.mobile.virtualapp.R.drawable.public_svg_select_not);
            }
            // Runs for an edit-state change, a model change or a full pass, and derives button
            // visibility from the edit flag.
            if ((dirtyFlags & 0x98L) != 0) {
                if (mData != null) {
                    // read data.editState
                    dataEditState = mData.getEditState();
                }
                // Slot 3 must stay in step with `onChangeDataEditState`, which handles case 3 in
                // `onFieldChange`.
                updateLiveDataRegistration(3, dataEditState);

                if (dataEditState != null) {
                    // read data.editState.getValue()
                    dataEditStateBoolean = dataEditState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.editState.getValue())
                dataEditStateBooleanBoolean = ViewDataBinding.safeUnbox(dataEditStateBoolean);
                // Only meaningful when the list is non-empty, the same condition that the end-text
                // block below uses.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (dataEditStateBooleanBoolean) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // This re-tests the outer mask and is therefore always true here; it only records
                // which edit branch was taken.
                if ((dirtyFlags & 0x98L) != 0) {
                    if (dataEditStateBooleanBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.editState.getValue())) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                dataEditStateBooleanViewGONEViewVISIBLE = ((dataEditStateBooleanBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.editState.getValue())) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                dataEditStateBooleanViewVISIBLEViewGONE = ((dataEditStateBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are re-read only when the proxy or everything changed; a null proxy leaves
        // both null, which clears the title bar's click handlers.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (mProxyClick != null) {
                    // read proxyClick.back
                    proxyClickBackAndroidViewViewOnClickListener = mProxyClick.getBack();
                    // read proxyClick.changeEditState
                    proxyClickChangeEditStateAndroidViewViewOnClickListener = mProxyClick.getChangeEditState();
                }
        }
        // the end text depends on the edit state only while the list is not empty
        if ((dirtyFlags & 0x1000L) != 0) {
                // Fetches the edit state again because this block can run with 0x1000 set without
                // the 0x98 block above having filled the locals.
                if (mData != null) {
                    // read data.editState
                    dataEditState = mData.getEditState();
                }
                // Registers slot 3 with the same `LiveData` again, keeping the edit-state observer
                // attached for this path.
                updateLiveDataRegistration(3, dataEditState);

                if (dataEditState != null) {
                    // read data.editState.getValue()
                    dataEditStateBoolean = dataEditState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.editState.getValue())
                dataEditStateBooleanBoolean = ViewDataBinding.safeUnbox(dataEditStateBoolean);
            // Records the edit branch, as the block above does.
            if(dataEditStateBooleanBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        if((dirtyFlags & 0x98L) != 0) {
            if(dataEditStateBooleanBoolean) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
            }
        }
            // In a non-empty list, the title end text reads "quit" while editing and "clear"
            // otherwise; for example, `editState` true with 3 items gives `public_quit`.
            endText = getRoot().getResources().getString(dataEditStateBooleanBoolean
                    ? cn.i4.mobile.virtualapp.R.string.public_quit
                    : cn.i4.mobile.virtualapp.R.string.vapp_home_clear);
        }
        // The empty-list text overrides whatever was computed above, because
        // `dataCollectInfoEmpty` is true only when size is 0.
        if ((dirtyFlags & 0x99L) != 0) {
            if (dataCollectInfoEmpty) {
                endText = getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.public_string_null);
            }
        }
        else {
            // Without 0x99, `endText` is never applied (`setEndText` is guarded by the same mask),
            // so null here has no visible effect.
            endText = null;
        }
        // Mask 0xd1 covers the list, the adapter, the model and a full pass; an edit or select
        // change alone does not re-bind the list.
        if ((dirtyFlags & 0xd1L) != 0) {
                    // Hands the adapter and the current list, possibly null, to the shared
                    // `RecyclerView` adapter; the trailing false and 0 arguments are passed
                    // unchanged on every call.
                    RecyclerViewDataBindingAdapter.bindList(this.vAppCollectRv, mRecordAdapter, dataCollectInfoValue, false, false, false, false, 0, false, 0, false);
        }
        // Editing shows delete, quit-select and the select icon and hides add; not editing does
        // the opposite, so the two groups always have opposite visibility.
        if ((dirtyFlags & 0x98L) != 0) {
            this.vAppHomeDel.setVisibility(dataEditStateBooleanViewVISIBLEViewGONE);
            this.vAppHomeQuit.setVisibility(dataEditStateBooleanViewVISIBLEViewGONE);
            this.vAppHomeSelect.setVisibility(dataEditStateBooleanViewVISIBLEViewGONE);
            // Add uses the inverted value, so exactly one of add or the edit controls is visible
            // at a time.
            this.vappCollectAdd.setVisibility(dataEditStateBooleanViewGONEViewVISIBLE);
        }
        // Everything in this block uses only constants and the final `mCallback` fields, so it
        // runs only on full invalidation (0x80), including the first pass from the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.vAppHomeDel.setOnClickListener(mCallback31);
            // Builds the delete button's background from the `public_color_DFE4F1` colour resource
            // and fixed numeric arguments; the same argument list is used for the add button
            // below.
            Drawables.setViewBackground(vAppHomeDel, 0, null,
                getColorFromResource(vAppHomeDel, cn.i4.mobile.virtualapp.R.color.public_color_DFE4F1), 1f,
                0f, 0f, 20f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0,
                null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0,
                0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
            // Quit-select and the select icon carry different source ids (3 and 2), yet both lead
            // to `allSelectOrUn`.
            this.vAppHomeQuit.setOnClickListener(mCallback30);
            this.vAppHomeSelect.setOnClickListener(mCallback29);
            this.vappCollectAdd.setOnClickListener(mCallback28);
            Drawables.setViewBackground(vappCollectAdd, 0, null,
                getColorFromResource(vappCollectAdd, cn.i4.mobile.virtualapp.R.color.public_color_DFE4F1), 1f,
                0f, 0f, 20f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0,
                0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0,
                0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
                // The title bar's root background is made transparent once, since the input is the
                // constant true.
                CommonBindingAdapter.transparentBackground(vappIncludeRecordTitle.getRoot(), true);
                // The title text is the constant `vapp_marker_collect` string resource, so it is
                // set only on a full pass.
                vappIncludeRecordTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_marker_collect));
        }
        // Applies the all-select text and icon computed earlier under the same 0x92 mask, so the
        // locals are always filled when read here.
        if ((dirtyFlags & 0x92L) != 0) {
                TextViewBindingAdapter.setText(vAppHomeQuit, dataAllSelectQuitText);
                ImageViewBindingAdapter.setImageDrawable(vAppHomeSelect, dataAllSelectDrawable);
        }
        // Applies the visibility computed under mask 0x91, so the bottom bar hides whenever the
        // list is empty or missing.
        if ((dirtyFlags & 0x91L) != 0) {
            this.vappCollectBottomCl.setVisibility(dataCollectInfoSizeViewVISIBLEViewGONE);
        }
        // Pushes the end text, which is the empty-list string, quit/clear or null, into the
        // included title binding.
        if ((dirtyFlags & 0x99L) != 0) {
            vappIncludeRecordTitle.setEndText(endText);
        }
        // Both title-bar handlers come from the proxy; the back arrow and the end text share one
        // source object.
        if ((dirtyFlags & 0xa0L) != 0) {
            vappIncludeRecordTitle.setBackClick(proxyClickBackAndroidViewViewOnClickListener);
            vappIncludeRecordTitle.setEndClick(proxyClickChangeEditStateAndroidViewViewOnClickListener);
        }
        // Runs the child's pending bindings after its text, end text and click handlers were set
        // above, so they appear in this same pass.
        executeBindingsOn(vappIncludeRecordTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id baked into each listener; the proxy is read once into a
        // local, and a null proxy makes the click do nothing.
        boolean proxyClickNotNull = false;
        cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity.VAppCollectProxyClick proxyClick = null;
        // The ids are 1 for add, 2 for the select icon, 3 for the quit-select text and 4 for
        // delete, matching the listeners built in the constructor.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // proxyClick
                proxyClick = mProxyClick;
                // proxyClick != null
                proxyClickNotNull = (proxyClick) != (null);
                if (proxyClickNotNull) {
                    // The add button calls `mapSelectPoint` on the proxy.
                    proxyClick.mapSelectPoint();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // proxyClick
                proxyClick = mProxyClick;
                // proxyClick != null
                proxyClickNotNull = (proxyClick) != (null);
                if (proxyClickNotNull) {
                    // The select icon toggles select-all through the proxy.
                    proxyClick.allSelectOrUn();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // proxyClick
                proxyClick = mProxyClick;
                // proxyClick != null
                proxyClickNotNull = (proxyClick) != (null);
                if (proxyClickNotNull) {
                    // The quit-select text calls the same toggle as the select icon, so both
                    // controls flip the same selection state.
                    proxyClick.allSelectOrUn();
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // proxyClick
                proxyClick = mProxyClick;
                // proxyClick != null
                proxyClickNotNull = (proxyClick) != (null);
                if (proxyClickNotNull) {
                    // The delete button asks the proxy to delete the selected collect entries.
                    proxyClick.delSelectCollect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
