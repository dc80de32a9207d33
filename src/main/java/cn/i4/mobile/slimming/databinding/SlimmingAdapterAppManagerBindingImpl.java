/*
 * Fills one app-manager row from an AppCache and a row index, redrawing only the views whose
 * inputs changed. The setters and the AppCache property callbacks OR bits into mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings later takes and clears those bits
 * and tests them against masks to choose which views to recompute. Bit 0x1 is the whole AppCache,
 * 0x2 the index, 0x4 to 0x40 single AppCache properties and 0x80 a full refresh, so each view's
 * mask includes 0x80.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.PackageUtils;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.AppCache;

public class SlimmingAdapterAppManagerBindingImpl extends SlimmingAdapterAppManagerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The join image view has no binding expression, so it is found by its id and stored in slot 5
    // of the bindings array rather than by a layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.slimming_app_child_join, 5);
  }

  public SlimmingAdapterAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a six-slot array: slots 0 to 4 hold the tagged
    // views and slot 5 holds the view listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SlimmingAdapterAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-object slot, used for the AppCache registered in setData.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Clears the tags that were used to locate these views; the join view is skipped because it
    // was found by id.
    this.slimmingAppChildCl.setTag(null);
    this.slimmingAppChildIcon.setTag(null);
    this.slimmingAppChildName.setTag(null);
    this.slimmingAppChildSize.setTag(null);
    this.slimmingView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 alone matches each view's mask in executeBindings, so
        // pending partial bits would add nothing.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including bits set by field callbacks, means executeBindings still has work
      // to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Lets generic code set variables by BR id; an id this layout does not declare returns false
    // and leaves the state unchanged.
    if (BR.data == variableId) {
      setData((cn.i4.mobile.slimming.data.mode.AppCache) variable);
    }
    else if (BR.index == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable cn.i4.mobile.slimming.data.mode.AppCache Data) {
    // Moves the property listener from the previous AppCache to this one, so later property
    // changes reach onFieldChange under local field 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // 0x1 matches the icon, name and size masks, so a new AppCache refreshes those three views
      // but not the divider.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  public void setIndex(@Nullable Integer Index) {
    // A plain Integer cannot be observed, so nothing is registered; only bit 0x2 is set, which
    // affects just the divider visibility.
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists, and it holds the AppCache; any other slot is reported as unhandled.
        return onChangeData((cn.i4.mobile.slimming.data.mode.AppCache) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(cn.i4.mobile.slimming.data.mode.AppCache Data, int fieldId) {
    // Maps each changed AppCache property to its own bit so only the dependent view is rebound.
    // For example, an appName change sets 0x8, which matches only the 0x89 name mask. Returning
    // true lets the framework schedule a rebind, while unknown properties return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.packageName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.appName) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.appSize) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.dataSize) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.cacheSize) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets the flags under the lock, so a change that arrives during binding sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppCache data = mData;
    Integer index = mIndex;
    String dataPackageName = null;
    String dataAppName = null;
    Drawable dataPackageNameToAppIcon = null;
    long appSize = 0;
    long dataSize = 0;
    long cacheSize = 0;
    boolean cacheSizeIsZero = false;
    String totalSizeText = null;
    String cleanableText = null;
    String childSizeText = null;
    boolean indexIsZero = false;
    int slimmingViewVisibility = 0;
    // 0xfd is every AppCache-related bit plus 0x80, so a change to the index alone (0x2) skips all
    // AppCache reads.
    if ((dirtyFlags & 0xfdL) != 0) {
      if ((dirtyFlags & 0x85L) != 0) {
        if (data != null) {
          dataPackageName = data.getPackageName();
        }
        // Runs even when data is null, passing a null package name to the icon lookup.
        dataPackageNameToAppIcon = PackageUtils.INSTANCE.getPackageToAppIcon(dataPackageName);
      }
      // 0xf1 groups appSize, dataSize and cacheSize because the size text combines all three; a
      // null AppCache leaves all three at 0.
      if ((dirtyFlags & 0xf1L) != 0) {
        if (data != null) {
          appSize = data.getAppSize();
          dataSize = data.getDataSize();
          cacheSize = data.getCacheSize();
        }
        // Setting 0x100 here is what later enables building the cleanable text; the zero-cache
        // branch sets 0x200 instead.
        cacheSizeIsZero = cacheSize == 0;
        if (cacheSizeIsZero) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
        // "all" label + total of app, data and cache size + "space" label
        String totalSize = FileOpenUtils.byte2FitMemorySize(appSize + dataSize + cacheSize, 2);
        // For example, appSize 1000, dataSize 500 and cacheSize 0 send 1500 to the formatter, with
        // 2 as its second argument.
        totalSizeText = slimmingAppChildSize.getResources().getString(R.string.slimming_app_manager_all) + totalSize
            + slimmingAppChildSize.getResources().getString(R.string.slimming_app_manager_space);
      }
      if ((dirtyFlags & 0x89L) != 0 && data != null) {
        dataAppName = data.getAppName();
      }
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // safeUnbox turns a null index into 0, so a null index also takes the hidden-divider branch.
      indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
      if (indexIsZero) {
        dirtyFlags |= 0x800L;
      }
      else {
        dirtyFlags |= 0x400L;
      }
      // the divider is hidden for the first item
      slimmingViewVisibility = indexIsZero ? 8 : 0;
    }

    // 0x100 is set only when cacheSize is non-zero in this pass, so the cleanable text is never
    // built for an empty cache.
    if ((dirtyFlags & 0x100L) != 0) {
      String cacheSizeText = FileOpenUtils.byte2FitMemorySize(cacheSize, 2);
      cleanableText = slimmingAppChildSize.getResources().getString(R.string.slimming_app_manager_cleanable) + cacheSizeText;
    }
    if ((dirtyFlags & 0xf1L) != 0) {
      // A cacheSize of 0 appends the not-cleanable string. Otherwise the cleanable label plus
      // byte2FitMemorySize(cacheSize, 2) is appended, for example the formatted value of 2048 when
      // cacheSize is 2048.
      childSizeText = totalSizeText + (cacheSizeIsZero
          ? slimmingAppChildSize.getResources().getString(R.string.slimming_app_manager_not_cleanable)
          : cleanableText);
    }

    // Views are written only after every value is computed, and each write uses the same mask as
    // its computation, so a value skipped in this pass is never written as null.
    if ((dirtyFlags & 0x85L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.slimmingAppChildIcon, dataPackageNameToAppIcon);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        TextViewBindingAdapter.setText(this.slimmingAppChildName, dataAppName);
    }
    if ((dirtyFlags & 0xf1L) != 0) {
        TextViewBindingAdapter.setText(this.slimmingAppChildSize, childSizeText);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // 8 and 0 are View.GONE and View.VISIBLE.
        this.slimmingView.setVisibility(slimmingViewVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
