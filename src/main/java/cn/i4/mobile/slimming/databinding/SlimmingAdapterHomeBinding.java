/*
 * Holds the views and the bound HomeEntity for the home list item built from layout
 * slimming_adapter_home: a plain View, a name text and an icon image. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds the concrete binding. The
 * subclass's setData stores the entity, and getData returns it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.HomeEntity;

public abstract class SlimmingAdapterHomeBinding extends ViewDataBinding
{

    @Bindable
    protected HomeEntity mData;

    /**
     * sliAudioAdCls is typed as a plain View, so callers get no widget-specific methods on it.
     */
    protected SlimmingAdapterHomeBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         View sliAudioAdCls,
                                         AppCompatTextView sliAudioAdNameTv,
                                         AppCompatImageView sliHomeAdapterIc)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.sliAudioAdCls = sliAudioAdCls;
        this.sliAudioAdNameTv = sliAudioAdNameTv;
        this.sliHomeAdapterIc = sliHomeAdapterIc;
    }

    /**
     * Implementations store the entity and schedule a rebind of the name and icon.
     */
    public abstract void setData(HomeEntity data);

    public HomeEntity getData()
    {
        return this.mData;
    }

    public final View sliAudioAdCls;
    public final AppCompatTextView sliAudioAdNameTv;
    public final AppCompatImageView sliHomeAdapterIc;

    /**
     * Uses the default binding component. _root supplies layout parameters, and the view is added
     * to _root only when _attachToRoot is true.
     */
    public static SlimmingAdapterHomeBinding inflate(LayoutInflater _inflater,
                                                     ViewGroup _root,
                                                     boolean _attachToRoot)
    {
        return inflate(_inflater, _root, _attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterHomeBinding inflate(LayoutInflater _inflater,
                                                     ViewGroup _root,
                                                     boolean _attachToRoot,
                                                     Object _bindingComponent)
    {
        // Inflates slimming_adapter_home and returns its binding cast to this type.
        return ViewDataBinding.<SlimmingAdapterHomeBinding>inflateInternal(_inflater, R.layout.slimming_adapter_home, _root,
                _attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching the view.
     */
    public static SlimmingAdapterHomeBinding inflate(LayoutInflater _inflater)
    {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterHomeBinding inflate(LayoutInflater _inflater,
                                                     Object _bindingComponent)
    {
        return ViewDataBinding.<SlimmingAdapterHomeBinding>inflateInternal(_inflater, R.layout.slimming_adapter_home, null, false,
                _bindingComponent);
    }

    /**
     * Wraps a view already inflated from slimming_adapter_home, using the default component.
     */
    public static SlimmingAdapterHomeBinding bind(View _view)
    {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterHomeBinding bind(View _view,
                                                  Object _bindingComponent)
    {
        // Casts the general binding that the base bind returns to this item's type.
        return (SlimmingAdapterHomeBinding) bind(_bindingComponent, _view, R.layout.slimming_adapter_home);
    }
}
