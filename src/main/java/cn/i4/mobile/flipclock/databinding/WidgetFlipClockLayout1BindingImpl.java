/*
 * Maps an inflated widget_flip_clock_layout1 tree into the six typed fields of its parent binding
 * and keeps one dirty flag for the binding cycle. The constructor runs mapBindings with the static
 * id table and hands the mapped views to the superclass by slot. It then tags the root and calls
 * invalidateAll, which schedules a rebind. executeBindings only clears the flag, so
 * hasPendingBindings turns false after the first pass.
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
 * Binds layout widget_flip_clock_layout1. It has no variables; the view model writes the digits and texts.
 */
public class WidgetFlipClockLayout1BindingImpl extends WidgetFlipClockLayout1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the mapped array. Slot 0 is kept for the root
        // LinearLayout, so the ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bit_hour, 1);
        sViewsWithIds.put(R.id.bit_minute, 2);
        sViewsWithIds.put(R.id.bit_second, 3);
        sViewsWithIds.put(R.id.widget_flip_clock_time1, 4);
        sViewsWithIds.put(R.id.widget_flip_clock_time2, 5);
        sViewsWithIds.put(R.id.widget_flip_temp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as -1L, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WidgetFlipClockLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the mapped array: slot 0 for the root plus the six id slots from
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (cn.i4.mobile.flipclock.view.WidgetFlipLayout) bindings[1]
            , (cn.i4.mobile.flipclock.view.WidgetFlipLayout) bindings[2]
            , (cn.i4.mobile.flipclock.view.WidgetFlipLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root, so
        // a lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a pass instead of calling executeBindings
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. Once executeBindings resets the flag to 0,
            // this returns false.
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
        // With no watched fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock as invalidateAll. An invalidateAll that runs
            // after this reset sets the flag again, so the next check still sees pending work.
            mDirtyFlags = 0;
        }
    }
}
