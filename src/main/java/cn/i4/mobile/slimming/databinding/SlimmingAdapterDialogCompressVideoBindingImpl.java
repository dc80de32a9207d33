/*
 * Shows one CompressSize in a dialog row: the title as text, a select icon chosen from the check
 * flag, and one line joining two string resources with the time and a formatted space value.
 * setData and onChangeData set bits in mDirtyFlags under the instance lock and ask for a rebind,
 * while executeBindings takes and clears those bits at once, then reads and writes only what they
 * cover. invalidateAll, called at the end of the constructor, sets bit 0x20, which every apply
 * mask includes.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterDialogCompressVideoBindingImpl extends SlimmingAdapterDialogCompressVideoBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// No id-only views: every view in the row is found through its binding tag.
		sViewsWithIds = null;
	}

	public SlimmingAdapterDialogCompressVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
	                                                     @NonNull View root) {
		// Four slots: the ShadowLayout root at 0, the name text at 1, the time text at 2 and the
		// select icon at 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private SlimmingAdapterDialogCompressVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
	                                                      View root, Object[] bindings) {
		// The root is itself a bound view, slot 0, so no separate root field is kept; local field
		// count 1 is the CompressSize at local field id 0.
		super(bindingComponent, root, 1, (com.lihang.ShadowLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		);
		this.sliCompressAdCl.setTag(null);
		this.sliCompressAdSelectIv.setTag(null);
		this.sliDocAdNameTv.setTag(null);
		this.sliDocAdTimeTv.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first pass writes the title, icon and time line.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 sits in all three apply masks, 0x31, 0x23 and 0x2d, so assignment alone
			// refreshes every view.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false; a value that is not a CompressSize fails the cast.
		if (BR.data == variableId) {
			setData((cn.i4.mobile.slimming.data.mode.CompressSize) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable cn.i4.mobile.slimming.data.mode.CompressSize Data) {
		// The listener moves to the new object at local field id 0, so its title, time, space and
		// check changes come back through onFieldChange.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeData((cn.i4.mobile.slimming.data.mode.CompressSize) object, fieldId);
		}
		return false;
	}

	private boolean onChangeData(cn.i4.mobile.slimming.data.mode.CompressSize Data, int fieldId) {
		// Time and space get separate bits, 0x4 and 0x8, yet both belong to mask 0x2d, so a change
		// to either rebuilds the whole time line; BR._all is treated like a new object, bit 0x1.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.title) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.time) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.space) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.check) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Take and reset the bits in one locked step so changes made during this pass are kept for
		// the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cn.i4.mobile.slimming.data.mode.CompressSize data = mData;
		java.lang.String dataTitle = null;
		java.lang.String dataSpaceByte2FitMemorySizeDataSpaces2 = null;
		android.graphics.drawable.Drawable dataCheckSliCompressAdSelectIvAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_selectAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_select_not = null;
		int dataTime = 0;
		long dataSpace = 0L;
		java.lang.String sliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime = null;
		boolean dataCheck = false;
		java.lang.String dataTimeSliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime = null;

		// 0x3f covers bits 0 to 5, everything setData, onChangeData and invalidateAll can set.
		if ((dirtyFlags & 0x3fL) != 0) {

			if ((dirtyFlags & 0x23L) != 0) {
				// Null data keeps dataTitle null, which empties the name text.
				if (data != null) {
					// read data.title
					dataTitle = data.getTitle();
				}
			}
			if ((dirtyFlags & 0x31L) != 0) {
				// dataCheck stays false for null data, giving the public_svg_select_not icon.
				if (data != null) {
					// read data.check
					dataCheck = data.getCheck();
				}
				if ((dirtyFlags & 0x31L) != 0) {
					// 0x80 or 0x40 records, on the local copy only, which icon branch was taken.
					if (dataCheck) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}

				// read AppCompatResources.getDrawable(sliCompressAdSelectIv.getContext(), data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not)
				dataCheckSliCompressAdSelectIvAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_selectAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_select_not = dataCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliCompressAdSelectIv.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliCompressAdSelectIv.getContext(), R.drawable.public_svg_select_not);
			}
			// The line is the slimming_compress_time1 text, the time, the slimming_compress_time2
			// text, then FileOpenUtils.byte2FitMemorySize(space, 2). For time 30 that is the time1
			// string, "30", the time2 string and the formatted space, with no separators added
			// here.
			if ((dirtyFlags & 0x2dL) != 0) {

				// Time and space are read together because they feed a single string; null data
				// leaves both at 0.
				if (data != null) {
					// read data.time
					dataTime = data.getTime();
					// read data.space
					dataSpace = data.getSpace();
				}


				// read (@string/slimming_compress_time1) + (data.time)
				sliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime = (sliDocAdTimeTv.getResources().getString(R.string.slimming_compress_time1)) + (java.lang.Integer.toString(dataTime));
				// read data.space in memory.
				dataSpaceByte2FitMemorySizeDataSpaces2 = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(dataSpace, 2);
				// read (@string/slimming_compress_time1) + (data.time) + (@string/slimming_compress_time2) + (data.space in memory)
				dataTimeSliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime = sliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime + (sliDocAdTimeTv.getResources().getString(R.string.slimming_compress_time2)) + dataSpaceByte2FitMemorySizeDataSpaces2;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x31L) != 0) {

			// Writes follow all reads, each under the same mask as its read, so a view changes
			// only when its value was recomputed.
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliCompressAdSelectIv, dataCheckSliCompressAdSelectIvAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_selectAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressAdSelectIvGetContextDataCheckR0Drawablepublic_svg_select_not);
		}
		if ((dirtyFlags & 0x23L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliDocAdNameTv, dataTitle);
		}
		if ((dirtyFlags & 0x2dL) != 0) {

			// With null data the line is still built in full, from time 0 and space 0.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliDocAdTimeTv, dataTimeSliDocAdTimeTvGetResourcesGetStringR0StringslimmingCompressTime1IntegerToStringDataTime);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
	    flag 0 (0x1L): data
	    flag 1 (0x2L): data.title
	    flag 2 (0x4L): data.time
	    flag 3 (0x8L): data.space
	    flag 4 (0x10L): data.check
	    flag 5 (0x20L): invalidate all
	    flag 6 (0x40L): data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
	    flag 7 (0x80L): data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
	  flag mapping end*/
}
