/*
 * Keeps a small constraint layout in step with a view model. The hint text shows the address of
 * the current location value, and the switch image shows whether the global state value equals 2.
 * The view model's two LiveData fields are observed at local slots 0 and 1. Their changes, new
 * variables and invalidation all set bits in one dirty mask, which executeBindings reads and
 * clears under the object's lock. A tap on the switch goes through a single callback that forwards
 * to the click handler as it stands at tap time.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

public class VappIncludeGlobalHomeLocationBindingImpl extends VappIncludeGlobalHomeLocationBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id that has no binding expressions to its slot in the bindings array, so the
        // target text view lands at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.global_home_target, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public VappIncludeGlobalHomeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: index 0 is the root layout, 1 the hint, 2 the switch, and 3 the
        // target view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VappIncludeGlobalHomeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, matching slot ids 0 and 1 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.globalHomeHint.setTag(null);
        this.globalHomeSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass sets the text, the image and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings, so it alone forces every update, and the listener block tests
                // only this bit.
                mDirtyFlags = 0x10L;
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
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.state.GlobalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new handler changes
            // no view. The click callback reads mClick only when the switch is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.virtualapp.state.GlobalHomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model refreshes the switch image
            // and the hint text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the global state LiveData and slot 1 is the location LiveData, the same ids
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGlobalState((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataLocationData((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<com.lody.virtual.remote.vloc.VLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGlobalState(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> DataGlobalState, int fieldId) {
        // Only a whole-value change counts, and any other field id is ignored. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocationData(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<com.lody.virtual.remote.vloc.VLocation> DataLocationData, int fieldId) {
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
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being set adds fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLocationDataAddress = null;
        cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;
        android.graphics.drawable.Drawable globalHomeSwitchAndroidDrawable = null;
        cn.i4.mobile.virtualapp.state.GlobalHomeViewModel data = mData;
        com.lody.virtual.remote.vloc.VLocation dataLocationDataValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<com.lody.virtual.remote.vloc.VLocation> dataLocationData = null;
        int dataGlobalStateJavaLangObjectNull = 0;
        int dataGlobalStateValue = 0;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.lang.Integer> dataGlobalStateValue1 = null;
        boolean dataGlobalStateJavaLangObjectNull1 = false;
        java.lang.Integer dataGlobalStateValue2 = null;

        // Mask 0x1b covers the state bit 0x1, the location bit 0x2, the data bit 0x8 and the
        // full-refresh bit 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 leaves out the location bit, so only state, data or full-refresh changes
            // reload the switch drawable. The drawable is fetched through AppCompatResources with
            // the switch's own context.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.globalState
                    dataGlobalStateValue1 = data.getGlobalState();
                }
                // Registering whatever LiveData the current view model holds keeps slot 0 pointed
                // at the present source, even after setData swaps models.
                updateLiveDataRegistration(0, dataGlobalStateValue1);


                // A missing view model, a missing LiveData or a null value all pass through
                // safeUnbox as 0, which shows switch_off. Only exactly 2 shows switch_on: a value
                // of 1 gives off, and 2 gives on.
                if (dataGlobalStateValue1 != null) {
                    // read data.globalState.getValue()
                    dataGlobalStateValue2 = dataGlobalStateValue1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.globalState.getValue())
                dataGlobalStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataGlobalStateValue2);


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.globalState.getValue()) == 2
                dataGlobalStateJavaLangObjectNull1 = (dataGlobalStateValue) == (2);
            if((dirtyFlags & 0x19L) != 0) {
                if(dataGlobalStateJavaLangObjectNull1) {
                        // Bits 0x40 and 0x20 record which branch was taken, but only in the local
                        // copy, and nothing below reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.globalState.getValue()) == 2 ? R.drawable.switch_on : R.drawable.switch_off
                dataGlobalStateJavaLangObjectNull = ((dataGlobalStateJavaLangObjectNull1) ? (R.drawable.switch_on) : (R.drawable.switch_off));

            // read AppCompatResources.getDrawable(globalHomeSwitch.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(data.globalState.getValue()) == 2 ? R.drawable.switch_on : R.drawable.switch_off)
            globalHomeSwitchAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(globalHomeSwitch.getContext(), dataGlobalStateJavaLangObjectNull);
            }
        }
        // Mask 0x1a covers location, data and full refresh but not the state bit, so a change to
        // the global state alone leaves the hint text untouched.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (data != null) {
                    // read data.locationData
                    dataLocationData = data.getLocationData();
                }
                updateLiveDataRegistration(1, dataLocationData);


                if (dataLocationData != null) {
                    // read data.locationData.getValue()
                    dataLocationDataValue = dataLocationData.getValue();
                }


                // Any null link among view model, LiveData and value leaves the address null, and
                // the hint is then set with null text.
                if (dataLocationDataValue != null) {
                    // read data.locationData.getValue().address
                    dataLocationDataAddress = dataLocationDataValue.getAddress();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalHomeHint, dataLocationDataAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.globalHomeSwitch, globalHomeSwitchAndroidDrawable);
        }
        // The listener object never changes, so it is attached only on a full refresh, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.globalHomeSwitch.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Reading mClick once into a local keeps the null check and the call on the same
        // reference. sourceId is not checked because 1 is the only callback id.
        cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity.GlobalHomeProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.startLocationSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
