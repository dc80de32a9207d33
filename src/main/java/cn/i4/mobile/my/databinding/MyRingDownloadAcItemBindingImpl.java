/*
 * Fills one download row from an observable AudioEntity: the file name, a status line, a
 * "downloaded of total" size line, and a progress bar that shares the size line's visibility.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the item properties
 * whose bits are set, and pushes the results to the views. Bit 0x1 means the item was replaced,
 * 0x4 to 0x40 each mark one property, and 0x80 marks a full invalidation, so every mask that
 * selects a view update includes 0x81.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;

public class MyRingDownloadAcItemBindingImpl extends MyRingDownloadAcItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no expression are found by id. The image view goes to slot 5 of the
   * bindings array; the root is slot 0 and the four bound views fill slots 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_appcompatimageview14, 5);
  }
  /**
   * The root and the size text view (slot 4) have no public field in the base class, so this class
   * holds them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public MyRingDownloadAcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the row's 6 views into an array indexed by slot, which the private constructor then
    // hands out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MyRingDownloadAcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tags that marked bound views, now that the mapping has used them.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.myAppcompattextview15.setTag(null);
    this.myAppcompattextview16.setTag(null);
    this.myProgressbar.setTag(null);
    // setRootTag links the binding to its root view so a later bind on that view finds it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which drops any pending single-property bits; 0x80 passes
        // every update mask, so no update is lost.
        mDirtyFlags = 0x80L;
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
    if (BR.itemData == variableId) {
      setItemData((AudioEntity) variable);
    }
    else if (BR.mViewModel == variableId) {
      setMViewModel((MyRingDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable AudioEntity ItemData) {
    // Moves the change listener from the old item to the new one before storing it, so later
    // notifications from the new item reach onFieldChange as local field 0.
    updateRegistration(0, ItemData);
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setMViewModel(@Nullable MyRingDownloadViewModel MViewModel) {
    // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
    // never reads it.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemData((AudioEntity) object, fieldId);
    }
    return false;
  }
  /**
   * Gives each property id the item announces its own dirty bit. _all marks the whole item as if
   * it were replaced, and unknown ids return false, so no rebind follows.
   */
  private boolean onChangeItemData(AudioEntity ItemData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.fileName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.progress) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.downloadPauseStatus) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.audioDownloadSize) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.audioSize) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and resets the flags in one locked step. A change that arrives during this pass then
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every property below is read from this one snapshot. A null item leaves each local at its
    // default: false, 0 or null.
    cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity itemData = mItemData;
    boolean itemDataIsDownloadStop = false;
    java.lang.String androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeMItemDataAudioSize = null;
    java.lang.String itemDataGetFileName = null;
    java.lang.String androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSize = null;
    int itemDataProgress = 0;
    boolean itemDataDownloadPauseStatus = false;
    java.lang.String androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeLongMItemDataAudioSizeLong = null;
    int myAppcompattextview16Visibility = 0;
    boolean itemDataIsDownloadFailed = false;
    java.lang.String myAppcompattextview16AndroidStringMyRingDownloadFailedTryAgain = null;
    boolean itemDataIsDownloading = false;
    java.lang.String myAppcompattextview16AndroidStringMyRingDownloading2 = null;
    java.lang.String myAppcompattextview16AndroidStringMyRingWaitingAndroidStringMyRingPaused = null;
    java.lang.Long mItemDataAudioSize = null;
    long mItemDataAudioDownloadSize = 0;

    // 0xfd covers 0x1 and every bit from 0x4 to 0x80, so this whole block is skipped only when no
    // input is dirty.
    if ((dirtyFlags & 0xfdL) != 0) {



        // isDownloading picks the status branch. Bit 0x8000 records the downloading case and
        // 0x4000 the other; these high bits live only in the local copy, and only 0x4000 leads on
        // to reading isDownloadFailed.
        if ((dirtyFlags & 0x81L) != 0) {

                if (itemData != null) {
                    // read itemData.isDownloading
                    itemDataIsDownloading = itemData.isDownloading();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(itemDataIsDownloading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Both sizes are formatted by ConvertUtils.byte2FitMemorySize with two decimals. A null
        // audioSize unboxes to 0 and a null item leaves both sizes at 0, so the row then shows two
        // zero sizes.
        if ((dirtyFlags & 0xe1L) != 0) {

                if (itemData != null) {
                    // read itemData.audioDownloadSize
                    mItemDataAudioDownloadSize = itemData.getAudioDownloadSize();
                    // read itemData.audioSize
                    mItemDataAudioSize = itemData.getAudioSize();
                }


                // read ConvertUtils.byte2FitMemorySize(itemData.audioDownloadSize, 2)
                androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSize = ConvertUtils.byte2FitMemorySize(mItemDataAudioDownloadSize, 2);
                // read ConvertUtils.byte2FitMemorySize(itemData.audioSize, 2)
                androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeMItemDataAudioSize = ConvertUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(mItemDataAudioSize), 2);
        }
        // The format resource receives the downloaded size first and the total size second.
        if ((dirtyFlags & 0xe1L) != 0) {
            // read String.format(StringUtils.getString(R.string.my_ring_download_file_size), downloaded size, total size)
            androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeLongMItemDataAudioSizeLong = java.lang.String.format(StringUtils.getString(R.string.my_ring_download_file_size), androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSize, androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeMItemDataAudioSize);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (itemData != null) {
                    // read itemData.progress
                    itemDataProgress = itemData.getProgress();
                }
        }
        // A true pause status shows the size line and the progress bar. False hides them with
        // INVISIBLE, which keeps their space in the layout.
        if ((dirtyFlags & 0x91L) != 0) {

                if (itemData != null) {
                    // read itemData.downloadPauseStatus
                    itemDataDownloadPauseStatus = itemData.getDownloadPauseStatus();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(itemDataDownloadPauseStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read itemData.downloadPauseStatus ? View.VISIBLE : View.INVISIBLE
                myAppcompattextview16Visibility = itemDataDownloadPauseStatus ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (itemData != null) {
                    // read itemData.fileName
                    itemDataGetFileName = itemData.getFileName();
                }
        }
        // Reached only when the item is not downloading. For example, downloading=false and
        // failed=false set 0x100, which lets the stop flag be read below.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (itemData != null) {
                    // read itemData.downloadFailed
                    itemDataIsDownloadFailed = itemData.isDownloadFailed();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemDataIsDownloadFailed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only for an item that is neither downloading nor failed: isDownloadStop true gives
        // the paused text, false gives the waiting text.
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemData != null) {
                    // read itemData.downloadStop
                    itemDataIsDownloadStop = itemData.isDownloadStop();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(itemDataIsDownloadStop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read itemData.downloadStop ? paused : waiting
                myAppcompattextview16AndroidStringMyRingWaitingAndroidStringMyRingPaused = ((itemDataIsDownloadStop) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_paused)) : (myAppcompattextview16.getResources().getString(R.string.my_ring_waiting)));
        }
        // Picks the failed text if the download failed, otherwise the paused-or-waiting text
        // chosen above.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read itemData.downloadFailed ? failed, try again : (paused or waiting)
                myAppcompattextview16AndroidStringMyRingDownloadFailedTryAgain = ((itemDataIsDownloadFailed) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_download_failed_try_again)) : (myAppcompattextview16AndroidStringMyRingWaitingAndroidStringMyRingPaused));
        }
        // The status resolves in priority order: downloading, failed, paused, waiting. For
        // example, downloading=false and failed=true give the failed-try-again text, and
        // isDownloadStop is never read. With mask 0x81, this text is recomputed only when the item
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x81L) != 0) {

                // status text: downloading, else failed, else paused or waiting
                myAppcompattextview16AndroidStringMyRingDownloading2 = ((itemDataIsDownloading) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_downloading2)) : (myAppcompattextview16AndroidStringMyRingDownloadFailedTryAgain));
        }
    }
    // A view is written only when one of its inputs is dirty; these masks repeat the ones used
    // above to compute each value.
    if ((dirtyFlags & 0xe1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidPluralsMyRingDownloadFileSizeMItemDataAudioDownloadSizeLongMItemDataAudioSizeLong);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        // One value drives both views, so the size line and the progress bar always share
        // visibility.
        this.mboundView4.setVisibility(myAppcompattextview16Visibility);
        this.myProgressbar.setVisibility(myAppcompattextview16Visibility);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview15, itemDataGetFileName);
    }
    if ((dirtyFlags & 0x81L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview16, myAppcompattextview16AndroidStringMyRingDownloading2);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        this.myProgressbar.setProgress(itemDataProgress);
    }
}
/**
 * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
 */
private long mDirtyFlags = 0xffffffffffffffffL;
}
