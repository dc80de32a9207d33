/*
 * Binds one ImageChild to the photo item layout: its file path drives the image view, and its file
 * size, formatted by ConvertUtils.byte2FitMemorySize with precision 2, fills an untagged text view
 * held only here. setChildData and change notifications from the observed child set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits and redraws both views whenever
 * either bit is set.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class SlimmingAdapterPhotoBindingImpl extends SlimmingAdapterPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id, so mapBindings fills all three slots from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public SlimmingAdapterPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SlimmingAdapterPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the single observed slot, the ImageChild registered as slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.ivImage.setTag(null);
    // The size text view has no public field, so it is kept here for executeBindings.
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.sliAdapterImageDetailCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.childData == variableId) {
      setChildData((cn.i4.mobile.slimming.data.mode.ImageChild) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildData(@Nullable cn.i4.mobile.slimming.data.mode.ImageChild ChildData) {
    // Moves the change observer from the previous child to this one, so later changes to it mark
    // the views dirty.
    updateRegistration(0, ChildData);
    this.mChildData = ChildData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.childData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChildData((cn.i4.mobile.slimming.data.mode.ImageChild) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChildData(cn.i4.mobile.slimming.data.mode.ImageChild ChildData, int fieldId) {
    // Only a change reported for all properties marks the views dirty; notifications for a single
    // property return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.slimming.data.mode.ImageChild childData = mChildData;
    java.lang.String childDataFilePath = null;
    long childDataFileSize = 0;
    java.lang.String convertUtilsByte2FitMemorySizeChildDataFileSize2 = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null child the path stays null and the size stays 0, so the text shows a
        // formatted zero size.
        if (childData != null) {
          // read childData.filePath
          childDataFilePath = childData.getFilePath();
          // read childData.fileSize
          childDataFileSize = childData.getFileSize();
        }

        // read com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(childData.fileSize, 2)
        convertUtilsByte2FitMemorySizeChildDataFileSize2 = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(childDataFileSize, 2);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views share one mask, so any change redraws the image and the size text together.
      cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localImageCirclePath(this.ivImage, childDataFilePath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertUtilsByte2FitMemorySizeChildDataFileSize2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): childData
      flag 1 (0x2L): null
    flag mapping end*/
}
