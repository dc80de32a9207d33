/*
 * Binds the device main screen layout: a root ConstraintLayout holding a tab indicator, an
 * included title-bar binding, a ViewPager and a GLSurfaceView. The click and data setters store
 * their value, set a bit in the mDirtyFlags long and request a rebind. executeBindings later
 * copies and clears those bits under the lock, then refreshes only the views whose bits are set.
 * The tab list LiveData is observed as local field 0 and the included title binding as local field
 * 1, so changes to either arrive through onFieldChange and set their own bit. Bit 0x10 means a
 * full refresh and is the value invalidateAll writes.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceActivityMainBindingImpl extends DeviceActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; root slot 0 includes the shared title layout, whose binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {2},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // These two views have ids but no binding expressions, so they get fixed slots 3 and 4 and
        // the constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_viewpager, 3);
        sViewsWithIds.put(R.id.device_gl_sf, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array: 0 root, 1 tab indicator, 2
        // title binding, 3 ViewPager, 4 GL surface.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the tab LiveData (id 0) and the included title binding
        // (id 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.opengl.GLSurfaceView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the view tag that mapBindings used to locate this view.
        this.deviceTabIndicator.setTag(null);
        // Makes this binding the parent of the included title binding, so the title's rebinds run
        // as part of this one.
        setContainedBinding(this.deviceTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending change is lost, because every mask tested in
                // executeBindings (0x14, 0x19, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The title binding is reset as well, because a full refresh rewrites its back click and
        // title text.
        deviceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included title binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.device.ui.activity.DeviceMainActivity.DeviceProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.i4.mobile.device.ui.activity.DeviceMainActivity.DeviceProxyClick Click) {
        // Bit 0x4 falls in mask 0x14, so the next pass re-reads click.getBack() and hands it to
        // the title bar.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
        // Bit 0x8 falls in mask 0x19, so the next pass re-reads data.getTabInfo() and moves the
        // LiveData observation onto the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so it observes LiveData with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        deviceTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration: 0 for updateLiveDataRegistration of the
        // tab LiveData, 1 for the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTabInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTab>>) object, fieldId);
            case 1 :
                return onChangeDeviceTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTabInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTab>> DataTabInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding DeviceTitle, int fieldId) {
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
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickCm1DeviceBackJavaLangObject = null;
        cn.i4.mobile.device.ui.activity.DeviceMainActivity.DeviceProxyClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTab>> dataTabInfo = null;
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTab> dataTabInfoGetValue = null;
        cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
        java.lang.String deviceActivityMyAppString = null;

        // 0x14 is click (0x4) or full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click::back
                    clickCm1DeviceBackJavaLangObject = click.getBack();
                }
        }
        // 0x19 is a tab LiveData change (0x1), a new data object (0x8) or a full refresh (0x10).
        // For example, setData leaves 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (data != null) {
                    // read data.tabInfo
                    dataTabInfo = data.getTabInfo();
                }
                // Runs even when data is null, so a cleared data object leaves no observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, dataTabInfo);


                if (dataTabInfo != null) {
                    // read data.tabInfo.getValue()
                    dataTabInfoGetValue = dataTabInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter receives the LiveData itself, which may be null, not the list read from
            // it.
            cn.i4.mobile.device.ui.adapter.DeviceTabPageBindingAdapter.initDeviceIndicatorPage(this.deviceTabIndicator, dataTabInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title string is loaded only on a full refresh, because no setter affects it.
            deviceActivityMyAppString = getRoot().getResources().getString(R.string.device_app_name);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.deviceTitle.setBackClick(clickCm1DeviceBackJavaLangObject);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.deviceTitle.setTitleText(deviceActivityMyAppString);
        }
        // Runs the included title binding's pending work now, so the back click and title text set
        // above take effect in this same pass.
        executeBindingsOn(deviceTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.tabInfo
        flag 1 (0x2L): deviceTitle
        flag 2 (0x4L): click
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
