/*
 * Concrete binding for the scan-connect screen. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags and
 * clears them under a lock. It pushes the click proxy and view model into the includes only when
 * their bits or the full-rebind bit are set, then runs each include's own pending bindings.
 * Changes reported by the three includes return through onFieldChange and set bits 0x1 to 0x4.
 * Clicks on the back view go through one stored callback to the proxy's back method.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.app.ui.binding.ViewPagerBindingAdapter;
import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.generated.callback.OnClickListener;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.home.viewmodel.HomeScanViewModel;

public class HomeActivityScanConnectBindingImpl extends HomeActivityScanConnectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six mapped slots: 0 is the root, 1 the ViewPager, 2 the back view, and 3 to 5
        // the includes. Each include entry gives the layout name, the slot that receives its
        // binding and its layout id. The index-0 entry puts the bottom include in slot 5, and the
        // index-1 entry puts scanning and number in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_scan_bottom"},
            new int[] {5},
            new int[] {R.layout.home_include_scan_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"home_include_scanning","home_include_scan_number"},
            new int[] {3,4},
            new int[] {R.layout.home_include_scanning,R.layout.home_include_scan_number});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback4;
    // bits: 0x1 scan number, 0x2 scanning, 0x4 scan bottom, 0x8 proxyClick, 0x10 data, 0x20 full rebind
    private long mDirtyFlags = -1L;
    public HomeActivityScanConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeActivityScanConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which matches the three
        // include cases in onFieldChange.
        super(bindingComponent, root, 3
            , (HomeIncludeScanBottomBinding) bindings[5]
            , (HomeIncludeScanNumberBinding) bindings[4]
            , (HomeIncludeScanningBinding) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ViewPager) bindings[1]
            );
        // Registering each include as contained makes its changes report back here under the field
        // id that the switch in onFieldChange expects.
        setContainedBinding(this.homeIncludeScanBottom);
        setContainedBinding(this.homeIncludeScanNumber);
        setContainedBinding(this.homeIncludeScanning);
        this.homeScanBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; this binding has one callback,
        // and that method does not check the id.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so one full rebind here also refreshes every nested
        // view.
        homeIncludeScanning.invalidateAll();
        homeIncludeScanNumber.invalidateAll();
        homeIncludeScanBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because executeBindings runs them
        // all.
        if (homeIncludeScanning.hasPendingBindings()) {
            return true;
        }
        if (homeIncludeScanNumber.hasPendingBindings()) {
            return true;
        }
        if (homeIncludeScanBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than proxyClick or data, so a caller can tell that this
        // layout does not take that variable.
        if (BR.proxyClick == variableId) {
            setProxyClick((HomeScanConnectActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((HomeScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable HomeScanConnectActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HomeScanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeIncludeScanning.setLifecycleOwner(lifecycleOwner);
        homeIncludeScanNumber.setLifecycleOwner(lifecycleOwner);
        homeIncludeScanBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeIncludeScanNumber((HomeIncludeScanNumberBinding) object, fieldId);
            case 1 :
                return onChangeHomeIncludeScanning((HomeIncludeScanningBinding) object, fieldId);
            case 2 :
                return onChangeHomeIncludeScanBottom((HomeIncludeScanBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanNumber(HomeIncludeScanNumberBinding HomeIncludeScanNumber, int fieldId) {
        // Records only a whole-object change of the include; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanning(HomeIncludeScanningBinding HomeIncludeScanning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanBottom(HomeIncludeScanBottomBinding HomeIncludeScanBottom, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        HomeScanViewModel data = mData;

        // 0x28 means proxyClick (0x8) or full rebind (0x20). For example, setProxyClick after the
        // first pass leaves flags at 0x8. Then 0x8 & 0x28 is nonzero, so the proxy is pushed,
        // while 0x8 & 0x30 is zero, so data is not sent again.
        if ((dirtyFlags & 0x28L) != 0) {
                this.homeIncludeScanBottom.setProxyClick(proxyClick);
                this.homeIncludeScanNumber.setProxyClick(proxyClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.homeIncludeScanNumber.setData(data);
        }
        // The listener and the ViewPager adapter are set only on a full rebind, because neither
        // depends on a bindable variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.homeScanBack.setOnClickListener(mCallback4);
            ViewPagerBindingAdapter.initViewPagerAdapter(this.viewPager, 2);
        }
        // Runs after the include variables are set above, so the includes pick up the new proxy
        // and data in the same pass.
        executeBindingsOn(homeIncludeScanning);
        executeBindingsOn(homeIncludeScanNumber);
        executeBindingsOn(homeIncludeScanBottom);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so a proxy set after binding is still used; with a null
        // proxy the click does nothing.
        HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        boolean proxyClickJavaLangObjectNull = false;
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.back();
        }
    }
}
