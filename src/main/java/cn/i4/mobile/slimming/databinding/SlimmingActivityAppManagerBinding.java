/*
 * Typed binding for the app-manager layout: it exposes the layout's views and included title as
 * final fields and holds a view model, two list adapters and a click handler as bindable
 * variables. The setters are abstract while the getters only return the protected fields, so a
 * concrete subclass must store each value itself and schedule the rebind. The static inflate and
 * bind methods build or wrap this layout, and the overloads without a component fill in the
 * default DataBindingUtil component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class SlimmingActivityAppManagerBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cn.i4.mobile.slimming.state.AppManagerViewModel mData;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator sliAppManagerMi;
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliAppManagerTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager sliAppManagerViewPager;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mSingleAdapter;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mSystemAdapter;
    @Bindable
    protected cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick mClick;

    protected SlimmingActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator sliAppManagerMi
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliAppManagerTitle
        , androidx.viewpager.widget.ViewPager sliAppManagerViewPager
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.sliAppManagerMi = sliAppManagerMi;
        this.sliAppManagerTitle = sliAppManagerTitle;
        this.sliAppManagerViewPager = sliAppManagerViewPager;
    }

    /**
     * Implementations must assign mData, because getData returns the field directly.
     */
    public abstract void setData(@Nullable cn.i4.mobile.slimming.state.AppManagerViewModel Data);

    @Nullable
    public cn.i4.mobile.slimming.state.AppManagerViewModel getData() {
        return mData;
    }

    /**
     * Implementations must store the value in mSingleAdapter for getSingleAdapter to return it.
     */
    public abstract void setSingleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SingleAdapter);

    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getSingleAdapter() {
        return mSingleAdapter;
    }

    /**
     * Implementations must store the value in mSystemAdapter for getSystemAdapter to return it.
     */
    public abstract void setSystemAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SystemAdapter);

    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getSystemAdapter() {
        return mSystemAdapter;
    }

    /**
     * Implementations must store the value in mClick for getClick to return it.
     */
    public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick Click);

    @Nullable
    public cn.i4.mobile.slimming.ui.page.app.SlimmingAppManagerActivity.AppManagerClick getClick() {
        return mClick;
    }

    @NonNull
    public static SlimmingActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component that is set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // slimming_activity_app_manager.
        return (SlimmingActivityAppManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_app_manager, root, attachToRoot, component);
    }
    @NonNull
    public static SlimmingActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingActivityAppManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return (SlimmingActivityAppManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.slimming_activity_app_manager, null, false, component);
    }
    public static SlimmingActivityAppManagerBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout; the view must be that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlimmingActivityAppManagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view, tied to this layout id.
        return (SlimmingActivityAppManagerBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.slimming_activity_app_manager);
    }
}
