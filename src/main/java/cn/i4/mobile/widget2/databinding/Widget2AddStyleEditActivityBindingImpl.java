/*
 * Connects the inflated widget2_add_style_edit_activity view tree to a binding object. The public
 * constructor has mapBindings walk the tree and fill a 31-slot array. Slot 0 is the root
 * LinearLayout, and slots 1 to 30 are the views whose ids are listed in sViewsWithIds. The private
 * constructor casts each slot and passes them to the parent class in slot order. One dirty-flag
 * word, changed only under the instance lock, records a replaced view model (bit 0x1) or a
 * requested full rebind (bit 0x2); executeBindings only clears it, so setting the view model
 * changes no view.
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
 * Binds layout widget2_add_style_edit_activity. Its views are reached through the fields; the variables are kept for the code that reads them.
 */
public class Widget2AddStyleEditActivityBindingImpl extends Widget2AddStyleEditActivityBinding {

    /**
     * Null because this binding owns no included child bindings; the view under
     * widget2_add_style_edit_include is mapped at slot 9 as a plain View like any other.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings looks up every id
        // it meets here; widget2_add_style_edit_title_et lands in slot 12 and becomes the twelfth
        // view argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget2_add_style_edit_add_days_et, 1);
        sViewsWithIds.put(R.id.widget2_add_style_edit_background_rv, 2);
        sViewsWithIds.put(R.id.widget2_add_style_edit_cl, 3);
        sViewsWithIds.put(R.id.widget2_add_style_edit_cl_create, 4);
        sViewsWithIds.put(R.id.widget2_add_style_edit_cl_quit, 5);
        sViewsWithIds.put(R.id.widget2_add_style_edit_cl_save, 6);
        sViewsWithIds.put(R.id.widget2_add_style_edit_date_selection, 7);
        sViewsWithIds.put(R.id.widget2_add_style_edit_fl, 8);
        sViewsWithIds.put(R.id.widget2_add_style_edit_include, 9);
        sViewsWithIds.put(R.id.widget2_add_style_edit_text_color_rv, 10);
        sViewsWithIds.put(R.id.widget2_add_style_edit_text_font_rv, 11);
        sViewsWithIds.put(R.id.widget2_add_style_edit_title_et, 12);
        sViewsWithIds.put(R.id.widget2_app_seek_bar_bg, 13);
        sViewsWithIds.put(R.id.widget2_app_seek_bar_bg_tv, 14);
        sViewsWithIds.put(R.id.widget2_app_seek_bar_font, 15);
        sViewsWithIds.put(R.id.widget2_app_seek_bar_font_tv, 16);
        sViewsWithIds.put(R.id.widget2_appcompatimageview7, 17);
        sViewsWithIds.put(R.id.widget2_appcompattextview12, 18);
        sViewsWithIds.put(R.id.widget2_appcompattextview13, 19);
        sViewsWithIds.put(R.id.widget2_appcompattextview14, 20);
        sViewsWithIds.put(R.id.widget2_appcompattextview15, 21);
        sViewsWithIds.put(R.id.widget2_appcompattextview16, 22);
        sViewsWithIds.put(R.id.widget2_appcompattextview17, 23);
        sViewsWithIds.put(R.id.widget2_appcompattextview18, 24);
        sViewsWithIds.put(R.id.widget2_appcompattextview20, 25);
        sViewsWithIds.put(R.id.widget2_appcompattextview21, 26);
        sViewsWithIds.put(R.id.widget2_card_view, 27);
        sViewsWithIds.put(R.id.widget2_constraintlayout3, 28);
        sViewsWithIds.put(R.id.widget2_widget2_add_style_edit_bg, 29);
        sViewsWithIds.put(R.id.widget2_widget2_add_style_edit_change_bg, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public Widget2AddStyleEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: 30 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private Widget2AddStyleEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle;
        // each cast throws ClassCastException if the view with that id has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings clears
                // both bits alike.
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
        // Only the viewModel id is accepted; any other id returns false and the value is ignored,
        // and a value of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget2.viewmodel.Widget2AddStyleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.widget2.viewmodel.Widget2AddStyleEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in the model bit so a pending full-rebind bit survives; with 0x2 pending the
            // word becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the viewModel property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next setter
            // or invalidateAll call.
            mDirtyFlags = 0;
        }
    }
}
