/*
 * Gives typed access to the views of widget2_style_home_anniversary_item2 and to one bindable
 * Widget2DataEntity, with static inflate and bind entry points. Each entry point ends in
 * inflateInternal or bind with this layout's id and casts the result to this type, so a concrete
 * subclass is what callers get back.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity;

/**
 * Base binding for widget2_style_home_anniversary_item2: one anniversary widget style. The subclass implements setM and the binding expressions that read mM.
 */
@SuppressWarnings("unused")
public abstract class Widget2StyleHomeAnniversaryItem2Binding extends ViewDataBinding {

    /**
     * References to the layout's views, set once in the constructor and never reassigned; the
     * NonNull marks tell callers they need no null checks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout widget2HomeItem;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView widget2StyleHomeItemBgIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout widget2ConstraintLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widget2AnniversaryTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widget2AnniversaryDays;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widget2AnniversaryUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widget2AnniversaryDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView widget2Sel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the component is whatever object the
     * inflate or bind call received.
     */
    protected Widget2StyleHomeAnniversaryItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout widget2HomeItem
        , com.google.android.material.imageview.ShapeableImageView widget2StyleHomeItemBgIv
        , androidx.constraintlayout.widget.ConstraintLayout widget2ConstraintLayout1
        , androidx.appcompat.widget.AppCompatTextView widget2AnniversaryTitle
        , androidx.appcompat.widget.AppCompatTextView widget2AnniversaryDays
        , androidx.appcompat.widget.AppCompatTextView widget2AnniversaryUnit
        , androidx.appcompat.widget.AppCompatTextView widget2AnniversaryDate
        , androidx.appcompat.widget.AppCompatImageView widget2Sel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widget2HomeItem = widget2HomeItem;
        this.widget2StyleHomeItemBgIv = widget2StyleHomeItemBgIv;
        this.widget2ConstraintLayout1 = widget2ConstraintLayout1;
        this.widget2AnniversaryTitle = widget2AnniversaryTitle;
        this.widget2AnniversaryDays = widget2AnniversaryDays;
        this.widget2AnniversaryUnit = widget2AnniversaryUnit;
        this.widget2AnniversaryDate = widget2AnniversaryDate;
        this.widget2Sel = widget2Sel;
    }

    //variables
    @Bindable
    protected Widget2DataEntity mM;

    //getter setter for variables
    @Nullable
    public Widget2DataEntity getM() {
        // Returns mM as it stands; this class never writes it, so any value comes from code
        // outside this class, such as a subclass's setM.
        return mM;
    }
    public abstract void setM(@Nullable Widget2DataEntity m);

    /**
     * Inflates into root's context; with attachToRoot true the new views are added to root, with
     * false root only supplies layout parameters.
     */
    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the data-binding mapper builds a subclass of this type for this
        // layout id; otherwise it throws ClassCastException.
        return (Widget2StyleHomeAnniversaryItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.widget2_style_home_anniversary_item2, root, attachToRoot, component);
    }

    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the view comes back unattached, so the caller must add it to a parent
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (Widget2StyleHomeAnniversaryItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.widget2_style_home_anniversary_item2, null, false, component);
    }

    /**
     * The view must be the root of an already inflated widget2_style_home_anniversary_item2
     * layout, since the lookup is keyed by that layout id.
     */
    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2StyleHomeAnniversaryItem2Binding bind(@NonNull View view, @Nullable Object component) {
        return (Widget2StyleHomeAnniversaryItem2Binding)bind(component, view, R.layout.widget2_style_home_anniversary_item2);
    }
}
