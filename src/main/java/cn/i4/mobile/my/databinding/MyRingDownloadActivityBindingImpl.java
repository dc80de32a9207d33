/*
 * Keeps the download RecyclerView in step with the view model's list of AudioEntity items. Setting
 * the adapter or the view model, a change in the audioDatas LiveData, or a full invalidation each
 * set a dirty bit and request a rebind. executeBindings then reads the LiveData's current value
 * and hands it, with the adapter, to RecyclerViewDataBindingAdapter.bindList. The LiveData is
 * observed as local field 0, so replacing the view model moves that observation to the new model's
 * LiveData.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter;
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel;

public class MyRingDownloadActivityBindingImpl extends MyRingDownloadActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 are views found by id; the RecyclerView in slot 1 is the only view this binding
   * writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_ring__download_include, 2);
    sViewsWithIds.put(R.id.my_constraintlayout2, 3);
    sViewsWithIds.put(R.id.my_ring_download_ac_item_header_iv, 4);
    sViewsWithIds.put(R.id.my_ring_download_ac_item_header_tv, 5);
    sViewsWithIds.put(R.id.my_ring_download_ac_item_header_number, 6);
    sViewsWithIds.put(R.id.my_ring_download_ac_item_header_delete_all, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MyRingDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyRingDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myRingDownloadRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh; 0x1, 0x2 and 0x4 mark the LiveData, the adapter and the view
        // model.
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
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((MyRingDownloadAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MyRingDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MyRingDownloadAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MyRingDownloadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAudioDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData reports changes with _all, which sets 0x1 here; any other id returns false and so
   * triggers no rebind.
   */
  private boolean onChangeViewModelAudioDatas(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> ViewModelAudioDatas, int fieldId) {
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
    // Takes and clears the flags in one locked step, so changes made during this pass are kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter adapter = mAdapter;
    java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity> viewModelAudioDatasGetValue = null;
    cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel viewModel = mViewModel;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity>> viewModelAudioDatas = null;

    // Every bit leads to the same work, so any single change repeats the full read and the
    // bindList call.
    if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.audioDatas
                    viewModelAudioDatas = viewModel.getAudioDatas();
                }
        // Registers before reading so the binding observes whichever LiveData is current. A null
        // view model passes null, which drops any earlier observation and leaves the list value
        // null. LiveData updates reach the binding only after a lifecycle owner has been set on
        // it.
        updateLiveDataRegistration(0, viewModelAudioDatas);


                if (viewModelAudioDatas != null) {
                    // read viewModel.audioDatas.getValue()
                    viewModelAudioDatasGetValue = viewModelAudioDatas.getValue();
                }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Passes the adapter and the current list; all other arguments are constants and stay the
        // same on every pass.
        cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myRingDownloadRv, adapter, viewModelAudioDatasGetValue, false, false, true, false, 0, false, 0, false);
    }
}
/**
 * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
 */
private long mDirtyFlags = 0xffffffffffffffffL;
}
