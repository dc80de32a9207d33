/*
 * Binds the app detail screen. It maps the inflated view tree into fields, records which inputs
 * changed in a bit mask, and on executeBindings reads the view model's live data to fill the list
 * and the app icon, wires the back click, and routes three button clicks to the click proxy.
 * Setters and observed-field callbacks OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears the mask in one step, then redoes only the sections
 * whose bits are set. The included title binding is invalidated, checked for pending work and
 * executed together with this one, and it receives the same lifecycle owner.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.device.BR;

/**
 * Implementing Listener lets each click listener created in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class DeviceActivityAppDetailBindingImpl extends DeviceActivityAppDetailBinding implements cn.i4.mobile.device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in the bindings array, indices 0 to 8. The title layout is included
        // under the root at index 0 and lands at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // These are views found by id alone, with no expressions, and they map to indices 7 and 8,
        // the two ShadowLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.device.R.id.device_detail_sl, 7);
        sViewsWithIds.put(cn.i4.mobile.device.R.id.device_menu_sl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a nine-element array using the include and id
     * tables above.
     */
    public DeviceActivityAppDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceActivityAppDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are declared, which matches onFieldChange's cases 0 to 3. The
        // array indices map to fields as follows: 4 is export, 5 is uninstall, 1 is the icon, 6 is
        // the include, 2 is the list, 7 and 8 are the shadow layouts, and 3 is the menu icon.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[8]
            );
        // This clears the layout tags that mapBindings used to find these views. The two
        // ShadowLayouts are skipped because they were located by id, not by tag.
        this.deviceAppExport.setTag(null);
        this.deviceAppUninstall.setTag(null);
        this.deviceDetailIc.setTag(null);
        // This registers the title include as a child of this binding.
        setContainedBinding(this.deviceDetailInclude);
        this.deviceDetailRv.setTag(null);
        this.deviceMenuIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.i4.mobile.device.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.mobile.device.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.i4.mobile.device.generated.callback.OnClickListener(this, 1);
        // This forces a first full pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the setup bit (flag 8). Every section mask tested in executeBindings
                // (0x1bb, 0x131, 0x19a, 0x140, 0x100) contains it, so one pass after this call
                // redoes all the work. Assigning the value rather than ORing it is therefore
                // enough.
                mDirtyFlags = 0x100L;
        }
        deviceDetailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here, or if the title include reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceDetailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.device.state.DeviceAppDetailViewModel) variable);
        }
        else if (BR.detailAdapter == variableId) {
            setDetailAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity.DeviceAppClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.device.state.DeviceAppDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 appears in both 0x131 and 0x19a, so a new view model re-reads both the list
            // data and the detail data, but not the back click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setDetailAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DetailAdapter) {
        this.mDetailAdapter = DetailAdapter;
        synchronized(this) {
            // 0x20 appears only in 0x131 among the inner masks, so a new adapter reruns only the
            // list binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.detailAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity.DeviceAppClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 appears only in 0x140, so a new click proxy re-reads only the back-click
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceDetailInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdapterData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>>) object, fieldId);
            case 1 :
                return onChangeDataDetailDataGetValue((cn.i4.mobile.device.data.bean.DeviceAppChild) object, fieldId);
            case 2 :
                return onChangeDeviceDetailInclude((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataDetailData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceAppChild>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAdapterData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> AdapterData, int fieldId) {
        // BR._all signals that the whole observed object changed rather than one property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDetailDataGetValue(cn.i4.mobile.device.data.bean.DeviceAppChild DetailDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailInclude(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding DeviceDetailInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No section mask in executeBindings includes 0x4. This bit therefore only
                    // makes hasPendingBindings return true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDetailData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceAppChild> DetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is in 0x19a, so emitting a new detail value re-reads the value and
                    // reloads the icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives during the
        // pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate> dataAdapterDataGetValue = null;
        cn.i4.mobile.device.state.DeviceAppDetailViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.device.data.bean.DeviceTemplate>> dataAdapterData = null;
        com.chad.library.adapter.base.BaseQuickAdapter detailAdapter = mDetailAdapter;
        java.lang.String dataDetailDataGetValuePackageName = null;
        android.view.View.OnClickListener clickBack = null;
        android.graphics.drawable.Drawable PackageUtilsINSTANCEGetPackageToAppIconDataDetailDataGetValuePackageName = null;
        cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity.DeviceAppClickProxy click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceAppChild> dataDetailData = null;
        cn.i4.mobile.device.data.bean.DeviceAppChild dataDetailDataGetValue = null;

        // 0x1bb is the union of the two inner masks (0x131 | 0x19a), so both reads are skipped
        // when neither is dirty.
        if ((dirtyFlags & 0x1bbL) != 0) {


            // 0x131 covers setup, the adapter, the view model and the adapterData live data.
            if ((dirtyFlags & 0x131L) != 0) {

                if (data != null) {
                    // read data.adapterData
                    dataAdapterData = data.getAdapterData();
                }
                // This is called even when dataAdapterData is null. Passing null drops any earlier
                // registration in slot 0 when the view model or its live data goes away.
                updateLiveDataRegistration(0, dataAdapterData);


                if (dataAdapterData != null) {
                        // read data.adapterData.getValue()
                        dataAdapterDataGetValue = dataAdapterData.getValue();
                }
            }
            // 0x19a covers setup, packageName, the view model, the detailData live data and its
            // current value.
            if ((dirtyFlags & 0x19aL) != 0) {

                if (data != null) {
                    // read data.detailData
                    dataDetailData = data.getDetailData();
                }
                updateLiveDataRegistration(3, dataDetailData);


                if (dataDetailData != null) {
                        // read data.detailData.getValue()
                        dataDetailDataGetValue = dataDetailData.getValue();
                }
                // This registers the DeviceAppChild value itself in slot 1, so a packageName
                // change on it reaches onChangeDataDetailDataGetValue.
                updateRegistration(1, dataDetailDataGetValue);


                if (dataDetailDataGetValue != null) {
                        // read data.detailData.getValue().getPackageName()
                        dataDetailDataGetValuePackageName = dataDetailDataGetValue.getPackageName();
                }

                // read PackageUtils.INSTANCE.getPackageToAppIcon(data.detailData.getValue().packageName)
                PackageUtilsINSTANCEGetPackageToAppIconDataDetailDataGetValuePackageName = cn.i4.mobile.commonsdk.app.utils.deviceinfo.PackageUtils.INSTANCE.getPackageToAppIcon(dataDetailDataGetValuePackageName);
            }
        }
        // 0x140 covers setup or a new click proxy.
        if ((dirtyFlags & 0x140L) != 0) {

            if (click != null) {
                // read click.back
                clickBack = click.getBack();
            }
        }
        // This runs only on the first pass or after invalidateAll, because the click listeners and
        // the resource title never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deviceAppExport.setOnClickListener(mCallback2);
            this.deviceAppUninstall.setOnClickListener(mCallback3);
            this.deviceDetailInclude.setTitleText(getRoot().getResources().getString(cn.i4.mobile.device.R.string.device_app_name_detail));
            this.deviceMenuIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceDetailIc, PackageUtilsINSTANCEGetPackageToAppIconDataDetailDataGetValuePackageName);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // When no click proxy is set, clickBack is null and the title's back click is cleared.
            this.deviceDetailInclude.setBackClick(clickBack);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            // This hands the adapter and the current list to the shared RecyclerView adapter; the
            // remaining fixed arguments are the same on every call.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.deviceDetailRv, detailAdapter, dataAdapterDataGetValue, false, false, true, false, 0, false, 0, false);
        }
        // This runs the include's own bindings after its title text and back click have been set
        // above.
        executeBindingsOn(deviceDetailInclude);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity.DeviceAppClickProxy click = mClick;

        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.showOrHindMenu();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.exportApk();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.uninstallApplication();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.adapterData
        flag 1 (0x2L): data.detailData.getValue()
        flag 2 (0x4L): deviceDetailInclude
        flag 3 (0x8L): data.detailData
        flag 4 (0x10L): data
        flag 5 (0x20L): detailAdapter
        flag 6 (0x40L): click
        flag 7 (0x80L): data.detailData.getValue().packageName
        flag 8 (0x100L): null
    flag mapping end*/
}
