/*
 * Holds the four view references of the time-selection dialog layout: a title text, cancel and OK
 * texts, and a DateWheelLayout date picker. Its static inflate and bind methods hand the layout id
 * to ViewDataBinding, which creates and returns the concrete binding subclass, cast to this type.
 * The overloads without a component use DataBindingUtil's default component.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.R;

@SuppressWarnings("unused")
public abstract class Widget2SelectionTimeDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widgetAppcompattextview6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widgetSelectionTimeDialogCancel;

    /**
     * A DateWheelLayout from the wheelpicker library; any date shown or read from this dialog
     * comes from this view.
     */
    @NonNull
    public final com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout widgetSelectionTimeDialogDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView widgetSelectionTimeDialogOk;

    /**
     * _localFieldCount is forwarded so ViewDataBinding can allocate observer slots; this layout
     * declares no variables of its own.
     */
    protected Widget2SelectionTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView widgetAppcompattextview6
        , androidx.appcompat.widget.AppCompatTextView widgetSelectionTimeDialogCancel
        , com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout widgetSelectionTimeDialogDate
        , androidx.appcompat.widget.AppCompatTextView widgetSelectionTimeDialogOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetAppcompattextview6 = widgetAppcompattextview6;
        this.widgetSelectionTimeDialogCancel = widgetSelectionTimeDialogCancel;
        this.widgetSelectionTimeDialogDate = widgetSelectionTimeDialogDate;
        this.widgetSelectionTimeDialogOk = widgetSelectionTimeDialogOk;
    }

    @NonNull
    public static Widget2SelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2SelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates widget2_selection_time_dialog and builds its binding;
        // attachToRoot decides whether the view is added to root.
        return (Widget2SelectionTimeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget2_selection_time_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static Widget2SelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2SelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and sized without
        // parent layout parameters.
        return (Widget2SelectionTimeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget2_selection_time_dialog, null, false, component);
    }

    @NonNull
    public static Widget2SelectionTimeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Widget2SelectionTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for a view that was already inflated from this layout id, then casts
        // it to this type.
        return (Widget2SelectionTimeDialogBinding)bind(component, view, R.layout.widget2_selection_time_dialog);
    }
}
