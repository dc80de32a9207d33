/*
 * Connects the market search layout's views to two variables, a click proxy and a view model, and
 * keeps them in step. A setter, a change in observed LiveData or invalidateAll sets the single
 * dirty bit and asks for a rebind. executeBindings then clears the bit and reapplies every
 * expression. The view model's search state sets the loading animation's visibility and its edit
 * focus sets the quit button's visibility. The proxy supplies the edit box's focus, editor-action
 * and text-changed listeners plus the two click handlers.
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
 * Binds R.layout.vapp_include_market_search: the search box, its search and cancel buttons, and the searching indicator.
 */
public class VappIncludeMarketSearchBindingImpl extends VappIncludeMarketSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view that has an id but no binding expression to its slot in the bindings array.
    // The constructor casts slot n to the matching field, so these numbers and those casts must
    // stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_lottie, 1);
    sViewsWithIds.put(R.id.v_app_marker_cl, 2);
    sViewsWithIds.put(R.id.v_app_marker_iv, 3);
    sViewsWithIds.put(R.id.v_app_marker_quit, 4);
    sViewsWithIds.put(R.id.v_app_marker_search, 5);
    sViewsWithIds.put(R.id.v_app_marker_search_sl, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll runs; after that only bit 0x1 is used.
   */
  private long mDirtyFlags = -1L;

  public VappIncludeMarketSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: slot 0 for the root LinearLayout plus the six views
    // registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VappIncludeMarketSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots. executeBindings puts the search-state LiveData in slot
    // 0 and the edit-focus LiveData in slot 1.
    super(bindingComponent, root, 2
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.lihang.ShadowLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (com.lihang.ShadowLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root; setRootTag then links the root
    // back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass while both variables are still null, so the animation and the quit
    // button start out GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because there is only one flag to keep.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after any setter or observed change
      // until the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the two variable ids of this layout are accepted; any other id returns false and leaves
    // the binding unchanged.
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
    this.mProxyClick = proxyClick;
    synchronized(this) {
      // Both setters share the one dirty bit, so changing either variable reruns the whole of
      // executeBindings.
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
   * Any change of an observed value (local ids 0 to 1) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Returning true tells the base class the change was handled, which leads to a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bit is cleared before the variables are read, so a setter that runs during this pass
      // sets it again and causes another pass rather than being lost.
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
    cn.i4.mobile.virtualapp.state.VAppMarketViewModel data = mData;

    boolean searching = false;
    boolean focus = false;
    // With a null view model nothing is registered, searching and focus stay false, and both views
    // are hidden.
    if (data != null) {
      updateLiveDataRegistration(0, data.getSearchState());
      updateLiveDataRegistration(1, data.getEditFocus());
      // safeUnbox turns a null Boolean into false; for example, a search state still holding null
      // leaves the loading animation GONE.
      searching = safeUnbox(data.getSearchState().getValue());
      focus = safeUnbox(data.getEditFocus().getValue());
    }
    this.loadingLottie.setVisibility((searching) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppMarkerQuit.setVisibility((focus) ? android.view.View.VISIBLE : android.view.View.GONE);
    cn.i4.mobile.virtualapp.ui.adapter.MarkerAnimBindingAdapter.setOnFocusListener(this.vAppMarkerSearch, proxyClick != null ? proxyClick.getOnFocusChangeListener() : null);
    cn.i4.mobile.virtualapp.ui.adapter.MarkerAnimBindingAdapter.setOnEditorActionListener(this.vAppMarkerSearch, proxyClick != null ? proxyClick.getEditorActionListener() : null);
    // Only the on-text-changed slot of the text watcher is bound; the before, after and
    // attribute-changed arguments are null.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vAppMarkerSearch, null, proxyClick != null ? proxyClick.getOnTextChanged() : null, null, null);
    // Each lambda null-checks the proxyClick captured in this pass. A later setProxyClick reruns
    // the pass and replaces both listeners, so clicks reach the new proxy once that pass has run.
    this.vAppMarkerQuit.setOnClickListener(v -> { if (proxyClick != null) proxyClick.quit(); });
    this.vAppMarkerIv.setOnClickListener(v -> { if (proxyClick != null) proxyClick.searchLocationPoi(); });
  }
}
