/*
 * Declares the binding for a RingType row in layout ring_adapter_type_show: it holds the shadow
 * container and the logo image, keeps the bound RingType, and offers static inflate and bind entry
 * points. The concrete subclass supplies setRingItem and decides how the item reaches the views.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.bean.RingType;

import com.lihang.ShadowLayout;

public abstract class RingAdapterTypeShowBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final AppCompatImageView ringTypeLogo;

  /**
   * The subclass writes this in setRingItem; getRingItem returns it unchanged, and it is null
   * until first set.
   */
  @Bindable
  protected RingType mRingItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already located by the subclass.
   */
  protected RingAdapterTypeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ringToolsItemSl, AppCompatImageView ringTypeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringTypeLogo = ringTypeLogo;
  }

  public abstract void setRingItem(@Nullable RingType ringItem);

  @Nullable
  public RingType getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ring_adapter_type_show and returns its binding typed to this class.
    return ViewDataBinding.<RingAdapterTypeShowBinding>inflateInternal(inflater, R.layout.ring_adapter_type_show, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RingAdapterTypeShowBinding>inflateInternal(inflater, R.layout.ring_adapter_type_show, null, false, component);
  }

  public static RingAdapterTypeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingAdapterTypeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ring_adapter_type_show instead of inflating a new one.
    return (RingAdapterTypeShowBinding)bind(component, view, R.layout.ring_adapter_type_show);
  }
}
