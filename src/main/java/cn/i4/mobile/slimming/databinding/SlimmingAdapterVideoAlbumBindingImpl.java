/*
 * Binds one video album row: a VideoAlbum supplies a round thumbnail of its first video, the album
 * name, a formatted total size and a count label built from the number of videos. setData and the
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes just the views whose mask they match. Two observed slots are
 * kept: slot 1 is the album itself, and slot 0 is its first VideoEntity, registered again each
 * time the child list is re-read so that changes to that entity also refresh the thumbnail.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

@SuppressWarnings("unchecked")
public class SlimmingAdapterVideoAlbumBindingImpl extends SlimmingAdapterVideoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the select icon is found by id; it takes index 5 in the bindings array and has no
        // binding expression, which is why the constructor clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_video_album_ad_select_iv, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingAdapterVideoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: index 0 is the root layout, 1 to 4 are the views with bound
        // expressions and 5 is the select icon looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observed-object slots that updateRegistration uses: 0 for
        // the first video entity and 1 for the album.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags only serve to locate these views during mapBindings, so they are
        // cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.sliVideoAlbumAdIc.setTag(null);
        this.sliVideoAlbumAdNameTv.setTag(null);
        this.sliVideoAlbumAdSizeTv.setTag(null);
        this.sliVideoAlbumAdTimeTv.setTag(null);
        setRootTag(root);
        // A full invalidation at the end makes the first executeBindings fill every view, even
        // while the album is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is part of every mask tested in
                // executeBindings (0x3f, 0x32, 0x27, 0x26, 0x2a), so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.mode.VideoAlbum) variable);
        }
        else {
            // An unknown variable id is reported as not handled rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.data.mode.VideoAlbum Data) {
        // Registering the album in slot 1 makes its property notifications arrive in onFieldChange
        // as localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown slot or an unwatched
        // property returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAlbumChildGetInt0((cn.i4.mobile.slimming.data.mode.VideoEntity) object, fieldId);
            case 1 :
                return onChangeData((cn.i4.mobile.slimming.data.mode.VideoAlbum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAlbumChildGetInt0(cn.i4.mobile.slimming.data.mode.VideoEntity DataAlbumChildGetInt0, int fieldId) {
        // Only a whole-object notification of the first entity counts; its individual property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.slimming.data.mode.VideoAlbum Data, int fieldId) {
        // Each watched album property has its own bit: a BR.albumName notification sets 0x8, which
        // matches only mask 0x2a, so only the name text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.albumChild) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.albumName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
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
        // Reading and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataSize = 0;
        cn.i4.mobile.slimming.data.mode.VideoEntity dataAlbumChildGetInt0 = null;
        java.lang.String dataAlbumChildGetInt0FilePath = null;
        int dataAlbumChildSize = 0;
        cn.i4.mobile.slimming.data.mode.VideoAlbum data = mData;
        java.util.List<cn.i4.mobile.slimming.data.mode.VideoEntity> dataAlbumChild = null;
        java.lang.String sizeGetSize = null;
        java.lang.String dataAlbumChildSizeString = null;
        java.lang.String dataAlbumName = null;

        // 0x3f is the union of all six flag bits; each inner mask joins the album bit 0x2 and the
        // invalidate bit 0x20 with the bits of the properties it reads.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x32L) != 0) {
                        // read data.size
                        dataSize = (data != null) ? data.getSize() : 0;
                }
                // Mask 0x27 includes bit 0x1, so a change to the first entity re-reads the list
                // and its first element, and then moves the slot 0 registration to whichever
                // entity is first now.
                if ((dirtyFlags & 0x27L) != 0) {


                        // read data.albumChild
                        dataAlbumChild = (data != null) ? data.getAlbumChild() : null;


                        // A non-null albumChild needs at least one element for get(0); a null list
                        // leaves both the entity and its path null.
                        if((dataAlbumChild) != null) {
                            // read data.albumChild.get(0)
                            dataAlbumChildGetInt0 = dataAlbumChild.get(0);
                        }
                        updateRegistration(0, dataAlbumChildGetInt0);


                        if((dataAlbumChildGetInt0) != null) {
                            // read data.albumChild.get(0).filePath
                            dataAlbumChildGetInt0FilePath = dataAlbumChildGetInt0.getFilePath();
                        }
                        // Mask 0x26 is contained in 0x27, so the count reuses the list already
                        // read above.
                        if ((dirtyFlags & 0x26L) != 0) {

                                if((dataAlbumChild) != null) {
                                    // read data.albumChild.size()
                                    dataAlbumChildSize = dataAlbumChild.size();
                                }
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if((data) != null) {
                            // read data.albumName
                            dataAlbumName = data.getAlbumName();
                        }
                }


                // The byte total and the precision 2 go to FileOpenUtils.byte2FitMemorySize; a
                // null album gives a size of 0.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read FileOpenUtils.byte2FitMemorySize(data.size, 2)
                    sizeGetSize = FileOpenUtils.byte2FitMemorySize(dataSize, 2);
                }
                // Example: an album of 3 videos gives "3" followed by the slimming_video_count
                // string resource; a null list keeps the count at 0.
                if ((dirtyFlags & 0x26L) != 0) {
                    // read String.valueOf(data.albumChild.size()) + (sliVideoAlbumAdTimeTv.getResources().getString(R.string.slimming_video_count))
                    dataAlbumChildSizeString = (java.lang.String) String.valueOf(dataAlbumChildSize) + (sliVideoAlbumAdTimeTv.getResources().getString(R.string.slimming_video_count));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {

            // This also runs with a null path when there is no album, no list or no first entity;
            // how a null path is shown is up to GlideBindingAdapter.
            GlideBindingAdapter.localVideoPathCircle(this.sliVideoAlbumAdIc, dataAlbumChildGetInt0FilePath);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdNameTv, dataAlbumName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdSizeTv, sizeGetSize);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliVideoAlbumAdTimeTv, dataAlbumChildSizeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.albumChild.get(0)
        flag 1 (0x2L): data
        flag 2 (0x4L): data.albumChild
        flag 3 (0x8L): data.albumName
        flag 4 (0x10L): data.size
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
