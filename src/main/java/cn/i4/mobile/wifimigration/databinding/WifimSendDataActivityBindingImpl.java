/*
 * Concrete binding for the send-data screen. It maps the inflated views into slots, tracks changes
 * in a bit mask and, on each rebind, copies state from WifiScanCodeViewModel into the views.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the mask and updates just the views whose inputs changed.
 * The item LiveData feeds the RecyclerView, and the header bean's transmissionAllStatus picks the
 * button text and the image colour. The viewmodel is also handed to the included header binding,
 * which is executed last, and button clicks reach ProxyClick.cancelOrConfirm.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

public class WifimSendDataActivityBindingImpl extends WifimSendDataActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    /**
     * Seven binding slots in total; slot 0, the root, contains one included layout,
     * wifim_send_data_heard, whose binding is stored in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"wifim_send_data_heard"},
            new int[] {5},
            new int[] {R.layout.wifim_send_data_heard});
        // Views found by id rather than by binding marker: the placeholder view goes into slot 4
        // and the card into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifim_send_data_include, 4);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button text view from slot 3; executeBindings sets its text and its click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * A single listener created once in the constructor; it forwards each click with source id 1
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit mask of pending changes: 0x1 header include, 0x2 item LiveData, 0x4 header bean, 0x8
     * adapter, 0x10 viewmodel, 0x20 click, 0x40 transmissionAllStatus and 0x80 full refresh.
     * Starting at -1 marks every bit dirty until invalidateAll in the constructor resets the mask.
     */
    private long mDirtyFlags = -1L;

    public WifimSendDataActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WifimSendDataActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources and matches local field ids 0 to 2 in
        // onFieldChange; each slot cast must agree with the slots set up in the static block.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (cn.i4.mobile.wifimigration.databinding.WifimSendDataHeardBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup markers left on these views after the slots have been filled.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wifimImageview3.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.wifimInclude2);
        this.wifimSendDataRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind once every field and the listener are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone means "redo everything", because every
                // view-updating block in executeBindings includes that bit in its mask.
                mDirtyFlags = 0x80L;
        }
        wifimInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or the included header still has work.
        synchronized(this) {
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
        // Routes a variable by its BR id to the typed setter; an unknown id changes nothing and
        // returns false, so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.wifiSendDataAdapter == variableId) {
            setWifiSendDataAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifiSendDataAdapter) variable);
        }
        else if (BR.wifimSendDataViewModel == variableId) {
            setWifimSendDataViewModel((cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiSendDataAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifiSendDataAdapter WifiSendDataAdapter) {
        this.mWifiSendDataAdapter = WifiSendDataAdapter;
        synchronized(this) {
            // An adapter change only reaches the list block, mask 0x9a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wifiSendDataAdapter);
        super.requestRebind();
    }
    @Override
    public void setWifimSendDataViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel WifimSendDataViewModel) {
        this.mWifimSendDataViewModel = WifimSendDataViewModel;
        synchronized(this) {
            // A viewmodel change touches every block derived from the viewmodel: the list, the
            // button text and colour, and the header include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wifimSendDataViewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit appears in no mask in executeBindings; the listener reads mClick at
            // click time, so a new value takes effect without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the header binding uses the same lifecycle
        // owner.
        wifimInclude2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 the
        // header include, 1 the item LiveData, 2 the header bean. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWifimInclude2((cn.i4.mobile.wifimigration.databinding.WifimSendDataHeardBinding) object, fieldId);
            case 1 :
                return onChangeWifimSendDataViewModelWifiOldSendLoadItems((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>>) object, fieldId);
            case 2 :
                return onChangeWifimSendDataViewModelHeaderDataBean((cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifimInclude2(cn.i4.mobile.wifimigration.databinding.WifimSendDataHeardBinding WifimInclude2, int fieldId) {
        // Only a whole-object change of the include is tracked here; single-field changes are left
        // to the header binding itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifimSendDataViewModelWifiOldSendLoadItems(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>> WifimSendDataViewModelWifiOldSendLoadItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifimSendDataViewModelHeaderDataBean(cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData WifimSendDataViewModelHeaderDataBean, int fieldId) {
        // A whole-bean change and a change of only transmissionAllStatus set different bits, but
        // both fall within mask 0xd4 and redo the same button update.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionAllStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so flags set by setters running meanwhile are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem> androidxDatabindingViewDataBindingSafeUnboxWifimSendDataViewModelWifiOldSendLoadItemsGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>> wifimSendDataViewModelWifiOldSendLoadItems = null;
        cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel wifimSendDataViewModel = mWifimSendDataViewModel;
        cn.i4.mobile.wifimigration.ui.adapter.WifiSendDataAdapter wifiSendDataAdapter = mWifiSendDataAdapter;
        cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData wifimSendDataViewModelHeaderDataBean = null;
        java.lang.String wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0WifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1StringWifimCancelSendingWifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1String = null;
        int wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1 = 0;
        boolean wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0 = false;
        boolean wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Int0 = false;
        int wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Wifim0 = 0;

        // 0xde is the union of the two viewmodel-reading masks below, covering every bit except
        // 0x1 and 0x20.
        if ((dirtyFlags & 0xdeL) != 0) {


            // 0x9a covers a full refresh or a change of the viewmodel, the adapter or the item
            // LiveData.
            if ((dirtyFlags & 0x9aL) != 0) {

                if (wifimSendDataViewModel != null) {
                    // read WifimSendDataViewModel.wifiOldSendLoadItems
                    wifimSendDataViewModelWifiOldSendLoadItems = wifimSendDataViewModel.getWifiOldSendLoadItems();
                }
                // Moves the slot 1 observer to the current LiveData, or removes it when the value
                // is null.
                updateLiveDataRegistration(1, wifimSendDataViewModelWifiOldSendLoadItems);


                // A null viewmodel or a null LiveData leaves the list null for bindList.
                if (wifimSendDataViewModelWifiOldSendLoadItems != null) {
                    // read WifimSendDataViewModel.wifiOldSendLoadItems.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxWifimSendDataViewModelWifiOldSendLoadItemsGetValue = wifimSendDataViewModelWifiOldSendLoadItems.getValue();
                }
            }
        }
        // 0xd4 covers a full refresh or a change of the viewmodel, the header bean or
        // transmissionAllStatus.
        if ((dirtyFlags & 0xd4L) != 0) {



                if (wifimSendDataViewModel != null) {
                    // read WifimSendDataViewModel.headerDataBean
                    wifimSendDataViewModelHeaderDataBean = wifimSendDataViewModel.getHeaderDataBean();
                }
                // Observes the header bean through slot 2, so its property notifications reach
                // onChangeWifimSendDataViewModelHeaderDataBean.
                updateRegistration(2, wifimSendDataViewModelHeaderDataBean);


                // With no viewmodel or no bean the status stays 0, so the button shows the
                // wifim_cancel_sending text and the image gets public_color_4B6FFF.
                if (wifimSendDataViewModelHeaderDataBean != null) {
                    // read WifimSendDataViewModel.headerDataBean.transmissionAllStatus
                    wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1 = wifimSendDataViewModelHeaderDataBean.getTransmissionAllStatus();
                }


                // read WifimSendDataViewModel.headerDataBean.transmissionAllStatus == 0
                wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0 = (wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1) == (0);
                // read WifimSendDataViewModel.headerDataBean.transmissionAllStatus == 1
                wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Int0 = (wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1) == (1);
            if((dirtyFlags & 0xd4L) != 0) {
                if(wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xd4L) != 0) {
                if(wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Int0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read WifimSendDataViewModel.headerDataBean.transmissionAllStatus == 0 ? R.string.wifim_cancel_sending : R.string.public_enter
                wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0WifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1StringWifimCancelSendingWifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1String = ((wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0) ? (mboundView3.getResources().getString(R.string.wifim_cancel_sending)) : (mboundView3.getResources().getString(R.string.public_enter)));
                // read WifimSendDataViewModel.headerDataBean.transmissionAllStatus == 1 ? R.color.public_color_B8C0D4 : R.color.public_color_4B6FFF
                wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Wifim0 = androidx.databinding.ViewDataBinding.safeUnbox((wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Int0) ? (getColorFromResource(wifimImageview3, R.color.public_color_B8C0D4)) : (getColorFromResource(wifimImageview3, R.color.public_color_4B6FFF)));
        }
        // The listener only needs setting on a full refresh because mCallback3 never changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Status 1 yields the public_enter text on a public_color_B8C0D4 background; 2 or any
        // other non-zero value yields public_enter on public_color_4B6FFF.
        if ((dirtyFlags & 0xd4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0WifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1StringWifimCancelSendingWifimSendDataViewModelHeaderDataBeanTransmissionAllStatus0R1String);
            // The int colour is wrapped in a drawable before being applied as the image
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wifimImageview3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(wifimSendDataViewModelHeaderDataBeanTransmissionAllStatus1Wifim0)));
        }
        // Only the viewmodel is passed to the header include; the adapter and the click handler
        // are not.
        if ((dirtyFlags & 0x90L) != 0) {

            this.wifimInclude2.setWifimSendDataViewModel(wifimSendDataViewModel);
        }
        if ((dirtyFlags & 0x9aL) != 0) {

            // Hands the adapter and the current item list to the shared RecyclerView binding
            // adapter, together with fixed option arguments.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimSendDataRv, wifiSendDataAdapter, androidxDatabindingViewDataBindingSafeUnboxWifimSendDataViewModelWifiOldSendLoadItemsGetValue, false, false, true, false, 0, false, 0, false);
        }
        // Runs the header binding's pending work now, after it received the viewmodel above, so
        // both layouts update in the same pass.
        executeBindingsOn(wifimInclude2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity.ProxyClick click = mClick;



        // sourceId is not checked because only one callback, id 1, exists. mClick is copied to a
        // local first so a concurrent setClick cannot null it between the check and the call; with
        // no click set the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.cancelOrConfirm();
        }
    }
}
