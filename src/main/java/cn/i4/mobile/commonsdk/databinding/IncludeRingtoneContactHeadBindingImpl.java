/*
 * Keeps the ringtone contact header in step with its view model. A radio button is shown only
 * while the model's contact list is non-empty, and it is checked from the model's all-selected
 * flag. Two clicks are forwarded to the click proxy. Each input sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks overlap them. Observers registered during that pass call back
 * into onFieldChange, which sets the bit for the changed member, and clicks go through two
 * OnClickListener wrappers into _internalCallbackOnClick.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.generated.callback.OnClickListener;

public class IncludeRingtoneContactHeadBindingImpl extends IncludeRingtoneContactHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 3);
        sViewsWithIds.put(R.id.ringtone_contact_head_cl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeRingtoneContactHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeRingtoneContactHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches data.contractInfo as LiveData and slot 1 watches
        // data.allSelected; these slots match the ids used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the starting all-ones value with 0x10, a bit no setter or observer uses. Every
        // mask in executeBindings includes 0x10, so the first pass reads every value and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell whether the
        // variable was taken.
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 lies outside every view mask, so a new proxy on its own changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so a new model re-reads the contact list
            // and the all-selected flag and moves both observers to its members.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContractInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>>) object, fieldId);
            case 1 :
                return onChangeDataAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContractInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>> DataContractInfo, int fieldId) {
        // Only a whole-object change marks the contact list dirty; any other property id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelected(androidx.databinding.ObservableBoolean DataAllSelected, int fieldId) {
        // ObservableBoolean reports its own set calls with BR._all, so toggling allSelected sets
        // bit 0x2 and the next pass re-reads it.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo> dataContractInfoGetValue = null;
        androidx.databinding.ObservableBoolean dataAllSelected = null;
        int dataContractInfoGetValueSize = 0;
        int dataContractInfoGetValueSizeViewGONEViewVISIBLE = 0;
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel data = mData;
        boolean boolean1 = false;
        cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;
        boolean dataContractInfoGetValueSizeInt0 = false;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>> dataContractInfo = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers a contact-list change, a new model or the initial pass; only these need
            // the list re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.contractInfo
                    dataContractInfo = data.getContractInfo();
                }
                // Called even when dataContractInfo is null, so switching models drops the
                // observer on the old list as well as attaching one to the new list.
                updateLiveDataRegistration(0, dataContractInfo);


                if (dataContractInfo != null) {
                    // read data.contractInfo.getValue()
                    dataContractInfoGetValue = dataContractInfo.getValue();
                }


                // A null model, LiveData or value leaves the size at 0, which hides the button.
                // For example, a list of 3 gives size 3, the comparison is false and visibility is
                // 0 (VISIBLE); an empty list gives 8 (GONE).
                if (dataContractInfoGetValue != null) {
                    // read data.contractInfo.getValue().size()
                    dataContractInfoGetValueSize = dataContractInfoGetValue.size();
                }


                // read data.contractInfo.getValue().size() == 0
                dataContractInfoGetValueSizeInt0 = (dataContractInfoGetValueSize) == (0);
            if((dirtyFlags & 0x19L) != 0) {
                if(dataContractInfoGetValueSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.contractInfo.getValue().size() == 0 ? View.GONE : View.VISIBLE
                dataContractInfoGetValueSizeViewGONEViewVISIBLE = ((dataContractInfoGetValueSizeInt0) ? (8) : (0));
            }
        }
        // 0x1a covers an allSelected change, a new model or the initial pass.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.allSelected
                    dataAllSelected = data.getAllSelected();
                }
                // Slot 1 is pointed at the current model's ObservableBoolean, or cleared when
                // there is none; without one the button is left unchecked.
                updateRegistration(1, dataAllSelected);


                if (dataAllSelected != null) {
                    // read data.allSelected.get()
                    boolean1 = dataAllSelected.get();
                }
        }
        // Only the initial pass or invalidateAll sets 0x10, so the listeners are attached once for
        // each full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(dataContractInfoGetValueSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the button only when its state
            // differs, so an unchanged flag does not re-fire the button's checked listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, boolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;



        // Source 1 is the image view and source 2 the radio button; a null proxy makes either
        // click do nothing.
        switch (sourceId) {
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.back();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.allSelected();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.contractInfo
        flag 1 (0x2L): data.allSelected
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.contractInfo.getValue().size() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.contractInfo.getValue().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
