/*
 * Connects a layout holding a tab indicator, a view pager, a RecyclerView, a shadow layout and two
 * included sub-layouts to four bound variables: two list adapters, a click holder and a view
 * model. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Changes
 * reported through onFieldChange, from the included bindings or from the view model's
 * compressedData LiveData, set their own bits in the same way. executeBindings later takes and
 * clears those bits under the object's lock and uses bit masks to refresh only the views fed by
 * what changed, then lets each included binding run its own pending work. The constructor ends
 * with invalidateAll, so the first pass runs every branch, including the one-time setup.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityCompressPhotoBindingImpl extends SlimmingActivityCompressPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are reserved, matching the array that mapBindings fills in the constructor;
        // slot 0 is the root, and each include names the slot its binding lands in.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title layout is included directly under the root (slot 0), and its binding is stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // The second include sits inside the view at slot 1, which the constructor casts to the
        // ViewPager, and its binding goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"slimming_include_compress_photo1"},
            new int[] {5},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_compress_photo1});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow layout is located by its view id rather than by a binding tag, and it lands
        // in slot 6.
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_compress_photo_sl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingActivityCompressPhotoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityCompressPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, which onFieldChange switches
        // on: the title include, the compressedData LiveData and the second include.
        super(bindingComponent, root, 3
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressPhoto1Binding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are cleared once the views
        // have been captured.
        this.mboundView0.setTag(null);
        this.sliCompressPhotoMi.setTag(null);
        this.sliCompressPhotoRv2.setTag(null);
        // Registers the included title binding as contained in this one; the second include is
        // registered the same way two lines below.
        setContainedBinding(this.sliCompressPhotoTitle);
        this.sliCompressPhotoViewPager.setTag(null);
        setContainedBinding(this.slimmingCompressPage1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings contains 0x80, so
                // each branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        sliCompressPhotoTitle.invalidateAll();
        slimmingCompressPage1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or a field change means work is pending, even when both
            // included bindings are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliCompressPhotoTitle.hasPendingBindings()) {
            return true;
        }
        if (slimmingCompressPage1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter. A value of the wrong type fails with a
     * ClassCastException at the cast, and an unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.compressibleAdapter == variableId) {
            setCompressibleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.compressedAdapter == variableId) {
            setCompressedAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.CompressPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow one pattern: store the value, set the variable's bit under the lock,
     * notify listeners for that BR id, then schedule a rebind. Setting the same value again still
     * dirties the bit and rebinds.
     */
    public void setCompressibleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressibleAdapter) {
        this.mCompressibleAdapter = CompressibleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compressibleAdapter);
        super.requestRebind();
    }
    public void setCompressedAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressedAdapter) {
        this.mCompressedAdapter = CompressedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.compressedAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.slimming.state.CompressPhotoViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe LiveData against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        sliCompressPhotoTitle.setLifecycleOwner(lifecycleOwner);
        slimmingCompressPage1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 2 returns false and dirties nothing. Id 1 is registered in
        // executeBindings through updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSliCompressPhotoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeDataCompressedData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>>) object, fieldId);
            case 2 :
                return onChangeSlimmingCompressPage1((cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressPhoto1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliCompressPhotoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliCompressPhotoTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties the bit; any other fieldId returns false
        // and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCompressedData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> DataCompressedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to mask 0xd2, so once it is set, the next pass rereads the
                    // list and rebinds the RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingCompressPage1(cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressPhoto1Binding SlimmingCompressPage1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Neither 0x1 nor 0x4 appears in any mask in executeBindings; the included
                    // layouts are brought up to date by the executeBindingsOn calls at the end of
                    // the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        com.chad.library.adapter.base.BaseQuickAdapter valueCompressibleAdapter = mCompressibleAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter valueCompressedAdapter = mCompressedAdapter;
        cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity.CompressPhotoClick valueClick = mClick;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild>> dataCompressedDataGetValue = null;
        java.util.List<cn.i4.mobile.slimming.data.mode.ImageChild> dataCompressedDataValue = null;
        cn.i4.mobile.slimming.state.CompressPhotoViewModel dataCompressedData = mData;
        android.view.View.OnClickListener clickGetBackClickJavaLangObjectNullInputViewOnClickListenerNullBackView = null;

        // 0xd2 covers full invalidation, data, compressedAdapter and data.compressedData. Example:
        // after setData alone, the flags are 0x40, which matches this mask and 0xc0 but not 0xa0
        // or 0x88. The list and the second include's data are refreshed, while the click and
        // compressible-adapter bindings are skipped.
        if ((dirtyFlags & 0xd2L) != 0) {



                // With no view model, the LiveData stays null, so the list handed to the
                // RecyclerView is null as well.
                if (dataCompressedData != null) {
                    // read data.compressedData
                    dataCompressedDataGetValue = dataCompressedData.getCompressedData();
                }
                // Registering again on each pass moves observation, under local field id 1, to
                // whichever LiveData the current view model returns.
                updateLiveDataRegistration(1, dataCompressedDataGetValue);


                if (dataCompressedDataGetValue != null) {
                    // read data.compressedData.getValue()
                    dataCompressedDataValue = dataCompressedDataGetValue.getValue();
                }
        }
        // 0xa0 is full invalidation plus click; a null click holder yields a null back-click
        // listener for the title.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (valueClick != null) {
                    // read click.backClick
                    clickGetBackClickJavaLangObjectNullInputViewOnClickListenerNullBackView = valueClick.getBackClick();
                }
        }
        // Runs only when 0x80 is set, which happens only through invalidateAll or the initial
        // all-ones value. It sets up the indicator and item decoration, makes the title background
        // transparent and reads the title text from string resources.
        if ((dirtyFlags & 0x80L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingMagicIndicatorBindingAdapter.initCompressPhotoIndicatorPage(this.sliCompressPhotoMi, true);
            cn.i4.mobile.slimming.ui.binding.SlimmingCommonBindingAdapter.addItemDecoration(this.sliCompressPhotoRv2, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliCompressPhotoTitle.getRoot(), true);
            this.sliCompressPhotoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_compress_photo_title));
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // Binds the compressed list to the RecyclerView through the compressed adapter; the
            // remaining literal arguments are fixed options passed to the binding adapter.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliCompressPhotoRv2, valueCompressedAdapter, dataCompressedDataValue, false, false, true, false, 0, false, 3, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Under the same mask, the back listener goes to the title include and the whole click
            // holder goes to the second include.
            this.sliCompressPhotoTitle.setBackClick(clickGetBackClickJavaLangObjectNullInputViewOnClickListenerNullBackView);
            this.slimmingCompressPage1.setClick(valueClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The compressible adapter is not applied to any view of this layout; it is only
            // passed on to the second include.
            this.slimmingCompressPage1.setCompressibleAdapter(valueCompressibleAdapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The view model itself is forwarded to the second include.
            this.slimmingCompressPage1.setData(dataCompressedData);
        }
        // The included bindings run after this binding has pushed its values into them, so they
        // see the latest click holder, adapter and data.
        executeBindingsOn(sliCompressPhotoTitle);
        executeBindingsOn(slimmingCompressPage1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliCompressPhotoTitle
        flag 1 (0x2L): data.compressedData
        flag 2 (0x4L): slimmingCompressPage1
        flag 3 (0x8L): compressibleAdapter
        flag 4 (0x10L): compressedAdapter
        flag 5 (0x20L): click
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
