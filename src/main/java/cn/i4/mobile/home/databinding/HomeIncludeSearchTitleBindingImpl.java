/*
 * Binds the search title include used on the home screen. Its only dynamic part is a text view
 * whose string depends on HomeViewModel's connectState LiveData. setData and LiveData emissions
 * each set a dirty bit and request a rebind. executeBindings re-observes the LiveData and shows
 * the "connected" string when the value equals 2, and the "connect PC" string otherwise.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeIncludeSearchTitleBindingImpl extends HomeIncludeSearchTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id-only views go to fixed slots. Slot 5, the text view bound below, is filled from
        // its layout tag, and the array has 7 slots in all.
        sViewsWithIds.put(R.id.public_bar_view, 1);
        sViewsWithIds.put(R.id.home_constraintlayout, 2);
        sViewsWithIds.put(R.id.home_appcompatimageview, 3);
        sViewsWithIds.put(R.id.home_app_compat_edit_text, 4);
        sViewsWithIds.put(R.id.home_shadow_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeIncludeSearchTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeIncludeSearchTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view in slot 5 is the only view that executeBindings updates.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which no setter sets. It falls inside mask 0x7, so the first pass
                // always computes the text.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false. A value of the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass switch the observer to the new view model's connectState.
     */
    public void setData(@Nullable cn.i4.mobile.home.viewmodel.HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataConnectState((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; other field ids return false.
     */
    private boolean onChangeDataConnectState(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> DataConnectState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.i4.mobile.home.viewmodel.HomeViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> dataConnectState = null;
        java.lang.Integer dataConnectStateGetValue = null;
        boolean dataConnectStateInt2 = false;
        java.lang.String dataConnectStateInt2HomeConnectedHomeConnectPc = null;

        // 0x7 covers connectState, data and full invalidation, so any dirty bit rebuilds the text.
        // For example, an emitted value of 2 gives home_connected, while 1, 0 or null (unboxed to
        // 0) gives home_connect_pc.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.connectState
                    dataConnectState = data.getConnectState();
                }
                // This runs even when dataConnectState is null, so the observer on a previous view
                // model's LiveData is removed.
                updateLiveDataRegistration(0, dataConnectState);

                if (dataConnectState != null) {
                    // read data.connectState.getValue()
                    dataConnectStateGetValue = dataConnectState.getValue();
                }
                // read data.connectState.getValue() == 2
                dataConnectStateInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(dataConnectStateGetValue)) == (2);
                // read data.connectState.getValue() == 2 ? @string/home_connected : @string/home_connect_pc
                dataConnectStateInt2HomeConnectedHomeConnectPc = ((dataConnectStateInt2) ? (mboundView5.getResources().getString(R.string.home_connected)) : (mboundView5.getResources().getString(R.string.home_connect_pc)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataConnectStateInt2HomeConnectedHomeConnectPc);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.connectState
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
