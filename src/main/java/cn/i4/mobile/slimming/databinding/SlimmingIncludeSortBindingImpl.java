/*
 * Pushes the five stored values onto the root LinearLayout and its two text views for
 * slimming_include_sort. Each setter stores its value, sets bit 0x1 under the instance lock,
 * reports the property change and requests a rebind. setVariable routes a BR id to the matching
 * setter. executeBindings takes and clears the flags and, when the bit is set, reapplies all five
 * values at once, so one change rebinds every view property. The constructor calls invalidateAll,
 * so the first pass runs even if no variable is ever set.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

/**
 * Binds slimming_include_sort. Dirty bit 0x1 marks a pending rebind; every variable set requests one.
 */
public class SlimmingIncludeSortBindingImpl extends SlimmingIncludeSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlimmingIncludeSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 asks mapBindings for three views: the root at index 0 and the two tagged text
        // views at 1 and 2. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located the text views are cleared once the views are captured.
        this.sliSort1Tv.setTag(null);
        this.sliSort2Tv.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts the untyped value, so a value of the wrong type for its id throws
        // ClassCastException. An id this layout does not declare makes the method return false
        // instead.
        boolean variableSet = true;
        if (BR.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (BR.sort1Click == variableId) {
            setSort1Click((android.view.View.OnClickListener) variable);
        }
        else if (BR.sort2Click == variableId) {
            setSort2Click((android.view.View.OnClickListener) variable);
        }
        else if (BR.sort1Text == variableId) {
            setSort1Text((java.lang.String) variable);
        }
        else if (BR.sort2Text == variableId) {
            setSort2Text((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(@Nullable java.lang.Boolean isShow) {
        this.mIsShow = isShow;
        // All five setters share bit 0x1, so several calls made before the pending pass runs still
        // lead to a single pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the isShow change before the rebind is
        // queued.
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    public void setSort1Click(@Nullable android.view.View.OnClickListener sort1Click) {
        this.mSort1Click = sort1Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort1Click);
        super.requestRebind();
    }

    public void setSort2Click(@Nullable android.view.View.OnClickListener sort2Click) {
        this.mSort2Click = sort2Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort2Click);
        super.requestRebind();
    }

    public void setSort1Text(@Nullable java.lang.String sort1Text) {
        this.mSort1Text = sort1Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort1Text);
        super.requestRebind();
    }

    public void setSort2Text(@Nullable java.lang.String sort2Text) {
        this.mSort2Text = sort2Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort2Text);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets the bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        android.view.View.OnClickListener sort1Click = mSort1Click;
        android.view.View.OnClickListener sort2Click = mSort2Click;
        java.lang.String sort1Text = mSort1Text;
        java.lang.String sort2Text = mSort2Text;
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns null into false: an isShow of null or false gives GONE, and true
            // gives VISIBLE.
            this.mboundView0.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.sliSort1Tv.setText(sort1Text);
            this.sliSort1Tv.setOnClickListener(sort1Click);
            this.sliSort2Tv.setText(sort2Text);
            this.sliSort2Tv.setOnClickListener(sort2Click);
        }
    }
}
