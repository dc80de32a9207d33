/*
 * Binds a settings entry to a GlobalHomeProxyClick handler. Each rebind pass installs listeners on
 * two views, and both forward a tap to requestSettingPage. setClick sets the dirty bit and
 * schedules that pass. Nothing is observed, so only setClick and invalidateAll cause a pass.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

/**
 * Binds R.layout.vapp_include_global_setting: the settings entry with its hint about missing permissions.
 */
public class VappIncludeGlobalSettingBindingImpl extends VappIncludeGlobalSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_global_setting, 1);
    sViewsWithIds.put(R.id.v_app_global_setting_triangle, 2);
    sViewsWithIds.put(R.id.v_app_global_setting_triangle_tv, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VappIncludeGlobalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are used: the root plus three id-tagged views. The image view in slot 2 gets no
    // listener in executeBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VappIncludeGlobalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Only BR.click is handled, and any other id returns false.
    if (BR.click == variableId) {
      setClick((cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click) {
    // The handler is not registered for observation, which matches the zero observable slots given
    // to the base class.
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  /**
   * Any change of an observed value (local ids 0 to 0) rebinds the whole layout.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The listeners capture this local copy, so a later setClick reaches the views only once the
    // next pass replaces the listeners.
    cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;

    // A null handler still installs listeners, and those listeners ignore taps.
    this.vAppGlobalSetting.setOnClickListener(v -> { if (click != null) click.requestSettingPage(); });
    this.vAppGlobalSettingTriangleTv.setOnClickListener(v -> { if (click != null) click.requestSettingPage(); });
  }
}
