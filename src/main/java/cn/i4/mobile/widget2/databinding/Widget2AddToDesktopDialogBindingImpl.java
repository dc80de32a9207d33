/*
 * Implements the add-to-desktop dialog binding: it maps the inflated views, stores the data and
 * click variables, and tracks what needs rebinding in the dirty-flag bits. The constructor runs
 * invalidateAll, so the first executeBindings attaches the two click listeners once. Taps then go
 * through _internalCallbackOnClick, which reads the current mClick and mData. Because of that, a
 * later setClick or setData marks a flag and requests a rebind, but executeBindings does not act
 * on those flags, and the next tap still picks up the new values.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.widget2.BR;
import cn.i4.mobile.widget2.R;

public class Widget2AddToDesktopDialogBindingImpl extends Widget2AddToDesktopDialogBinding implements cn.i4.mobile.widget2.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so no included sub-layouts are bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given an index here; the dialog
        // FrameLayout goes into slot 3, after the root at 0 and the text views at 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget2_add_to_desktop_dialog_fl, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id, 1 or 2, so a single _internalCallbackOnClick can tell
     * which text view was tapped.
     */
    private final android.view.View.OnClickListener mCallback2;

    public Widget2AddToDesktopDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: index 0 for the root CardView, 1 and 2 for the
        // text views, 3 for the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Widget2AddToDesktopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because only the data entity is observed, at
        // registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags are cleared because their values were used only to find the views in
        // mapBindings.
        this.mboundView0.setTag(null);
        this.widget2Appcompattextview23.setTag(null);
        this.widget2Appcompattextview24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.widget2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.widget2.generated.callback.OnClickListener(this, 2);
        // Sets the listener flag so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 and does not OR it in, so it replaces the all-ones starting
                // value. Only the listener-setup bit stays set, and that is the one bit
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set; once executeBindings clears the flags, this returns
            // false.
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
            setClick((cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity) variable);
        }
        else {
            // An unknown variable id leaves both fields as they are, and false tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks click as changed, but executeBindings never tests it, because the
            // callbacks read mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity Data) {
        // Observing through slot 0 means a change notification from the entity arrives in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, (cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity) Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so every other id returns false.
                return onChangeData((cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity Data, int fieldId) {
        // Only a notification for the whole object, BR._all, marks the data dirty; a change to one
        // named property returns false and sets no flag.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick click = mClick;
        cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity data = mData;
        // Only the invalidateAll bit leads to work, which means the listeners are attached once
        // after construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // event androidx.appcompat.widget.AppCompatTextView.setOnClickListener(android.view.View.OnClickListener)
            this.widget2Appcompattextview23.setOnClickListener(mCallback1);
            // event androidx.appcompat.widget.AppCompatTextView.setOnClickListener(android.view.View.OnClickListener)
            this.widget2Appcompattextview24.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 comes from widget2Appcompattextview23 and 2 from
        // widget2Appcompattextview24.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick click = mClick;
                // clickFlag( click != null)
                boolean clickFlag = click != null;
                // data
                cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity data = mData;



                if (clickFlag) {
                    // data can be null here, and it is passed on as it is.
                    click.onEdit(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.i4.mobile.widget2.ui.Widget2MainActivity.AddStyleDialogClick click = mClick;
                // clickFlag( click != null)
                boolean clickFlag = click != null;
                // data
                cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity data = mData;



                if (clickFlag) {
                    // Same check as case 1, but the tap is sent to onAdd; if mClick is null, the
                    // tap is ignored.
                    click.onAdd(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
