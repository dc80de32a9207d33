/*
 * Binds a server-connection dialog to a single Integer device state, shown by turning four views
 * on or off. setDeviceState marks bit 0x1 and requests a rebind. executeBindings then unboxes the
 * state and gives each view VISIBLE or GONE by comparing it with 0 to 3. No observable fields are
 * registered, so only the setter or a full invalidate causes a rebind.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class DialogServerConnectBindingImpl extends DialogServerConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids map to slots 5 to 7; those views are only looked up and never bound.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.server_connect_head, 5);
        sViewsWithIds.put(R.id.server_connect_hint, 6);
        sViewsWithIds.put(R.id.server_connect_dismiss, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogServerConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogServerConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.headLottie1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverConnectBack.setTag(null);
        this.serverConnectError.setTag(null);
        this.serverConnectLoad.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; together with the state bit 0x1 it forms the
                // only mask, 0x3.
                mDirtyFlags = 0x2L;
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
        // Only deviceState is accepted; an object that is not an Integer fails in the cast.
        if (BR.deviceState == variableId) {
            setDeviceState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceState(@Nullable java.lang.Integer DeviceState) {
        this.mDeviceState = DeviceState;
        synchronized(this) {
            // Marking 0x1 is enough for the 0x3 mask, so the next pass recomputes all four
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps any state set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceState = mDeviceState;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceState = 0;
        int deviceStateInt1ViewVISIBLEViewGONE = 0;
        int deviceStateInt2ViewVISIBLEViewGONE = 0;
        int deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE = 0;

        // Example: null unboxes to 0, so back and error are VISIBLE and the others GONE; 2 shows
        // only headLottie1; 1 shows only serverConnectLoad; a value such as 4 hides all four.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceState)
                androidxDatabindingViewDataBindingSafeUnboxDeviceState = androidx.databinding.ViewDataBinding.safeUnbox(deviceState);

                // read deviceState == 1 ? View.VISIBLE : View.GONE (connecting)
                deviceStateInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceState) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read deviceState == 2 ? View.VISIBLE : View.GONE (connected)
                deviceStateInt2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceState) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read deviceState == 0 || deviceState == 3 ? View.VISIBLE : View.GONE (disconnected, failed)
                deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE = (((androidxDatabindingViewDataBindingSafeUnboxDeviceState) == (0)) || ((androidxDatabindingViewDataBindingSafeUnboxDeviceState) == (3))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.headLottie1.setVisibility(deviceStateInt2ViewVISIBLEViewGONE);
            // The back and error views share one value, so they always appear and disappear
            // together.
            this.serverConnectBack.setVisibility(deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE);
            this.serverConnectError.setVisibility(deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE);
            this.serverConnectLoad.setVisibility(deviceStateInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): deviceState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
