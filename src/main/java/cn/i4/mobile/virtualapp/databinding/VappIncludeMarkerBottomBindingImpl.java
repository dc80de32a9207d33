/*
 * Binds the location panel of the marker layout to a VAppMarketViewModel and a click handler. On
 * each pass it registers three values in observable slots 0 to 2: the view model's address and two
 * LiveData flags for search state and collect. A change in any of them sets the single dirty bit
 * and re-runs the whole pass. Each pass switches the loading views against the address view, fills
 * in the address or a fallback string, picks the collect description and rewires four click
 * listeners.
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
 * Binds R.layout.vapp_include_marker_bottom: the chosen address, the collect mark, the saved and history entries, and the confirm button.
 */
public class VappIncludeMarkerBottomBindingImpl extends VappIncludeMarkerBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_marker_collect_cl, 1);
    sViewsWithIds.put(R.id.v_app_marker_collect_iv, 2);
    sViewsWithIds.put(R.id.v_app_marker_collect_v, 3);
    sViewsWithIds.put(R.id.v_app_marker_info_collect, 4);
    sViewsWithIds.put(R.id.v_app_marker_info_history, 5);
    sViewsWithIds.put(R.id.v_app_marker_location_load, 6);
    sViewsWithIds.put(R.id.v_app_marker_location_load_lottie, 7);
    sViewsWithIds.put(R.id.v_app_marker_location_show, 8);
    sViewsWithIds.put(R.id.v_app_marker_location_tv, 9);
    sViewsWithIds.put(R.id.v_app_marker_location_wechat, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VappIncludeMarkerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are used: the root plus ten id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VappIncludeMarkerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observable slots for the address, the search state and the collect flag,
    // which are filled in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the two variables below are accepted, and any other id returns false.
    if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick) variable);
      return true;
    }
    else if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppMarketViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick) {
    // Neither setter registers anything. Observation starts in executeBindings once data is known.
    this.mProxyClick = proxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppMarketViewModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Any change of an observed value (local ids 0 to 2) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
    cn.i4.mobile.virtualapp.state.VAppMarketViewModel data = mData;

    // These defaults apply when data is null: no address, not loading and not collected. In that
    // case the fallback text shows and the load views are hidden.
    java.lang.String address = null;
    boolean loading = false;
    boolean collect = false;
    if (data != null) {
      // Registering again on each pass keeps each slot on the object the view model currently
      // returns. The two LiveData slots deliver changes only after the binding has a lifecycle
      // owner.
      updateRegistration(0, data.getAddress());
      updateLiveDataRegistration(1, data.getSearchAddressState());
      updateLiveDataRegistration(2, data.isCollect());
      address = data.getAddress().get();
      // safeUnbox turns a null Boolean, such as a LiveData with no value yet, into false.
      loading = safeUnbox(data.getSearchAddressState().getValue());
      collect = safeUnbox(data.isCollect().getValue());
    }
    // Loading and the address view exclude each other. With loading true, the load text and
    // animation are VISIBLE and the address view is GONE; with false, it is the reverse.
    this.vAppMarkerLocationLoad.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppMarkerLocationLoadLottie.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppMarkerLocationShow.setVisibility((!loading) ? android.view.View.VISIBLE : android.view.View.GONE);
    // A null or empty address shows the vapp_marker_location_null string. Any other value is shown
    // as it is, even while the view is hidden during loading.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppMarkerLocationShow, address == null || address.isEmpty() ? getRoot().getResources().getString(R.string.vapp_marker_location_null) : address);
    // collect true selects vapp_marker_collected as the description, and false selects
    // vapp_marker_collect.
    this.vAppMarkerCollectIv.setContentDescription(getRoot().getResources().getString(collect ? R.string.vapp_marker_collected : R.string.vapp_marker_collect));
    // Each listener checks the captured handler at tap time, so taps do nothing until a handler is
    // set and a pass has run.
    this.vAppMarkerCollectCl.setOnClickListener(v -> { if (proxyClick != null) proxyClick.collectAddress(); });
    this.vAppMarkerInfoCollect.setOnClickListener(v -> { if (proxyClick != null) proxyClick.gotCollectPager(); });
    this.vAppMarkerInfoHistory.setOnClickListener(v -> { if (proxyClick != null) proxyClick.gotHistoryPage(); });
    this.vAppMarkerLocationTv.setOnClickListener(v -> { if (proxyClick != null) proxyClick.updateVAppLocation(); });
  }
}
