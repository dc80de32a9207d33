/*
 * Finds the root, the included title bar and the pager of the settings screen. It wraps the title
 * bar in its own WidgetIncludeTitleBinding and passes both to the parent. The rest of the steps
 * match the other layouts: clear the root's tag, register this binding on the root, then call
 * invalidateAll, whose rebind only clears the dirty flag.
 */
package cn.i4.mobile.flipclock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.flipclock.R;

/**
 * Binds layout widget_flip_clock_set_activity. The title bar is an included view-binding layout
 * (slot 1, found by its id) and the pager is slot 2. There are no variables.
 */
public class WidgetFlipClockSetActivityBindingImpl extends WidgetFlipClockSetActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The include is found by its id like a plain view, so slot 1 holds the included root;
        // size 3 covers the root, the include and the pager.
        sViewsWithIds.put(R.id.widget_include, 1);
        sViewsWithIds.put(R.id.widget_flip_clock_set_vp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at the start, so a rebind counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public WidgetFlipClockSetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockSetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: pager first, then title. If the include
        // is absent, null is passed. If it is present but lacks widget_flip_fl,
        // WidgetIncludeTitleBinding.bind throws a NullPointerException that names that id.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (bindings[1] != null) ? cn.i4.mobile.flipclock.databinding.WidgetIncludeTitleBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout dirty; requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
