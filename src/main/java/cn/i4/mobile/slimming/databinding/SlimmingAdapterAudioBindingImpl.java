/*
 * Binds one audio list row from an AudioTable, updating the name, the size and the selection icon
 * only when their inputs change. setData and the AudioTable's property callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits and compares them against per-view masks. Bit 0x1 is the whole AudioTable, 0x2 the
 * name, 0x4 the size, 0x8 the check state and 0x10 a full refresh, so each view's mask contains
 * both 0x1 and 0x10.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.database.AudioTable;

public class SlimmingAdapterAudioBindingImpl extends SlimmingAdapterAudioBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon view has no binding expression, so it is located by id into slot 4 instead of by
    // tag.
    sViewsWithIds.put(R.id.sli_audio_ad_ic, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SlimmingAdapterAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged views and 4 is the icon
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SlimmingAdapterAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root layout is kept as a private reference because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate the bound views; the icon is skipped because it was
    // found by id.
    this.mboundView0.setTag(null);
    this.sliAudioAdNameTv.setTag(null);
    this.sliAudioAdSelectIv.setTag(null);
    this.sliAudioAdSizeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches every view mask, so the next pass recomputes all three bound views.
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
    // Only the data variable is declared for this layout; any other id returns false.
    if (BR.data == variableId) {
      setData((cn.i4.mobile.slimming.data.database.AudioTable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.slimming.data.database.AudioTable Data) {
    // Moves the property listener to the new AudioTable so that later name, size or check changes
    // arrive through onFieldChange at slot 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((cn.i4.mobile.slimming.data.database.AudioTable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(cn.i4.mobile.slimming.data.database.AudioTable Data, int fieldId) {
    // Each known property sets its own bit. For example, a check change sets 0x8, which matches
    // only the 0x19 mask, so just the selection icon is redrawn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.size) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.check) {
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
    // Taking and zeroing the flags under the lock lets changes made during binding schedule a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioTable data = mData;
    String dataName = null;
    String dataSizeText = null;
    boolean dataCheck = false;
    Drawable selectDrawable = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x15L) != 0) {
        // A null AudioTable formats a size of 0 instead of leaving the previous text on screen.
        dataSizeText = FileOpenUtils.byte2FitMemorySize(data != null ? data.getSize() : 0L, 2);
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (data != null) {
          dataCheck = data.getCheck();
        }
        // Null data leaves dataCheck false, so the unselected drawable is chosen.
        if (dataCheck) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
        // The drawable is resolved against the select view's own context: public_svg_select when
        // checked and public_svg_select_not otherwise.
        selectDrawable = AppCompatResources.getDrawable(this.sliAudioAdSelectIv.getContext(),
            dataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
      }
      if ((dirtyFlags & 0x13L) != 0 && data != null) {
        dataName = data.getName();
      }
    }

    // Writes happen after every value is computed, and each write uses the same mask as its
    // computation, so only freshly computed values reach the views.
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.sliAudioAdNameTv, dataName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.sliAudioAdSelectIv, selectDrawable);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.sliAudioAdSizeTv, dataSizeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
