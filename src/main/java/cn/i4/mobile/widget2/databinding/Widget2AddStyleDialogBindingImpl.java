/*
 * Concrete binding for the add-style dialog. It maps the layout's views into the base fields and
 * records pending work as bits in mDirtyFlags. Setting vm or click, or a change in any of the five
 * observed UnPeekLiveData lists, ORs a bit into the mask and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and redoes only the work whose bits are set. Each
 * list is pushed into its own RecyclerView through Widget2BindingAdapter, and the indicator is
 * initialised only on a full invalidation.
 */
package cn.i4.mobile.widget2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.BR;
import cn.i4.mobile.widget2.R;

public class Widget2AddStyleDialogBindingImpl extends Widget2AddStyleDialogBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries cover views that have an id but no binding expression. They tell
        // mapBindings to place the ViewPager in slot 7 and the close icon in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget2_home_add_style_dialog_vp, 7);
        sViewsWithIds.put(R.id.widget2_home_add_style_dialog_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree into 9 slots: 0 is the root ConstraintLayout, 1 the
     * indicator, 2 to 6 the RecyclerViews, 7 the ViewPager and 8 the close icon.
     */
    public Widget2AddStyleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Widget2AddStyleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots. Their local ids 0 to 4 match the cases in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views through their binding tags, so the tags are cleared. The
        // ViewPager and close icon were found by id and are left alone.
        this.mboundView0.setTag(null);
        this.widget2HomeAddStyleDialogIndicator.setTag(null);
        this.widget2HomeAddStyleDialogRv1.setTag(null);
        this.widget2HomeAddStyleDialogRv2.setTag(null);
        this.widget2HomeAddStyleDialogRv3.setTag(null);
        this.widget2HomeAddStyleDialogRv4.setTag(null);
        this.widget2HomeAddStyleDialogRv6.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7. Every list mask includes 0x80, so the next pass rebinds all
                // five lists and also initialises the indicator. Plain assignment loses nothing,
                // because bit 7 already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings clears the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic path keyed by BR ids. It returns false for an id this layout does not declare, so
     * the caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 5 (0x20) appears in all five list masks. A new view model therefore makes every LiveData
     * be re-read and re-registered on the next pass. A null vm passes null lists to all adapters.
     */
    public void setVm(@Nullable cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) is in every list mask because the handler goes to each adapter call.
     */
    public void setClick(@Nullable cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick Click) {
        mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called through the observer that updateLiveDataRegistration attached. The local id selects
     * which list bit to set. A true result makes ViewDataBinding request a rebind, and an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialogHabitData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>>) object, fieldId);
            case 1 :
                return onChangeVmDialogAnnData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>>) object, fieldId);
            case 2 :
                return onChangeVmDialogClockData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>>) object, fieldId);
            case 3 :
                return onChangeVmDialogCountData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>>) object, fieldId);
            case 4 :
                return onChangeVmDialogPhotoData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialogHabitData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> VmDialogHabitData, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored, and false means no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialogAnnData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> VmDialogAnnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialogClockData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> VmDialogClockData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialogCountData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> VmDialogCountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialogPhotoData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> VmDialogPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) re-runs only the photo block and the Rv6 adapter.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so every adapter call in this pass sees the same vm and
        // click.
        cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel vm = mVm;
        cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick click = mClick;
        java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> vmDialogHabitDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> vmDialogCountData = null;
        java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> vmDialogCountDataGetValue = null;
        java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> vmDialogPhotoDataGetValue = null;
        java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> vmDialogAnnDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> vmDialogClockData = null;
        java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> vmDialogClockDataGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> vmDialogAnnData = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> vmDialogHabitData = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>> vmDialogPhotoData1 = null;

        // 0xff covers all eight used bits; with none set, only the indicator check below is
        // skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 is 0x80, 0x40 and 0x20 plus this list's own bit 0x01. For example, a habit
            // update sets only 0x1, so only this block and the Rv4 adapter run.
            if ((dirtyFlags & 0xe1L) != 0) {

                    // read vm.dialogHabitData
                    vmDialogHabitData = (vm != null) ? vm.getDialogHabitData() : null;
                    // Points observer slot 0 at the current LiveData. When vm is null this passes
                    // null, and the list value handed to the adapter is also null.
                    updateLiveDataRegistration(0, vmDialogHabitData);
                    // read vm.dialogHabitData.getValue()
                    vmDialogHabitDataGetValue = vmDialogHabitData != null ? vmDialogHabitData.getValue() : null;
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    // read vm.dialogAnnData
                    vmDialogAnnData = (vm != null) ? vm.getDialogAnnData() : null;
                    updateLiveDataRegistration(1, vmDialogAnnData);
                    // read vm.dialogAnnData.getValue()
                    vmDialogAnnDataGetValue = vmDialogAnnData != null ? vmDialogAnnData.getValue() : null;
            }
            if ((dirtyFlags & 0xe4L) != 0) {

                    // read vm.dialogClockData
                    vmDialogClockData = (vm != null) ? vm.getDialogClockData() : null;
                    updateLiveDataRegistration(2, vmDialogClockData);
                    // read vm.dialogClockData.getValue()
                    vmDialogClockDataGetValue = vmDialogClockData != null ? vmDialogClockData.getValue() : null;
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read vm.dialogCountData
                    vmDialogCountData = (vm != null) ? vm.getDialogCountData() : null;
                    updateLiveDataRegistration(3, vmDialogCountData);
                    // read vm.dialogCountData.getValue()
                    vmDialogCountDataGetValue = vmDialogCountData != null ? vmDialogCountData.getValue() : null;
            }
            // 0xf0 is 0x80, 0x40 and 0x20 plus the photo bit 0x10.
            if ((dirtyFlags & 0xf0L) != 0) {

                    // read vm.dialogPhotoData
                    vmDialogPhotoData1 = (vm != null) ? vm.getDialogPhotoData() : null;
                    updateLiveDataRegistration(4, vmDialogPhotoData1);
                    // read vm.dialogPhotoData.getValue()
                    vmDialogPhotoDataGetValue = vmDialogPhotoData1 != null ? vmDialogPhotoData1.getValue() : null;
            }
        }
        // Only bit 7 triggers this, and only invalidateAll sets it, so setVm or setClick never
        // re-runs the indicator setup.
        if ((dirtyFlags & 0x80L) != 0) {

            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.initWidget2AddStyleIndicatorPage(this.widget2HomeAddStyleDialogIndicator, true);
        }
        // Each adapter call uses the same mask as the block that read its list, so the value is
        // always read before it is used. Rv1 gets the clock list, Rv2 count, Rv3 ann, Rv4 habit
        // and Rv6 photo.
        if ((dirtyFlags & 0xe4L) != 0) {

            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2BindingAdapter(this.widget2HomeAddStyleDialogRv1, vmDialogClockDataGetValue, click);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2BindingAdapter(this.widget2HomeAddStyleDialogRv2, vmDialogCountDataGetValue, click);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2BindingAdapter(this.widget2HomeAddStyleDialogRv3, vmDialogAnnDataGetValue, click);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2BindingAdapter(this.widget2HomeAddStyleDialogRv4, vmDialogHabitDataGetValue, click);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // A null vm or an unset LiveData value reaches the adapter as a null list.
            cn.i4.mobile.widget2.ui.binding.Widget2BindingAdapter.widget2BindingAdapter(this.widget2HomeAddStyleDialogRv6, vmDialogPhotoDataGetValue, click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dialogHabitData
        flag 1 (0x2L): vm.dialogAnnData
        flag 2 (0x4L): vm.dialogClockData
        flag 3 (0x8L): vm.dialogCountData
        flag 4 (0x10L): vm.dialogPhotoData
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
