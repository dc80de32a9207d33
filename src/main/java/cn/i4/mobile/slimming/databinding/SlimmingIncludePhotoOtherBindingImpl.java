/*
 * Binds the slimming_include_photo_other layout to a PhotoOtherViewModel, writing one HTML text
 * built from the model's otherSource list size and its allSize byte total. setData and changes to
 * the observed otherSource LiveData set bits in mDirtyFlags under the binding's lock and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and recomputes the
 * text. Bit 0 tracks otherSource, bit 1 the model and bit 2 a full refresh, as the flag map at the
 * end records.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class SlimmingIncludePhotoOtherBindingImpl extends SlimmingIncludePhotoOtherBinding {

    /**
     * No other layouts are included in this one, so there is nothing to bind recursively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; only the ShadowLayout
     * is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 receives the ShadowLayout; slots 0 and 1, the root and the text view, are found
        // by mapBindings without an id entry.
        sViewsWithIds.put(R.id.sli_img_home_sl, 2);
    }
    /**
     * Root view of the layout, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that receives the HTML count and size text on each rebind.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SlimmingIncludePhotoOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 slots, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludePhotoOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local field, slot 0, which executeBindings fills with the otherSource
        // LiveData through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag used to find the view during mapping frees it for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find the
        // existing binding.
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass sets the text even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone rather than OR-ing it in; the 0x7 mask in executeBindings
                // still covers it, so the whole text is rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false, and a non-null value of another type
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.PhotoOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.slimming.state.PhotoOtherViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 1, which the 0x7 mask in executeBindings picks up on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change first; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the otherSource LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOtherSource((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOtherSource(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataOtherSource, int fieldId) {
        // Only the whole-value id BR._all marks bit 0; returning true lets the base class request
        // a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that lands while binding
            // runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAllSizeCommonsdkAppUtilsFileFileOpenUtilsByte2FitMemorySizeDataAllSize2 = null;
        java.lang.String mboundView1TextHtml = null;
        java.lang.Long dataAllSize = null;
        cn.i4.mobile.slimming.state.PhotoOtherViewModel data = mData;
        int dataOtherSourceJavaUtilListSize = 0;
        java.util.List dataOtherSourceValue = null;
        java.lang.String dataOtherSourceJavaUtilListSize4 = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> dataOtherSource = null;

        // 0x7 covers bits 0 to 2, so a change to the list, the model or a full refresh each
        // rebuilds the entire text.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both the LiveData and the size stay null, and the text is then
                // built from a count of 0 and a size of 0.
                if (data != null) {
                    // read data.otherSource
                    dataOtherSource = data.getOtherSource();
                    // read data.allSize
                    dataAllSize = data.getAllSize();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when that is
                // null, so a replaced model's old list is no longer watched.
                updateLiveDataRegistration(0, dataOtherSource);


                // A LiveData holding no value counts as 0 items. For example, a 3-item list gives
                // "3" followed by the public_string_null text, which replaces the
                // slimming_img_number text inside the slimming_img_count template; a null allSize
                // is formatted as 0 bytes with 2 decimals and replaces the slimming_img_size text.
                if (dataOtherSource != null) {
                    // read data.otherSource.getValue()
                    dataOtherSourceValue = dataOtherSource.getValue();
                }


                // read cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data.allSize, 2)
                dataAllSizeCommonsdkAppUtilsFileFileOpenUtilsByte2FitMemorySizeDataAllSize2 = cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize((dataAllSize) != null ? (dataAllSize) : 0, 2);


                // read data.otherSource.getValue() != null ? data.otherSource.getValue().size() : 0
                dataOtherSourceJavaUtilListSize = ((dataOtherSourceValue) != null) ? (dataOtherSourceValue.size()) : (0);
                // read data.otherSource.getValue() != null ? data.otherSource.getValue().size() : 0 + @string/public_string_null
                dataOtherSourceJavaUtilListSize4 = (dataOtherSourceJavaUtilListSize) + (mboundView1.getResources().getString(R.string.public_string_null));

                // read mboundView1.getResources().getString(@R.string.slimming_img_count).replace(mboundView1.getResources().getString(@R.string.slimming_img_number), data.otherSource.getValue() != null ? data.otherSource.getValue().size() : 0 + @string/public_string_null).replace(mboundView1.getResources().getString(@R.string.slimming_img_size), cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils.byte2FitMemorySize(data.allSize, 2))
                mboundView1TextHtml = ((mboundView1.getResources().getString(R.string.slimming_img_count)).replace(mboundView1.getResources().getString(R.string.slimming_img_number), (dataOtherSourceJavaUtilListSize4))).replace(mboundView1.getResources().getString(R.string.slimming_img_size), dataAllSizeCommonsdkAppUtilsFileFileOpenUtilsByte2FitMemorySizeDataAllSize2);
        }
        // Uses the same mask as the computation above, so the text view is updated whenever any
        // tracked input changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the assembled string to the shared HTML text adapter; when nothing is dirty
            // this call is skipped and the old text stays.
            cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter.setTextHtml(this.mboundView1, mboundView1TextHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: data.otherSource
        1: data
        2: null
        flag mapping end*/
}
