/*
 * Wraps the inflated intro-page item layout, finds its six id-tagged views once, and copies an
 * item's icon, title and description into them. setItem stores the item, sets the single dirty bit
 * and asks for a rebind. executeBindings then clears the bit and pushes the values into the views,
 * and hasPendingBindings reports whether that pass is still due. The item itself is not observed,
 * so changes made inside it appear only after another setItem or invalidateAll.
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
 * Binds R.layout.vapp_adapter_splash: one feature of the intro page, icon, title and description.
 */
public class VappAdapterSplashBindingImpl extends VappAdapterSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is mapped to its slot in the bindings array. Slot 0 is kept for the root, so these
    // six ids fill slots 1 to 6, and mapBindings is asked for seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sli_img_home_sl, 1);
    sViewsWithIds.put(R.id.v_app_splash_ad_cl, 2);
    sViewsWithIds.put(R.id.v_app_splash_ad_des, 3);
    sViewsWithIds.put(R.id.v_app_splash_ad_ic, 4);
    sViewsWithIds.put(R.id.v_app_splash_ad_next, 5);
    sViewsWithIds.put(R.id.v_app_splash_ad_title, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 0, the only
   * flag this binding uses.
   */
  private long mDirtyFlags = -1L;

  public VappAdapterSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VappAdapterSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero gives the base class no observable slots, so no field change can reach
    // onFieldChange through a registration.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for view mapping, and setRootTag then ties this binding to
    // the root view.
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
    if (BR.item == variableId) {
      setItem((cn.i4.mobile.virtualapp.data.models.VirtualHomeItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable cn.i4.mobile.virtualapp.data.models.VirtualHomeItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // The flags are cleared before mItem is read. If setItem runs during this pass, it sets the
      // bit again and schedules another pass, so the new value is not lost.
      mDirtyFlags = 0;
    }
    cn.i4.mobile.virtualapp.data.models.VirtualHomeItem item = mItem;

    // With a null item, the image keeps whatever it showed before, while the title and description
    // below are set to null.
    if (item != null) {
      this.vAppSplashAdIc.setImageResource(item.getIcon());
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppSplashAdTitle, item != null ? item.getTitle() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppSplashAdDes, item != null ? item.getDes() : null);
  }
}
