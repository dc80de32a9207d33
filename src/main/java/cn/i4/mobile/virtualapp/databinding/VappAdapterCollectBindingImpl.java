/*
 * Pushes one VirtualCollect item onto the collect row's views. The select image shows one of two
 * drawables chosen by the item's check flag, and it is visible only while edit is true. The city
 * text shows the location's region, or a fallback string when the region is absent or matches one
 * of two placeholder strings. The detail text shows the address. setData and the item's property
 * callbacks set bits in mDirtyFlags under this object's lock. executeBindings then snapshots and
 * clears those bits and recomputes only the views whose inputs changed. The constructor maps the
 * five views, clears their tags and calls invalidateAll, so the first pass binds everything.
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
import cn.i4.mobile.virtualapp.data.models.VirtualCollect;

import com.lody.virtual.remote.vloc.VLocation;

public class VappAdapterCollectBindingImpl extends VappAdapterCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icon is found by its view id and stored in slot 4; the other four views fill slots 0 to
    // 3 during mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_app_record_adapter_icon, 4);
  }

  public VappAdapterCollectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of view slots. The slots are: 0 root ConstraintLayout, 1 city text, 2 detail
    // text, 3 select image, 4 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VappAdapterCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed objects; local field 0 is the VirtualCollect passed to setData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Clears the tags used while mapping views to slots; the root gets the binding's own tag from
    // setRootTag instead.
    this.vAppCollectAdSelect.setTag(null);
    this.vAppRecordAdapterCity.setTag(null);
    this.vAppRecordAdapterCl.setTag(null);
    this.vAppRecordAdapterDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit. It is part of every mask in executeBindings (0x1f, 0x15,
        // 0x19, 0x13), so the next pass updates the drawable, visibility and both texts.
        mDirtyFlags = 0x10L;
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
    // Only BR.data is accepted. Any other id returns false and leaves the binding untouched.
    if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.data.models.VirtualCollect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.virtualapp.data.models.VirtualCollect Data) {
    // Registers the item as local field 0, so its property changes arrive in onFieldChange with
    // localFieldId 0. Passing a new item replaces the observation of the previous one.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // 0x1 marks the whole item as changed, so every mask in executeBindings matches it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((cn.i4.mobile.virtualapp.data.models.VirtualCollect) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the changed property to a dirty bit: _all to 0x1, location to 0x2, check to 0x4, edit to
   * 0x8. Other ids return false and schedule no rebind.
   */
  private boolean onChangeData(cn.i4.mobile.virtualapp.data.models.VirtualCollect Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.location) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.check) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.edit) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataCheck = false;
    boolean dataEdit = false;
    int dataEditVisibility = 0;
    VLocation dataLocation = null;
    java.lang.String dataLocationRegion = null;
    java.lang.String dataLocationAddress = null;
    boolean dataLocationRegionIsNull = false;
    boolean dataLocationRegionEqualsPublicStringNull = false;
    boolean dataLocationRegionIsNullOrStringNull = false;
    boolean dataLocationRegionEqualsPublicNull = false;
    boolean dataLocationRegionShowsEmpty = false;
    Drawable dataCheckDrawable = null;
    java.lang.String dataLocationRegionText = null;
    VirtualCollect data = mData;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x15 is the catch-all, check and whole-item bits. A change to location alone (0x2) skips
        // the drawable work.
        if ((dirtyFlags & 0x15L) != 0) {

            // A null item leaves dataCheck false, so the not-selected drawable is shown.
            if (data != null) {
                // read data.check
                dataCheck = data.getCheck();
            }
            if (dataCheck) {
                    // These bits only record which branch was taken. The view updates below test
                    // the input masks, not these bits.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // read data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
            if (dataCheck) {
                dataCheckDrawable = AppCompatResources.getDrawable(vAppCollectAdSelect.getContext(), R.drawable.public_svg_select);
            }
            else {
                dataCheckDrawable = AppCompatResources.getDrawable(vAppCollectAdSelect.getContext(), R.drawable.public_svg_select_not);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // A null item leaves dataEdit false, which hides the select image with GONE.
            if (data != null) {
                // read data.edit
                dataEdit = data.getEdit();
            }
            if (dataEdit) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            // read data.edit ? View.VISIBLE : View.GONE
            dataEditVisibility = dataEdit ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x13L) != 0) {

            if (data != null) {
                // read data.location
                dataLocation = data.getLocation();
            }
            // A null item or null location leaves both address and region null.
            if (dataLocation != null) {
                // read data.location.address
                dataLocationAddress = dataLocation.getAddress();
                // read data.location.region
                dataLocationRegion = dataLocation.getRegion();
            }
            // read data.location.region == null
            dataLocationRegionIsNull = (dataLocationRegion) == (null);

            // 0x2000 marks a non-null region, which is the only case where the string comparisons
            // below run.
            if (dataLocationRegionIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }

    if ((dirtyFlags & 0x2000L) != 0) {

        // Compares against the public_string_null resource, read from the city view's resources on
        // every pass that reaches here.
        if (dataLocationRegion != null) {
            // read data.location.region.equals(@string/public_string_null)
            dataLocationRegionEqualsPublicStringNull = dataLocationRegion.equals(vAppRecordAdapterCity.getResources().getString(R.string.public_string_null));
        }
    }

    if ((dirtyFlags & 0x13L) != 0) {

        // A null region counts as empty without any comparison being made.
        dataLocationRegionIsNullOrStringNull = dataLocationRegionIsNull ? true : dataLocationRegionEqualsPublicStringNull;
        if (dataLocationRegionIsNullOrStringNull) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }

    // 0x200 is set only when the region is non-null and did not match the first resource, so the
    // second comparison runs only then.
    if ((dirtyFlags & 0x200L) != 0) {

        if (dataLocationRegion != null) {
            // read data.location.region.equals(@string/public_null)
            dataLocationRegionEqualsPublicNull = dataLocationRegion.equals(vAppRecordAdapterCity.getResources().getString(R.string.public_null));
        }
    }

    if ((dirtyFlags & 0x13L) != 0) {

        // Worked case: a region of null, or one equal to either placeholder resource, shows
        // vapp_marker_location_null. Any other region, such as "Paris", is shown as is.
        dataLocationRegionShowsEmpty = dataLocationRegionIsNullOrStringNull ? true : dataLocationRegionEqualsPublicNull;
        if (dataLocationRegionShowsEmpty) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }

        // an empty region is shown as @string/vapp_marker_location_null
        dataLocationRegionText = dataLocationRegionShowsEmpty ? vAppRecordAdapterCity.getResources().getString(R.string.vapp_marker_location_null) : dataLocationRegion;
    }

    // The drawable is applied only when the check, whole-item or catch-all bits were dirty.
    if ((dirtyFlags & 0x15L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.vAppCollectAdSelect, dataCheckDrawable);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.vAppCollectAdSelect.setVisibility(dataEditVisibility);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // Both texts are refreshed together whenever the location, whole-item or catch-all bits
        // were dirty, even if only one of them changed.
        TextViewBindingAdapter.setText(this.vAppRecordAdapterCity, dataLocationRegionText);
        TextViewBindingAdapter.setText(this.vAppRecordAdapterDetail, dataLocationAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
