/*
 * Drives the shared title bar from four plain variables: a title text, an end-side text and two
 * click listeners. Each setter stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies BR listeners and requests a rebind. executeBindings later takes those bits and updates
 * only the views tied to them. No observable members are registered, so onFieldChange never marks
 * anything, and only the setters or invalidateAll start work. The end text also decides its own
 * visibility by comparison with a string resource.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class PublicIncludeBindingTitleBindingImpl extends PublicIncludeBindingTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 4);
        sViewsWithIds.put(R.id.public_toolbar_cl, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public PublicIncludeBindingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PublicIncludeBindingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the variables is observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.publicBarCl.setTag(null);
        this.publicToolbarBack.setTag(null);
        this.publicToolbarEnd.setTag(null);
        this.publicToolbarTitle.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set; every mask in executeBindings includes 0x10, so the first pass
        // applies all four variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false without changing any field.
        if (BR.endText == variableId) {
            setEndText((java.lang.String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.endClick == variableId) {
            setEndClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.backClick == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndText(@Nullable java.lang.String EndText) {
        this.mEndText = EndText;
        synchronized(this) {
            // Bit 0x1 belongs to the end text; mask 0x11 then refreshes both that view's text and
            // its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endText);
        super.requestRebind();
    }
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // 0x2 falls only in mask 0x12, so only the title view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setEndClick(@Nullable android.view.View.OnClickListener EndClick) {
        this.mEndClick = EndClick;
        synchronized(this) {
            // 0x4 falls only in mask 0x14, which re-sets the end view's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endClick);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, which re-sets the back icon's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observers are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during this pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endText = mEndText;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener endClick = mEndClick;
        boolean endTextPublicToolbarEndGetResourcesGetStringPublicStringNull = false;
        int endTextViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener backClick = mBackClick;
        boolean endTextPublicToolbarEndGetResourcesGetStringPublicStringNull1 = false;

        if ((dirtyFlags & 0x11L) != 0) {


                // A null endText skips the comparison, so the flag stays false and the negation
                // leaves the view VISIBLE (0). Text equal to the public_string_null resource
                // string gives GONE (8), and any other text gives VISIBLE.
                if (endText != null) {

                    // read endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null))
                    endTextPublicToolbarEndGetResourcesGetStringPublicStringNull = endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null));
                }
                // read !endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null))
                endTextPublicToolbarEndGetResourcesGetStringPublicStringNull1 = !endTextPublicToolbarEndGetResourcesGetStringPublicStringNull;
                if (endTextPublicToolbarEndGetResourcesGetStringPublicStringNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read !endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null)) ? View.VISIBLE : View.GONE
                endTextViewVISIBLEViewGONE = ((endTextPublicToolbarEndGetResourcesGetStringPublicStringNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null backClick removes the icon's listener.
            this.publicToolbarBack.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Text and visibility are set together because both derive from endText alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicToolbarEnd, endText);
            this.publicToolbarEnd.setVisibility(endTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.publicToolbarEnd.setOnClickListener(endClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicToolbarTitle, titleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): endText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): endClick
        flag 3 (0x8L): backClick
        flag 4 (0x10L): null
        flag 5 (0x20L): !endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null)) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !endText.equals(publicToolbarEnd.getResources().getString(R.string.public_string_null)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
