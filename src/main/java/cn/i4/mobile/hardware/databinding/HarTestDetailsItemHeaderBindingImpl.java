/*
 * Fills the header row from a HarTestRecord: brand, model and network type go into three text
 * views, and a fourth shows ram, ramUnit, the har_add string, store and storeUnit joined together.
 * Bits 0x1 to 0x80 track the record and its seven properties and 0x100 means refresh everything.
 * setHeaderData and onChangeHeaderData set bits; executeBindings takes them, calls only the
 * getters behind affected views and writes those views. The six header views tv1 to tv6 are found
 * by id but get no data here.
 */
package cn.i4.mobile.hardware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

public class HarTestDetailsItemHeaderBindingImpl extends HarTestDetailsItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six id-only views to slots 5 to 10 of the binding array, after the five tagged
        // views in slots 0 to 4, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.har_test_details_item_header_tv1, 5);
        sViewsWithIds.put(R.id.har_test_details_item_header_tv2, 6);
        sViewsWithIds.put(R.id.har_test_details_item_header_tv3, 7);
        sViewsWithIds.put(R.id.har_test_details_item_header_tv4, 8);
        sViewsWithIds.put(R.id.har_test_details_item_header_tv5, 9);
        sViewsWithIds.put(R.id.har_test_details_item_header_tv6, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public HarTestDetailsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HarTestDetailsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds the record; slots 5 to 10 become the base class fields tv1 to
        // tv6 in that order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each tagged view's tag is cleared after mapBindings has used it to place the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding before the first full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside every mask tested in executeBindings (0x1ff, 0x109, 0x105,
                // 0x1f1, 0x103), so all four bound views are rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headerData is accepted; other ids return false.
        if (BR.headerData == variableId) {
            setHeaderData((cn.i4.mobile.hardware.data.room.entity.HarTestRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable cn.i4.mobile.hardware.data.room.entity.HarTestRecord HeaderData) {
        // Moves observer slot 0 to the new record so its property changes arrive in onFieldChange
        // as localFieldId 0.
        updateRegistration(0, HeaderData);
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // ORed in so bits already pending survive; 0x1 passes every mask and refreshes all
            // four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is not handled here.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderData((cn.i4.mobile.hardware.data.room.entity.HarTestRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderData(cn.i4.mobile.hardware.data.room.entity.HarTestRecord HeaderData, int fieldId) {
        // A whole-record change maps to 0x1; each property has its own bit: brand 0x2, model 0x4,
        // networkType 0x8, ram 0x10, ramUnit 0x20, store 0x40, storeUnit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.brand) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.networkType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.ram) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.ramUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.store) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.storeUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property returns false and sets no bit, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during binding
            // trigger another pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null when the record is null or its view is not affected, and null is
        // what the matching text view receives.
        java.lang.String headerDataRamUnit = null;
        java.lang.String headerDataNetworkType = null;
        java.lang.String headerDataStore = null;
        java.lang.String headerDataBrand = null;
        java.lang.String headerDataModel = null;
        java.lang.String stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStoreHeaderDataStoreUnit = null;
        cn.i4.mobile.hardware.data.room.entity.HarTestRecord headerData = mHeaderData;
        java.lang.String stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnit = null;
        java.lang.String stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAdd = null;
        java.lang.String stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStore = null;
        java.lang.String headerDataRam = null;
        java.lang.String headerDataStoreUnit = null;

        // 0x1ff covers all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x109 is the record, networkType or full refresh: 0x1 + 0x8 + 0x100.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (headerData != null) {
                        // read headerData.networkType
                        headerDataNetworkType = headerData.getNetworkType();
                    }
            }
            // 0x105 is the record, model or full refresh: 0x1 + 0x4 + 0x100.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (headerData != null) {
                        // read headerData.model
                        headerDataModel = headerData.getModel();
                    }
            }
            // 0x1f1 is the record, ram, ramUnit, store, storeUnit or full refresh. A change to any
            // one of the four parts rebuilds the whole combined string. For example, a ram change
            // sets 0x10, which passes only this mask and the 0x1f1 write below. With ram "8",
            // ramUnit "GB", store "128" and storeUnit "GB", the text is "8GB", then the har_add
            // string read from mboundView4's resources, then "128GB".
            if ((dirtyFlags & 0x1f1L) != 0) {


                    if (headerData != null) {
                        // read headerData.ram
                        headerDataRam = headerData.getRam();
                        // read headerData.store
                        headerDataStore = headerData.getStore();
                        // read headerData.storeUnit
                        headerDataStoreUnit = headerData.getStoreUnit();
                        // read headerData.ramUnit
                        headerDataRamUnit = headerData.getRamUnit();
                    }
                    // read (headerData.ram) + (headerData.ramUnit)
                    stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnit = (headerDataRam) + (headerDataRamUnit);
                    // read ((headerData.ram) + (headerData.ramUnit)) + (mboundView4.getResources().getString(R.string.har_add))
                    stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAdd = (stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnit) + (mboundView4.getResources().getString(R.string.har_add));
                    // read (((headerData.ram) + (headerData.ramUnit)) + (mboundView4.getResources().getString(R.string.har_add))) + (headerData.store)
                    stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStore = (stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAdd) + (headerDataStore);
                    // read ((((headerData.ram) + (headerData.ramUnit)) + (mboundView4.getResources().getString(R.string.har_add))) + (headerData.store)) + (headerData.storeUnit)
                    stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStoreHeaderDataStoreUnit = (stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStore) + (headerDataStoreUnit);
            }
            // 0x103 is the record, brand or full refresh: 0x1 + 0x2 + 0x100.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (headerData != null) {
                        // read headerData.brand
                        headerDataBrand = headerData.getBrand();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when a value was
        // computed for it in this pass.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerDataBrand);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headerDataModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerDataNetworkType);
        }
        // mboundView4 gets the combined string only when one of its parts, the record, or a full
        // refresh is pending.
        if ((dirtyFlags & 0x1f1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringBuilderJavaLangStringHeaderDataRamHeaderDataRamUnitMboundView4ResourcesGetStringRHarAddHeaderDataStoreHeaderDataStoreUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData
        flag 1 (0x2L): headerData.brand
        flag 2 (0x4L): headerData.model
        flag 3 (0x8L): headerData.networkType
        flag 4 (0x10L): headerData.ram
        flag 5 (0x20L): headerData.ramUnit
        flag 6 (0x40L): headerData.store
        flag 7 (0x80L): headerData.storeUnit
        flag 8 (0x100L): null
    flag mapping end*/
}
