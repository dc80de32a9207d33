/*
 * Binds a tutorial screen's six image views to drawables taken from a Widget2AddViewModel at
 * indices 0 to 5. The constructor collects eleven views from the root layout. It hands seven of
 * them to the superclass, keeps four locally, and calls invalidateAll so the first pass fills
 * every image. setViewModel and invalidateAll only raise bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the six drawables,
 * and pushes them into the views. Bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidation.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.widget2.BR;
import cn.i4.mobile.widget2.R;

public class Widget2AddTutorialsActivityBindingImpl extends Widget2AddTutorialsActivityBinding  {

    /**
     * Null because no included layout is bound through this class; widget_include is mapped as a
     * plain View in slot 7 instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids with no binding expression to slots 7 to 10 of the bindings array; slots 0
        // to 6 hold the views that carry expressions, whose layout tags the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget_include, 7);
        sViewsWithIds.put(R.id.widget_appcompattextview1, 8);
        sViewsWithIds.put(R.id.widget_appcompattextview2, 9);
        sViewsWithIds.put(R.id.widget_appcompattextview3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView6 show images 1, 3 and 5, while the superclass fields
     * widgetAppcompatimageview1 to 3 show images 0, 2 and 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public Widget2AddTutorialsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Widget2AddTutorialsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each bound view's tag frees it once its slot has been filled.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.widgetAppcompatimageview1.setTag(null);
        this.widgetAppcompatimageview2.setTag(null);
        this.widgetAppcompatimageview3.setTag(null);
        // Links this binding to the root view so later lookups on that root return this instance.
        setRootTag(root);
        // Schedules a first pass even before any view model is set; with a null view model that
        // pass sets all six images to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false so the
        // caller can see it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is raised inside it, so
        // executeBindings reads the new value once it sees the bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel changed, then queues the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can mark anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step, so a setViewModel that arrives
        // mid-pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage5 = null;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage3 = null;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage1 = null;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage4 = null;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage2 = null;
        android.graphics.drawable.Drawable viewModelGetAddWidgetImage0 = null;

        // 0x3 covers both bits; for example setViewModel leaves 0x1, and 0x1 & 0x3 = 1, so the
        // images are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all six drawables stay null, so the views below are
                // cleared rather than left showing old images.
                if (viewModel != null) {
                    // read viewModel.addWidgetImage[5]
                    viewModelGetAddWidgetImage5 = viewModel.getAddWidgetImage(5);
                    // read viewModel.addWidgetImage[3]
                    viewModelGetAddWidgetImage3 = viewModel.getAddWidgetImage(3);
                    // read viewModel.addWidgetImage[1]
                    viewModelGetAddWidgetImage1 = viewModel.getAddWidgetImage(1);
                    // read viewModel.addWidgetImage[4]
                    viewModelGetAddWidgetImage4 = viewModel.getAddWidgetImage(4);
                    // read viewModel.addWidgetImage[2]
                    viewModelGetAddWidgetImage2 = viewModel.getAddWidgetImage(2);
                    // read viewModel.addWidgetImage[0]
                    viewModelGetAddWidgetImage0 = viewModel.getAddWidgetImage(0);
                }
        }
        // Same mask as the read step, so views are written only in a pass where values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Odd indices go to the mboundView fields: image 1 to mboundView2, image 3 to
            // mboundView4, image 5 to mboundView6. Even indices 0, 2 and 4 go to the superclass
            // image views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelGetAddWidgetImage1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelGetAddWidgetImage3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelGetAddWidgetImage5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview1, viewModelGetAddWidgetImage0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview2, viewModelGetAddWidgetImage2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview3, viewModelGetAddWidgetImage4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
