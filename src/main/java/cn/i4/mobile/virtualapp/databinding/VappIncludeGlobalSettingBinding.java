/*
 * Provides the typed view holder for the global setting layout. It exposes a settings icon, a
 * triangle image and its text view, plus a click handler variable whose setter a concrete subclass
 * supplies. Every inflate and bind overload resolves to the same layout resource, and the shorter
 * overloads pass the default binding component from DataBindingUtil.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity;

public abstract class VappIncludeGlobalSettingBinding extends ViewDataBinding {

    @Bindable
    protected GlobalHomeActivity.GlobalHomeProxyClick mClick;

    public final AppCompatImageView vAppGlobalSetting;
    public final AppCompatImageView vAppGlobalSettingTriangle;
    public final AppCompatTextView vAppGlobalSettingTriangleTv;

    protected VappIncludeGlobalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView vAppGlobalSetting, AppCompatImageView vAppGlobalSettingTriangle,
        AppCompatTextView vAppGlobalSettingTriangleTv) {
        // The local field count passed up is the number of observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.vAppGlobalSetting = vAppGlobalSetting;
        this.vAppGlobalSettingTriangle = vAppGlobalSettingTriangle;
        this.vAppGlobalSettingTriangleTv = vAppGlobalSettingTriangleTv;
    }

    /**
     * Null is accepted, and getClick then returns null until another handler is set.
     */
    public abstract void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick Click);

    @Nullable
    public cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick getClick() {
        return mClick;
    }

    public static VappIncludeGlobalSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeGlobalSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return (VappIncludeGlobalSettingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_global_setting, root, attachToRoot, component);
    }

    public static VappIncludeGlobalSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeGlobalSettingBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, no container layout parameters are applied to the inflated root.
        return (VappIncludeGlobalSettingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.vapp_include_global_setting, null, false, component);
    }

    public static VappIncludeGlobalSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VappIncludeGlobalSettingBinding bind(View view, Object component) {
        // The view must come from vapp_include_global_setting, since the binding is looked up for
        // that layout id.
        return (VappIncludeGlobalSettingBinding) bind(component, view, R.layout.vapp_include_global_setting);
    }

}
