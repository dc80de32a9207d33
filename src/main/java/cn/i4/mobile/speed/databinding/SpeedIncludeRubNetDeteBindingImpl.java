/*
 * Shows the Wi-Fi name and the scan progress taken from the view model's myWifiInfoBean LiveData.
 * Setting the view model sets bit 0x1, and a new LiveData value arrives through onFieldChange as
 * bit 0x4; either one requests a rebind. executeBindings then reads the current value and writes
 * the two text views. Observed-field slot 0 tracks the LiveData, so the observation follows the
 * view model when it is swapped.
 */
package cn.i4.mobile.speed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.speed.BR;
import cn.i4.mobile.speed.R;

/**
 * Binds the speed_include_rub_net_dete layout. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class SpeedIncludeRubNetDeteBindingImpl extends SpeedIncludeRubNetDeteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3, the name and progress texts, have no id and are reached only through
        // the bindings array.
        sViewsWithIds.put(R.id.speed_rub_lottie, 1);
        sViewsWithIds.put(R.id.speed_rub_stop_test, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public SpeedIncludeRubNetDeteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, animation at 1, Wi-Fi name text at 2, progress text at 3 and stop
        // button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpeedIncludeRubNetDeteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, used for the LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused: the method returns false and leaves the binding
        // unchanged.
        if (BR.viewModelInclude == variableId) {
            setViewModelInclude((cn.i4.mobile.speed.viewmodel.SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelInclude(@Nullable cn.i4.mobile.speed.viewmodel.SpeedViewModel ViewModelInclude) {
        this.mViewModelInclude = ViewModelInclude;
        synchronized(this) {
            // Marks the view model bit. notifyPropertyChanged then informs listeners of the
            // bindable property, and a rebind is requested rather than run inline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelInclude);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change notice for slot 0 marks bit 0x4 only when it covers all properties. Any
                // other field id is ignored and reported as unhandled.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change that arrives mid-rebind
            // set them again for the next pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.speed.viewmodel.SpeedViewModel viewModelInclude = mViewModelInclude;
        androidx.lifecycle.MutableLiveData<cn.i4.mobile.speed.data.bean.MyWifiInfoBean> viewModelIncludeMyWifiInfoBean = null;
        cn.i4.mobile.speed.data.bean.MyWifiInfoBean viewModelIncludeMyWifiInfoBeanGetValue = null;
        java.lang.String wifiName = null;
        java.lang.String progressRate = null;
        // Mask 0x7 covers the view model bit, the full-invalidation bit and the LiveData bit, so
        // any one of them rewrites both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelInclude != null) {
                // read viewModelInclude.myWifiInfoBean
                viewModelIncludeMyWifiInfoBean = viewModelInclude.getMyWifiInfoBean();
            }
            // Re-registers slot 0 on the current LiveData. When the view model or its LiveData is
            // null, the old observation is dropped, so a replaced view model no longer drives the
            // texts.
            updateLiveDataRegistration(0, viewModelIncludeMyWifiInfoBean);
            if (viewModelIncludeMyWifiInfoBean != null) {
                viewModelIncludeMyWifiInfoBeanGetValue = viewModelIncludeMyWifiInfoBean.getValue();
            }
            if (viewModelIncludeMyWifiInfoBeanGetValue != null) {
                wifiName = viewModelIncludeMyWifiInfoBeanGetValue.getWifiName();
                // The progress text is the rate followed by the percent-sign string resource. For
                // example, a rate of 42 shows as 42 followed by that sign.
                progressRate = viewModelIncludeMyWifiInfoBeanGetValue.getProgressRate() + mboundView3.getResources().getString(R.string.public_percent_sign);
            }
            // A null view model, LiveData or value leaves both strings null, which clears the two
            // text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wifiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, progressRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
