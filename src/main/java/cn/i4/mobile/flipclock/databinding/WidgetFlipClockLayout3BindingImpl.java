/*
 * Maps an inflated widget_flip_clock_layout3 tree into nine typed fields and keeps a dirty flag
 * for the binding cycle. The constructor fills a ten-slot array through mapBindings, casts each
 * slot to the field's type in order, and hands the views to the superclass. It then records this
 * binding on the root and schedules a pass through invalidateAll. executeBindings writes no views
 * and only resets the flag, so hasPendingBindings returns false once a pass has run.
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
 * Binds layout widget_flip_clock_layout3. It has no variables; the view model writes the digits and texts.
 */
public class WidgetFlipClockLayout3BindingImpl extends WidgetFlipClockLayout3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's argument order: 1 and 2 for the first two
        // CardViews, 3 for bit_hour, 4 and 5 for the other CardViews, and 6 for bit_minute.
        sViewsWithIds.put(R.id.widgetCardView1, 1);
        sViewsWithIds.put(R.id.widgetCardView2, 2);
        sViewsWithIds.put(R.id.bit_hour, 3);
        sViewsWithIds.put(R.id.widget_card_view3, 4);
        sViewsWithIds.put(R.id.widget_card_view4, 5);
        sViewsWithIds.put(R.id.bit_minute, 6);
        sViewsWithIds.put(R.id.widget_flip_clock_time1, 7);
        sViewsWithIds.put(R.id.widget_flip_clock_time2, 8);
        sViewsWithIds.put(R.id.widget_flip_temp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reads as pending right after construction.
     */
    private long mDirtyFlags = -1L;

    public WidgetFlipClockLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root plus nine id slots, the highest being 9 for
        // widget_flip_temp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot fixed by the static table, so bindings[3] is the view with id
        // bit_hour.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then attaches this binding to
        // the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it, and does so outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a pass is still owed. The flag becomes 0 only in
            // executeBindings.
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
        // No observable fields are tracked (0 was passed to the superclass), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the instance lock with invalidateAll. An invalidate after this reset makes
            // the binding pending again.
            mDirtyFlags = 0;
        }
    }
}
