/*
 * Fills a second anniversary widget layout from a Widget2DataEntity held in mM. Calling setM, or a
 * change reported by the observed entity, sets a dirty bit and requests a rebind. executeBindings
 * then reads all values from the entity at once. It writes the background image and alpha, then
 * the title, day count and date with shared colour, alpha and font, and finally the remove icon's
 * visibility. A null entity leaves null text, opaque white text, full alpha, a null background and
 * a hidden icon.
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
 * Binds layout widget2_style_home_anniversary_item1: one home-screen widget style drawn from the entity mM (text, font colour and alpha, fonts, background picture or colour, remove icon).
 */
public class Widget2StyleHomeAnniversaryItem1BindingImpl extends Widget2StyleHomeAnniversaryItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slots 2 and 5 are found by id, and the rest come from binding tags. Slot 5,
        // widget2AnniversaryUnit, has no expression, so nothing here writes its text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget2_constraint_layout1, 2);
        sViewsWithIds.put(R.id.widget2_anniversary_unit, 5);
    }

    /**
     * The bits are 0x1 for an entity change, 0x2 for a new entity and 0x4 for a full refresh. -1L
     * marks all three at start.
     */
    private long mDirtyFlags = -1L;

    public Widget2StyleHomeAnniversaryItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: slot 0 is the root item and slots 1 to 7 are its children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Widget2StyleHomeAnniversaryItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0 for the bound entity.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the binding tag of each of the six views found by tag. Slots 2 and 5 are left as
        // they were found.
        this.widget2HomeItem.setTag(null);
        this.widget2StyleHomeItemBgIv.setTag(null);
        this.widget2AnniversaryTitle.setTag(null);
        this.widget2AnniversaryDays.setTag(null);
        this.widget2AnniversaryDate.setTag(null);
        this.widget2Sel.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Runs last, so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x7 mask covers.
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
        if (BR.m == variableId) {
            // The cast throws ClassCastException if a non-entity object is passed for BR.m.
            setM((cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity m) {
        this.mM = m;
        synchronized(this) {
            // The OR keeps other pending bits, so several changes before a frame still cause one
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the bindable m property before the views update.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the entity registered in executeBindings.
            case 0 :
                // Any property of the entity, or notifyChange, rebinds the whole item.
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
            // The flags are taken and reset under the lock, so a change during binding sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity m = mM;
        android.view.View root = getRoot();
        java.lang.String widget2AnniversaryTitleText = null;
        java.lang.String widget2AnniversaryDaysText = null;
        java.lang.String widget2AnniversaryDateText = null;
        // Opaque white is the fallback when no entity is bound or its font colour is null.
        int mFontColor = 0xffffffff;
        float mFontAlpha = 1.0f;
        float mBackgroundAlpha = 1.0f;
        java.lang.String mDefFontPath1 = null;
        java.lang.String mSelectFontPath = null;
        java.lang.Object mBackground = null;
        boolean mRemoveIconVisibility = false;

        // Every change of the entity (0x1), a new entity (0x2) or a full refresh (0x4) rereads
        // all values, so the snapshot taken for the home-screen widget is never partly bound.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot-0 listener to the current entity. With a null m the old registration
            // is dropped, so a replaced entity stops triggering rebinds.
            updateRegistration(0, m);
            if (m != null) {
                widget2AnniversaryTitleText = m.getDefTitle(m.getTitleName());
                widget2AnniversaryDaysText = m.getCountDays(m.getStartDate());
                widget2AnniversaryDateText = m.getMyStartDate(m.getStartDate());
                // The font colour is boxed and may be null. The check avoids unboxing null into
                // the int.
                if (m.getFontColor() != null) {
                    mFontColor = m.getFontColor();
                }
                mFontAlpha = m.getFontAlpha();
                mBackgroundAlpha = m.getBackgroundAlpha();
                mDefFontPath1 = m.getDefFontPath1();
                mSelectFontPath = m.getSelectFontPath();
                // The choice flag, path and colour are combined by the entity. The result goes
                // unchanged to loadAppWidgetImage.
                mBackground = m.getBackgroundData(m.getBackgroundPictureOrSolidColor(), m.getBackgroundPath(), m.getBackgroundColor());
                mRemoveIconVisibility = m.getRemoveIconVisibility();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if an entity is bound whose font colour is null, all three texts still get
            // their values but are coloured 0xffffffff.
            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.loadAppWidgetImage(this.widget2StyleHomeItemBgIv, mBackground);
            this.widget2StyleHomeItemBgIv.setAlpha(mBackgroundAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2AnniversaryTitle, widget2AnniversaryTitleText);
            this.widget2AnniversaryTitle.setTextColor(mFontColor);
            this.widget2AnniversaryTitle.setAlpha(mFontAlpha);
            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2FontFamily(this.widget2AnniversaryTitle, mDefFontPath1, mSelectFontPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2AnniversaryDays, widget2AnniversaryDaysText);
            this.widget2AnniversaryDays.setTextColor(mFontColor);
            this.widget2AnniversaryDays.setAlpha(mFontAlpha);
            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2FontFamily(this.widget2AnniversaryDays, mDefFontPath1, mSelectFontPath);
            // The date and the day count both come from the same start date, passed to two
            // different entity methods.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2AnniversaryDate, widget2AnniversaryDateText);
            this.widget2AnniversaryDate.setTextColor(mFontColor);
            this.widget2AnniversaryDate.setAlpha(mFontAlpha);
            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2FontFamily(this.widget2AnniversaryDate, mDefFontPath1, mSelectFontPath);
            // Uses GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            this.widget2Sel.setVisibility(mRemoveIconVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
