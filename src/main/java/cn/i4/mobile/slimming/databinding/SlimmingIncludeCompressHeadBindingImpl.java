/*
 * Keeps the compress-photo header text in step with a CompressPhotoViewModel by observing its
 * allSpace and compressedData LiveData and rebuilding one line from a resource template. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-reads both LiveData, and substitutes the item count and the formatted
 * total size into the template. Every input bit falls inside the single 0xf mask, so any change
 * rebuilds the whole text.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.ImageChild;
import cn.i4.mobile.slimming.state.CompressPhotoViewModel;

import com.lihang.ShadowLayout;

import java.util.List;

public class SlimmingIncludeCompressHeadBindingImpl extends SlimmingIncludeCompressHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ShadowLayout is found by its id and placed in slot 2; slots 0 and 1 come from
        // binding tags.
        sViewsWithIds.put(R.id.sli_img_home_sl, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SlimmingIncludeCompressHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root container, the text view and the ShadowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlimmingIncludeCompressHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: allSpace at id 0 and compressedData at id 1.
        super(bindingComponent, root, 2
            , (ShadowLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Since one mask covers every bit, setting it alone
                // rebuilds everything.
                mDirtyFlags = 0x8L;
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
        if (BR.data == variableId) {
            setData((CompressPhotoViewModel) variable);
        }
        else {
            // Any id other than BR.data is reported as unused.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CompressPhotoViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes executeBindings move both LiveData registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAllSpace((UnPeekLiveData<Long>) object, fieldId);
            case 1 :
                return onChangeDataCompressedData((UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAllSpace(UnPeekLiveData<Long> DataAllSpace, int fieldId) {
        // BR._all signals a new LiveData value. Setting bit 0x1 and returning true schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCompressedData(UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataCompressedData, int fieldId) {
        // Same handling as allSpace, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass start
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataAllSpaceLong = 0;
        java.lang.String javaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString = null;
        UnPeekLiveData<List<ImageChild>> dataCompressedData = null;
        cn.i4.mobile.slimming.state.CompressPhotoViewModel data = mData;
        UnPeekLiveData<java.lang.Long> dataAllSpace = null;
        java.lang.Long javaLangLongDataAllSpaceValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataCompressedDataValue = null;
        java.lang.String dataAllSpaceString = null;
        int dataCompressedDataValueSize = 0;
        java.lang.String recyclerViewResourcesGetStringRSlimmingCompressCountRecyclerViewResourcesGetStringRSlimmingImgNumberJavaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString = null;
        boolean compressCountTextNotNull = false;
        java.lang.String compressCountText = null;

        // 0xf covers allSpace 0x1, compressedData 0x2, data 0x4 and full refresh 0x8, so this
        // block runs on every rebind with any bit set.
        if ((dirtyFlags & 0xfL) != 0) {


                // A null data leaves both LiveData null, which clears their observers and yields a
                // count of 0 and a size of 0.
                if(data != null) {
                    // read data.allSpace
                    dataAllSpace = data.getAllSpace();
                    // read data.compressedData
                    dataCompressedData = data.getCompressedData();
                }
                updateLiveDataRegistration(0, dataAllSpace);
                updateLiveDataRegistration(1, dataCompressedData);


                // A null allSpace value unboxes to 0 through safeUnbox below.
                if(dataAllSpace != null) {
                    // read data.allSpace.getValue()
                    javaLangLongDataAllSpaceValue = dataAllSpace.getValue();
                }
                if(dataCompressedData != null) {
                    // read data.compressedData.getValue()
                    dataCompressedDataValue = dataCompressedData.getValue();
                }


                // read data.allSpace.getValue()
                dataAllSpaceLong = androidx.databinding.ViewDataBinding.safeUnbox(javaLangLongDataAllSpaceValue);
            // A null list counts as 0 items.
            if((dirtyFlags & 0xfL) != 0) {

                    if((dataCompressedDataValue) != null) {
                        // read data.compressedData.getValue().size()
                        dataCompressedDataValueSize = dataCompressedDataValue.size();
                    }
            }
                // read byte2FitMemorySize(data.allSpace.getValue(), 2)
                dataAllSpaceString = FileOpenUtils.byte2FitMemorySize(dataAllSpaceLong, 2);
                // read data.compressedData.getValue().size() + getResources().getString(R.string.public_string_null)
                javaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString = dataCompressedDataValueSize + mboundView1.getResources().getString(R.string.public_string_null);
                // read getResources().getString(R.string.slimming_compress_count).replace(getResources().getString(R.string.slimming_img_number), data.compressedData.getValue().size() + getResources().getString(R.string.public_string_null))
                java.lang.String recyclerViewResourcesGetStringRSlimmingCompressCount = mboundView1.getResources().getString(R.string.slimming_compress_count);
                // First substitution: every occurrence of the slimming_img_number text inside the
                // slimming_compress_count template is replaced by the count followed by the
                // public_string_null text. With 4 images, the placeholder becomes "4" plus that
                // resource.
                recyclerViewResourcesGetStringRSlimmingCompressCountRecyclerViewResourcesGetStringRSlimmingImgNumberJavaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString = recyclerViewResourcesGetStringRSlimmingCompressCount.replace(mboundView1.getResources().getString(R.string.slimming_img_number), javaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString);
            if((dirtyFlags & 0xfL) != 0) {


                    // replace the size placeholder with the formatted total space
                    compressCountTextNotNull = (recyclerViewResourcesGetStringRSlimmingCompressCountRecyclerViewResourcesGetStringRSlimmingImgNumberJavaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString) != (null);
                    if (compressCountTextNotNull) {

                        // Second substitution puts the formatted allSpace wherever the
                        // slimming_img_size text appears. String.replace returns the text
                        // unchanged when the placeholder is absent.
                        compressCountText = recyclerViewResourcesGetStringRSlimmingCompressCountRecyclerViewResourcesGetStringRSlimmingImgNumberJavaLangStringDataCompressedDataSizeJavaLangStringStringResourcesGetStringSRString.replace(mboundView1.getResources().getString(R.string.slimming_img_size), dataAllSpaceString);
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The result is passed to the project's setTextHtml adapter rather than to plain
            // setText.
            TextViewBindingAdapter.setTextHtml(this.mboundView1, compressCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
