/*
 * Binds a WechatEntity to a list row. The constructor collects seven views and requests a first
 * bind. setData or setVariable stores the entity and sets dirty bit 0x1. executeBindings clears
 * the flags under the lock and fills three texts: title, description and formatted size. It then
 * drives three visibilities from the entity's state and img flags and sets the select icon from
 * its check flag. Nothing is written while the entity is null.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_adapter_wx. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingAdapterWxBindingImpl extends SlimmingAdapterWxBinding {

    /**
     * Null means the row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means all seven views are resolved by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingAdapterWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, and 1 to 6 are the LottieAnimationView,
        // name, next arrow, select icon, size and time views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Lookup tags are cleared now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.sliWxAdLoad.setTag(null);
        this.sliWxAdNameTv.setTag(null);
        this.sliWxAdNext.setTag(null);
        this.sliWxAdSelectIv.setTag(null);
        this.sliWxAdSizeTv.setTag(null);
        this.sliWxAdTimeTv.setTag(null);
        setRootTag(root);
        // The flags move from -1 to 0x1, and the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns true while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false. A non-WechatEntity value fails at the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.WechatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.WechatEntity data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new entity before the views are redrawn on the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block lets a setData that lands during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.mode.WechatEntity data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null entity leaves all seven writes undone, and the row shows its earlier values.
            if (data != null) {
                this.sliWxAdNameTv.setText(data.getTitle());
                this.sliWxAdTimeTv.setText(data.getDescription());
                this.sliWxAdSizeTv.setText(cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data.getSize(), 2));
                // The loading animation is visible while getState() is false and gone once it is
                // true.
                this.sliWxAdLoad.setVisibility(data.getState() ? android.view.View.GONE : android.view.View.VISIBLE);
                // getImg() true shows the next arrow and hides the select icon, and false does the
                // reverse. For example, state false and img true gives the animation visible, the
                // arrow visible and the select icon gone.
                this.sliWxAdNext.setVisibility(data.getImg() ? android.view.View.VISIBLE : android.view.View.GONE);
                this.sliWxAdSelectIv.setVisibility(data.getImg() ? android.view.View.GONE : android.view.View.VISIBLE);
                // This write happens even when getImg() has hidden the view, so the icon is
                // already correct if img later turns false.
                this.sliWxAdSelectIv.setImageResource(data.getCheck() ? cn.i4.mobile.slimming.R.drawable.public_svg_select : cn.i4.mobile.slimming.R.drawable.public_svg_select_not);
            }
        }
    }
}
