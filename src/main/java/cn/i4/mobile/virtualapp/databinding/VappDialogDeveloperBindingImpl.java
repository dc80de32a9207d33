/*
 * Maps the root and the two id-tagged views of vapp_dialog_developer into fields and binds no
 * data. With no variables and no observed fields, a rebind pass does nothing beyond clearing the
 * dirty bit.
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
 * Binds R.layout.vapp_dialog_developer: the two-page developer-options guide and its confirm button.
 */
public class VappDialogDeveloperBindingImpl extends VappDialogDeveloperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_global_dialog_enter, 1);
    sViewsWithIds.put(R.id.v_app_global_dialog_viewpage, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VappDialogDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are used: the root plus the two id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VappDialogDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero gives the base class no observable slots, which matches there being nothing to
    // observe.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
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
    // Every variable id is rejected, so a generic setVariable call on this binding always reports
    // false.
    return false;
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
    // Clearing the bit is the whole pass. Its only effect is that hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }

  }
}
