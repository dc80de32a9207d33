/*
 * Binds the compress-video screen to four variables (two list adapters, a click handler and a view
 * model) and forwards them into two included layouts. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. onFieldChange sets bits when the observed LiveData list or
 * an included binding reports a whole change. executeBindings then takes and clears those bits
 * under the object lock and pushes only the values whose bit groups are set, finishing with the
 * included bindings. invalidateAll sets bit 0x80, which every group in executeBindings includes,
 * so it forces a full pass plus one-time view setup.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class SlimmingActivityCompressVideoBindingImpl extends SlimmingActivityCompressVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: 0 the root, 1 the view pager, 2 the recycler view, 3
        // the indicator, 4 and 5 the two included layouts, and 6 the shadow layout, matching the
        // casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // The include stored in slot 5 sits inside the view at slot 1, the view pager, not
        // directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"slimming_include_compress_video1"},
            new int[] {5},
            new int[] {cn.i4.mobile.slimming.R.layout.slimming_include_compress_video1});
        // The shadow layout is found by its id and goes into slot 6; executeBindings never pushes
        // a value to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.sli_compress_video_sl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlimmingActivityCompressVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingActivityCompressVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 the title include, 1 data.compressedData and
        // 2 the page include, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1Binding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; the two includes are
        // registered as contained bindings instead.
        this.mboundView0.setTag(null);
        this.sliCompressVideoMi.setTag(null);
        this.sliCompressVideoRv2.setTag(null);
        setContainedBinding(this.sliCompressVideoTitle);
        this.sliCompressVideoViewPager.setTag(null);
        setContainedBinding(this.slimmingCompressPage1);
        setRootTag(root);
        // Requests the first full bind, so the views show values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings contains it, so all values are pushed again and the one-time
                // setup reruns.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty bits, so each is invalidated separately.
        sliCompressVideoTitle.invalidateAll();
        slimmingCompressPage1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sliCompressVideoTitle.hasPendingBindings()) {
            return true;
        }
        if (slimmingCompressPage1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR variable id; an id this layout does not declare returns false and
        // changes nothing.
        if (BR.compressibleAdapter == variableId) {
            setCompressibleAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.compressedAdapter == variableId) {
            setCompressedAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.state.CompressVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompressibleAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressibleAdapter) {
        this.mCompressibleAdapter = CompressibleAdapter;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x88, so the new adapter is simply handed on to the page
            // include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compressibleAdapter);
        // The views are not touched here; they change on the next executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setCompressedAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter CompressedAdapter) {
        this.mCompressedAdapter = CompressedAdapter;
        synchronized(this) {
            // Bit 0x10 is in mask 0xd2, so a new adapter alone still re-reads the list from the
            // current model and calls bindList with both.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.compressedAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in mask 0xa0, which refreshes the title's back listener and the page
            // include's click handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.state.CompressVideoViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in masks 0xd2 and 0xc0: the LiveData is re-read and re-registered from
            // the new model, and the model is also passed to the page include.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their own LiveData observations follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sliCompressVideoTitle.setLifecycleOwner(lifecycleOwner);
        slimmingCompressPage1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers given to the superclass constructor and to
        // updateLiveDataRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSliCompressVideoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeDataCompressedData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoEntity>>) object, fieldId);
            case 2 :
                return onChangeSlimmingCompressPage1((cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliCompressVideoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SliCompressVideoTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a single-property change returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCompressedData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoEntity>> DataCompressedData, int fieldId) {
        // A LiveData update arrives as BR._all; bit 0x2 is in mask 0xd2, so the next pass reads
        // the new list value and rebinds the recycler view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingCompressPage1(cn.i4.mobile.slimming.databinding.SlimmingIncludeCompressVideo1Binding SlimmingCompressPage1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one consistent set of values even if a setter replaces a
        // field meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter compressibleAdapter = mCompressibleAdapter;
        com.chad.library.adapter.base.BaseQuickAdapter compressedAdapter = mCompressedAdapter;
        cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressVideoActivity.CompressVideoClick click = mClick;
        java.util.List<cn.i4.mobile.slimming.data.mode.VideoEntity> dataCompressedDataGetValue = null;
        cn.i4.mobile.slimming.state.CompressVideoViewModel data = mData;

        if ((dirtyFlags & 0xd2L) != 0) {


            if ((dirtyFlags & 0xd2L) != 0) {
                        // read data.compressedData
                        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.mode.VideoEntity>> dataCompressedData = null;
                // A null model leaves dataCompressedData null, which drops the observation in slot
                // 1 and binds a null list.
                if (data != null) {
                    // read data.compressedData
                    dataCompressedData = data.getCompressedData();
                }
                // Moves the observation in slot 1 to the current LiveData, so its later updates
                // come back through onChangeDataCompressedData.
                updateLiveDataRegistration(1, dataCompressedData);


                if (dataCompressedData != null) {
                    // read data.compressedData.getValue()
                    dataCompressedDataGetValue = dataCompressedData.getValue();
                }
            }
        }
        android.view.View.OnClickListener sliCompressVideoTitleBackClickAndroidViewViewOnClickListenerClick = null;
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null click handler leaves the listener null, and that null is still passed to
                // the title include below.
                if (click != null) {
                    // read click.backClick
                    sliCompressVideoTitleBackClickAndroidViewViewOnClickListenerClick = click.getBackClick();
                }
        }
        // Runs only after invalidateAll: sets up the tab indicator, makes the title background
        // transparent and loads the title text from resources.
        if ((dirtyFlags & 0x80L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingMagicIndicatorBindingAdapter.initCompressVideoIndicatorPage(this.sliCompressVideoMi, true);
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.sliCompressVideoTitle.getRoot(), true);
            this.sliCompressVideoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_compress_video_title));
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // Example: setData(vm) sets 0x40, 0x40 & 0xd2 is non-zero, so the list from
            // vm.compressedData is bound with the current compressed adapter.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.sliCompressVideoRv2, compressedAdapter, dataCompressedDataGetValue, false, false, false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.sliCompressVideoTitle.setBackClick(sliCompressVideoTitleBackClickAndroidViewViewOnClickListenerClick);
            this.slimmingCompressPage1.setClick(click);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.slimmingCompressPage1.setCompressibleAdapter(compressibleAdapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.slimmingCompressPage1.setData(data);
        }
        // The included bindings run last, after they have received this pass's values.
        executeBindingsOn(sliCompressVideoTitle);
        executeBindingsOn(slimmingCompressPage1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliCompressVideoTitle
        flag 1 (0x2L): data.compressedData
        flag 2 (0x4L): slimmingCompressPage1
        flag 3 (0x8L): compressibleAdapter
        flag 4 (0x10L): compressedAdapter
        flag 5 (0x20L): click
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
