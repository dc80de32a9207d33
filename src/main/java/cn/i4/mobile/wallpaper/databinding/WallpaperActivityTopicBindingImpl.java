/*
 * Concrete binding for the topic screen. The constructor maps the root ConstraintLayout and the
 * two include tags into nested bindings, links them as contained bindings and marks everything
 * dirty. Each setter records its value, sets its bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, forwards the
 * data, adapter and click handler to the includes whose bits are set, and finally runs the
 * includes' own pending work.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WallpaperActivityTopicBindingImpl extends WallpaperActivityTopicBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
      // There are three binding slots: the root at 0, and the head and data includes at 1 and 2,
      // both declared under the view at index 0.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, 
              new String[] {"wallpaper_include_topic_head", "wallpaper_include_topic_data"},
              new int[] {1, 2},
              new int[] {R.layout.wallpaper_include_topic_head,
                  R.layout.wallpaper_include_topic_data});
      sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // Bits: 0x1 data include, 0x2 head include, 0x4 click, 0x8 data, 0x10 topicAdapter, 0x20 all
  private long mDirtyFlags = -1L;

  public WallpaperActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 matches the three slots in the include table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WallpaperActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to the
    // data include and the head include.
    super(bindingComponent, root, 2
        , (WallpaperIncludeTopicDataBinding) bindings[2]
        , (WallpaperIncludeTopicHeadBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking the includes as contained bindings routes their rebind requests through this
    // binding.
    setContainedBinding(this.wallpaperTopicData);
    setContainedBinding(this.wallpaperTopicHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // A full invalidation is pushed into both includes as well, so their own expressions are
    // re-evaluated too.
    wallpaperTopicHead.invalidateAll();
    wallpaperTopicData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for the whole screen.
    if (wallpaperTopicHead.hasPendingBindings()) {
        return true;
    }
    if (wallpaperTopicData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns false only for ids this layout does not declare, so callers can tell whether the
      // variable was accepted.
      boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((WallpaperTopicActivity.ProxyClick) variable);
    }
    else if (BR.data == variableId) {
      setData((WallpaperTopicViewModel) variable);
    }
    else if (BR.topicAdapter == variableId) {
      setTopicAdapter((BaseQuickAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable WallpaperTopicActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    // The setter only marks and schedules; the value reaches the includes later, in
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable WallpaperTopicViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTopicAdapter(@Nullable BaseQuickAdapter TopicAdapter) {
    this.mTopicAdapter = TopicAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.topicAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    wallpaperTopicHead.setLifecycleOwner(lifecycleOwner);
    wallpaperTopicData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaperTopicData((WallpaperIncludeTopicDataBinding) object, fieldId);
      case 1 :
        return onChangeWallpaperTopicHead((WallpaperIncludeTopicHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaperTopicData(WallpaperIncludeTopicDataBinding WallpaperTopicData,
      int fieldId) {
    // Only a whole-object change marks the include; any other field id is ignored and false is
    // returned.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWallpaperTopicHead(WallpaperIncludeTopicHeadBinding WallpaperTopicHead,
      int fieldId) {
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
    // The flags are copied and reset under the lock, so a setter that runs during the rebind sets
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WallpaperTopicActivity.ProxyClick click = mClick;
    WallpaperTopicViewModel data = mData;
    BaseQuickAdapter topicAdapter = mTopicAdapter;

        // 0x28 means data or full invalidation. For example, after setData alone the flags hold
        // 0x8, which matches here but not 0x30 or 0x24, so only the view model is forwarded.
        if ((dirtyFlags & 0x28L) != 0) {
            this.wallpaperTopicData.setData(data);
            this.wallpaperTopicHead.setData(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.wallpaperTopicData.setTopicAdapter(topicAdapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.wallpaperTopicData.setClick(click);
            this.wallpaperTopicHead.setClick(click);
        }
        // Both includes run their pending bindings right after receiving the values, so the screen
        // is updated in a single pass.
        executeBindingsOn(wallpaperTopicHead);
        executeBindingsOn(wallpaperTopicData);
  }
}
