/*
 * Shows one PhotoAlbum in a row: the album name as text, the size of its child list followed by a
 * string resource, and two icons picked from the check and expanded states. setData and
 * onChangeData only record which inputs changed, as bits in mDirtyFlags set under the instance
 * lock, and then ask for a rebind. executeBindings later takes and clears those bits in one step,
 * reads only the values whose bits are set and writes only the views whose masks match. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingAdapterCompressPhotoBindingImpl extends SlimmingAdapterCompressPhotoBinding {

	/**
	 * Null because the row includes no other layouts, so mapBindings has no included bindings to
	 * map.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that carry an id but no binding expression; mapBindings finds these by id instead of
	 * by binding tag.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The view with id sli_compress_video_v goes into slot 5 of the bindings array, which the
		// private constructor hands on as the last view.
		sViewsWithIds.put(R.id.sli_compress_video_v, 5);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	/**
	 * mapBindings walks the view tree under root and fills a 6-slot array, indices 0 to 5, one
	 * slot per bound or id-mapped view.
	 */
	public SlimmingAdapterCompressPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
	                                               @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private SlimmingAdapterCompressPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
	                                                View root, Object[] bindings) {
		// Local field count 1 means one observable, the PhotoAlbum, is watched at local field id
		// 0; slots 4, 2, 1, 3 and 5 become the check icon, date text, expansion icon, size text
		// and the id-mapped view, so this order must match the array mapBindings built.
		super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (View) bindings[5]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the binding tags that mapBindings used to find these views, now that the
		// references are held in fields.
		this.mboundView0.setTag(null);
		this.sliCompressVideoAdCheck.setTag(null);
		this.sliCompressVideoAdDate.setTag(null);
		this.sliCompressVideoAdExpansion.setTag(null);
		this.sliCompressVideoAdSize.setTag(null);
		setRootTag(root);
		// Sets the invalidate-all bit so the first executeBindings writes all four bound views
		// even before setData is called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is the invalidate-all bit and each apply mask in executeBindings (0x19, 0x15,
			// 0x13, 0x11) contains it, so plain assignment is enough to refresh every view.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// A bit still set means a change was recorded but executeBindings has not yet consumed it.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only BR.data is accepted; any other id returns false so the caller learns this binding
		// has no such variable, and a value of the wrong type fails the cast.
		boolean variableSet = true;
		if (BR.data == variableId) {
			setData((cn.i4.mobile.slimming.data.mode.PhotoAlbum) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable cn.i4.mobile.slimming.data.mode.PhotoAlbum Data) {
		// Moves the change listener from the previous album to this one at local field id 0, so
		// later property changes on the new object reach onFieldChange.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized (this) {
			// Bit 0x1 is in every apply mask, so replacing the album refreshes all four views.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is the only one registered, by setData; any other id is ignored.
			case 0:
				return onChangeData((cn.i4.mobile.slimming.data.mode.PhotoAlbum) object, fieldId);
		}
		return false;
	}

	private boolean onChangeData(cn.i4.mobile.slimming.data.mode.PhotoAlbum Data, int fieldId) {
		// Each watched property gets its own bit so only dependent views refresh: a change to
		// albumChild sets 0x4, which matches only mask 0x15, so just the size text is rebuilt.
		// Returning true tells the base class the change needs a rebind; BR._all is treated like a
		// new album.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == BR.albumName) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.albumChild) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == BR.check) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear under the lock, so a change recorded while this pass runs sets fresh bits
		// for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cn.i4.mobile.slimming.data.mode.PhotoAlbum data = mData;
		java.lang.String dataAlbumName = null;
		android.graphics.drawable.Drawable expansionIsExpandedSpansionTopSpansionBottomSliCompressVideoAdExpansionAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdExpansionGetContextDataIsExpandedR0Drawablepublic_svg_spansion_topR0Drawablepublic_svg_spansion_bottom = null;
		int dataAlbumChildSizeInt0 = 0;
		java.lang.String dataAlbumChildSizeSliCompressVideoAdSizeGetResourcesGetStringSliCompressVideoAdSizeGetResourcesGetStringR0StringslimmingVideoCount = null;
		java.util.List dataAlbumChild = null;
		boolean dataCheck = false;
		android.graphics.drawable.Drawable dataCheckSliCompressVideoAdCheckAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdCheckGetContextDataCheckR0Drawablepublic_svg_selectR0Drawablepublic_svg_select_not = null;
		boolean dataIsExpanded = false;

		// 0x1f covers bits 0 to 4, the album, its three watched properties and invalidate-all;
		// with none of them set there is nothing to read.
		if ((dirtyFlags & 0x1fL) != 0) {

			if ((dirtyFlags & 0x19L) != 0) {
				// With null data dataCheck stays false, so the public_svg_select_not drawable is
				// shown.
				if (data != null) {
					// read data.check
					dataCheck = data.getCheck();
				}
				if ((dirtyFlags & 0x19L) != 0) {
					// 0x100 or 0x80 records, on the local copy only, which drawable branch was
					// taken.
					if (dataCheck) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}

				// read AppCompatResources.getDrawable(data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not)
				dataCheckSliCompressVideoAdCheckAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdCheckGetContextDataCheckR0Drawablepublic_svg_selectR0Drawablepublic_svg_select_not = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliCompressVideoAdCheck.getContext(), dataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
			}
			// The size text is the child count followed by the slimming_video_count string; a null
			// album or null list counts as 0. For a list of 12 photos it is "12" joined straight
			// to that string, with no separator added here.
			if ((dirtyFlags & 0x15L) != 0) {

				if (data != null) {
					// read data.albumChild
					dataAlbumChild = data.getAlbumChild();
				}

				if (dataAlbumChild != null) {
					// read data.albumChild.size()
					dataAlbumChildSizeInt0 = dataAlbumChild.size();
				}

				// read (data.albumChild.size()) + (@string/slimming_video_count)
				dataAlbumChildSizeSliCompressVideoAdSizeGetResourcesGetStringSliCompressVideoAdSizeGetResourcesGetStringR0StringslimmingVideoCount = (dataAlbumChildSizeInt0) + (sliCompressVideoAdSize.getResources().getString(R.string.slimming_video_count));
			}
			// Null data leaves dataAlbumName null, which empties the date text view.
			if ((dirtyFlags & 0x13L) != 0) {

				if (data != null) {
					// read data.albumName
					dataAlbumName = data.getAlbumName();
				}
			}
			// isExpanded has no property bit, so this runs only on bits 0x1 or 0x10, that is when
			// the album is replaced, reports a whole-object change, or everything is invalidated.
			if ((dirtyFlags & 0x11L) != 0) {

				if (data != null) {
					// read data.isExpanded
					dataIsExpanded = data.isExpanded();
				}
				if ((dirtyFlags & 0x11L) != 0) {
					if (dataIsExpanded) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}

				// read AppCompatResources.getDrawable(data.isExpanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom)
				expansionIsExpandedSpansionTopSpansionBottomSliCompressVideoAdExpansionAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdExpansionGetContextDataIsExpandedR0Drawablepublic_svg_spansion_topR0Drawablepublic_svg_spansion_bottom = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliCompressVideoAdExpansion.getContext(), dataIsExpanded ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x19L) != 0) {

			// Writes come after all reads, each under the same mask as the read that produced its
			// value, so a view is touched only when that value was recomputed in this pass.
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliCompressVideoAdCheck, dataCheckSliCompressVideoAdCheckAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdCheckGetContextDataCheckR0Drawablepublic_svg_selectR0Drawablepublic_svg_select_not);
		}
		if ((dirtyFlags & 0x13L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliCompressVideoAdDate, dataAlbumName);
		}
		if ((dirtyFlags & 0x11L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sliCompressVideoAdExpansion, expansionIsExpandedSpansionTopSpansionBottomSliCompressVideoAdExpansionAndroidxAppcompatContentResAppCompatResourcesGetDrawableSliCompressVideoAdExpansionGetContextDataIsExpandedR0Drawablepublic_svg_spansion_topR0Drawablepublic_svg_spansion_bottom);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliCompressVideoAdSize, dataAlbumChildSizeSliCompressVideoAdSizeGetResourcesGetStringSliCompressVideoAdSizeGetResourcesGetStringR0StringslimmingVideoCount);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
	    flag 0 (0x1L): data
	    flag 1 (0x2L): data.albumName
	    flag 2 (0x4L): data.albumChild
	    flag 3 (0x8L): data.check
	    flag 4 (0x10L): invalidate all
	    flag 5 (0x20L): data.isExpanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
	    flag 6 (0x40L): data.isExpanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
	    flag 7 (0x80L): data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
	    flag 8 (0x100L): data.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
	  flag mapping end*/
}
