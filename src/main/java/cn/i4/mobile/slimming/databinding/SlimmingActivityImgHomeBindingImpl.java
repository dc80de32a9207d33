/*
 * Binds the image-home screen to an ImageHomeViewModel, a list adapter and a click proxy. It turns
 * their LiveData values into a recycler list, a scrolling preview, a summary text and the
 * visibility of a scroll panel. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, refreshes just the views
 * whose inputs changed and re-registers each LiveData it reads. Two generated click listeners send
 * taps back through _internalCallbackOnClick to the current click proxy, and the included title
 * binding is kept in step by passing invalidation, pending checks, the lifecycle owner and
 * execution on to it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.binding.TextViewBindingAdapter;
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

/**
 * Dirty bits used below: 0x1 imageObserver, 0x2 imageLength, 0x4 title include, 0x8 imageSize,
 * 0x10 sourceImage, 0x20 adapter, 0x40 data, 0x80 click and 0x100 full rebind; each mask in
 * executeBindings is an OR of these, e.g. 0x14a = 0x100|0x40|0x8|0x2.
 */
public class SlimmingActivityImgHomeBindingImpl extends SlimmingActivityImgHomeBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 11 slots: 0 to 6 are tagged views, 7 is the included title and 8
        // to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root layout, holds the included title layout, whose binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {7},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Views with no binding expressions are found by id and stored at these slots so the
        // superclass constructor can take them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sli_img_home_sl, 8);
        sViewsWithIds.put(R.id.sli_img_home_scroll_tv1, 9);
        sViewsWithIds.put(R.id.sli_img_home_scroll_tv2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated view tree once and fills the 11-slot array that the private
     * constructor unpacks.
     */
    public SlimmingActivityImgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityImgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange;
        // each cast slot must match the index set up in the static block.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[7]
            , (cn.i4.mobile.slimming.ui.view.ScrollingImageView) bindings[3]
            );
        // Clearing the tags drops the binding tags that mapBindings used to locate these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sliHomeRv.setTag(null);
        this.sliImgHomeScrollJoinIv.setTag(null);
        this.sliImgHomeScrollSl.setTag(null);
        // The title is an included binding, so it is linked to this binding as its container
        // instead of having a tag cleared.
        setContainedBinding(this.sliImgHomeTitle);
        this.sliImgShowIv.setTag(null);
        // Marks the root view so this binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback19 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which view was tapped.
        mCallback20 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing is enough because 0x100 alone selects every branch in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        sliImgHomeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either its own flags or the included title still
        // wait for execution.
        if (sliImgHomeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeImageAdapter == variableId) {
            setHomeImageAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.ImageHomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity.PhotoProxyClick) variable);
        }
        else {
            // An unknown id changes nothing and returns false, telling the caller the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeImageAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter HomeImageAdapter) {
        this.mHomeImageAdapter = HomeImageAdapter;
        synchronized(this) {
            // Bit 0x20 re-runs only the recycler list branch (mask 0x161).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.homeImageAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.ImageHomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every data mask, so a new view model makes all four LiveData fields
            // be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity.PhotoProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 affects only the title's back and end listeners (mask 0x180); the two
            // generated listeners read mClick at tap time and need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title observe its own LiveData under the same
        // lifecycle.
        sliImgHomeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot, 0 to 4, under which the changed field was registered, and each
        // case marks that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImageObserver((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageObserver>>) object, fieldId);
            case 1 :
                return onChangeDataImageLength((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSliImgHomeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeDataImageSize((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeDataSourceImage((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>>) object, fieldId);
        }
        // Ids outside 0 to 4 are not observed here, so no rebind is requested.
        return false;
    }
    private boolean onChangeDataImageObserver(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageObserver>> DataImageObserver, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageLength(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataImageLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliImgHomeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliImgHomeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageSize(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> DataImageSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSourceImage(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataSourceImage, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means changes that arrive while
            // views update set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataImageLengthGetValue = null;
        com.chad.library.adapter.base.BaseQuickAdapter homeImageAdapter = mHomeImageAdapter;
        android.view.View.OnClickListener clickRecycleAndroidViewViewOnClickListener = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Long> dataImageSize = null;
        java.lang.Long dataImageSizeGetValue = null;
        android.view.View.OnClickListener clickBackAndroidViewViewOnClickListener = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageObserver>> dataImageObserver = null;
        cn.i4.mobile.slimming.state.ImageHomeViewModel data = mData;
        boolean dataImageLengthIsZero = false;
        int sliImgHomeScrollSlVisibility = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> dataSourceImage = null;
        cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity.PhotoProxyClick click = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataImageLength = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageObserver> dataImageObserverGetValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataSourceImageGetValue = null;
        java.lang.String imageLengthText = null;
        java.lang.String imageCountText = null;
        java.lang.String imageSizeText = null;
        java.lang.String imageSummaryText = null;

        // 0x17b is the union of every data and adapter mask, so a click-only change (0x80) skips
        // straight to the click section.
        if ((dirtyFlags & 0x17bL) != 0) {
            if ((dirtyFlags & 0x161L) != 0) {
                if (data != null) {
                    // read data.imageObserver
                    dataImageObserver = data.getImageObserver();
                }
                // Re-registering slot 0 with the current LiveData moves the observer when the view
                // model is replaced; passing null clears the slot.
                updateLiveDataRegistration(0, dataImageObserver);

                if (dataImageObserver != null) {
                    // read data.imageObserver.getValue()
                    dataImageObserverGetValue = dataImageObserver.getValue();
                }
            }
            // Length and size are read together because the summary text needs both, so either bit
            // 0x2 or 0x8 recomputes it.
            if ((dirtyFlags & 0x14aL) != 0) {
                if (data != null) {
                    // read data.imageLength
                    dataImageLength = data.getImageLength();
                    // read data.imageSize
                    dataImageSize = data.getImageSize();
                }
                updateLiveDataRegistration(1, dataImageLength);
                updateLiveDataRegistration(3, dataImageSize);

                if (dataImageLength != null) {
                    // read data.imageLength.getValue()
                    dataImageLengthGetValue = dataImageLength.getValue();
                }
                if (dataImageSize != null) {
                    // read data.imageSize.getValue()
                    dataImageSizeGetValue = dataImageSize.getValue();
                }
                // Visibility depends only on the length, so a size-only change (0x8) skips this;
                // safeUnbox turns a null length into 0, which hides the panel.
                if ((dirtyFlags & 0x142L) != 0) {
                    // read safeUnbox(data.imageLength.getValue()) == 0
                    dataImageLengthIsZero = ViewDataBinding.safeUnbox(dataImageLengthGetValue) == 0;
                    if(dataImageLengthIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // hide the scroll panel when there are no images
                    sliImgHomeScrollSlVisibility = dataImageLengthIsZero ? 8 : 0;
                }
                // For example, a length of 12 gives "12" followed by the text of
                // public_string_null.
                imageLengthText = dataImageLengthGetValue + mboundView1.getResources().getString(R.string.public_string_null);
                // safeUnbox maps a null size to 0, so a size text is still produced before any
                // size has been posted.
                long dataImageSizeUnboxed = ViewDataBinding.safeUnbox(dataImageSizeGetValue);
                // The slimming_img_number placeholder in the count template is replaced by the
                // length text, and below the slimming_img_size placeholder is replaced by the
                // formatted size, giving one summary string.
                imageCountText = mboundView1.getResources().getString(R.string.slimming_img_count).replace(mboundView1.getResources().getString(R.string.slimming_img_number), imageLengthText);
                // Formats the byte count through byte2FitMemorySize, passing 2 as the second
                // argument.
                imageSizeText = FileOpenUtils.byte2FitMemorySize(dataImageSizeUnboxed, 2);
                if (imageCountText != null) {
                    imageSummaryText = imageCountText.replace(mboundView1.getResources().getString(R.string.slimming_img_size), imageSizeText);
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (data != null) {
                    // read data.sourceImage
                    dataSourceImage = data.getSourceImage();
                }
                // Slot 4 ties sourceImage changes to dirty bit 0x10.
                updateLiveDataRegistration(4, dataSourceImage);

                if (dataSourceImage != null) {
                    // read data.sourceImage.getValue()
                    dataSourceImageGetValue = dataSourceImage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // With no click proxy, both title listeners are set to null.
                if (click != null) {
                    // read click.back
                    clickBackAndroidViewViewOnClickListener = click.getBack();
                    // read click.pageRecycle
                    clickRecycleAndroidViewViewOnClickListener = click.getPageRecycle();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full rebind, since these listeners and title texts depend on no
            // variable.
            this.mboundView4.setOnClickListener(mCallback19);
            this.sliImgHomeScrollJoinIv.setOnClickListener(mCallback20);
            CommonBindingAdapter.transparentBackground(this.sliImgHomeTitle.getRoot(), true);
            this.sliImgHomeTitle.setEndText(mboundView0.getResources().getString(R.string.slimming_recycle));
            this.sliImgHomeTitle.setTitleText(mboundView0.getResources().getString(R.string.slimming_img_title));
        }
        if ((dirtyFlags & 0x161L) != 0) {

            // The list is pushed only when the adapter, the view model, imageObserver or a full
            // rebind is flagged; the fixed flag and number arguments go unchanged to bindList.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliHomeRv, homeImageAdapter, dataImageObserverGetValue, false, false, true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.sliImgHomeScrollSl.setVisibility(sliImgHomeScrollSlVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.sliImgHomeTitle.setBackClick(clickBackAndroidViewViewOnClickListener);
            this.sliImgHomeTitle.setEndClick(clickRecycleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Gives the sourceImage list to the scrolling preview whenever the view model or that
            // LiveData changes.
            cn.i4.mobile.slimming.ui.view.ScrollingImageView.notifyImagePath(this.sliImgShowIv, dataSourceImageGetValue);
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            // Refreshed when length, size, the view model or a full rebind is flagged.
            TextViewBindingAdapter.setTextHtml(this.mboundView1, imageSummaryText);
        }
        // Runs the included title's pending bindings after the title setters above, so it shows
        // their values in this same pass.
        executeBindingsOn(sliImgHomeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity.PhotoProxyClick click = mClick;



        // Both source ids call fastClear on the proxy read at tap time; when the proxy is null the
        // tap does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.fastClear();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.fastClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
	
}
