/*
 * Holds the views for the image child item built from layout slimming_adapter_image_child: an
 * image view, a ConstraintLayout container and a check marker image, together with a bound
 * ImageChild. Unlike the other item bindings, this one names its variable childData, so its
 * accessors are setChildData and getChildData. Each static factory either inflates that layout or
 * wraps an inflated view, and passes the layout id to ViewDataBinding to obtain the binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.ImageChild;

public abstract class SlimmingAdapterImageChildBinding extends ViewDataBinding
{

    @Bindable
    protected ImageChild mChildData;

    /**
     * The three views are handed in once by the subclass, and _localFieldCount tells the base
     * class how many observed objects it tracks.
     */
    protected SlimmingAdapterImageChildBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               AppCompatImageView ivImage,
                                               ConstraintLayout sliAdapterImageDetailCl,
                                               AppCompatImageView sliVideoAdChildCheckIv)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivImage = ivImage;
        this.sliAdapterImageDetailCl = sliAdapterImageDetailCl;
        this.sliVideoAdChildCheckIv = sliVideoAdChildCheckIv;
    }

    /**
     * Implementations store the child in mChildData and schedule a rebind of the views.
     */
    public abstract void setChildData(ImageChild ChildData);

    /**
     * Returns the last child stored, or null before any has been set.
     */
    public ImageChild getChildData()
    {
        return this.mChildData;
    }

    /**
     * Public so adapters can reach the image, the container and the check marker without calling
     * findViewById.
     */
    public final AppCompatImageView ivImage;
    public final ConstraintLayout sliAdapterImageDetailCl;
    public final AppCompatImageView sliVideoAdChildCheckIv;

    /**
     * Uses the default binding component. When _attachToRoot is false, _root only provides layout
     * parameters.
     */
    public static SlimmingAdapterImageChildBinding inflate(LayoutInflater _inflater,
                                                           ViewGroup _root,
                                                           boolean _attachToRoot)
    {
        return inflate(_inflater, _root, _attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterImageChildBinding inflate(LayoutInflater _inflater,
                                                           ViewGroup _root,
                                                           boolean _attachToRoot,
                                                           Object _bindingComponent)
    {
        // Inflates slimming_adapter_image_child and returns the binding attached to it, cast to
        // this type.
        return ViewDataBinding.<SlimmingAdapterImageChildBinding>inflateInternal(_inflater, R.layout.slimming_adapter_image_child, _root,
                _attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere yet.
     */
    public static SlimmingAdapterImageChildBinding inflate(LayoutInflater _inflater)
    {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterImageChildBinding inflate(LayoutInflater _inflater,
                                                           Object _bindingComponent)
    {
        return ViewDataBinding.<SlimmingAdapterImageChildBinding>inflateInternal(_inflater, R.layout.slimming_adapter_image_child, null, false,
                _bindingComponent);
    }

    /**
     * For a view already inflated from slimming_adapter_image_child; views from other layouts do
     * not yield this type.
     */
    public static SlimmingAdapterImageChildBinding bind(View _view)
    {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlimmingAdapterImageChildBinding bind(View _view,
                                                        Object _bindingComponent)
    {
        // The base bind returns a general ViewDataBinding, so the result is cast to this item's
        // type.
        return (SlimmingAdapterImageChildBinding) bind(_bindingComponent, _view, R.layout.slimming_adapter_image_child);
    }
}
