/*
 * Binds a search title bar: a clear button, an end text view that shows cancel text, search text
 * or a search icon, a search field whose hint depends on a type number, and a back action on the
 * toolbar view. viewStatus is an observable object registered at slot 0, so changes to its
 * properties reach onFieldChange and set bit 0x1. type is a plain Integer that only changes
 * through setType. executeBindings updates each group of views only when its mask matches the
 * flags it has taken.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeIncludeSearchTitle2BindingImpl extends HomeIncludeSearchTitle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three id-only views go to slots 1, 3 and 4. The remaining slots of the 8-slot array come
        // from layout tags.
        sViewsWithIds.put(R.id.public_bar_view, 1);
        sViewsWithIds.put(R.id.home_constraintlayout, 3);
        sViewsWithIds.put(R.id.home_appcompatimageview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeIncludeSearchTitle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeIncludeSearchTitle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root ConstraintLayout is kept in this class so that its binding tag can be cleared
        // like those of the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeCleanSearch.setTag(null);
        this.homeIncludeSearchEnd.setTag(null);
        this.homeIncludeSearchEt.setTag(null);
        this.publicToolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is set only here. It is part of both masks 0x5 and 0x6, and it
                // alone triggers the toolbar back binding, which therefore runs only on a full
                // invalidation.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false. A value of the wrong type fails at the cast.
        if (BR.viewStatus == variableId) {
            setViewStatus((cn.i4.mobile.home.data.bean.HomeSearchStatus) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewStatus(@Nullable cn.i4.mobile.home.data.bean.HomeSearchStatus ViewStatus) {
        // The registration is updated before the field is stored, so the property listener moves
        // from the old status object to the new one, or is removed when the argument is null.
        updateRegistration(0, ViewStatus);
        this.mViewStatus = ViewStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewStatus);
        super.requestRebind();
    }

    /**
     * type is not observed, so a new hint appears only when this setter is called again.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatus((cn.i4.mobile.home.data.bean.HomeSearchStatus) object, fieldId);
        }
        return false;
    }
    /**
     * The whole-object id and the two property ids read here all set the same bit, so any one of
     * them recomputes the visibility, icon and text together. Other property ids return false.
     */
    private boolean onChangeViewStatus(cn.i4.mobile.home.data.bean.HomeSearchStatus ViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showClearText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.endTextStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.data.bean.HomeSearchStatus viewStatus = mViewStatus;
        java.lang.Integer type = mType;
        boolean viewStatusShowClearText = false;
        int viewStatusShowClearTextViewVISIBLEViewGONE = 0;
        int viewStatusEndTextStatus = 0;
        java.lang.String viewStatusEndTextStatusText = null;
        android.graphics.drawable.Drawable viewStatusEndTextStatusInt0HomeSvgSearchNull = null;
        int typeUnbox = 0;
        java.lang.String typeHint = null;

        // 0x5 is viewStatus (0x1) and full invalidation (0x4) combined. endTextStatus 2 shows the
        // cancel string, 1 shows the search string, and 0 shows empty text with the search
        // drawable. Any other value shows empty text and no drawable. A null viewStatus leaves the
        // defaults false and 0, so the clear button is GONE and only the icon is shown.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewStatus != null) {
                    // read viewStatus.showClearText
                    viewStatusShowClearText = viewStatus.getShowClearText();
                    // read viewStatus.endTextStatus
                    viewStatusEndTextStatus = viewStatus.getEndTextStatus();
                }
                // read viewStatus.showClearText ? View.VISIBLE : View.GONE
                viewStatusShowClearTextViewVISIBLEViewGONE = ((viewStatusShowClearText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewStatus.endTextStatus == 2 ? @string/home_search_cancel : viewStatus.endTextStatus == 1 ? @string/home_search : ""
                viewStatusEndTextStatusText = ((viewStatusEndTextStatus) == (2)) ? (homeIncludeSearchEnd.getResources().getString(R.string.home_search_cancel)) : (((viewStatusEndTextStatus) == (1)) ? (homeIncludeSearchEnd.getResources().getString(R.string.home_search)) : (""));
                // read viewStatus.endTextStatus == 0 ? @drawable/home_svg_search : null
                viewStatusEndTextStatusInt0HomeSvgSearchNull = ((viewStatusEndTextStatus) == (0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIncludeSearchEnd.getContext(), R.drawable.home_svg_search)) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null type into 0. For example, type 1 selects the ring hint
                // and 2 the wallpaper hint, while null, 0 or 3 all fall back to the generic search
                // hint.
                typeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // read type == 1 ? @string/home_search_hint_ring : type == 2 ? @string/home_search_hint_wallpaper : @string/home_search_hint
                typeHint = ((typeUnbox) == (1)) ? (homeIncludeSearchEt.getResources().getString(R.string.home_search_hint_ring)) : (((typeUnbox) == (2)) ? (homeIncludeSearchEt.getResources().getString(R.string.home_search_hint_wallpaper)) : (homeIncludeSearchEt.getResources().getString(R.string.home_search_hint)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.homeCleanSearch.setVisibility(viewStatusShowClearTextViewVISIBLEViewGONE);
            // The drawable and the text are set together on each pass, so switching status also
            // removes the icon or text of the previous state.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.homeIncludeSearchEnd, viewStatusEndTextStatusInt0HomeSvgSearchNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeIncludeSearchEnd, viewStatusEndTextStatusText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.homeIncludeSearchEt.setHint(typeHint);
        }
        // Passes true to the shared back-button helper, once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.onBack(this.publicToolbarBack, true);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStatus
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
