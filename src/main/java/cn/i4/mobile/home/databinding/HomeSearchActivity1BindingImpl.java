/*
 * Binds the first search section: it observes two LiveData lists on SearchViewModel and feeds
 * them, with their adapters, to homePopularSearchesRv and homeSearchHistoryRv. It also shows or
 * hides homeAppcompattextview2 and homeSearchHistoryClean depending on whether the second list is
 * non-empty. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one step and reruns
 * just the view updates whose masks they touch. The constructor ends with invalidateAll so that
 * the first pass binds everything.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity;
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class HomeSearchActivity1BindingImpl extends HomeSearchActivity1Binding {

  /**
   * No included layouts, so mapBindings has nothing to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression; slot 5 becomes homeAppcompattextview,
    // which this class never tags or updates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_appcompattextview, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeSearchActivity1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indices 0 to 4 are views carrying binding tags, and 5 is the id-only text view
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeSearchActivity1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are reserved for the LiveData registrations made in executeBindings: slot 0
    // for adapterDatas1 and slot 1 for adapterDatas2.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views; homeAppcompattextview is skipped
    // because it was found by id, not by tag.
    this.homeAppcompattextview2.setTag(null);
    this.homePopularSearchesRv.setTag(null);
    this.homeSearchHistoryClean.setTag(null);
    this.homeSearchHistoryRv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root with this binding so that DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 is the catch-all. Every mask tested in executeBindings includes it, so one pass
      // refreshes every bound view, and overwriting the other bits loses nothing.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, the catch-all included, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so callers can tell the value was
    // ignored; a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.adapter1 == variableId) {
      setAdapter1((HomeSearchAdapter) variable);
    }
    else if (BR.adapter2 == variableId) {
      setAdapter2((HomeSearchAdapter) variable);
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
  public void setAdapter1(@Nullable HomeSearchAdapter adapter1) {
    // Bit 2 (0x4) appears only in mask 0x35, so a new adapter here rebinds homePopularSearchesRv
    // alone.
    this.mAdapter1 = adapter1;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter1);
    super.requestRebind();
  }

  @Override
  public void setAdapter2(@Nullable HomeSearchAdapter adapter2) {
    // Bit 3 (0x8) falls in 0x3a but not in 0x32, so a new history adapter rebinds
    // homeSearchHistoryRv without re-applying the two visibilities.
    this.mAdapter2 = adapter2;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    // Bit 4 (0x10) is in every view mask, so a new view model re-reads both LiveData lists and
    // updates all bound views.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for adapterDatas1 and
    // 1 for adapterDatas2. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdapterDatas1((UnPeekLiveData<List<SearchHistoryEntity>>) object, fieldId);
      case 1 :
        return onChangeViewModelAdapterDatas2((UnPeekLiveData<List<SearchHistoryEntity>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdapterDatas1(UnPeekLiveData<List<SearchHistoryEntity>> ViewModelAdapterDatas1, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0; returning true lets the base class schedule
    // the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAdapterDatas2(UnPeekLiveData<List<SearchHistoryEntity>> ViewModelAdapterDatas2, int fieldId) {
    // Slot 1 sets bit 1, which reaches both the history list (0x3a) and the visibility update
    // (0x32).
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a change that arrives while views are
    // updating sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<SearchHistoryEntity> viewModelAdapterDatas1GetValue = null;
    java.util.List<SearchHistoryEntity> viewModelAdapterDatas2GetValue = null;
    cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter1 = mAdapter1;
    int viewModelAdapterDatas2Size0 = 0;
    cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter2 = mAdapter2;
    cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
    boolean viewModelAdapterDatas2SizeGt00 = false;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> viewModelAdapterDatas2 = null;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> viewModelAdapterDatas1 = null;

    // 0x3f covers bits 0 to 5, which are every input this layout tracks.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x35 is bits 0, 2, 4 and 5: adapterDatas1, adapter1, viewModel, or the catch-all.
        if ((dirtyFlags & 0x35L) != 0) {
          if (viewModel != null) {
            // read viewModel.adapterDatas1
            viewModelAdapterDatas1 = viewModel.getAdapterDatas1();
          }
          // Registers on every pass so that the observer follows the current LiveData; with a null
          // viewModel the value is null and any earlier registration in slot 0 is dropped.
          updateLiveDataRegistration(0, viewModelAdapterDatas1);

          if (viewModelAdapterDatas1 != null) {
            // read viewModel.adapterDatas1.getValue()
            viewModelAdapterDatas1GetValue = viewModelAdapterDatas1.getValue();
          }
        }
        // 0x3a is bits 1, 3, 4 and 5: adapterDatas2, adapter2, viewModel, or the catch-all.
        if ((dirtyFlags & 0x3aL) != 0) {
          if (viewModel != null) {
            // read viewModel.adapterDatas2
            viewModelAdapterDatas2 = viewModel.getAdapterDatas2();
          }
          updateLiveDataRegistration(1, viewModelAdapterDatas2);

          if (viewModelAdapterDatas2 != null) {
            // read viewModel.adapterDatas2.getValue()
            viewModelAdapterDatas2GetValue = viewModelAdapterDatas2.getValue();
          }


          // read viewModel.adapterDatas2.getValue().size()
          viewModelAdapterDatas2Size0 = (viewModelAdapterDatas2GetValue!=null) ? viewModelAdapterDatas2GetValue.size() : 0;


          // read viewModel.adapterDatas2.getValue().size() > 0
          viewModelAdapterDatas2SizeGt00 = (viewModelAdapterDatas2Size0) > (0);
            // Visibility follows only bits 1, 4 and 5 (0x32), so a pass triggered by adapter2
            // alone computes the size but leaves the text views as they were.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelAdapterDatas2SizeGt00) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
    }

    if ((dirtyFlags & 0x32L) != 0) {

        // A null list counts as size 0. A null or empty list gives false, so both views are GONE;
        // a list of 3 entries gives 3 > 0, so both are VISIBLE.
        this.homeAppcompattextview2.setVisibility((viewModelAdapterDatas2SizeGt00) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.homeSearchHistoryClean.setVisibility((viewModelAdapterDatas2SizeGt00) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x35L) != 0) {

        // Receives the list read in this pass, or null when the view model or its value is null.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homePopularSearchesRv, adapter1, viewModelAdapterDatas1GetValue, false, false, true, false,
            (int) 0, false, (int) 0, false);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        // Binds the history list with the same option arguments as the popular list, using
        // adapter2 and the adapterDatas2 value.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeSearchHistoryRv, adapter2, viewModelAdapterDatas2GetValue, false, false, true, false,
            (int) 0, false, (int) 0, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.adapterDatas1
      flag 1 (0x2L): viewModel.adapterDatas2
      flag 2 (0x4L): adapter1
      flag 3 (0x8L): adapter2
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.adapterDatas2.getValue().size() > 0 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.adapterDatas2.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
