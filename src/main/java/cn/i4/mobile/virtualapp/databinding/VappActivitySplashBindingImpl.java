/*
 * Binds the splash layout through a dirty-flag mask. The bits are 0x1 for a change inside the
 * included title binding, 0x2 for click, 0x4 for data, 0x8 for the adapter and 0x10 for refresh
 * everything. Setters store a value, set its bit, notify listeners and request a rebind.
 * executeBindings takes the mask, hands the list and adapter to bindList, and pushes the back
 * listener into the title binding. Fixed title settings are applied only on a full refresh, and
 * the pass ends by running the title binding's own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the title binding as well.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;

public class VappActivitySplashBindingImpl extends VappActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the four binding slots. setIncludes says the root view at index 0 holds the
        // include public_include_binding_title, whose binding fills slot 2 and comes from the
        // common SDK layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"public_include_binding_title"}
                , new int[] {2}
                , new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The dialog has an id but no expression, so it is mapped directly to slot 3.
        sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_splash_dialog, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VappActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root, 1 is the recycler view, 2 is the title
        // binding and 3 is the dialog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VappActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the title binding, which reaches
        // this class through onFieldChange case 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.lihang.ShadowLayout) bindings[3]
                , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vAppHomeRv.setTag(null);
        // Registers the title binding as contained in this one, so this binding treats it as part
        // of its own rebinds.
        setContainedBinding(this.vAppSplashTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only this binding's refresh-all bit, because the title binding keeps its own
            // flags and is invalidated on the next line.
            mDirtyFlags = 0x10L;
        }
        vAppSplashTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the title binding has any, even when this mask is 0.
        if (vAppSplashTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.virtualapp.ui.activity.VAppActivity.VAppClick) variable);
        } else if (BR.data == variableId) {
            setData((java.util.List) variable);
        } else if (BR.splashAdapter == variableId) {
            setSplashAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppActivity.VAppClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // For example, setClick alone leaves the mask at 0x2. The next pass then refreshes
            // only the back listener, because 0x2 & 0x1c is 0 and the list stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setSplashAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter SplashAdapter) {
        this.mSplashAdapter = SplashAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.splashAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vAppSplashTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only watched field, so any other id falls through and returns false.
            case 0 :
                return onChangeVAppSplashTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVAppSplashTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VAppSplashTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title binding sets bit 0x1, while other field ids
            // return false. Bit 0x1 is tested nowhere in executeBindings.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setter racing this pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.virtualapp.ui.activity.VAppActivity.VAppClick click = mClick;
        java.util.List data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter splashAdapter = mSplashAdapter;
        android.view.View.OnClickListener clickBack = null;

        // 0x12 combines the click bit 0x2 with the refresh-all bit 0x10. When click is null,
        // clickBack stays null, so the back listener is cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (click != null) {
                    // read click.back
                    clickBack = click.getBack();
                }
        }
        // 0x1c combines data 0x4, adapter 0x8 and refresh-all 0x10, so a change to either the list
        // or the adapter rebinds both together.
        if ((dirtyFlags & 0x1cL) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.vAppHomeRv, splashAdapter, data, false, false, true, false, 0, false, 0, false);
        }
        // Runs only on a full refresh, because the transparent background and the title string
        // from resources never change between passes.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.i4.mobile.commonsdk.app.ui.binding.CommonBindingAdapter.transparentBackground(this.vAppSplashTitle.getRoot(), true);
            this.vAppSplashTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.vapp_home_title));
        }
        // Uses the same 0x12 test as the read above, so clickBack is only passed on after it has
        // been computed in this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.vAppSplashTitle.setBackClick(clickBack);
        }
        // Runs last so that the title binding applies the back listener and text just set on it
        // within this same pass.
        executeBindingsOn(vAppSplashTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vAppSplashTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): splashAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
