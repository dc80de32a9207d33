/*
 * Keeps the album list item's thumbnail, name, size and count views in step with a PhotoAlbum and
 * with the first ImageChild in its album list. setData and change callbacks from either observed
 * object set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Slot 1 observes the
 * PhotoAlbum and slot 0 the first child, which is re-registered on every rebind that reads the
 * album list.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterPhotoAlbumBindingImpl extends SlimmingAdapterPhotoAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the select icon is found by its resource id instead of a binding tag; it gets slot 5 of
    // the bindings array, and no expression in executeBindings sets it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sli_video_album_ad_select_iv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SlimmingAdapterPhotoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the root's views into a six-slot array: slots 0 to 4 come from binding tags, slot 5
    // from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SlimmingAdapterPhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 matches the two observed slots used by updateRegistration. Slot 4 feeds the size
    // text and slot 3 the video count text, so this order must follow the layout's tags.
    super(bindingComponent, root, 2
        , (cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared once the views are mapped; setRootTag then links the root back to this
    // binding so later bind calls on it find this instance.
    this.mboundView0.setTag(null);
    this.sliVideoAlbumAdIc.setTag(null);
    this.sliVideoAlbumAdNameTv.setTag(null);
    this.sliVideoAlbumAdSizeTv.setTag(null);
    this.sliVideoAlbumAdTimeTv.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills every view even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the dirty bits with only 0x20, which every mask in executeBindings includes, so
        // a full refresh redraws all four bound views.
        mDirtyFlags = 0x20L;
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
    if (BR.data == variableId) {
      setData((cn.i4.mobile.slimming.data.mode.PhotoAlbum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.slimming.data.mode.PhotoAlbum Data) {
    // Moves the observer in slot 1 from the previous album to this one; passing null only drops
    // the old registration.
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 is in every view mask (0x27, 0x2a, 0x32, 0x26), so a new album refreshes all bound
      // views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the first album child; its change marks only bit 0x1, which is in the
        // thumbnail mask 0x27 but not in the count mask 0x26.
        return onChangeDataAlbumChildGetInt0((cn.i4.mobile.slimming.data.mode.ImageChild) object, fieldId);
      case 1 :
        return onChangeData((cn.i4.mobile.slimming.data.mode.PhotoAlbum) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataAlbumChildGetInt0(cn.i4.mobile.slimming.data.mode.ImageChild DataAlbumChildGetInt0, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Maps each album property to its own bit: albumChild 0x4, albumName 0x8, size 0x10. Any other
   * property returns false and leaves the views alone.
   */
  private boolean onChangeData(cn.i4.mobile.slimming.data.mode.PhotoAlbum Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.albumChild) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.albumName) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.size) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes reported while the views update land in
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataAlbumChild = null;
    java.lang.String albumName = null;
    java.lang.String dataSize = null;
    java.lang.String dataAlbumChildSizeVideoCount = null;
    java.lang.String dataAlbumChildGetFilePath = null;
    cn.i4.mobile.slimming.data.mode.PhotoAlbum data = mData;
    cn.i4.mobile.slimming.data.mode.ImageChild dataAlbumChildGetInt0 = null;
    int dataAlbumChildSize = 0;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x32 is set by a full refresh, a new album or a size change; a null album is
        // formatted as 0 bytes.
        if ((dirtyFlags & 0x32L) != 0) {
          // read cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data != null ? data.getSize() : 0, 2)
          dataSize = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(((data != null) ? data.getSize() : 0L), 2);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // read data.albumChild
            dataAlbumChild = ((data != null) ? data.getAlbumChild() : null);
            // read data.albumChild.get(0)
            dataAlbumChildGetInt0 = ((dataAlbumChild != null) ? dataAlbumChild.get(0) : null);
            // Re-registering here moves slot 0 onto whichever child is now first, so later changes
            // to that child reach onChangeDataAlbumChildGetInt0.
            updateRegistration(0, dataAlbumChildGetInt0);

            if (dataAlbumChildGetInt0 != null) {
                // read data.albumChild.get(0).getFilePath()
                dataAlbumChildGetFilePath = dataAlbumChildGetInt0.getFilePath();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // read data.albumChild.size()
                dataAlbumChildSize = ((dataAlbumChild != null) ? dataAlbumChild.size() : 0);
                // read (data.albumChild != null ? data.albumChild.size() : 0) + @string/slimming_video_count
                dataAlbumChildSizeVideoCount = dataAlbumChildSize + this.sliVideoAlbumAdTimeTv.getResources().getString(R.string.slimming_video_count);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // read data.albumName
            albumName = ((data != null) ? data.getAlbumName() : null);
        }
    }
    if ((dirtyFlags & 0x27L) != 0) {
      // A null path, from a null album, list or first child, is still passed to the adapter.
      cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localVideoPathCircle(this.sliVideoAlbumAdIc, dataAlbumChildGetFilePath);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdNameTv, albumName);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdSizeTv, dataSize);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdTimeTv, dataAlbumChildSizeVideoCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.albumChild.get(0)
      flag 1 (0x2L): data
      flag 2 (0x4L): data.albumChild
      flag 3 (0x8L): data.albumName
      flag 4 (0x10L): data.size
      flag 5 (0x20L): null
    flag mapping end*/
}
