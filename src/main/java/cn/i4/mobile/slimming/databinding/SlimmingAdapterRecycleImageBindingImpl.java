/*
 * Fills the image item from one RecycleTable row: a picture from delRearName, a formatted file
 * size and a selected or unselected check icon. setChildData observes the row as local field 0 and
 * sets dirty bit 0x1, and a check change reported by the row sets 0x2 through onChangeChildData.
 * executeBindings takes the bits under the lock. Any of the three bits refreshes the check icon,
 * but the picture and size are refreshed only for 0x1 or 0x4.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.database.RecycleTable;

public class SlimmingAdapterRecycleImageBindingImpl extends SlimmingAdapterRecycleImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every bound view is found through its layout tag, so no table of ids is needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final AppCompatTextView mboundView3;

  public SlimmingAdapterRecycleImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the picture at 1, the check icon at 2 and the size text at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SlimmingAdapterRecycleImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the row.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.ivImage.setTag(null);
    // The size text has no public field; it is kept here only for executeBindings.
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.sliAdapterImageDetailCl.setTag(null);
    this.sliVideoAdChildCheckIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the 0x7 and 0x5 masks, so the next pass redoes every view.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Other ids return false; a value for childData that is not a RecycleTable fails the cast.
    if (BR.childData == variableId) {
      setChildData((RecycleTable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildData(@Nullable RecycleTable ChildData) {
    // Re-registers the observer on the new row and releases the old one, so changes from a row
    // that is no longer shown do not reach this item.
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
        return onChangeChildData((RecycleTable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChildData(RecycleTable ChildData, int fieldId) {
    // A general change counts as a new row. A check change sets only 0x2, so the picture is not
    // reloaded. Other properties are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.check) {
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
    synchronized(this) {
      // Reading and clearing under one lock lets changes made during this pass schedule another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable androidxAppCompatWidgetAppCompatResourcesGetDrawableSliVideoAdChildCheckIvContextChildDataCheckPublic_svg_selectPublic_svg_select_not = null;
    String childDataDelRearName = null;
    cn.i4.mobile.slimming.data.database.RecycleTable childData = mChildData;
    boolean childDataCheck = false;
    long childDataFileSize = 0;
    String comAndroidUtilcodeUtilConvertUtilsByte2FitMemorySizeChildDataFileSize2 = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Without a row, check stays false and the unselected drawable is used.
      if (childData != null) {
        // read childData.check
        childDataCheck = childData.getCheck();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(childDataCheck) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read androidx.appcompat.content.res.AppCompatResources.getDrawable(sliVideoAdChildCheckIv.getContext(), childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not)
      androidxAppCompatWidgetAppCompatResourcesGetDrawableSliVideoAdChildCheckIvContextChildDataCheckPublic_svg_selectPublic_svg_select_not = AppCompatResources.getDrawable(sliVideoAdChildCheckIv.getContext(), childDataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
    }
    // Leaves out bit 0x2: after a check toggle alone (flags 0x2), 0x2 & 0x5 is 0, so the picture
    // and size stay as they are.
    if ((dirtyFlags & 0x5L) != 0) {



      // For a null row the path stays null and the size stays 0, and both are still handed to the
      // adapters below.
      if (childData != null) {
        // read childData.delRearName
        childDataDelRearName = childData.getDelRearName();
        // read childData.fileSize
        childDataFileSize = childData.getFileSize();
      }


      // read com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(childData.fileSize,2)
      comAndroidUtilcodeUtilConvertUtilsByte2FitMemorySizeChildDataFileSize2 = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(childDataFileSize, 2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.localImageCirclePath(this.ivImage, childDataDelRearName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comAndroidUtilcodeUtilConvertUtilsByte2FitMemorySizeChildDataFileSize2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliVideoAdChildCheckIv, androidxAppCompatWidgetAppCompatResourcesGetDrawableSliVideoAdChildCheckIvContextChildDataCheckPublic_svg_selectPublic_svg_select_not);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): childData
      flag 1 (0x2L): childData.check
      flag 2 (0x4L): null
      flag 3 (0x8L): childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
      flag 4 (0x10L): childData.check ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
  flag mapping end*/
}
