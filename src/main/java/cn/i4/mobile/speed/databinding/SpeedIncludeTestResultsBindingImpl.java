/*
 * Connects the test-results layout to a SpeedViewModel and a SpeedWifiDeviceAdapter, keeping a
 * bitmask, mDirtyFlags, that records which inputs changed. The setters, the invalidateAll method
 * and the observer callbacks in onFieldChange OR bits into that mask while holding the object's
 * lock, then request a rebind. executeBindings takes the mask and clears it, then re-reads the
 * view model's two UnPeekLiveData values and re-registers observers on them. It formats the Wi-Fi
 * name, DNS, MAC and device count through StringUtils.getString resources, and writes only to
 * views whose input bits are set. Bit 9 (0x200) is part of every mask tested there, so a full
 * invalidation refreshes every view.
 */
package cn.i4.mobile.speed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.speed.BR;
import cn.i4.mobile.speed.R;

public class SpeedIncludeTestResultsBindingImpl extends SpeedIncludeTestResultsBinding {

    /**
     * Null because no included layouts are mapped; sViewsWithIds lists views that have an id but
     * no expression, placing them at indexes 8 to 15 after the expression-bearing views at 0 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speed_constraintlayout3, 8);
        sViewsWithIds.put(R.id.speed_view, 9);
        sViewsWithIds.put(R.id.speed_appcompatimageview, 10);
        sViewsWithIds.put(R.id.speed_view1, 11);
        sViewsWithIds.put(R.id.speed_appcompatimageview1, 12);
        sViewsWithIds.put(R.id.speed_view2, 13);
        sViewsWithIds.put(R.id.speed_view3, 14);
        sViewsWithIds.put(R.id.speed_appcompatimageview2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The MAC text view; it has no id, so this private field is the only handle to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public SpeedIncludeTestResultsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-slot array, indexes 0 to 15, from view
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Hands array entries to the parent constructor by index; for example bindings[10] becomes
     * speedAppcompatimageview because sViewsWithIds put that id at 10. The count 3 matches the
     * three observable slots that onFieldChange handles.
     */
    private SpeedIncludeTestResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find views; setRootTag then ties the root to
        // this binding, and invalidateAll makes the first pass fill every view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.speedAppcompattextview5.setTag(null);
        this.speedAppcompattextview6.setTag(null);
        this.speedAppcompattextview7.setTag(null);
        this.speedAppcompattextview8.setTag(null);
        this.speedAppcompattextview9.setTag(null);
        this.speedIncludeTestResultsRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 512 is 0x200, flag 9, which every mask in
                // executeBindings includes, so the pending set becomes "everything". This also
                // replaces the field's all-ones starting value.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has views still to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelInclude == variableId) {
            setViewModelInclude((cn.i4.mobile.speed.viewmodel.SpeedViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelInclude(@Nullable cn.i4.mobile.speed.viewmodel.SpeedViewModel ViewModelInclude) {
        // The field is stored before the flag is set, so a rebind triggered by the flag reads the
        // new model; bit 0x8 appears in both the device-list mask 0x219 and the Wi-Fi mask 0x3ee.
        this.mViewModelInclude = ViewModelInclude;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelInclude);
        super.requestRebind();
    }
    public void setAdapter(@Nullable cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 appears only in 0x219, so an adapter change re-runs bindList but leaves the
            // device-count text alone, since its mask 0x209 lacks that bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncludeWifiDeviceList((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.speed.data.bean.TerminalBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelIncludeMyWifiInfoBeanGetValue((cn.i4.mobile.speed.data.bean.MyWifiInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelIncludeMyWifiInfoBean((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.speed.data.bean.MyWifiInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncludeWifiDeviceList(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.speed.data.bean.TerminalBean>> ViewModelIncludeWifiDeviceList, int fieldId) {
        // Only a whole-value change (BR._all) on the list LiveData counts; it sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncludeMyWifiInfoBeanGetValue(cn.i4.mobile.speed.data.bean.MyWifiInfoBean ViewModelIncludeMyWifiInfoBean, int fieldId) {
        // A whole-bean change sets 0x2, which every bean-derived mask contains; a single property
        // sets only its own bit. For example BR.ip sets 0x40, which is found in 0x24e and so
        // refreshes only the IP view. The DNS has no property bit, so its text changes only
        // through 0x2, 0x4, 0x8 or 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wifiName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ip) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.routerIp) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.mac) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncludeMyWifiInfoBean(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.speed.data.bean.MyWifiInfoBean> ViewModelIncludeMyWifiInfoBean, int fieldId) {
        // A new value posted to the bean LiveData sets 0x4, which re-reads the bean and
        // re-registers slot 1 on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change arriving later in this method
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myDNS = null;
        java.lang.String wifiName = null;
        java.lang.String ip = null;
        java.util.List<cn.i4.mobile.speed.data.bean.TerminalBean> terminalBeans = null;
        java.lang.String routerIp = null;
        java.lang.String mac = null;
        int terminalbeansSize = 0;
        cn.i4.mobile.speed.viewmodel.SpeedViewModel viewModelInclude = mViewModelInclude;
        cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter adapter = mAdapter;
        java.lang.String viewModelIncludeMyWifiInfoBeanMacViewMUtilStringUtilsGetStringSpeedMACMac = null;
        java.lang.String viewModelIncludeMyWifiInfoBeanWifiNameViewMUtilStringUtilsGetStringSpeedCurrentConnectionWifiName = null;
        cn.i4.mobile.speed.data.bean.MyWifiInfoBean viewModelIncludeMyWifiInfoBeanGetValue = null;
        java.lang.String viewModelIncludeWifiDeviceListSizeViewMUtilStringUtilsGetStringSpeedOtherNumberConnectedDevicesViewModelIncludeWifiDeviceListSize = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.speed.data.bean.TerminalBean>> viewModelIncludeWifiDeviceList = null;
        java.util.List<cn.i4.mobile.speed.data.bean.TerminalBean> viewModelIncludeWifiDeviceListSize = null;
        java.lang.String viewModelIncludeMyWifiInfoBeanMyDNSViewMUtilStringUtilsGetStringSpeedDNSMyDNS = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.speed.data.bean.MyWifiInfoBean> viewModelIncludeMyWifiInfoBean = null;

        // 0x3ff covers bits 0 to 9; with none set, all values stay at their defaults and only
        // branches without bits would run, which is none.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x219 means list LiveData, view model, adapter or all; re-registering slot 0 each
            // time makes the observer follow whichever LiveData the current view model returns.
            if ((dirtyFlags & 0x219L) != 0) {

                    if (viewModelInclude != null) {
                        // read viewModelInclude.wifiDeviceList
                        viewModelIncludeWifiDeviceList = viewModelInclude.getWifiDeviceList();
                    }
                    updateLiveDataRegistration(0, viewModelIncludeWifiDeviceList);


                    if (viewModelIncludeWifiDeviceList != null) {
                        // read viewModelInclude.wifiDeviceList.getValue()
                        viewModelIncludeWifiDeviceListSize = viewModelIncludeWifiDeviceList.getValue();
                    }

                // 0x209 excludes the adapter bit; a null list leaves the size at 0, so the count
                // text is formatted with 0.
                if ((dirtyFlags & 0x209L) != 0) {

                        if (viewModelIncludeWifiDeviceListSize != null) {
                            // read viewModelInclude.wifiDeviceList.getValue().size()
                            terminalbeansSize = viewModelIncludeWifiDeviceListSize.size();
                        }
                }
            }
            // 0x3ee covers every bean-related bit; slot 2 tracks the LiveData, and slot 1 tracks
            // the bean itself so property changes reach
            // onChangeViewModelIncludeMyWifiInfoBeanGetValue.
            if ((dirtyFlags & 0x3eeL) != 0) {

                    if (viewModelInclude != null) {
                        // read viewModelInclude.myWifiInfoBean
                        viewModelIncludeMyWifiInfoBean = viewModelInclude.getMyWifiInfoBean();
                    }
                    updateLiveDataRegistration(2, viewModelIncludeMyWifiInfoBean);


                    if (viewModelIncludeMyWifiInfoBean != null) {
                        // read viewModelInclude.myWifiInfoBean.getValue()
                        viewModelIncludeMyWifiInfoBeanGetValue = viewModelIncludeMyWifiInfoBean.getValue();
                    }
                    updateRegistration(1, viewModelIncludeMyWifiInfoBeanGetValue);


                // Each field is read only under its own mask; a null bean leaves the string null.
                if ((dirtyFlags & 0x20eL) != 0) {

                        if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                            // read viewModelInclude.myWifiInfoBean.getValue().getMyDNS()
                            myDNS = viewModelIncludeMyWifiInfoBeanGetValue.getMyDNS();
                        }
                }
                if ((dirtyFlags & 0x22eL) != 0) {

                        if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                            // read viewModelInclude.myWifiInfoBean.getValue().getWifiName()
                            wifiName = viewModelIncludeMyWifiInfoBeanGetValue.getWifiName();
                        }
                }
                if ((dirtyFlags & 0x30eL) != 0) {

                        if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                            // read viewModelInclude.myWifiInfoBean.getValue().getMac()
                            mac = viewModelIncludeMyWifiInfoBeanGetValue.getMac();
                        }
                }
                if ((dirtyFlags & 0x24eL) != 0) {

                        if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                            // read viewModelInclude.myWifiInfoBean.getValue().getIp()
                            ip = viewModelIncludeMyWifiInfoBeanGetValue.getIp();
                        }
                }
                if ((dirtyFlags & 0x28eL) != 0) {

                        if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                            // read viewModelInclude.myWifiInfoBean.getValue().getRouterIp()
                            routerIp = viewModelIncludeMyWifiInfoBeanGetValue.getRouterIp();
                        }
                }
            }
        }
        // For example, a list of 3 devices formats the speed_other_number_connected_devices
        // resource with the number 3.
        if ((dirtyFlags & 0x209L) != 0) {

            viewModelIncludeWifiDeviceListSizeViewMUtilStringUtilsGetStringSpeedOtherNumberConnectedDevicesViewModelIncludeWifiDeviceListSize = java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.speed_other_number_connected_devices), terminalbeansSize);
        }
        if ((dirtyFlags & 0x30eL) != 0) {

            // A null mac is passed to String.format as it is.
            viewModelIncludeMyWifiInfoBeanMacViewMUtilStringUtilsGetStringSpeedMACMac = java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.speed_MAC), mac);
        }
        // The same list that the size came from, handed to bindList below.
        if ((dirtyFlags & 0x219L) != 0) {

            terminalBeans = viewModelIncludeWifiDeviceListSize;
        }
        if ((dirtyFlags & 0x22eL) != 0) {

            viewModelIncludeMyWifiInfoBeanWifiNameViewMUtilStringUtilsGetStringSpeedCurrentConnectionWifiName = java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.speed_current_connection), wifiName);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            viewModelIncludeMyWifiInfoBeanMyDNSViewMUtilStringUtilsGetStringSpeedDNSMyDNS = java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.speed_DNS), myDNS);
        }
        // Each view is written under the same mask that produced its value, so an unchanged input
        // leaves its view untouched; the router IP and IP are set unformatted.
        if ((dirtyFlags & 0x30eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIncludeMyWifiInfoBeanMacViewMUtilStringUtilsGetStringSpeedMACMac);
        }
        if ((dirtyFlags & 0x22eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview5, viewModelIncludeMyWifiInfoBeanWifiNameViewMUtilStringUtilsGetStringSpeedCurrentConnectionWifiName);
        }
        if ((dirtyFlags & 0x28eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview6, routerIp);
        }
        if ((dirtyFlags & 0x24eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview7, ip);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview8, viewModelIncludeMyWifiInfoBeanMyDNSViewMUtilStringUtilsGetStringSpeedDNSMyDNS);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview9, viewModelIncludeWifiDeviceListSizeViewMUtilStringUtilsGetStringSpeedOtherNumberConnectedDevicesViewModelIncludeWifiDeviceListSize);
        }
        if ((dirtyFlags & 0x219L) != 0) {

            // Runs when the list, view model, adapter or full-invalidation bit is set, passing the
            // current adapter and list with fixed option values.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.speedIncludeTestResultsRv, adapter, terminalBeans, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelInclude.wifiDeviceList
        flag 1 (0x2L): viewModelInclude.myWifiInfoBean.getValue()
        flag 2 (0x4L): viewModelInclude.myWifiInfoBean
        flag 3 (0x8L): viewModelInclude
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModelInclude.myWifiInfoBean.getValue().wifiName
        flag 6 (0x40L): viewModelInclude.myWifiInfoBean.getValue().ip
        flag 7 (0x80L): viewModelInclude.myWifiInfoBean.getValue().routerIp
        flag 8 (0x100L): viewModelInclude.myWifiInfoBean.getValue().mac
        flag 9 (0x200L): null
    flag mapping end*/
}
