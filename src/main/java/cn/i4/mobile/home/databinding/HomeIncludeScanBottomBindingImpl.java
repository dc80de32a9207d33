/*
 * Implements the bottom bar binding: it fills the view fields from the inflated tree, wires click
 * listeners on the two rows and routes their clicks to the ProxyClick handler. A long of dirty
 * bits records pending work, where bit 0x2 means the listeners must be attached and bit 0x1 means
 * the handler changed. executeBindings takes and clears these bits and attaches the listeners only
 * when 0x2 is set. A click then reaches _internalCallbackOnClick with a source id that selects the
 * tab position passed to the handler.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.generated.callback.OnClickListener;

public class HomeIncludeScanBottomBindingImpl extends HomeIncludeScanBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, with the array slots they fill; slots 0 to
        // 2 are filled from tags on the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_scan_code, 3);
        sViewsWithIds.put(R.id.home_scan_number, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public HomeIncludeScanBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the three tagged views plus the two id-mapped images, matching the
        // indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeIncludeScanBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: root, code image, code row, number
        // image, number row.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Clearing the tags used during mapping frees them for ordinary use; setRootTag then marks
        // the root so the binding can be found from it.
        this.homeScanBottom.setTag(null);
        this.homeScanCodeLl.setTag(null);
        this.homeScanNumberLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Runs after the field initializer, so the all-bits start value is replaced by 0x2 and the
        // first pass attaches the listeners.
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
            // True while any dirty bit remains, that is, until executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than proxyClick, so the caller knows the value
        // was not accepted.
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Sets the handler bit, which executeBindings does not act on. The listeners read
            // mProxyClick at click time, so a new handler takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under the lock lets bits set by a concurrent setter
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        // Only the full-invalidate bit attaches listeners; a pass triggered by setProxyClick alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.homeScanCodeLl.setOnClickListener(mCallback2);
            this.homeScanNumberLl.setOnClickListener(mCallback3);
        }
    }
    // callback impls: source 1 is the code tab, source 2 the number tab
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // A click before any handler is set is dropped. For example, tapping the code row
                // with no handler does nothing, and with a handler it calls
                // setCurrentItemPosition(0).
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.setCurrentItemPosition(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // The number row selects position 1, so the code and number rows map to
                    // positions 0 and 1.
                    proxyClick.setCurrentItemPosition(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
