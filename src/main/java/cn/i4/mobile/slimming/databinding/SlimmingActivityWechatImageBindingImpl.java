/*
 * Binds the WeChat image screen: a title include, an image list and three actions labelled select
 * all, delete and save. Each setter stores its variable, sets the single dirty bit 0x1 under the
 * instance lock and schedules a rebind. executeBindings later reads and clears that bit, then
 * writes string resources, the adapter and click listeners into the views. The included title
 * binding is treated as part of this one: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_wechat_image. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingActivityWechatImageBindingImpl extends SlimmingActivityWechatImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings: the root, four views, and in slot 5 the
        // title binding whose include sits inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {5},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // No extra id-only views are mapped; every view held here comes from a binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityWechatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and places each tagged view, or included binding,
        // into the array at its binding index. The private constructor relies on that order when
        // it casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityWechatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can only ever return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves the views with no leftover markers once mapBindings has
        // resolved them.
        this.mboundView0.setTag(null);
        this.sliWxImgDeleteTv.setTag(null);
        this.sliWxImgRv.setTag(null);
        this.sliWxImgSaveTv.setTag(null);
        this.sliWxImgSelectTv.setTag(null);
        // Registers the title binding as a child so it is rebound and reported together with this
        // binding.
        setContainedBinding(this.sliWxImgTitle);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts and listeners even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        sliWxImgTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too, so a caller waiting for
        // this binding also waits for the title.
        if (sliWxImgTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.WxImageViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick) variable);
        }
        else if (BR.wxImageAdapter == variableId) {
            setWxImageAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable belongs to another
            // layout. A value of the wrong type for a known id fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.WxImageViewModel data) {
        // The field is written outside the lock; the lock guards only the dirty flags.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setWxImageAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter wxImageAdapter) {
        this.mWxImageAdapter = wxImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wxImageAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner so that it follows the same lifecycle.
        sliWxImgTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock: a setter that runs during this pass sets the bit
            // again and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass uses one consistent set of
        // values.
        cn.i4.mobile.slimming.state.WxImageViewModel data = mData;
        cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter wxImageAdapter = mWxImageAdapter;
        if ((dirtyFlags & 0x1L) != 0) {
            this.sliWxImgTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_img_title));
            // With no click object, a null back listener is passed to the title binding.
            this.sliWxImgTitle.setBackClick(click != null ? click.getBack() : null);
            this.sliWxImgRv.setAdapter(wxImageAdapter);
            this.sliWxImgSelectTv.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all));
            this.sliWxImgSelectTv.setOnClickListener(click != null ? click.getOnSelected() : null);
            this.sliWxImgDeleteTv.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_delete));
            // The lambdas capture the local click, so a later setClick replaces them only on the
            // next rebind.
            this.sliWxImgDeleteTv.setOnClickListener(click == null ? null : v -> click.deletePhoto());
            this.sliWxImgSaveTv.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_save));
            this.sliWxImgSaveTv.setOnClickListener(click == null ? null : v -> click.savePhotoAlbum());
        }
        // Runs the title binding after its text and back click were set above, and also on passes
        // where this binding's own bit was clear.
        executeBindingsOn(sliWxImgTitle);
    }
}
