/*
 * Binds one image group row: a nested list plus a title, a size text and a loading animation view,
 * from an ImageObserver and a child adapter. Both setters set the dirty bit 0x1 and schedule a
 * rebind. executeBindings reads and clears the bit, fills the texts and loader visibility only for
 * a non-null observer, and always sets the nested adapter. Five more views are mapped and untagged
 * but get no values here.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_adapter_image_main. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingAdapterImageMainBindingImpl extends SlimmingAdapterImageMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapping covers only the ten bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingAdapterImageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine views at 1 to 9, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterImageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the observer's state is not watched, so visibility changes only after
        // a setter or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliImageAdRv.setTag(null);
        this.sliImageAdV.setTag(null);
        this.sliImgMainAdCl.setTag(null);
        this.sliImgMainAdEnd.setTag(null);
        this.sliImgMainAdJoin.setTag(null);
        this.sliImgMainAdLoad.setTag(null);
        this.sliImgMainAdSl.setTag(null);
        this.sliImgMainAdTitle.setTag(null);
        this.slimmingMainAdapterSizeHint1.setTag(null);
        setRootTag(root);
        // Sets the bit so the first pass runs even before any variable arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding, so only this binding's flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.mode.ImageObserver) variable);
        }
        else if (BR.imageChildAdapter == variableId) {
            setImageChildAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Unknown ids return false; the two known ids cast their values and fail on a wrong
            // type.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable cn.i4.mobile.slimming.data.mode.ImageObserver childData) {
        this.mChildData = childData;
        // The lock covers only the flag update.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    public void setImageChildAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter imageChildAdapter) {
        this.mImageChildAdapter = imageChildAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageChildAdapter);
        // The adapter is not attached to the list here; that happens in the next executeBindings
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so a setter racing this pass schedules another rebind
            // instead of being lost.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.mode.ImageObserver childData = mChildData;
        com.chad.library.adapter.base.BaseQuickAdapter imageChildAdapter = mImageChildAdapter;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null observer, the title, size and loader keep their previous values.
            if (childData != null) {
                this.sliImgMainAdTitle.setText(childData.getTitle());
                // getSize is formatted through byte2FitMemorySize with the argument 2.
                this.slimmingMainAdapterSizeHint1.setText(cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(childData.getSize(), 2));
                // getState true hides the loading view (GONE) and false shows it (VISIBLE).
                this.sliImgMainAdLoad.setVisibility(childData.getState() ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            // This runs outside the null check, so the nested list always gets the current
            // adapter, and a null adapter detaches the list's adapter.
            this.sliImageAdRv.setAdapter(imageChildAdapter);
        }
    }
}
