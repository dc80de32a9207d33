/*
 * Drives the topic download screen from the view model's live list of ringtone items. Setters set
 * dirty bits and request a rebind. executeBindings then reads data.getRingtoneTopicInfo() and
 * registers that live data, so later value changes set bit 0x1. It hands the list and adapter to
 * the shared RecyclerView list helper and hides the download-all container when the list is empty.
 * The header include gets the view model and click proxy and is flushed last. Clicks on the
 * download-all container reach _internalCallbackOnClick through mCallback13, and that method calls
 * downloadSelected on the current proxy.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;

public class ActivityRingtoneTopicDownloadBindingImpl extends ActivityRingtoneTopicDownloadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RecyclerView, 2 the download-all container, 3 the
        // header include and 4 the set-contact text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ring_include_topic_download_head"},
            new int[] {3},
            new int[] {cn.i4.mobile.ring.R.layout.ring_include_topic_download_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // The set-contact view carries no binding expressions, so it is found by its id and stored
        // at slot 4.
        sViewsWithIds.put(cn.i4.mobile.ring.R.id.ringtone_contact_set, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityRingtoneTopicDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneTopicDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 is the live ringtone list and local
        // id 1 is the header include.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        setContainedBinding(this.includeRingtoneContact);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags were needed only to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.ringtoneContactRv.setTag(null);
        this.ringtoneDownloadAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback13 is created, so the first pass can attach it in the 0x20 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; masks 0x39, 0x31, 0x30, 0x24 and 0x20 all
                // contain it, so this pass sets up everything, including the one-time decoration
                // and click listener.
                mDirtyFlags = 0x20L;
        }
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
        if (includeRingtoneContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick) variable);
        }
        else if (BR.selectedAdapter == variableId) {
            setSelectedAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x24, so a new proxy only re-sends it to the header;
            // the click listener reads mProxyClick when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setSelectedAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SelectedAdapter) {
        this.mSelectedAdapter = SelectedAdapter;
        synchronized(this) {
            // Bit 0x8 appears in mask 0x39 but not in 0x31, so a new adapter rebinds the list
            // without recomputing the container's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedAdapter);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicDownloadViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in masks 0x39, 0x31 and 0x30, so a new view model re-reads the list,
            // recomputes visibility and is passed to the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRingtoneContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is whatever live data executeBindings last registered; local id 1 is the
        // header include.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
            case 1 :
                return onChangeIncludeRingtoneContact((cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
        // Only BR._all sets bit 0x1; masks 0x39 and 0x31 contain that bit, so the next pass
        // re-reads the list value and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRingtoneContact(cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding IncludeRingtoneContact, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter racing with this pass sets its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
        com.chad.library.adapter.base.BaseQuickAdapter selectedAdapter = mSelectedAdapter;
        cn.i4.mobile.ring.state.RingTopicDownloadViewModel data = mData;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataRingtoneTopicInfoGetValue = null;
        int dataRingtoneTopicInfoSizeInt0 = 0;
        boolean dataRingtoneTopicInfoIsEmpty = false;
        int dataRingtoneTopicInfoIsEmptyViewGONEViewVISIBLE = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> dataRingtoneTopicInfo = null;

        // 0x39 is invalidate 0x20, data 0x10, adapter 0x8 or list change 0x1; any of these needs
        // the current list value.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                // When data is null, the live data stays null, so the list is null and its size
                // falls back to 0.
                if (data != null) {
                    // read data.ringtoneTopicInfo
                    dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
                }
                // Registering on each pass moves the observer to whichever live data the current
                // view model returns; a null live data leaves nothing observed under id 0.
                updateLiveDataRegistration(0, dataRingtoneTopicInfo);


                if (dataRingtoneTopicInfo != null) {
                    // read data.ringtoneTopicInfo.getValue()
                    dataRingtoneTopicInfoGetValue = dataRingtoneTopicInfo.getValue();
                }


                // read data.ringtoneTopicInfo.getValue().size()
                dataRingtoneTopicInfoSizeInt0 = ((dataRingtoneTopicInfoGetValue != null) ? dataRingtoneTopicInfoGetValue.size() : 0);
            }
            // With size 0, isEmpty is true and the container gets GONE; with size 3 it gets
            // VISIBLE. A null list counts as size 0 and so also hides it.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.ringtoneTopicInfo.size() == 0
                    dataRingtoneTopicInfoIsEmpty = (dataRingtoneTopicInfoSizeInt0) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataRingtoneTopicInfoIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.ringtoneTopicInfo.size() == 0 ? View.GONE : View.VISIBLE
                    dataRingtoneTopicInfoIsEmptyViewGONEViewVISIBLE = dataRingtoneTopicInfoIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // 0x30 is data or invalidate; the header shares the same view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeRingtoneContact.setData(data);
        }
        // 0x24 is proxyClick or invalidate.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeRingtoneContact.setProxyClick(proxyClick);
        }
        // Only invalidation reaches here, which covers the first pass, so the decoration and the
        // click listener are attached then rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringtoneContactRv, 0);
            this.ringtoneDownloadAll.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Both the adapter and the list come from this pass; the list is null whenever data,
            // its live data or the live data's value is null.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringtoneContactRv, selectedAdapter, dataRingtoneTopicInfoGetValue, false, false, true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE also gives up the container's layout space; any non-empty list makes it
            // VISIBLE.
            this.ringtoneDownloadAll.setVisibility(dataRingtoneTopicInfoIsEmptyViewGONEViewVISIBLE);
        }
        // The header is flushed after its data and proxyClick are set, so it renders in this same
        // pass.
        executeBindingsOn(includeRingtoneContact);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // mProxyClick is read into a local so that the null check and the call use the same
        // object; a click before any proxy is set does nothing. sourceId is not examined, and this
        // class creates only one callback, with id 1.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            // Invoked on every click of the download-all container while a proxy is set.
            proxyClick.downloadSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
