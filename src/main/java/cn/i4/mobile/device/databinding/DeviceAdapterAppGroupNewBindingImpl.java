/*
 * Fills one group header row from a DeviceAppGroup with a leading icon, the title text, the number
 * of installed-data entries as text, and an arrow drawable chosen by the expanded state. The view
 * array built from the root supplies the view fields passed to the superclass. setData, directly
 * or through setVariable, stores the group, watches it for property changes, marks it dirty and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and writes all four views in one pass.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

/**
 * Binds a DeviceAppGroup header: icon, title, app count and the expand arrow. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class DeviceAdapterAppGroupNewBindingImpl extends DeviceAdapterAppGroupNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are placed into the seven-entry bindings array by id; the remaining
        // slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.slimming_app_sl1, 1);
        sViewsWithIds.put(R.id.slimming_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceAdapterAppGroupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceAdapterAppGroupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only data uses local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags used to find bound views are cleared once the views are captured.
        this.slimmingAppExpansion.setTag(null);
        this.slimmingAppSingleIc.setTag(null);
        this.slimmingAppSize.setTag(null);
        this.slimmingAppTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, mDirtyFlags stays non-zero, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value; bit 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.device.data.bean.DeviceAppGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.device.data.bean.DeviceAppGroup Data) {
        // Registering under id 0 before storing the field routes later property changes of this
        // group to onFieldChange case 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property of data rebinds its views.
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
            // Because the bits are read and cleared under the lock, a change that arrives during
            // the pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.device.data.bean.DeviceAppGroup data = mData;
        android.graphics.drawable.Drawable dataTitleIcon = null;
        java.lang.String dataTitle = null;
        java.lang.String dataInstallDataSize = null;
        android.graphics.drawable.Drawable dataExpansion = null;
        // A data change (0x1) or a full invalidation (0x2) rewrites all four views; with a null
        // group each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTitleIcon = data.getTitleIcon();
                dataTitle = data.getTitle();
                // A group with three entries shows "3", and a null list shows "0".
                dataInstallDataSize = java.lang.String.valueOf(data.getInstallData() != null ? data.getInstallData().size() : 0);
                // read data.isExpanded
                dataExpansion = androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAppExpansion.getContext(), data.isExpanded() ? cn.i4.mobile.commonsdk.R.drawable.public_svg_spansion_top : cn.i4.mobile.commonsdk.R.drawable.public_svg_spansion_bottom);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppSingleIc, dataTitleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppSize, dataInstallDataSize);
            // Expanded groups get the top-arrow drawable and collapsed ones the bottom-arrow
            // drawable, both loaded with the arrow view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppExpansion, dataExpansion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
