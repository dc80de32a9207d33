/*
 * Drives the home list screen from its view model and click handler, and forwards binding work to
 * an included title bar. Three LiveData values and two observable fields are watched, and any
 * change sets one dirty bit. executeBindings then rewrites all views from a snapshot of the
 * variables. The title binding shares this binding's lifecycle owner, invalidation and
 * pending-state checks, and it is rebound at the end of each pass with the text and clicks set
 * just before.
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
 * Binds R.layout.vapp_activity_home: the clone list, its empty state, and the edit bar (select all, delete).
 */
public class VappActivityHomeBindingImpl extends VappActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots: slot 0 is the root, slots 1 to 11 are the views with ids below, and slot 12 holds
    // the included title layout, which sits inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"public_include_binding_title"},
        new int[] {12},
        new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ring_tools_item_sl, 1);
    sViewsWithIds.put(R.id.v_app_home_del, 2);
    sViewsWithIds.put(R.id.v_app_home_empty_add, 3);
    sViewsWithIds.put(R.id.v_app_home_empty_cl, 4);
    sViewsWithIds.put(R.id.v_app_home_empty_hint, 5);
    sViewsWithIds.put(R.id.v_app_home_empty_iv, 6);
    sViewsWithIds.put(R.id.v_app_home_quit, 7);
    sViewsWithIds.put(R.id.v_app_home_rv, 8);
    sViewsWithIds.put(R.id.v_app_home_select, 9);
    sViewsWithIds.put(R.id.vapp_home_add, 10);
    sViewsWithIds.put(R.id.vapp_home_bottom_cl, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VappActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VappActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 observed fields: LiveData slots 0 to 2 and observable-field slots 3 and 4 in
    // executeBindings.
    super(bindingComponent, root, 5
        , (com.lihang.ShadowLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[12]
        );
    // Registers the title as a child binding so that it rebinds together with this one.
    setContainedBinding(this.vappHomeTitle);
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
    // The title is invalidated too, so a full refresh also rewrites the title bar.
    vappHomeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title counts as pending here, so callers waiting for a settled layout
    // also wait for the title.
    if (vappHomeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.installAdapter == variableId) {
      setInstallAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
      return true;
    }
    else if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppHomeViewModel) variable);
      return true;
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick) variable);
      return true;
    }
    return false;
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
  public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppHomeViewModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title observes its own LiveData, so it needs the same owner for its values to update.
    vappHomeTitle.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Any change of an observed value (local ids 0 to 4) rebinds the whole layout.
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
    com.chad.library.adapter.base.BaseQuickAdapter installAdapter = mInstallAdapter;
    cn.i4.mobile.virtualapp.state.VAppHomeViewModel data = mData;
    cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity.VAppHomeProxyClick proxyClick = mProxyClick;

    java.util.List<cn.i4.mobile.virtualapp.data.models.InstallVappItem> items = null;
    boolean edit = false;
    boolean all = false;
    int count = 0;
    boolean firstLoad = false;
    if (data != null) {
      updateLiveDataRegistration(0, data.getInstallItem());
      updateLiveDataRegistration(1, data.getEditState());
      updateLiveDataRegistration(2, data.getAllSelect());
      // Slots 3 and 4 are plain observables read with get(), not LiveData, so they use
      // updateRegistration.
      updateRegistration(3, data.getSelectLength());
      updateRegistration(4, data.isFirstLoad());
      items = data.getInstallItem().getValue();
      edit = safeUnbox(data.getEditState().getValue());
      all = safeUnbox(data.getAllSelect().getValue());
      // safeUnbox maps a null count to 0.
      count = safeUnbox(data.getSelectLength().get());
      firstLoad = data.isFirstLoad().get();
    }
    // A null list and an empty list both count as empty.
    boolean empty = items == null || items.isEmpty();
    cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppHomeRv, installAdapter, items, false, false, true, false, 0, false, 0, false);
    this.vAppHomeRv.setVisibility((!empty) ? android.view.View.VISIBLE : android.view.View.GONE);
    // The empty panel needs both an empty list and firstLoad. With items null and firstLoad false,
    // the list and the empty panel are both hidden.
    this.vAppHomeEmptyCl.setVisibility((empty && firstLoad) ? android.view.View.VISIBLE : android.view.View.GONE);
    // Edit mode swaps the add button for the bottom bar that holds select-all and delete.
    this.vappHomeBottomCl.setVisibility((edit) ? android.view.View.VISIBLE : android.view.View.GONE);
    this.vappHomeAdd.setVisibility((!edit) ? android.view.View.VISIBLE : android.view.View.GONE);
    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppHomeSelect, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vAppHomeSelect.getContext(), all ? R.drawable.public_svg_select : R.drawable.public_svg_select_not));
    // The delete label is formatted with the selected count; a count of 3 fills the string's
    // placeholder with 3.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeDel, getRoot().getResources().getString(R.string.vapp_home_del_count, count));
    cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.vappHomeTitle.getRoot(), true);
    this.vappHomeTitle.setTitleText(getRoot().getResources().getString(R.string.vapp_home_title));
    // There is no end text while the list is empty. Otherwise the text reads quit-select in edit
    // mode and edit outside it.
    this.vappHomeTitle.setEndText(empty ? null : getRoot().getResources().getString(edit ? R.string.vapp_home_quit_select : R.string.vapp_home_edit));
    this.vappHomeTitle.setBackClick(proxyClick != null ? proxyClick.getBackClick() : null);
    this.vappHomeTitle.setEndClick(proxyClick != null ? proxyClick.getEditClick() : null);
    // Both add buttons call startInstallAppPage through the snapshot proxyClick, and taps are
    // ignored while none is set.
    this.vappHomeAdd.setOnClickListener(v -> { if (proxyClick != null) proxyClick.startInstallAppPage(); });
    this.vAppHomeEmptyAdd.setOnClickListener(v -> { if (proxyClick != null) proxyClick.startInstallAppPage(); });
    this.vAppHomeSelect.setOnClickListener(v -> { if (proxyClick != null) proxyClick.allSelected(); });
    this.vAppHomeDel.setOnClickListener(v -> { if (proxyClick != null) proxyClick.delSelected(); });
    // The quit button shares the title's end click, so both go through the same handler.
    this.vAppHomeQuit.setOnClickListener(proxyClick != null ? proxyClick.getEditClick() : null);
    this.vAppHomeEmptyHint.setOnClickListener(v -> { if (proxyClick != null) proxyClick.showStatement(); });
    // Runs last so the title binds with the values set on it during this pass.
    executeBindingsOn(vappHomeTitle);
  }
}
