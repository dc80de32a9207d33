/*
 * Implements the screen binding with a dirty-flag mask. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears the mask and
 * recomputes only the view properties whose inputs changed. Three sources are observed by slot: 0
 * is the included header, 1 is the view model's item-list LiveData, and 2 is its header data bean,
 * whose haveSendDatas and allUpdateComplete properties have their own bits. haveSendDatas picks
 * the button's background and clickability, allUpdateComplete picks its label, and the list and
 * adapter feed the RecyclerView. The header shares the view model, the lifecycle owner and
 * invalidation.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

public class WifimOldsendActivityBindingImpl extends WifimOldsendActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven-entry view array from mapBindings; root slot 0 contains
        // the header layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"wifim_oldsend_heard"},
            new int[] {4},
            new int[] {R.layout.wifim_oldsend_heard});
        // Slots 0, 1 and 2 are not mapped by id; as the constructor's casts show, they are the
        // root, the RecyclerView and the button TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_oldsend_include, 3);
        sViewsWithIds.put(R.id.wifim_imageview3, 5);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public WifimOldsendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WifimOldsendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three cases of onFieldChange; array slots are cast to the
        // declared view types, so a layout whose slots no longer match fails here with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.i4.mobile.wifimigration.databinding.WifimOldsendHeardBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the header a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.wifimInclude2);
        this.wifimRv.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask that executeBindings tests (0x1de, 0x11a, 0x1cc,
                // 0x14c, 0x18c, 0x108), so assigning it rather than ORing it loses no pending
                // work.
                mDirtyFlags = 0x100L;
        }
        wifimInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any of this binding's bits are set or the header still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifimInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.wifiOldSendViewModel == variableId) {
            setWifiOldSendViewModel((cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel) variable);
        }
        else if (BR.wifiOldSendSelectFileAdapter == variableId) {
            setWifiOldSendSelectFileAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifiOldSendSelectFileAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiOldSendViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel WifiOldSendViewModel) {
        this.mWifiOldSendViewModel = WifiOldSendViewModel;
        synchronized(this) {
            // 0x8 appears in every data mask, so a new view model re-reads the list and header
            // bean, recomputes the button, and is passed to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wifiOldSendViewModel);
        super.requestRebind();
    }
    public void setWifiOldSendSelectFileAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifiOldSendSelectFileAdapter WifiOldSendSelectFileAdapter) {
        this.mWifiOldSendSelectFileAdapter = WifiOldSendSelectFileAdapter;
        synchronized(this) {
            // 0x10 is tested only inside 0x11a, so a new adapter re-runs just the list read and
            // bindList.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wifiOldSendSelectFileAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No executeBindings mask contains 0x20, so views are not updated; the click handler
            // reads mClick when the button is tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's LiveData observers must follow the same owner as this binding's.
        wifimInclude2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration and updateRegistration
        // in executeBindings; returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWifimInclude2((cn.i4.mobile.wifimigration.databinding.WifimOldsendHeardBinding) object, fieldId);
            case 1 :
                return onChangeWifiOldSendViewModelWifiOldSendLoadItemList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>>) object, fieldId);
            case 2 :
                return onChangeWifiOldSendViewModelHeaderDataBean((cn.i4.mobile.wifimigration.data.bean.WifimSendOldHeaderData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifimInclude2(cn.i4.mobile.wifimigration.databinding.WifimOldsendHeardBinding WifimInclude2, int fieldId) {
        // Bit 0x1 is in no mask, so a header change only leads to a pass that ends in
        // executeBindingsOn for the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiOldSendViewModelWifiOldSendLoadItemList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>> WifiOldSendViewModelWifiOldSendLoadItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiOldSendViewModelHeaderDataBean(cn.i4.mobile.wifimigration.data.bean.WifimSendOldHeaderData WifiOldSendViewModelHeaderDataBean, int fieldId) {
        // BR._all means the whole bean changed and raises 0x4, which re-runs both the background
        // branch and the label branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.haveSendDatas) {
            // Example: a change to haveSendDatas sets only 0x40, which matches 0x14c but not
            // 0x18c, so only the background and clickability are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.allUpdateComplete) {
            // 0x80 matches only 0x18c, so only the button label is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during this pass
            // raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel wifiOldSendViewModel = mWifiOldSendViewModel;
        cn.i4.mobile.wifimigration.ui.adapter.WifiOldSendSelectFileAdapter wifiOldSendSelectFileAdapter = mWifiOldSendSelectFileAdapter;
        java.lang.String wifiOldSendViewModelHeaderDataBeanAllUpdateCompleteWifimSendDatasWifimStopScanMboundView2Android = null;
        android.graphics.drawable.Drawable wifiOldSendViewModelHeaderDataBeanHaveSendDatasPublicRippleDrawableWifimButtonRectangleMboundView2Androi = null;
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>> wifiOldSendViewModelWifiOldSendLoadItemList = null;
        java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem> wifiOldSendViewModelWifiOldSendLoadItemListGetValue = null;
        boolean wifiOldSendViewModelHeaderDataBeanHaveSendDatas = false;
        cn.i4.mobile.wifimigration.data.bean.WifimSendOldHeaderData wifiOldSendViewModelHeaderDataBean = null;
        boolean wifiOldSendViewModelHeaderDataBeanAllUpdateComplete = false;

        // 0x1de gathers every bit that feeds a read below; the adapter and invalidate bits are
        // part of it.
        if ((dirtyFlags & 0x1deL) != 0) {


            if ((dirtyFlags & 0x11aL) != 0) {
                    // read wifiOldSendViewModel.wifiOldSendLoadItemList
                    if(wifiOldSendViewModel != null) {
                            wifiOldSendViewModelWifiOldSendLoadItemList = wifiOldSendViewModel.getWifiOldSendLoadItemList();
                    }

                    // Moves the observer to the current LiveData, or drops it when the view model
                    // is null; later value changes come back through slot 1 as 0x2.
                    updateLiveDataRegistration(1, wifiOldSendViewModelWifiOldSendLoadItemList);


                if((dirtyFlags & 0x11aL) != 0) {

                        // With no view model or LiveData the list value stays null, and bindList
                        // still receives it.
                        if (wifiOldSendViewModelWifiOldSendLoadItemList != null) {
                            // read wifiOldSendViewModel.wifiOldSendLoadItemList.getValue()
                            wifiOldSendViewModelWifiOldSendLoadItemListGetValue = wifiOldSendViewModelWifiOldSendLoadItemList.getValue();
                        }
                }
            }

            if ((dirtyFlags & 0x1ccL) != 0) {
                    // read wifiOldSendViewModel.headerDataBean
                    if(wifiOldSendViewModel != null) {
                            wifiOldSendViewModelHeaderDataBean = wifiOldSendViewModel.getHeaderDataBean();
                    }

                    // Observes the bean as an Observable, so its property notifications reach
                    // onFieldChange as slot 2.
                    updateRegistration(2, wifiOldSendViewModelHeaderDataBean);


                if((dirtyFlags & 0x14c) != 0) {

                        if (wifiOldSendViewModelHeaderDataBean != null) {
                            // read wifiOldSendViewModel.headerDataBean.haveSendDatas
                            wifiOldSendViewModelHeaderDataBeanHaveSendDatas = wifiOldSendViewModelHeaderDataBean.getHaveSendDatas();
                        }
                    if((dirtyFlags & 0x14c) != 0) {
                        // With a null bean, haveSendDatas stays false, so the button gets
                        // wifim_button_rectangle_not_50 and below is made non-clickable.
                        if(wifiOldSendViewModelHeaderDataBeanHaveSendDatas) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read wifiOldSendViewModel.headerDataBean.haveSendDatas ? @drawable/public_ripple_39_e2_radius_40 : @drawable/wifim_button_rectangle_not_50
                        wifiOldSendViewModelHeaderDataBeanHaveSendDatasPublicRippleDrawableWifimButtonRectangleMboundView2Androi = wifiOldSendViewModelHeaderDataBeanHaveSendDatas ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.public_ripple_39_e2_radius_40) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.wifim_button_rectangle_not_50);
                }
                if((dirtyFlags & 0x18cL) != 0) {

                        if (wifiOldSendViewModelHeaderDataBean != null) {
                            // read wifiOldSendViewModel.headerDataBean.allUpdateComplete
                            wifiOldSendViewModelHeaderDataBeanAllUpdateComplete = wifiOldSendViewModelHeaderDataBean.getAllUpdateComplete();
                        }
                    if((dirtyFlags & 0x18cL) != 0) {
                        // With a null bean, allUpdateComplete stays false, so the label is the
                        // wifim_stop_scan string.
                        if(wifiOldSendViewModelHeaderDataBeanAllUpdateComplete) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read wifiOldSendViewModel.headerDataBean.allUpdateComplete ? @string/wifim_send_datas : @string/wifim_stop_scan
                        wifiOldSendViewModelHeaderDataBeanAllUpdateCompleteWifimSendDatasWifimStopScanMboundView2Android = ((wifiOldSendViewModelHeaderDataBeanAllUpdateComplete) ? (mboundView2.getResources().getString(R.string.wifim_send_datas)) : (mboundView2.getResources().getString(R.string.wifim_stop_scan)));
                }
            }
        }

        if ((dirtyFlags & 0x14cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, wifiOldSendViewModelHeaderDataBeanHaveSendDatasPublicRippleDrawableWifimButtonRectangleMboundView2Androi);
            // The boolean sets the view's clickable state along with the listener, so taps reach
            // mCallback10 only while haveSendDatas is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, this.mCallback10, wifiOldSendViewModelHeaderDataBeanHaveSendDatas);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wifiOldSendViewModelHeaderDataBeanAllUpdateCompleteWifimSendDatasWifimStopScanMboundView2Android);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Runs only for a new view model or invalidate-all; header-bean property changes do
            // not reach it.
            this.wifimInclude2.setWifiOldSendViewModel(wifiOldSendViewModel);
        }
        if ((dirtyFlags & 0x11aL) != 0) {

            // Runs when the list LiveData, its value, the view model or the adapter changes.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimRv, wifiOldSendSelectFileAdapter, wifiOldSendViewModelWifiOldSendLoadItemListGetValue, false, false, true, false, 0, false, 0, false);
        }
        // Runs after the view model has been handed to the header, so the header binds against it
        // in the same pass.
        executeBindingsOn(wifimInclude2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick click = mClick;



        // mClick is read at tap time, so a null proxy makes the tap do nothing; sourceId is not
        // checked because only id 1 exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.stopScanOrSendData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifimInclude2
        flag 1 (0x2L): wifiOldSendViewModel.wifiOldSendLoadItemList
        flag 2 (0x4L): wifiOldSendViewModel.headerDataBean
        flag 3 (0x8L): wifiOldSendViewModel
        flag 4 (0x10L): wifiOldSendSelectFileAdapter
        flag 5 (0x20L): click
        flag 6 (0x40L): wifiOldSendViewModel.headerDataBean.haveSendDatas
        flag 7 (0x80L): wifiOldSendViewModel.headerDataBean.allUpdateComplete
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !wifiOldSendViewModel.headerDataBean.haveSendDatas
        flag 10 (0x400L): wifiOldSendViewModel.headerDataBean.haveSendDatas
        flag 11 (0x800L): !wifiOldSendViewModel.headerDataBean.allUpdateComplete
        flag 12 (0x1000L): wifiOldSendViewModel.headerDataBean.allUpdateComplete
    flag mapping end*/
}
