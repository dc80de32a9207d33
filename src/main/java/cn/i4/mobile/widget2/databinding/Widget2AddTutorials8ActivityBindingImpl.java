/*
 * Connects the widget2_add_tutorials8_activity view tree to a binding. mapBindings walks the
 * inflated tree and fills a 16-slot array, with slot 0 the root LinearLayout and slots 1 to 15 the
 * views listed in sViewsWithIds. The private constructor casts them and hands them to the parent
 * class in slot order. Setting the Widget2AddViewModel marks bit 0x1 of the dirty flags and
 * invalidateAll marks bit 0x2; executeBindings only clears the flags, so this class sets no view
 * content.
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
 * Binds layout widget2_add_tutorials8_activity. Its views are reached through the fields; the variables are kept for the code that reads them.
 */
public class Widget2AddTutorials8ActivityBindingImpl extends Widget2AddTutorials8ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bindings; widget_include is mapped at slot 15 as a plain View.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots, not order in the layout: widget_appcompatimageview1 lands in slot
        // 9 and is the ninth view passed to the parent constructor.
        sViewsWithIds.put(R.id.widget2_appcompatimageview4, 1);
        sViewsWithIds.put(R.id.widget2_appcompattextview34, 2);
        sViewsWithIds.put(R.id.widget2_appcompattextview35, 3);
        sViewsWithIds.put(R.id.widget2_appcompattextview36, 4);
        sViewsWithIds.put(R.id.widget2_appcompattextview38, 5);
        sViewsWithIds.put(R.id.widget2_appcompattextview39, 6);
        sViewsWithIds.put(R.id.widget2_appcompattextview40, 7);
        sViewsWithIds.put(R.id.widget2_view, 8);
        sViewsWithIds.put(R.id.widget_appcompatimageview1, 9);
        sViewsWithIds.put(R.id.widget_appcompatimageview2, 10);
        sViewsWithIds.put(R.id.widget_appcompatimageview3, 11);
        sViewsWithIds.put(R.id.widget_appcompattextview1, 12);
        sViewsWithIds.put(R.id.widget_appcompattextview2, 13);
        sViewsWithIds.put(R.id.widget_appcompattextview3, 14);
        sViewsWithIds.put(R.id.widget_include, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first, but the constructor's invalidateAll sets it to 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public Widget2AddTutorials8ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = 15 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Widget2AddTutorials8ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 8 and 15 are taken as plain View, and the rest must match
        // their casts or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first rebind sees them all.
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
        // Only viewModel is accepted; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, giving 0x3 until executeBindings resets it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
