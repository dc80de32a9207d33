/*
 * Concrete binding that pushes the global setting view model, adapter and click handler into the
 * inflated views. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind,
 * while LiveData and included-binding changes arrive through onFieldChange and mark their own
 * bits. executeBindings later takes and clears those bits under the lock. It updates only the
 * parts whose mask they hit: the list through RecyclerViewDataBindingAdapter.bindList, the title
 * bar's back click, and, on a full invalidation, the title's constant text and background. The
 * included title binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;

public class VappActivityGlobalSettingBindingImpl extends VappActivityGlobalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped views: index 0 is the root, 1 the RecyclerView and 2 the included title.
        // setIncludes ties the title layout at index 2 to the container at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {2},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 settingInfo LiveData, 0x2 included title, 0x4 adapter, 0x8 click, 0x10
     * view model, 0x20 full invalidation. The initial -1 sets every bit, but the constructor's
     * invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public VappActivityGlobalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VappActivityGlobalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the settingInfo LiveData and slot 1 the included title
        // binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        this.globalHomeCollect.setTag(null);
        setContainedBinding(this.globalSettingTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone hits both masks in executeBindings, so every
                // section is rebound.
                mDirtyFlags = 0x20L;
        }
        globalSettingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the included title still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (globalSettingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.settingAdapter == variableId) {
            setSettingAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.virtualapp.ui.activity.global.GlobalSettingActivity.GlobalSettingClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.state.GlobalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SettingAdapter) {
        this.mSettingAdapter = SettingAdapter;
        // The lock keeps this OR from racing with executeBindings as it reads and clears
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalSettingActivity.GlobalSettingClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.virtualapp.state.GlobalSettingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding shares this binding's lifecycle owner.
        globalSettingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSettingInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualSetting>>) object, fieldId);
            case 1 :
                return onChangeGlobalSettingTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSettingInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualSetting>> DataSettingInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGlobalSettingTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding GlobalSettingTitle, int fieldId) {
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
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter settingAdapter = mSettingAdapter;
        cn.i4.mobile.virtualapp.ui.activity.global.GlobalSettingActivity.GlobalSettingClick click = mClick;
        java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualSetting> dataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.models.VirtualSetting>> dataSettingInfo = null;
        cn.i4.mobile.virtualapp.state.GlobalSettingViewModel data = mData;
        android.view.View.OnClickListener clickBack = null;

        // 0x35 = 0x1|0x4|0x10|0x20, so the list is recomputed when the LiveData value, adapter or
        // view model changes, or on full invalidation. For example, setClick alone gives 0x8,
        // which misses this mask.
        if ((dirtyFlags & 0x35L) != 0) {



                if (data != null) {
                    // read data.settingInfo
                    dataSettingInfo = data.getSettingInfo();
                }
                // Runs even when dataSettingInfo is null, so switching to a null view model drops
                // the old LiveData observation in slot 0.
                updateLiveDataRegistration(0, dataSettingInfo);


                if (dataSettingInfo != null) {
                    // read data.settingInfo.value
                    dataGetValue = dataSettingInfo.getValue();
                }
        }
        // 0x28 = 0x8|0x20: the back listener is read only when the click handler changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x28L) != 0) {



                if (click != null) {
                    // read click.back
                    clickBack = click.getBack();
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // With a null view model or an empty LiveData, dataGetValue stays null and is passed
            // on as null.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(globalHomeCollect, settingAdapter, dataGetValue, false, false, false, false, 0, false, 0, false);
        }
        // The title text and transparent background depend on no variable, so they are applied
        // only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.globalSettingTitle.getRoot(), true);
            this.globalSettingTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_global_setting_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.globalSettingTitle.setBackClick(clickBack);
        }
        // Runs the included title's pending bindings after its setters above were called.
        executeBindingsOn(globalSettingTitle);
    }
}
