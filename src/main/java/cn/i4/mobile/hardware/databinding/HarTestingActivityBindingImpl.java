/*
 * Implements the testing-activity binding by keeping a bit set of dirty flags and refreshing only
 * the affected views in executeBindings. Setters and observer callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings snapshots and clears the flags,
 * then reads the view model's testItems and harTestRecord and re-registers observers on them. It
 * then pushes the progress rate into the circular progress bar and its text view, and the item
 * list into the RecyclerView. The three observed slots (0 testItems, 1 harTestRecord, 2 the record
 * value) match the local field count of 3 given to the super constructor.
 */
package cn.i4.mobile.hardware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

public class HarTestingActivityBindingImpl extends HarTestingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array for views found by id. Slots 0 to 3 are
    // instead the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.har_test_include, 4);
    sViewsWithIds.put(R.id.har_hartestprogress, 5);
    sViewsWithIds.put(R.id.har_appcompatimageview7, 6);
    sViewsWithIds.put(R.id.har_nopaddingtextview2, 7);
    sViewsWithIds.put(R.id.har_appcompattextview2, 8);
    sViewsWithIds.put(R.id.slimming_adapter_rubbish_sl2, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HarTestingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 10-element array, one entry for each index that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private HarTestingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable local slots handled in onFieldChange. Each cast depends on
    // the index assigned above, so a view with the wrong type at an index throws
    // ClassCastException.
    super(bindingComponent, root, 3
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar) bindings[1]
      , (cn.i4.mobile.hardware.view.HarTestProgress) bindings[5]
      , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[2]
      , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[7]
      , (android.view.View) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.lihang.ShadowLayout) bindings[9]
      );
    // These tags were only needed to locate the views during mapBindings, so they are cleared once
    // the references are held.
    this.harCircleprogressbar2.setTag(null);
    this.harNopaddingtextview.setTag(null);
    this.harTestingRv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the flags drop from all ones to 0x40, and the
    // first executeBindings refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 6 alone is enough, because both refresh masks in executeBindings, 0x59 and 0x76,
        // include 0x40.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change that executeBindings has not yet applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an id this layout does not declare. A value of the wrong type for a known
    // id throws ClassCastException in the cast.
    if (BR.adapter == variableId) {
      setAdapter((com.chad.library.adapter.base.BaseBinderAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cn.i4.mobile.hardware.viewmodel.HarTestingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.chad.library.adapter.base.BaseBinderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Flag 3 is only in mask 0x59, so a new adapter re-runs bindList but leaves the progress
        // views untouched.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 4 is in both masks, so a new view model refreshes the list and the progress views
        // and re-registers all three observers.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration.
    // Returning true asks for a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTestItems((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
      case 1 :
        return onChangeViewModelHarTestRecord((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord>) object, fieldId);
      case 2 :
        return onChangeViewModelHarTestRecordGetValue((cn.i4.mobile.hardware.data.room.entity.HarTestRecord) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTestItems(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> ViewModelTestItems, int fieldId) {
    // A new value in the testItems LiveData arrives as BR._all and sets flag 0 (0x1), which only
    // mask 0x59 contains.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHarTestRecord(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> ViewModelHarTestRecord, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.progressRate) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHarTestRecordGetValue(cn.i4.mobile.hardware.data.room.entity.HarTestRecord ViewModelHarTestRecordGetValue, int fieldId) {
    // A change on the HarTestRecord object itself sets flag 2 for BR._all or flag 5 (0x20) for
    // progressRate. Both bits fall only in mask 0x76, so only the progress views update.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.progressRate) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chad.library.adapter.base.BaseBinderAdapter adapter = mAdapter;
    java.util.List<java.lang.Object> viewModelTestItemsGetValue = null;
    java.lang.String harNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt0ProgressRateHarNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt01 = null;
    int viewModelHarTestRecordGetValueProgressRate = 0;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> viewModelTestItems = null;
    cn.i4.mobile.hardware.viewmodel.HarTestingViewModel viewModel = mViewModel;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.hardware.data.room.entity.HarTestRecord> viewModelHarTestRecord = null;
    cn.i4.mobile.hardware.data.room.entity.HarTestRecord viewModelHarTestRecordGetValue = null;

    // 0x7f covers flags 0 to 6, so any recorded change enters this block.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x59 is flags 0, 3, 4 and 6: testItems, the adapter, the view model, or invalidate-all.
        if ((dirtyFlags & 0x59L) != 0) {
                if (viewModel != null) {
                    // read viewModel.testItems
                    viewModelTestItems = viewModel.getTestItems();
                }
                // Passing null here when there is no view model drops any observer left on the old
                // LiveData.
                updateLiveDataRegistration(0, viewModelTestItems);


                if (viewModelTestItems != null) {
                    // read viewModel.testItems.getValue()
                    viewModelTestItemsGetValue = viewModelTestItems.getValue();
                }
        }
        // 0x76 is flags 1, 2, 4, 5 and 6: harTestRecord, its value, the view model, progressRate,
        // or invalidate-all.
        if ((dirtyFlags & 0x76L) != 0) {

                if (viewModel != null) {
                    // read viewModel.harTestRecord
                    viewModelHarTestRecord = viewModel.getHarTestRecord();
                }
                updateLiveDataRegistration(1, viewModelHarTestRecord);


                if (viewModelHarTestRecord != null) {
                    // read viewModel.harTestRecord.getValue()
                    viewModelHarTestRecordGetValue = viewModelHarTestRecord.getValue();
                }
                // Observes the record object itself, so a progressRate change on it reaches slot 2
                // even when the LiveData posts no new value.
                updateRegistration(2, viewModelHarTestRecordGetValue);


                // With no view model, LiveData or record, the rate stays 0 and the views show 0
                // rather than being skipped. For example, a rate of 40 becomes the text 40
                // followed by the public_string_null string resource.
                if (viewModelHarTestRecordGetValue != null) {
                    // read viewModel.harTestRecord.getValue().progressRate
                    viewModelHarTestRecordGetValueProgressRate = viewModelHarTestRecordGetValue.getProgressRate();
                }


                // read viewModel.harTestRecord.getValue().progressRate + harNopaddingtextview.getResources().getString(R.string.public_string_null)
                harNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt0ProgressRateHarNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt01 = viewModelHarTestRecordGetValueProgressRate + harNopaddingtextview.getResources().getString(R.string.public_string_null);
        }
    }
    if ((dirtyFlags & 0x76L) != 0) {

        // Uses the same mask as the read block above, so these views always receive the values
        // just computed in this pass.
        cn.i4.mobile.commonsdk.app.ui.binding.ProgressAdapter.progress_progress(this.harCircleprogressbar2, viewModelHarTestRecordGetValueProgressRate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.harNopaddingtextview, harNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt0ProgressRateHarNopaddingtextviewResourcesGetStringHarNopaddingtextviewAndroidStringNullInt01);
    }
    if ((dirtyFlags & 0x59L) != 0) {

        // Hands the current adapter and list to bindList; the list is null when there is no view
        // model or no value yet. The literal flags and zeros are the same on every pass.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.harTestingRv, adapter, viewModelTestItemsGetValue, false, false, true, false, 0, false, 0, false);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40. The
   * meaning of each bit is listed below.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.testItems
      flag 1 (0x2L): viewModel.harTestRecord
      flag 2 (0x4L): viewModel.harTestRecord.getValue()
      flag 3 (0x8L): adapter
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): viewModel.harTestRecord.getValue().progressRate
      flag 6 (0x40L): null
    flag mapping end*/
}
