/*
 * Binds the WeChat cleaning screen: a title include, a list, a size text and a clear button. Any
 * of the three setters sets the one dirty bit 0x1 under the instance lock and schedules a rebind.
 * executeBindings takes and clears that bit, then sets the title text, back click, list adapter,
 * and the button's text and listener. It finishes by running the included title binding.
 * Invalidation, pending checks and the lifecycle owner are all passed on to that title binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_weixin. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingActivityWeixinBindingImpl extends SlimmingActivityWeixinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, three views at 1 to 3, and the title binding at 4, whose
        // include sits inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityWeixinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must equal the slot count above. The private constructor casts slots 1
        // to 4 in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are resolved.
        this.mboundView0.setTag(null);
        this.sliWxBtn.setTag(null);
        this.sliWxRv.setTag(null);
        this.sliWxSizeTv.setTag(null);
        // Makes the title binding a child so it rebinds and reports pending work along with this
        // one.
        setContainedBinding(this.sliWxTitle);
        setRootTag(root);
        // The first pass then writes the texts and listeners even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the title text and back click get written again.
        sliWxTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also keeps this binding reported as pending.
        if (sliWxTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.WxViewModel) variable);
        }
        else if (BR.wxAdapter == variableId) {
            setWxAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.WxViewModel data) {
        // Only the flag update is locked; the field write and notification run outside it.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding as an Observable that the data property
        // changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setWxAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter wxAdapter) {
        this.mWxAdapter = wxAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wxAdapter);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as the screen.
        sliWxTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bit together means a setter racing this pass sets it again
            // rather than having its change dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.state.WxViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter wxAdapter = mWxAdapter;
        cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick click = mClick;
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliWxTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_mode_wx));
            // A null click object gives the title a null back listener.
            this.sliWxTitle.setBackClick(click != null ? click.getBack() : null);
            this.sliWxRv.setAdapter(wxAdapter);
            this.sliWxBtn.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_home_clear_rubbish));
            // The lambda captures the local click, so the button calls clearCache on the object
            // that was current when this pass ran.
            this.sliWxBtn.setOnClickListener(click == null ? null : v -> click.clearCache());
        }
        // Runs even when this binding's bit was clear, so the title binding's own pending work is
        // still carried out.
        executeBindingsOn(sliWxTitle);
    }
}
