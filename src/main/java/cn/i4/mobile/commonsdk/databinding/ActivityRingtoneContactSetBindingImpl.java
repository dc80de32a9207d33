/*
 * Binds a ringtone-contact screen to its view model: it fills a RecyclerView with the model's
 * contact list, passes the model and click handler on to an included header binding, and routes a
 * button click to the click handler. Each setter or observed change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose masks match. The contact LiveData is observed under local field id 0 and reported
 * through onFieldChange. Most work is also forwarded to the included header binding, so
 * invalidation, pending checks and lifecycle owner reach it too.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class ActivityRingtoneContactSetBindingImpl extends ActivityRingtoneContactSetBinding implements cn.i4.mobile.commonsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has six binding slots: slot 0, the root layout, includes the contact-head
        // layout, and that child binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_ringtone_contact_head"},
            new int[] {3},
            new int[] {R.layout.include_ringtone_contact_head});
        // letter_view and ringtone_contact_toast are located by id into slots 4 and 5;
        // executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.letter_view, 4);
        sViewsWithIds.put(R.id.ringtone_contact_toast, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRingtoneContactSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneContactSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable field ids, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding) bindings[3]
            , (cn.i4.mobile.commonsdk.app.ui.view.LetterView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.includeRingtoneContact);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the layout tags do not stay
        // on the live views.
        this.mboundView0.setTag(null);
        this.ringtoneContactRv.setTag(null);
        this.ringtoneContactSet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field is assigned, so the first pass sees the full-invalidate bit
        // 0x20 and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask that executeBindings
                // tests, so the older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        includeRingtoneContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the header still has work, even if this binding's own
        // flags are clear.
        if (includeRingtoneContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave everything unchanged; a known id with an object of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel) variable);
        }
        else if (BR.contactAdapter == variableId) {
            setContactAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData alone leaves flags at 0x4, which matches masks 0x2d and 0x24, so
            // the next pass re-reads contractInfo, rebinds the list and hands the model to the
            // header, while the click wiring is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setContactAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ContactAdapter) {
        this.mContactAdapter = ContactAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contactAdapter);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes data too, so it needs the same owner or its LiveData bindings would
        // not be observed.
        includeRingtoneContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings passes to updateLiveDataRegistration
                // for data.contractInfo.
                return onChangeDataContractInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>>) object, fieldId);
            case 1 :
                return onChangeIncludeRingtoneContact((cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContractInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>> DataContractInfo, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRingtoneContact(cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding IncludeRingtoneContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a header change only
                    // makes the next pass reach executeBindingsOn.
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
            // Swapping the flags under the lock lets setters called during this pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter contactAdapter = mContactAdapter;
        cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>> dataContractInfo = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo> dataContractInfoGetValue = null;

        if ((dirtyFlags & 0x2dL) != 0) {

                if (data != null) {
                    // read data.contractInfo
                    dataContractInfo = data.getContractInfo();
                }
                // The registration uses id 0 even when data or contractInfo is null, so the
                // observed source always follows the current model.
                updateLiveDataRegistration(0, dataContractInfo);


                // The list stays null when data, contractInfo or its current value is null, and
                // bindList then receives null.
                if (dataContractInfo != null) {
                    // read data.contractInfo.getValue()
                    dataContractInfoGetValue = dataContractInfo.getValue();
                }
        }
        // Mask 0x24 is full invalidate or a new data object.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.includeRingtoneContact.setData(data);
        }
        // Mask 0x30 is full invalidate or a new proxyClick.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.includeRingtoneContact.setProxyClick(proxyClick);
        }
        // The adapter and the list share mask 0x2d, so a change to either one rebinds the
        // RecyclerView with both.
        if ((dirtyFlags & 0x2dL) != 0) {
            // api target 1

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringtoneContactRv, contactAdapter, dataContractInfoGetValue, false, false, true, false, 0, false, 0, false);
        }
        // The listener is attached only on full invalidate; it reads mProxyClick at click time, so
        // a later setProxyClick needs no rebind here.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ringtoneContactSet.setOnClickListener(mCallback3);
        }
        // Runs the header's pending bindings inside this same pass, after its data and proxyClick
        // have been set above.
        executeBindingsOn(includeRingtoneContact);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        cn.i4.mobile.commonsdk.app.ui.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Only one callback exists here, so sourceId is ignored; a click before proxyClick is set
        // does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.updateContactRingtoneTable();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.contractInfo
        flag 1 (0x2L): includeRingtoneContact
        flag 2 (0x4L): data
        flag 3 (0x8L): contactAdapter
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
