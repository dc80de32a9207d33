package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAppActivity;
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAppAdapter;
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel;

/**
 * Binding for the {@code wifim_select_app_activity} layout, holding its views
 * and the {@code viewModel}, {@code adapter} and {@code click} variables.
 */
public abstract class WifimSelectAppActivityBinding extends ViewDataBinding {
    // views
    /**
     * The Wifim constraintlayout3.
     */
    @NonNull
    public final CardView wifimConstraintlayout3;
    /**
     * The Wifim select app fragment rc.
     */
    @NonNull
    public final RecyclerView wifimSelectAppFragmentRc;
    /**
     * The Wifim select app include.
     */
    @NonNull
    public final View wifimSelectAppInclude;
    /**
     * The Wifim textview 11.
     */
    @NonNull
    public final TextView wifimTextview11;

    // variables
    /**
     * The M view model.
     */
    @Bindable
    protected WifimSelectAppViewModel mViewModel;
    /**
     * The M adapter.
     */
    @Bindable
    protected WifimSelectAppAdapter mAdapter;
    /**
     * The M click.
     */
    @Bindable
    protected WifimSelectAppActivity.ProxyClick mClick;

    /**
     * Instantiates a new Wifim select app activity binding.
     *
     * @param _bindingComponent       the binding component
     * @param _root                   the root
     * @param _localFieldCount        the local field count
     * @param wifimConstraintlayout3  the wifim constraintlayout 3
     * @param wifimSelectAppFragmentRc the wifim select app fragment rc
     * @param wifimSelectAppInclude   the wifim select app include
     * @param wifimTextview11         the wifim textview 11
     */
    protected WifimSelectAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView wifimConstraintlayout3, RecyclerView wifimSelectAppFragmentRc, View wifimSelectAppInclude,
        TextView wifimTextview11) {
        // Each view field is assigned once here and never reassigned. wifimSelectAppInclude is
        // held as a plain View, not as a nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.wifimConstraintlayout3 = wifimConstraintlayout3;
        this.wifimSelectAppFragmentRc = wifimSelectAppFragmentRc;
        this.wifimSelectAppInclude = wifimSelectAppInclude;
        this.wifimTextview11 = wifimTextview11;
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable WifimSelectAppViewModel viewModel);

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public WifimSelectAppViewModel getViewModel() {
        // Holds the value last passed to setViewModel, or null if it has never been set. Reading
        // it does not trigger a rebind.
        return mViewModel;
    }

    /**
     * Sets adapter.
     *
     * @param adapter the adapter
     */
    public abstract void setAdapter(@Nullable WifimSelectAppAdapter adapter);

    /**
     * Gets adapter.
     *
     * @return the adapter
     */
    @Nullable
    public WifimSelectAppAdapter getAdapter() {
        // Holds the adapter last passed to setAdapter, or null if it has never been set.
        return mAdapter;
    }

    /**
     * Sets click.
     *
     * @param click the click
     */
    public abstract void setClick(@Nullable WifimSelectAppActivity.ProxyClick click);

    /**
     * Gets click.
     *
     * @return the click
     */
    @Nullable
    public WifimSelectAppActivity.ProxyClick getClick() {
        // Holds the handler last passed to setClick. A null value means click bindings in the
        // layout have no target.
        return mClick;
    }

    /**
     * Inflate wifim select app activity binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the wifim select app activity binding
     */
    @NonNull
    public static WifimSelectAppActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so adapters registered there apply to
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate wifim select app activity binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the wifim select app activity binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAppActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while wifim_select_app_activity is a data-binding layout whose
        // binding class is this type. With attachToRoot false, root only supplies layout
        // parameters.
        return (WifimSelectAppActivityBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.wifim_select_app_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate wifim select app activity binding.
     *
     * @param inflater the inflater
     * @return the wifim select app activity binding
     */
    @NonNull
    public static WifimSelectAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate wifim select app activity binding.
     *
     * @param inflater          the inflater
     * @param bindingComponent  the binding component
     * @return the wifim select app activity binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAppActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false attach leave adding binding.getRoot() to a window or hierarchy
        // to the caller.
        return (WifimSelectAppActivityBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.wifim_select_app_activity, null, false, bindingComponent);
    }

    /**
     * Bind wifim select app activity binding.
     *
     * @param view the view
     * @return the wifim select app activity binding
     */
    @NonNull
    public static WifimSelectAppActivityBinding bind(@NonNull View view) {
      // The view must be the root of an inflated wifim_select_app_activity, or no matching binding
      // is found for it.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind wifim select app activity binding.
     *
     * @param view              the view
     * @param bindingComponent  the binding component
     * @return the wifim select app activity binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAppActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Cast to this type, which holds only for the layout id passed here.
        return (WifimSelectAppActivityBinding)bind(bindingComponent, view, R.layout.wifim_select_app_activity);
    }
}
