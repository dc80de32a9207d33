/*
 * Connects the compress-video progress layout to its view model and click handler using the same
 * single-bit scheme as the photo variant. It differs by having an extra success text view and the
 * video title string. Setters mark the bit and request a rebind, and executeBindings writes the
 * title, back click, stop-button text and button listener. Work on the one included title binding
 * is forwarded to it throughout, and no observable fields are watched.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_activity_compress_video_progress. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingActivityCompressVideoProgressBindingImpl extends SlimmingActivityCompressVideoProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at 0, the title include at 3 under the root, and seven
        // other views or includes in slots 1 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {3},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingActivityCompressVideoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array by walking the root's view tree, and the private
        // constructor below reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityCompressVideoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so slot 7 here is the additional text view that the photo
        // layout lacks. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[3]
            , (cn.i4.mobile.slimming.ui.view.CompressProgressView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliCompressBtn.setTag(null);
        this.sliCompressIv.setTag(null);
        // Registers the include as a child binding so that it rebinds along with this one.
        setContainedBinding(this.sliCompressPhotoTitle);
        this.sliCompressProgress.setTag(null);
        this.sliCompressProgressSuccessTv.setTag(null);
        this.sliCompressProgressTv1.setTag(null);
        this.sliCompressProgressTv2.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        sliCompressPhotoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also makes this binding report pending.
        if (sliCompressPhotoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click id is checked before the data id here. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoProgressActivity.CompressVideoClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.CompressVideoProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoProgressActivity.CompressVideoClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, but the views change only when executeBindings runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.CompressVideoProgressViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so that its own observers share this lifecycle.
        sliCompressPhotoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so a setter racing with binding leaves
            // the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoProgressActivity.CompressVideoClick click = mClick;
        cn.i4.mobile.slimming.state.CompressVideoProgressViewModel data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the video title string; the rest of the block matches the photo layout.
            this.sliCompressPhotoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_compress_video_title));
            this.sliCompressPhotoTitle.setBackClick(click != null ? click.getBackClick() : null);
            this.sliCompressBtn.setText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_compress_stop));
            // A null click clears the listener. Otherwise a later setClick rebinds and swaps in a
            // new lambda.
            this.sliCompressBtn.setOnClickListener(click == null ? null : v -> click.quitOrEnter());
        }
        // The include binds after its title and back click are assigned above.
        executeBindingsOn(sliCompressPhotoTitle);
    }
}
