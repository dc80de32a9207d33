/*
 * Ties one row of the vapp_adapter_search_poi layout to a LocationSearchPoi value. The static
 * inflate and bind methods create or attach an instance for that layout. The four public view
 * fields expose its views, and setData, which a subclass must supply, hands the value over.
 * getData returns what was last stored.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi;

/**
 * View fields are set once by the constructor and stay fixed for the life of the binding.
 */
public abstract class VappAdapterSearchPoiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * The value last passed to setData, null until the first call.
   */
  @Bindable
  protected LocationSearchPoi mData;

  protected VappAdapterSearchPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vAppRecordAdapterCity, ConstraintLayout vAppRecordAdapterCl,
      AppCompatTextView vAppRecordAdapterDetail, AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppRecordAdapterCity = vAppRecordAdapterCity;
    this.vAppRecordAdapterCl = vAppRecordAdapterCl;
    this.vAppRecordAdapterDetail = vAppRecordAdapterDetail;
    this.vAppRecordAdapterIcon = vAppRecordAdapterIcon;
  }

  /**
   * Implementations store the value and schedule a refresh of the bound views; null is accepted.
   */
  public abstract void setData(@Nullable LocationSearchPoi data);

  @Nullable
  public LocationSearchPoi getData() {
    return mData;
  }

  /**
   * Inflates vapp_adapter_search_poi with the caller's component and adds it to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterSearchPoiBinding>inflateInternal(inflater, R.layout.vapp_adapter_search_poi, root, attachToRoot, component);
  }

  /**
   * Delegates to the component form using DataBindingUtil's default component.
   */
  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappAdapterSearchPoiBinding>inflateInternal(inflater, R.layout.vapp_adapter_search_poi, null, false, component);
  }

  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from vapp_adapter_search_poi.
   */
  @Deprecated
  @NonNull
  public static VappAdapterSearchPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappAdapterSearchPoiBinding)bind(component, view, R.layout.vapp_adapter_search_poi);
  }

  @NonNull
  public static VappAdapterSearchPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
