/*
 * Connects a list page layout to three bound variables: a click handler object, a list adapter and
 * a list of items. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The click handler supplies the refresh and load-more listeners
 * for the SmartRefreshLayout, and a tap on the floating action button is routed back to it to
 * scroll to the top. Bit 0x8 stands for a full bind; invalidateAll sets it, and the constructor
 * calls invalidateAll.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingIncludeTabTemplateBindingImpl extends RingIncludeTabTemplateBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: the
        // error view is at 4 and the loading view at 5. Slots 0 to 3 hold the root and the other
        // views passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ringtone_page_error, 4);
        sViewsWithIds.put(R.id.ringtone_page_loading, 5);
    }
    /**
     * One listener instance, created in the constructor and attached to the action button on a
     * full bind. It forwards clicks with source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public RingIncludeTabTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable is observed for inner changes, so
        // onFieldChange has nothing to track. The casts must match the slot numbers used by
        // mapBindings and sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ringRefreshTemplate.setTag(null);
        this.ringRvTemplate.setTag(null);
        this.ringTopTemplate.setTag(null);
        this.ringtoneTemplateCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone rather than merging, and that bit still passes
                // every mask in executeBindings. 0x8 & 0x9, 0x8 & 0x8 and 0x8 & 0xe are all
                // nonzero, so listeners, decoration, button click and list are all applied.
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
        // Returns false for an id this layout does not use, leaving every variable unchanged; a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.templateClick == variableId) {
            setTemplateClick((cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick) variable);
        }
        else if (BR.templateAdapter == variableId) {
            setTemplateAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.templateData == variableId) {
            setTemplateData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateClick(@Nullable cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick TemplateClick) {
        this.mTemplateClick = TemplateClick;
        synchronized(this) {
            // Bit 0x1 reaches only the listener block (mask 0x9), so a new click handler
            // re-installs the refresh and load-more listeners without rebinding the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.templateClick);
        super.requestRebind();
    }
    public void setTemplateAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TemplateAdapter) {
        this.mTemplateAdapter = TemplateAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.templateAdapter);
        super.requestRebind();
    }
    public void setTemplateData(@Nullable java.util.List TemplateData) {
        this.mTemplateData = TemplateData;
        synchronized(this) {
            // Bit 0x4 reaches only the list block (mask 0xe): the new list goes to bindList with
            // the current adapter, and the listeners are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.templateData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running meanwhile marks its
        // change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick templateClick = mTemplateClick;
        com.chad.library.adapter.base.BaseQuickAdapter templateAdapter = mTemplateAdapter;
        java.util.List templateData = mTemplateData;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener templateClickOnTemplateRefreshFooter = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener templateClickOnTemplateRefreshHeader = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null handler both listeners stay null and null is what the two binding
            // adapter calls receive.
            if (templateClick != null) {
                templateClickOnTemplateRefreshFooter = templateClick.getOnTemplateRefreshFooter();
                templateClickOnTemplateRefreshHeader = templateClick.getOnTemplateRefreshHeader();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTemplate, templateClickOnTemplateRefreshFooter);
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTemplate, templateClickOnTemplateRefreshHeader);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, which happens after invalidateAll and never after a
            // plain setter call.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvTemplate, 0);
            this.ringTopTemplate.setOnClickListener(mCallback14);
        }
        // Mask 0xe covers adapter (0x2), data (0x4) and full bind (0x8), so either change hands
        // both current values to bindList together.
        if ((dirtyFlags & 0xeL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvTemplate, templateAdapter, templateData, false, false, true, false, 0, false, 0, false);
        }
    }
    /**
     * Reads mTemplateClick into a local once, so a concurrent setter cannot null it between the
     * check and the call; when no handler is set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // templateClick
        cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick templateClick = mTemplateClick;
        // templateClick != null
        boolean templateClickJavaLangObjectNull = false;



        templateClickJavaLangObjectNull = (templateClick) != (null);
        if (templateClickJavaLangObjectNull) {



            templateClick.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateClick
        flag 1 (0x2L): templateAdapter
        flag 2 (0x4L): templateData
        flag 3 (0x8L): null
    flag mapping end*/
}
