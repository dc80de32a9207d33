/*
 * Fills the home row views from an InstallVappItem and keeps them current as the item changes.
 * setInstallItem registers the item as an observable in slot 0 and marks it dirty. Item property
 * events arrive through onFieldChange, which sets one dirty bit per property. executeBindings
 * later takes and clears those bits under the object lock, reads only the affected properties and
 * writes only the affected views. All bit masks follow the flag mapping at the end of the class,
 * where bit 0x20 forces a full refresh.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.models.InstallVappItem;

import com.lody.virtual.remote.vloc.VLocation;

public class VappAdapterHomeAppBindingImpl extends VappAdapterHomeAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions are placed at slots 6 to 8 of the nine-slot
    // bindings array, after the bound views at slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_home_location_item, 6);
    sViewsWithIds.put(R.id.v_app_home_v, 7);
    sViewsWithIds.put(R.id.v_app_home_location_ic, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  /**
   * mapBindings walks the root view once and fills a nine-element array that the private
   * constructor then unpacks.
   */
  public VappAdapterHomeAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 is the local observable count; only installItem, slot 0, is watched for property
   * changes.
   */
  private VappAdapterHomeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[7]
        );
    // Clearing the tags that mapBindings used to locate bound views leaves setTag free for other
    // uses on those views.
    this.homeShadowLayout.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.vAppHomeAddress.setTag(null);
    this.vAppHomeIc.setTag(null);
    this.vAppHomeIcon.setTag(null);
    this.vAppHomeState.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can return it.
    setRootTag(root);
    // Starts with every expression dirty so the first executeBindings fills all views even if no
    // item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so each
        // view group is rewritten.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is still waiting for executeBindings to consume it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than installItem, so callers can tell that the variable does
   * not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.installItem == variableId) {
      setInstallItem((cn.i4.mobile.virtualapp.data.models.InstallVappItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInstallItem(@Nullable cn.i4.mobile.virtualapp.data.models.InstallVappItem InstallItem) {
    // Moves the property listener from the previous item to this one, so changes on an item that
    // has been replaced no longer reach this binding.
    updateRegistration(0, InstallItem);
    this.mInstallItem = InstallItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding itself; requestRebind then schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(BR.installItem);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only registered observable, so any other slot is ignored and returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInstallItem((cn.i4.mobile.virtualapp.data.models.InstallVappItem) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to its dirty bit: _all gives 0x1, which refreshes everything tied to the
   * item, and edit, group, icon and name give 0x2 to 0x10. Unknown ids return false, so no rebind
   * is requested for them.
   */
  private boolean onChangeInstallItem(cn.i4.mobile.virtualapp.data.models.InstallVappItem InstallItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.edit) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.group) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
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
    // Copies and resets the flags inside the lock, so changes that arrive while views are updated
    // set fresh bits for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String installItemName = null;
    Drawable installItemIcon = null;
    Drawable installItemGroupDrawable = null;
    java.lang.String installItemModeInt10StateText = null;
    int installItemModeInt10StateColor = 0;
    int installItemModeInt10AddressColor = 0;
    java.lang.String installItemLocationAddress = null;
    int installItemEditVisibility = 0;
    InstallVappItem installItem = mInstallItem;

    // 0x3f covers all six bits; if none is set there is nothing to read.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x29 is item, icon and full refresh, so the icon is read again only when one of those has
      // changed.
      if ((dirtyFlags & 0x29L) != 0) {
        if (installItem != null) {
          // read installItem.icon
          installItemIcon = installItem.getIcon();
        }
      }
      // With a null item, group stays false and the public_svg_select_not drawable is chosen.
      if ((dirtyFlags & 0x25L) != 0) {
        boolean installItemGroup = false;
        if (installItem != null) {
          // read installItem.group
          installItemGroup = installItem.getGroup();
        }
        if((dirtyFlags & 0x25L) != 0) {
          if(installItemGroup) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        // read installItem.group ? R.drawable.public_svg_select : R.drawable.public_svg_select_not
        installItemGroupDrawable = AppCompatResources.getDrawable(vAppHomeIc.getContext(), installItemGroup ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
      }
      // 0x21 is item or full refresh, so address, colors and status text are refreshed together
      // only when the item itself changes, not for a single-property event.
      if ((dirtyFlags & 0x21L) != 0) {
        VLocation installItemLocation = null;
        int installItemMode = 0;
        if (installItem != null) {
          // read installItem.location
          installItemLocation = installItem.getLocation();
          // read installItem.mode
          installItemMode = installItem.getMode();
        }
        // A null location leaves the address text null, which clears vAppHomeAddress.
        if (installItemLocation != null) {
          // read installItem.location.address
          installItemLocationAddress = installItemLocation.getAddress();
        }
        // read installItem.mode != 10
        boolean installItemModeInt10 = installItemMode != 10;
        // For a null item, mode stays 0, and since 0 != 10 the blue colors and the
        // vapp_home_location_loading text are used; only mode 10 selects the grey
        // public_color_B8C0D4 colors and vapp_home_location_fail.
        if((dirtyFlags & 0x21L) != 0) {
          if(installItemModeInt10) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
          }
        }
        // read installItem.mode != 10 ? R.color.public_color_4B6FFF : R.color.public_color_B8C0D4
        installItemModeInt10StateColor = getColorFromResource(vAppHomeState, installItemModeInt10 ? R.color.public_color_4B6FFF : R.color.public_color_B8C0D4);
        // read installItem.mode != 10 ? R.color.public_color_554B6FFF : R.color.public_color_B8C0D4
        installItemModeInt10AddressColor = ((installItemModeInt10) ? (getColorFromResource(vAppHomeAddress, R.color.public_color_554B6FFF)) : (getColorFromResource(vAppHomeAddress, R.color.public_color_B8C0D4)));
        // read installItem.mode != 10 ? R.string.vapp_home_location_loading : R.string.vapp_home_location_fail
        installItemModeInt10StateText = vAppHomeState.getResources().getString(installItemModeInt10 ? R.string.vapp_home_location_loading : R.string.vapp_home_location_fail);
      }
      // 0x31 is item, name or full refresh.
      if ((dirtyFlags & 0x31L) != 0) {
        if (installItem != null) {
          // read installItem.name
          installItemName = installItem.getName();
        }
      }
      // 0x23 is item, edit or full refresh; edit true gives visibility 0, View.VISIBLE, and false
      // or a null item gives 8, View.GONE, for vAppHomeIc.
      if ((dirtyFlags & 0x23L) != 0) {
        boolean installItemEdit = false;
        if (installItem != null) {
          // read installItem.edit
          installItemEdit = installItem.getEdit();
        }
        if((dirtyFlags & 0x23L) != 0) {
          if(installItemEdit) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        // read installItem.edit ? 0 : 8
        installItemEditVisibility = ((installItemEdit) ? (0) : (8));
      }
    }
    // Each view write below uses the same mask as the read above it, so a view is written only in
    // a pass that also computed its value.
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, installItemName);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.vAppHomeAddress, installItemLocationAddress);
      this.vAppHomeAddress.setTextColor(installItemModeInt10AddressColor);
      this.vAppHomeState.setTextColor(installItemModeInt10StateColor);
      TextViewBindingAdapter.setText(this.vAppHomeState, installItemModeInt10StateText);
    }
    // Visibility and drawable of vAppHomeIc have separate masks, so an edit change leaves the
    // selection image as it is.
    if ((dirtyFlags & 0x23L) != 0) {
      this.vAppHomeIc.setVisibility(installItemEditVisibility);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.vAppHomeIc, installItemGroupDrawable);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.vAppHomeIcon, installItemIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): installItem
      flag 1 (0x2L): installItem.edit
      flag 2 (0x4L): installItem.group
      flag 3 (0x8L): installItem.icon
      flag 4 (0x10L): installItem.name
      flag 5 (0x20L): null
    flag mapping end*/
}
