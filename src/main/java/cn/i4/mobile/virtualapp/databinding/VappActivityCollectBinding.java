/*
 * Declares the binding for the collect screen layout: final references to its root, list, action
 * texts, select icon, bottom bar and an included title binding, plus three bindable variables for
 * the list adapter, the screen's VAppCollectViewModel and a click handler. The setters are
 * abstract, so a concrete subclass decides how each variable reaches the views, while the getters
 * return the stored fields. Every static inflate and bind method resolves to
 * R.layout.vapp_activity_collect, either inflating it or wrapping an existing view.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.state.VAppCollectViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppCollectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class VappActivityCollectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityMain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vAppCollectRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vAppHomeDel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vAppHomeQuit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vAppHomeSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vappCollectAdd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vappCollectBottomCl;
    /**
     * A nested binding for the included title layout, so its views are reached through this
     * object.
     */
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding vappIncludeRecordTitle;
    // variables
    @Bindable
    protected BaseQuickAdapter mRecordAdapter;
    @Bindable
    protected VAppCollectViewModel mData;
    @Bindable
    protected VAppCollectActivity.VAppCollectProxyClick mProxyClick;

    /**
     * Only stores the view references passed in by a subclass; the three variables stay null until
     * their setters run.
     */
    protected VappActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityMain
        , androidx.recyclerview.widget.RecyclerView vAppCollectRv
        , androidx.appcompat.widget.AppCompatTextView vAppHomeDel
        , androidx.appcompat.widget.AppCompatTextView vAppHomeQuit
        , androidx.appcompat.widget.AppCompatImageView vAppHomeSelect
        , androidx.appcompat.widget.AppCompatTextView vappCollectAdd
        , androidx.constraintlayout.widget.ConstraintLayout vappCollectBottomCl
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding vappIncludeRecordTitle
    ) {
        // _localFieldCount sizes the table of observed fields that the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.vAppCollectRv = vAppCollectRv;
        this.vAppHomeDel = vAppHomeDel;
        this.vAppHomeQuit = vAppHomeQuit;
        this.vAppHomeSelect = vAppHomeSelect;
        this.vappCollectAdd = vappCollectAdd;
        this.vappCollectBottomCl = vappCollectBottomCl;
        this.vappIncludeRecordTitle = vappIncludeRecordTitle;
    }
    /**
     * The subclass stores the adapter and schedules the rebind; getRecordAdapter returns whatever
     * was last stored, or null before any call.
     */
    public abstract void setRecordAdapter(@Nullable BaseQuickAdapter RecordAdapter);
    @Nullable
    public BaseQuickAdapter getRecordAdapter() {
        return mRecordAdapter;
    }
    public abstract void setData(@Nullable VAppCollectViewModel Data);
    @Nullable
    public VAppCollectViewModel getData() {
        return mData;
    }
    public abstract void setProxyClick(@Nullable VAppCollectActivity.VAppCollectProxyClick ProxyClick);
    @Nullable
    public VAppCollectActivity.VAppCollectProxyClick getProxyClick() {
        return mProxyClick;
    }
    /**
     * Uses the process-wide default component; attachToRoot follows LayoutInflater, so the
     * inflated root is added to root only when it is true.
     */
    @NonNull
    public static VappActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VappActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped; inflateInternal inflates the layout and returns
        // its binding cast to this type.
        return ViewDataBinding.<VappActivityCollectBinding>inflateInternal(inflater, cn.i4.mobile.virtualapp.R.layout.vapp_activity_collect, root, attachToRoot, component);
    }
    @NonNull
    public static VappActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VappActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the layout root is inflated on its own.
        return ViewDataBinding.<VappActivityCollectBinding>inflateInternal(inflater, cn.i4.mobile.virtualapp.R.layout.vapp_activity_collect, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static VappActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VappActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout's binding to create for the view.
        return (VappActivityCollectBinding)bind(component, view, cn.i4.mobile.virtualapp.R.layout.vapp_activity_collect);
    }
}
