/*
 * Binds the second search section: one RecyclerView receives the HomeTextRelatedAdapter and the
 * current value of SearchViewModel's relatedData LiveData list. The adapter and view model
 * setters, and whole-value changes of that LiveData, each set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits before
 * re-reading the data. Because all four bits fall in the single mask 0xf, any change rebinds the
 * whole list.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class HomeSearchActivity2BindingImpl extends HomeSearchActivity2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views; every mapped view carries a binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public HomeSearchActivity2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root ConstraintLayout and index 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HomeSearchActivity2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, is reserved for the relatedData registration.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 (0x8) is the catch-all and lies within 0xf, so the pass after construction binds the
      // list.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare; a value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.homeTextRelatedAdapter == variableId) {
      setHomeTextRelatedAdapter((HomeTextRelatedAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeTextRelatedAdapter(@Nullable HomeTextRelatedAdapter homeTextRelatedAdapter) {
    this.mHomeTextRelatedAdapter = homeTextRelatedAdapter;
    synchronized(this) {
      // Bit 1 (0x2) lies within 0xf, so a new adapter also re-reads relatedData and rebinds the
      // list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.homeTextRelatedAdapter);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 (0x4) makes the next pass fetch relatedData from the new view model and move the
      // observer to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the relatedData LiveData registered in executeBindings; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRelatedData((UnPeekLiveData<List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRelatedData(UnPeekLiveData<List<java.lang.String>> ViewModelRelatedData, int fieldId) {
    // Only BR._all marks bit 0; returning true makes the base class request the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock lets changes made during the pass set new bits
    // and schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter homeTextRelatedAdapter = mHomeTextRelatedAdapter;
    cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.String>> viewModelRelatedData = null;
    java.util.List<java.lang.String> viewModelRelatedDataGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Repeats the outer test, so the read runs whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
          if (viewModel != null) {
            // read viewModel.relatedData
            viewModelRelatedData = viewModel.getRelatedData();
          }
          // Moves the observer to the current LiveData, or drops the previous one when viewModel
          // is null.
          updateLiveDataRegistration(0, viewModelRelatedData);

          if (viewModelRelatedData != null) {
            // read viewModel.relatedData.getValue()
            viewModelRelatedDataGetValue = viewModelRelatedData.getValue();
          }
        }
    }

    if ((dirtyFlags & 0xfL) != 0) {

        // Passes null when the view model is null or the LiveData holds no value yet.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.mboundView1, homeTextRelatedAdapter, viewModelRelatedDataGetValue, false, false, false, false,
            (int) 0, false, (int) 0, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.relatedData
      flag 1 (0x2L): homeTextRelatedAdapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
