/*
 * Binds one tool row: an icon, a name and a description taken from a HomeToolsBean, with the icon
 * drawable fetched through a Resources variable. Each setter stores its value, sets its dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Mask 0x7 means any change, and 0x5 means item data
 * or a full invalidation.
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

/**
 * The texts need only the item data, but the icon appears only once both the item data and
 * resources are set.
 */
public class HomeAdapterUsedToolsBindingImpl extends HomeAdapterUsedToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four views are mapped from the layout's binding tags. Slot 0 is
        // the root row and slot 1 is the icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeAdapterUsedToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeAdapterUsedToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared once the views are mapped, and setRootTag links the root to this
        // binding.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.homeAdIc.setTag(null);
        this.homeToolsItemCl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, so a full invalidation
                // rebinds the icon and both texts.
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
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean) variable);
        }
        else if (BR.resources == variableId) {
            setResources((android.content.res.Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting only the item gives flags 0x1, which passes both 0x7 and 0x5, so the icon
     * and both texts are rebound.
     */
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    /**
     * Example: setting only resources gives flags 0x2, which passes 0x7 but not 0x5, so only the
     * icon is rebound and the texts keep their values.
     */
    public void setResources(@Nullable android.content.res.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs after
            // this point sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one pair of
        // values.
        cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean itemData = mItemData;
        android.content.res.Resources resources = mResources;
        java.lang.String itemDataToolName = null;
        java.lang.String itemDataToolContent = null;
        // These defaults apply when the item is null: null texts, image id 0 and a null drawable,
        // which clears the icon.
        int itemDataToolImage = 0;
        android.graphics.drawable.Drawable resourcesGetDrawableItemDataToolImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemData != null) {
                    // read itemData.toolName
                    itemDataToolName = itemData.getToolName();
                    // read itemData.toolContent
                    itemDataToolContent = itemData.getToolContent();
                }
            }
            // The image id is read on any change, not only on item changes, because a new
            // Resources object needs it too.
            if (itemData != null) {
                // read itemData.toolImage
                itemDataToolImage = itemData.getToolImage();
            }
            // A row is bound with both variables set; until then there is no icon to read.
            if (resources != null && itemData != null) {
                // read resources.getDrawable(itemData.toolImage)
                resourcesGetDrawableItemDataToolImage = resources.getDrawable(itemDataToolImage);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeAdIc, resourcesGetDrawableItemDataToolImage);
        }
        // The texts are updated only for item-data changes or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataToolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataToolContent);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): resources
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
