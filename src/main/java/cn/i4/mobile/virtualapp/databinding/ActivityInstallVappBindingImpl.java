/*
 * Pushes the install screen's view-model state and click handlers into the views. Every setter and
 * every observed LiveData change sets the same dirty bit and schedules a rebind. executeBindings
 * then clears the bit, takes a snapshot of the four variables, registers the three LiveData
 * sources again and rewrites every view from the snapshot. The focus flag decides which pair of
 * views is shown.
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
 * Binds R.layout.activity_install_vapp: the installed apps with the A-Z index, or, while a keyword is typed, the search results.
 */
public class ActivityInstallVappBindingImpl extends ActivityInstallVappBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
    // mapBindings is asked for 8 slots, and slots 1 to 7 line up with the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_install_back, 1);
    sViewsWithIds.put(R.id.v_app_install_clear, 2);
    sViewsWithIds.put(R.id.v_app_install_rv, 3);
    sViewsWithIds.put(R.id.v_app_install_search, 4);
    sViewsWithIds.put(R.id.v_app_install_search_rv, 5);
    sViewsWithIds.put(R.id.v_app_install_show, 6);
    sViewsWithIds.put(R.id.v_app_install_letter, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first bind. Only bit
   * 0x1 is used after that.
   */
  private long mDirtyFlags = -1L;

  public ActivityInstallVappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityInstallVappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed fields, matching LiveData slots 0, 1 and 2 in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (cn.i4.mobile.commonsdk.app.ui.view.LetterView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared and then set by setRootTag, which links the view back to this
    // binding. invalidateAll then schedules the first full bind.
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
    // An unknown id returns false, so a caller can tell the layout has no such variable. A value
    // of the wrong type fails at the cast.
    if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppInstallViewModel) variable);
      return true;
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick) variable);
      return true;
    }
    else if (BR.installAdapter == variableId) {
      setInstallAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
      return true;
    }
    else if (BR.searchAdapter == variableId) {
      setSearchAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppInstallViewModel data) {
    // Stores the value, marks the layout dirty under the lock, notifies property listeners and
    // asks for a rebind. The other three setters follow the same steps.
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  public void setInstallAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter installAdapter) {
    this.mInstallAdapter = installAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.installAdapter);
    super.requestRebind();
  }

  @Override
  public void setSearchAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter searchAdapter) {
    this.mSearchAdapter = searchAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchAdapter);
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
    // Flags are cleared before the variables are read, so a change that arrives during this pass
    // sets the bit again and leads to another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The variables are copied to locals, so the whole pass, including the click lambdas below,
    // works from one snapshot.
    cn.i4.mobile.virtualapp.state.VAppInstallViewModel data = mData;
    cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick proxyClick = mProxyClick;
    com.chad.library.adapter.base.BaseQuickAdapter installAdapter = mInstallAdapter;
    com.chad.library.adapter.base.BaseQuickAdapter searchAdapter = mSearchAdapter;

    java.util.List<cn.i4.mobile.virtualapp.data.models.InstallVappItem> apps = null;
    java.util.List<cn.i4.mobile.virtualapp.data.models.InstallVappItem> found = null;
    // With no view model, both lists stay null and focus stays false, so the main list and letter
    // index show and the search views hide.
    boolean focus = false;
    if (data != null) {
      // Registering each LiveData under its slot routes later value changes to onFieldChange.
      // Registering again on every pass follows the view model if it is replaced.
      updateLiveDataRegistration(0, data.getInstallAppInfo());
      updateLiveDataRegistration(1, data.getSearchAppInfo());
      updateLiveDataRegistration(2, data.getFocusState());
      apps = data.getInstallAppInfo().getValue();
      found = data.getSearchAppInfo().getValue();
      // safeUnbox turns a null Boolean into false.
      focus = safeUnbox(data.getFocusState().getValue());
    }
    cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppInstallRv, installAdapter, apps, false, false, true, false, 0, false, 0, false);
    cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppInstallSearchRv, searchAdapter, found, false, false, true, false, 0, false, 0, false);
    // The two pairs are always opposite: after each pass, exactly one of the main list and the
    // search list is visible.
    this.vAppInstallRv.setVisibility((!focus) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppInstallLetter.setVisibility((!focus) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppInstallSearchRv.setVisibility((focus) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppInstallClear.setVisibility((focus) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vAppInstallLetter.setCharacterListener(proxyClick != null ? proxyClick.getCharacterClickListener() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vAppInstallSearch, null, proxyClick != null ? proxyClick.getOnTextChanged() : null, null, null);
    this.vAppInstallBack.setOnClickListener(proxyClick != null ? proxyClick.getOnClickListener() : null);
    // The lambda captures the snapshot proxyClick, so a later setProxyClick takes effect only once
    // the rebind installs a new listener. While no handler is set, taps are ignored.
    this.vAppInstallClear.setOnClickListener(v -> { if (proxyClick != null) proxyClick.clearEdit(); });
  }
}
