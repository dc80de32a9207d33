/*
 * Finds the five views of the main screen, passes four of them to the parent and keeps the
 * ConstraintLayout root for itself. The constructor clears the root's tag, registers this binding
 * on the root and calls invalidateAll. The rebind that call schedules only clears the dirty flag,
 * since there are no variables.
 */
package cn.i4.mobile.flipclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.BR;
import cn.i4.mobile.flipclock.R;

/**
 * Binds layout widget_flip_clock_main_activity. It has no variables.
 */
public class WidgetFlipClockMainActivityBindingImpl extends WidgetFlipClockMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these four ids take slots 1 to 4 and mapBindings gets a size of
        // 5. A missing id leaves its slot null even though the parent's field is annotated
        // NonNull.
        sViewsWithIds.put(R.id.widget_flip_clock_bg, 1);
        sViewsWithIds.put(R.id.widget_flip_clock_contents, 2);
        sViewsWithIds.put(R.id.widget_flip_clock_light, 3);
        sViewsWithIds.put(R.id.widget_flip_clock_set, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at the start, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public WidgetFlipClockMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Here the root is a ConstraintLayout, unlike the LinearLayout roots of the clock styles;
        // this cast depends on the layout's root type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout; requestRebind queues executeBindings for a
                // later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings has not yet run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is reported as accepted and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, under the lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
