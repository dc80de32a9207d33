/*
 * Holds the views and the bound DocEntity for the document list item built from layout
 * slimming_adapter_doc: an icon, a name, a selection marker, a size and a time. Each static
 * factory either inflates that layout or wraps an inflated view, and passes the layout id to
 * ViewDataBinding, which builds the concrete binding. Callers create a binding, then hand it an
 * entity through setData, and getData reads back the last entity stored.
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
import cn.i4.mobile.slimming.data.mode.DocEntity;

public abstract class SlimmingAdapterDocBinding extends ViewDataBinding
{

    @Bindable
    protected DocEntity mData;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass watches. The
     * five views are stored once here, which is why their fields can be final.
     */
    protected SlimmingAdapterDocBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        AppCompatImageView sliDocAdIc,
                                        AppCompatTextView sliDocAdNameTv,
                                        AppCompatImageView sliDocAdSelectIv,
                                        AppCompatTextView sliDocAdSizeTv,
                                        AppCompatTextView sliDocAdTimeTv)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.sliDocAdIc = sliDocAdIc;
        this.sliDocAdNameTv = sliDocAdNameTv;
        this.sliDocAdSelectIv = sliDocAdSelectIv;
        this.sliDocAdSizeTv = sliDocAdSizeTv;
        this.sliDocAdTimeTv = sliDocAdTimeTv;
    }

    /**
     * Implementations must store the entity in mData and schedule a rebind, so that the views
     * follow it.
     */
    public abstract void setData(DocEntity data);

    /**
     * Returns whatever setData last stored, which may be null.
     */
    public DocEntity getData()
    {
        return this.mData;
    }

    /**
     * Public view references, so adapters can reach the views without calling findViewById.
     */
    public final AppCompatImageView sliDocAdIc;
    public final AppCompatTextView sliDocAdNameTv;
    public final AppCompatImageView sliDocAdSelectIv;
    public final AppCompatTextView sliDocAdSizeTv;
    public final AppCompatTextView sliDocAdTimeTv;

    /**
     * Uses the app-wide default binding component. When _attachToRoot is false, _root only
     * supplies layout parameters.
     */
    public static SlimmingAdapterDocBinding inflate(LayoutInflater _inflater,
                                                    ViewGroup _root,
                                                    boolean _attachToRoot)
    {
        return inflate(_inflater, _root, _attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterDocBinding inflate(LayoutInflater _inflater,
                                                    ViewGroup _root,
                                                    boolean _attachToRoot,
                                                    Object _bindingComponent)
    {
        // inflateInternal inflates slimming_adapter_doc and returns the binding attached to it,
        // cast to this type.
        return ViewDataBinding.<SlimmingAdapterDocBinding>inflateInternal(_inflater, R.layout.slimming_adapter_doc, _root,
                _attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters from a container until it
     * is added to one.
     */
    public static SlimmingAdapterDocBinding inflate(LayoutInflater _inflater)
    {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterDocBinding inflate(LayoutInflater _inflater,
                                                    Object _bindingComponent)
    {
        return ViewDataBinding.<SlimmingAdapterDocBinding>inflateInternal(_inflater, R.layout.slimming_adapter_doc, null, false,
                _bindingComponent);
    }

    /**
     * For a view already inflated from slimming_adapter_doc; a view from another layout does not
     * yield this binding type.
     */
    public static SlimmingAdapterDocBinding bind(View _view)
    {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterDocBinding bind(View _view,
                                                 Object _bindingComponent)
    {
        // The base bind returns a general ViewDataBinding, so the result is cast down to this
        // item's type.
        return (SlimmingAdapterDocBinding) bind(_bindingComponent, _view, R.layout.slimming_adapter_doc);
    }
}
