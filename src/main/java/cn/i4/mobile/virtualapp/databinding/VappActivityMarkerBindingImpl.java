/*
 * Connects the marker screen layout to three variables (a click handler, a view model and a list
 * adapter) and keeps its views in step with four LiveData values of the view model. Each setter
 * stores its variable, sets the dirty bit and requests a rebind. executeBindings then reads the
 * LiveData values, chooses which map and panels show, colours the map-source labels, feeds the
 * suggestion list and reinstalls the click listeners. The two included layouts receive the same
 * view model and click handler and are bound within the same pass. One dirty bit covers
 * everything, so any change redraws the whole layout.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

/**
 * Binds R.layout.vapp_activity_marker: the Tencent and OSM maps with their switch, the search suggestions, the location-service prompt, and the bottom panel.
 */
public class VappActivityMarkerBindingImpl extends VappActivityMarkerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 23 slots match the count passed to mapBindings. The two included layouts sit under the
    // root view in slot 0 and land in slots 5 and 20, which the constructor casts to their binding
    // types.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0,
        new String[] {"vapp_include_marker_bottom", "vapp_include_market_search"},
        new int[] {5, 20},
        new int[] {cn.i4.mobile.virtualapp.R.layout.vapp_include_marker_bottom, cn.i4.mobile.virtualapp.R.layout.vapp_include_market_search});
    // Maps each view id to its slot in the bindings array. Slots 0, 5 and 20 are absent because
    // they hold the root and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.public_bar_view, 1);
    sViewsWithIds.put(R.id.v_app_bottom_cl, 2);
    sViewsWithIds.put(R.id.v_app_map_cl, 3);
    sViewsWithIds.put(R.id.v_app_marker_back, 4);
    sViewsWithIds.put(R.id.v_app_marker_location, 6);
    sViewsWithIds.put(R.id.v_app_marker_map, 7);
    sViewsWithIds.put(R.id.v_app_marker_map_nation, 8);
    sViewsWithIds.put(R.id.v_app_marker_map_nation_domestic, 9);
    sViewsWithIds.put(R.id.v_app_marker_map_nation_foreign, 10);
    sViewsWithIds.put(R.id.v_app_marker_map_nation_v, 11);
    sViewsWithIds.put(R.id.v_app_marker_map_osm, 12);
    sViewsWithIds.put(R.id.v_app_marker_permission_cl, 13);
    sViewsWithIds.put(R.id.v_app_marker_permission_del_iv, 14);
    sViewsWithIds.put(R.id.v_app_marker_permission_goto_tv, 15);
    sViewsWithIds.put(R.id.v_app_marker_permission_hint_tv, 16);
    sViewsWithIds.put(R.id.v_app_marker_permission_iv, 17);
    sViewsWithIds.put(R.id.v_app_marker_permission_title_tv, 18);
    sViewsWithIds.put(R.id.v_app_marker_pos, 19);
    sViewsWithIds.put(R.id.v_app_marker_top, 21);
    sViewsWithIds.put(R.id.v_app_record_rv, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to the
   * single 0x1 bit that all later changes use.
   */
  private long mDirtyFlags = -1L;

  public VappActivityMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 23-element array, which the private
    // constructor then unpacks by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private VappActivityMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed values and matches local ids 0 to 3 registered in
    // executeBindings. Each cast must agree with the slot numbers in sViewsWithIds, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 4
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.lihang.ShadowLayout) bindings[4]
        , (VappIncludeMarkerBottomBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[11]
        , (org.osmdroid.views.MapView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (com.lihang.ShadowLayout) bindings[19]
        , (VappIncludeMarketSearchBinding) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        );
    // Registering the includes as contained bindings makes them part of this binding's rebind
    // handling.
    setContainedBinding(this.vAppMarkerBottom);
    setContainedBinding(this.vAppMarkerSearchInclude);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view, so a later bind on that view can find it.
    setRootTag(root);
    // The first invalidateAll schedules the initial bind. Views therefore get their default state
    // even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because only one flag bit exists.
      mDirtyFlags = 0x1L;
    }
    // Each included binding keeps its own dirty state, so each is invalidated separately.
    vAppMarkerBottom.invalidateAll();
    vAppMarkerSearchInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in this binding or in either include counts. The includes are checked outside
      // the lock because they guard their own flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (vAppMarkerBottom.hasPendingBindings()) {
      return true;
    }
    if (vAppMarkerSearchInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a generic variable id to its typed setter. An unknown id returns false so the caller
    // knows it was not consumed. A known id given a value of the wrong type fails with a
    // ClassCastException.
    if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick) variable);
      return true;
    }
    else if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppMarketViewModel) variable);
      return true;
    }
    else if (BR.locationAdapter == variableId) {
      setLocationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick) {
    // No observer is registered for the click handler, so a new handler only takes effect when the
    // next executeBindings rebuilds the listeners.
    this.mProxyClick = proxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppMarketViewModel data) {
    // The view model itself is not observed here. Its LiveData fields are registered in
    // executeBindings each time they are read, so observation follows whichever view model is
    // current.
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLocationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter locationAdapter) {
    this.mLocationAdapter = locationAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.locationAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registrations deliver changes only while a lifecycle owner is set. Each include
    // observes on its own, so each needs the owner too.
    super.setLifecycleOwner(lifecycleOwner);
    vAppMarkerBottom.setLifecycleOwner(lifecycleOwner);
    vAppMarkerSearchInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Any change of an observed value (local ids 0 to 3) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // The ids are not checked. Returning true makes the framework schedule a rebind for any
      // observed change.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the fields are read. A setter running during this pass sets
      // the bit again and causes another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    // Copying the fields into locals gives the whole pass, and the lambdas below, one consistent
    // snapshot.
    cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
    cn.i4.mobile.virtualapp.state.VAppMarketViewModel data = mData;
    com.chad.library.adapter.base.BaseQuickAdapter locationAdapter = mLocationAdapter;

    // These defaults apply when no view model is set: the first map shows, the permission panel is
    // hidden and the suggestion list is hidden.
    boolean mapSwitch = true;
    boolean permission = true;
    boolean focus = false;
    java.util.List<cn.i4.mobile.virtualapp.data.location.LocationSearchPoi> pois = null;
    if (data != null) {
      // Registration ids 0 to 3 must stay distinct and within the count of 4 given to the super
      // constructor.
      updateLiveDataRegistration(0, data.getMapSwitch());
      updateLiveDataRegistration(1, data.getLocationPermission());
      updateLiveDataRegistration(2, data.getLocationInfo());
      updateLiveDataRegistration(3, data.getEditFocus());
      // safeUnbox turns a null Boolean into false. A map switch whose LiveData has no value yet
      // therefore shows the second map, unlike the true default used when the view model itself is
      // null.
      mapSwitch = safeUnbox(data.getMapSwitch().getValue());
      permission = safeUnbox(data.getLocationPermission().getValue());
      focus = safeUnbox(data.getEditFocus().getValue());
      pois = data.getLocationInfo().getValue();
    }
    // Exactly one map is visible. When mapSwitch is true, vAppMarkerMap shows, the domestic label
    // gets public_color_4B6FFF and the foreign label gets public_color_A9AFBB. When it is false,
    // both visibility and colours swap.
    this.vAppMarkerMap.setVisibility((mapSwitch) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppMarkerMapOsm.setVisibility((!mapSwitch) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppMarkerMapNationDomestic.setTextColor(getRoot().getResources().getColor(mapSwitch ? R.color.public_color_4B6FFF : R.color.public_color_A9AFBB));
    this.vAppMarkerMapNationForeign.setTextColor(getRoot().getResources().getColor(mapSwitch ? R.color.public_color_A9AFBB : R.color.public_color_4B6FFF));
    // The permission panel appears only when the permission value is false.
    this.vAppMarkerPermissionCl.setVisibility((!permission) ? android.view.View.VISIBLE : android.view.View.GONE);
    // The adapter and list go to bindList even when either is null. The other arguments are fixed
    // values.
    cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppRecordRv, locationAdapter, pois, false, false, true, false, 0, false, 0, false);
    // For example, focus true with three suggestions shows the list. Focus true with a null or
    // empty list hides it, and so does focus false with any list.
    this.vAppRecordRv.setVisibility((focus && pois != null && !pois.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
    // Each listener captures the local proxyClick and checks it at click time, so a tap before a
    // handler is set does nothing. The listeners are recreated on every pass.
    this.vAppMarkerBack.setOnClickListener(v -> { if (proxyClick != null) proxyClick.back(); });
    this.vAppMarkerPos.setOnClickListener(v -> { if (proxyClick != null) proxyClick.locationCurrent(); });
    // The domestic label passes true and the foreign label passes false, which are the mapSwitch
    // values that show each map.
    this.vAppMarkerMapNationDomestic.setOnClickListener(v -> { if (proxyClick != null) proxyClick.switchMapSource(true); });
    this.vAppMarkerMapNationForeign.setOnClickListener(v -> { if (proxyClick != null) proxyClick.switchMapSource(false); });
    this.vAppMarkerPermissionDelIv.setOnClickListener(v -> { if (proxyClick != null) proxyClick.deleteLocationInfoHint(); });
    this.vAppMarkerPermissionGotoTv.setOnClickListener(v -> { if (proxyClick != null) proxyClick.gotoLocationInfoSwitch(); });
    // The includes get the same view model and handler. executeBindingsOn then binds them in this
    // pass instead of waiting for their own scheduled rebind.
    this.vAppMarkerBottom.setData(data);
    this.vAppMarkerBottom.setProxyClick(proxyClick);
    this.vAppMarkerSearchInclude.setData(data);
    this.vAppMarkerSearchInclude.setProxyClick(proxyClick);
    executeBindingsOn(vAppMarkerBottom);
    executeBindingsOn(vAppMarkerSearchInclude);
  }
}
