/*
 * Declares the typed binding for the vapp_activity_marker layout. It holds final references to the
 * layout's views, which include two map views of different libraries, a permission panel, a record
 * list and two nested bindings for included layouts. Three bindable values sit beside the views: a
 * click proxy from VAppMarkerActivity, a VAppMarketViewModel and a location list adapter. Their
 * setters are abstract, while the getters only return the stored fields. The static inflate and
 * bind helpers all route through ViewDataBinding with this layout's id, and the short forms supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class VappActivityMarkerBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final ConstraintLayout vAppBottomCl;

  @NonNull
  public final ConstraintLayout vAppMapCl;

  @NonNull
  public final ShadowLayout vAppMarkerBack;

  /**
   * This is the binding of an included layout, not a plain view, and the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final VappIncludeMarkerBottomBinding vAppMarkerBottom;

  @NonNull
  public final AppCompatImageView vAppMarkerLocation;

  /**
   * This is the map view from the imported Tencent map SDK. This class sets no visibility or state
   * on it or on the osmdroid map below; it only keeps the references.
   */
  @NonNull
  public final MapView vAppMarkerMap;

  @NonNull
  public final ShadowLayout vAppMarkerMapNation;

  @NonNull
  public final AppCompatTextView vAppMarkerMapNationDomestic;

  @NonNull
  public final AppCompatTextView vAppMarkerMapNationForeign;

  @NonNull
  public final View vAppMarkerMapNationV;

  /**
   * Written fully qualified because the simple name MapView is already imported for the Tencent
   * type.
   */
  @NonNull
  public final org.osmdroid.views.MapView vAppMarkerMapOsm;

  @NonNull
  public final ConstraintLayout vAppMarkerPermissionCl;

  @NonNull
  public final AppCompatImageView vAppMarkerPermissionDelIv;

  @NonNull
  public final AppCompatTextView vAppMarkerPermissionGotoTv;

  @NonNull
  public final AppCompatTextView vAppMarkerPermissionHintTv;

  @NonNull
  public final AppCompatImageView vAppMarkerPermissionIv;

  @NonNull
  public final AppCompatTextView vAppMarkerPermissionTitleTv;

  @NonNull
  public final ShadowLayout vAppMarkerPos;

  /**
   * This is the second nested binding for an included layout, reached like vAppMarkerBottom.
   */
  @NonNull
  public final VappIncludeMarketSearchBinding vAppMarkerSearchInclude;

  @NonNull
  public final ConstraintLayout vAppMarkerTop;

  @NonNull
  public final RecyclerView vAppRecordRv;

  /**
   * Bindable values are returned by the getters below and are null unless assigned. The annotation
   * is what makes data binding give each one an id for setVariable and for change notifications.
   */
  @Bindable
  protected VAppMarkerActivity.VAppMarketProxyClick mProxyClick;

  @Bindable
  protected VAppMarketViewModel mData;

  /**
   * Declared with the raw BaseQuickAdapter type, so an adapter of any item type is accepted
   * without generic checks.
   */
  @Bindable
  protected BaseQuickAdapter mLocationAdapter;

  /**
   * The arguments are assigned in the order they are declared, so a subclass must pass the views
   * in exactly this order. A swapped pair of the same type, such as two ConstraintLayouts, would
   * still compile.
   */
  protected VappActivityMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, ConstraintLayout vAppBottomCl, ConstraintLayout vAppMapCl,
      ShadowLayout vAppMarkerBack, VappIncludeMarkerBottomBinding vAppMarkerBottom,
      AppCompatImageView vAppMarkerLocation, MapView vAppMarkerMap,
      ShadowLayout vAppMarkerMapNation, AppCompatTextView vAppMarkerMapNationDomestic,
      AppCompatTextView vAppMarkerMapNationForeign, View vAppMarkerMapNationV,
      org.osmdroid.views.MapView vAppMarkerMapOsm, ConstraintLayout vAppMarkerPermissionCl,
      AppCompatImageView vAppMarkerPermissionDelIv, AppCompatTextView vAppMarkerPermissionGotoTv,
      AppCompatTextView vAppMarkerPermissionHintTv, AppCompatImageView vAppMarkerPermissionIv,
      AppCompatTextView vAppMarkerPermissionTitleTv, ShadowLayout vAppMarkerPos,
      VappIncludeMarketSearchBinding vAppMarkerSearchInclude, ConstraintLayout vAppMarkerTop,
      RecyclerView vAppRecordRv) {
    // The base class gets the local field count, which is the number of observable values the
    // concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.vAppBottomCl = vAppBottomCl;
    this.vAppMapCl = vAppMapCl;
    this.vAppMarkerBack = vAppMarkerBack;
    this.vAppMarkerBottom = vAppMarkerBottom;
    this.vAppMarkerLocation = vAppMarkerLocation;
    this.vAppMarkerMap = vAppMarkerMap;
    this.vAppMarkerMapNation = vAppMarkerMapNation;
    this.vAppMarkerMapNationDomestic = vAppMarkerMapNationDomestic;
    this.vAppMarkerMapNationForeign = vAppMarkerMapNationForeign;
    this.vAppMarkerMapNationV = vAppMarkerMapNationV;
    this.vAppMarkerMapOsm = vAppMarkerMapOsm;
    this.vAppMarkerPermissionCl = vAppMarkerPermissionCl;
    this.vAppMarkerPermissionDelIv = vAppMarkerPermissionDelIv;
    this.vAppMarkerPermissionGotoTv = vAppMarkerPermissionGotoTv;
    this.vAppMarkerPermissionHintTv = vAppMarkerPermissionHintTv;
    this.vAppMarkerPermissionIv = vAppMarkerPermissionIv;
    this.vAppMarkerPermissionTitleTv = vAppMarkerPermissionTitleTv;
    this.vAppMarkerPos = vAppMarkerPos;
    this.vAppMarkerSearchInclude = vAppMarkerSearchInclude;
    this.vAppMarkerTop = vAppMarkerTop;
    this.vAppRecordRv = vAppRecordRv;
  }

  /**
   * Abstract, so the concrete binding decides which views react to the new click proxy and when.
   */
  public abstract void setProxyClick(@Nullable VAppMarkerActivity.VAppMarketProxyClick proxyClick);

  @Nullable
  public VAppMarkerActivity.VAppMarketProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Abstract, and this is the counterpart of getData. The view model passed here may be null.
   */
  public abstract void setData(@Nullable VAppMarketViewModel data);

  @Nullable
  public VAppMarketViewModel getData() {
    return mData;
  }

  /**
   * Also abstract. The adapter is only stored for binding, and this class itself never attaches it
   * to vAppRecordRv.
   */
  public abstract void setLocationAdapter(@Nullable BaseQuickAdapter locationAdapter);

  @Nullable
  public BaseQuickAdapter getLocationAdapter() {
    return mLocationAdapter;
  }

  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vapp_activity_marker and attaches the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<VappActivityMarkerBinding>inflateInternal(inflater, R.layout.vapp_activity_marker, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form suits a screen's content view, because the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<VappActivityMarkerBinding>inflateInternal(inflater, R.layout.vapp_activity_marker, null, false, component);
  }

  public static VappActivityMarkerBinding bind(@NonNull View view) {
    // Wraps an existing view and passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from vapp_activity_marker.
    return (VappActivityMarkerBinding)bind(component, view, R.layout.vapp_activity_marker);
  }
}
