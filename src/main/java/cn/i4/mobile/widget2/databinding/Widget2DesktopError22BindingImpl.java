/*
 * Connects the widget2_desktop_error_2_2 view tree to a binding with no variables. mapBindings
 * fills a 3-slot array: the root LinearLayout at slot 0, the AppCompatImageView widget2_imageview
 * at slot 1 and the AppCompatTextView widget_desktop_clock_root at slot 2. invalidateAll sets the
 * single dirty bit 0x1 and schedules executeBindings, which clears it without touching any view.
 */
package cn.i4.mobile.widget2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.BR;
import cn.i4.mobile.widget2.R;

/**
 * Binds layout widget2_desktop_error_2_2. Its views are reached through the fields; the variables are kept for the code that reads them.
 */
public class Widget2DesktopError22BindingImpl extends Widget2DesktopError22Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget2_imageview, 1);
        sViewsWithIds.put(R.id.widget_desktop_clock_root, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public Widget2DesktopError22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Widget2DesktopError22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under either id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then set to this binding by setRootTag.
        this.mboundView0.setTag(null);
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
            // True until the first executeBindings, and again after each invalidateAll.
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
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps invalidateAll's write and this reset from
            // interleaving.
            mDirtyFlags = 0;
        }
    }
}
