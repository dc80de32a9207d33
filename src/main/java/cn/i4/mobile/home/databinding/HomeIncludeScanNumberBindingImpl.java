/*
 * Binds the scan-number include: a PIN entry field, a next button, and a text view that shows a
 * string resource followed by the IP address from HomeScanViewModel. setProxyClick and setData set
 * dirty bits and request a rebind, and changes to the ipAddress LiveData come back through
 * onFieldChange. executeBindings installs the PIN listener and updates the IP text according to
 * those bits. It attaches the click callback to the next button only on a full invalidation. A
 * click on the next button goes through mCallback1 into _internalCallbackOnClick, which reads
 * mProxyClick at that moment and calls next() on it.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

import cn.i4.mobile.home.generated.callback.OnClickListener;

public class HomeIncludeScanNumberBindingImpl extends HomeIncludeScanNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id-only view is mapped, to slot 3. The other slots of the 5-slot array are
        // filled from layout tags.
        sViewsWithIds.put(R.id.home_scan_number_edit, 3);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public HomeIncludeScanNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeIncludeScanNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: data.ipAddress at slot 0.
        super(bindingComponent, root, 1
            , (cn.i4.mobile.commonsdk.app.ui.view.edit.PinEntryEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.homeScanEdit.setTag(null);
        this.homeScanNext.setTag(null);
        this.homeScanNumberCl.setTag(null);
        this.homeScanNumberIp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit before the first pass. Without it the next button would
        // never get its click listener, because that listener is attached only under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no setter sets. It is part of the masks 0xa and 0xd and is
                // also tested alone, so one full pass sets the listener, the PIN handler and the
                // text.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false. A value of the wrong type fails at the cast.
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.home.viewmodel.HomeScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of mask 0xa only, so a new proxy re-reads its PIN listener and leaves the IP
     * text alone.
     */
    public void setProxyClick(@Nullable cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is part of mask 0xd, so a new view model switches the observed ipAddress LiveData
     * and rebuilds the text.
     */
    public void setData(@Nullable cn.i4.mobile.home.viewmodel.HomeScanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIpAddress((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of the LiveData marks the text dirty.
     */
    private boolean onChangeDataIpAddress(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.String> DataIpAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.home.viewmodel.HomeScanViewModel data = mData;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.String> dataIpAddress = null;
        java.lang.String dataIpAddressGetValue = null;
        java.lang.String homeScanNumberIpAndroidStringHomeScanIpDataIpAddress = null;
        cn.i4.mobile.commonsdk.app.ui.view.edit.PinEntryEditText.OnPinEnteredListener proxyClickOnPinEnteredListener = null;

        // 0xa is proxyClick (0x2) and full invalidation (0x8) combined.
        if ((dirtyFlags & 0xaL) != 0) {
                if (proxyClick != null) {
                    // read proxyClick.onPinEnteredListener
                    proxyClickOnPinEnteredListener = proxyClick.getOnPinEnteredListener();
                }
        }
        // 0xd is ipAddress (0x1), data (0x4) and full invalidation (0x8) combined. For example,
        // when the LiveData emits a new address, only bit 0x1 is set, so the text is rebuilt while
        // the listeners are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.ipAddress
                    dataIpAddress = data.getIpAddress();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when data or its
                // ipAddress is null.
                updateLiveDataRegistration(0, dataIpAddress);

                // When there is no value, Java string concatenation appends the text "null" after
                // the resource string.
                if (dataIpAddress != null) {
                    // read data.ipAddress.getValue()
                    dataIpAddressGetValue = dataIpAddress.getValue();
                }
                // read @string/home_scan_ip + data.ipAddress.getValue()
                homeScanNumberIpAndroidStringHomeScanIpDataIpAddress = (homeScanNumberIp.getResources().getString(R.string.home_scan_ip)) + (dataIpAddressGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            if (proxyClickOnPinEnteredListener != null) {
                // A null listener is never passed on, so clearing proxyClick leaves the previously
                // installed PIN listener in place.
                this.homeScanEdit.setOnPinEnteredListener(proxyClickOnPinEnteredListener);
            }
        }
        // The callback looks up mProxyClick at click time, so it is attached once and needs no
        // re-attaching when proxyClick changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.homeScanNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeScanNumberIp, homeScanNumberIpAndroidStringHomeScanIpDataIpAddress);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // A click that comes before any proxy is set does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.ipAddress
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
