/*
 * Connects the widget2_add_style_edit_text_font_item view tree to a binding. mapBindings fills a
 * 2-slot array with the root LinearLayout at slot 0 and the ConstraintLayout
 * widget2_add_style_edit_text_font_item_cl at slot 1, which goes to the parent class. setM keeps a
 * Widget2AddEditStyleBean and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings only
 * clears the flags, so the bean changes no view.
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
 * Binds layout widget2_add_style_edit_text_font_item. Its views are reached through the fields; the variables are kept for the code that reads them.
 */
public class Widget2AddStyleEditTextFontItemBindingImpl extends Widget2AddStyleEditTextFontItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget2_add_style_edit_text_font_item_cl, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public Widget2AddStyleEditTextFontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Widget2AddStyleEditTextFontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there for later lookup from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the m id is accepted; other ids return false with the value ignored.
        if (BR.m == variableId) {
            setM((cn.i4.mobile.widget2.data.bean.Widget2AddEditStyleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable cn.i4.mobile.widget2.data.bean.Widget2AddEditStyleBean m) {
        this.mM = m;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so the word can read 0x3 until executeBindings
            // resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the parent, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
