/*
 * Declares the binding for the rubbish-clear screen. It holds typed handles to the bottom bar, the
 * button, the list and the included title. It also holds data, adapter and click variables, whose
 * setters a subclass implements. The static inflate and bind methods go through ViewDataBinding
 * with the slimming_activity_rubbish_clear layout and cast the result to this type.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.RubbishViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityRubbishClearBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This handle is annotated nullable, so check it before use; the other three view handles are
     * annotated non-null.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout sliRubbishBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sliRubbishBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sliRubbishRv;
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliRubbishTitle;
    /**
     * These fields are written by the subclass setters; the getters below just return them, and
     * each is null until set.
     */
    @Bindable
    protected RubbishViewModel mData;
    @Bindable
    protected BaseQuickAdapter mRubbishAdapter;
    @Bindable
    protected cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments arrive from the mapped layout in the order listed here.
     */
    protected SlimmingActivityRubbishClearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout sliRubbishBottom
            , androidx.appcompat.widget.AppCompatTextView sliRubbishBtn
            , androidx.recyclerview.widget.RecyclerView sliRubbishRv
            , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliRubbishTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliRubbishBottom = sliRubbishBottom;
        this.sliRubbishBtn = sliRubbishBtn;
        this.sliRubbishRv = sliRubbishRv;
        this.sliRubbishTitle = sliRubbishTitle;
    }

    /**
     * The implementation stores the value in mData; getData returns that stored value.
     */
    public abstract void setData(@Nullable RubbishViewModel Data);

    @Nullable
    public RubbishViewModel getData() {
        return mData;
    }

    public abstract void setRubbishAdapter(@Nullable BaseQuickAdapter RubbishAdapter);

    @Nullable
    public BaseQuickAdapter getRubbishAdapter() {
        return mRubbishAdapter;
    }

    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick Click);

    @Nullable
    public cn.i4.mobile.slimming.ui.page.clear.SlimmingRubbishClearActivity.RubbishProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SlimmingActivityRubbishClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlimmingActivityRubbishClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component pass it straight through; the others supply
        // DataBindingUtil.getDefaultComponent().
        return (SlimmingActivityRubbishClearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slimming_activity_rubbish_clear, root, attachToRoot, component);
    }

    @NonNull
    public static SlimmingActivityRubbishClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // applied until the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlimmingActivityRubbishClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SlimmingActivityRubbishClearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.slimming_activity_rubbish_clear, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static SlimmingActivityRubbishClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingActivityRubbishClearBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from slimming_activity_rubbish_clear.
        return (SlimmingActivityRubbishClearBinding) bind(component, view, R.layout.slimming_activity_rubbish_clear);
    }
}
