/*
 * Binds one row of a send list to its WifiOldSendLoadItem: an icon, a name, a total size, a
 * selected/total counter, a status or selection icon, an arrow and the row's alpha. Each setter
 * and onFieldChange sets the single dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and recomputes every view from the current item. The
 * item is registered again as local field 0 on each pass, so changes it reports lead to the next
 * pass.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;

/**
 * Local field 0: the item, so its scan state, size and selection show as they change. The selection icon is tapped through the adapter, which hands it to the click proxy.
 */
public class WifimAdapterWifiOldSendItemBindingImpl extends WifimAdapterWifiOldSendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and keeps no view by id
        // alone, so mapBindings finds each view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimAdapterWifiOldSendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the five mboundView fields and
        // ivLoadSuccess at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WifimAdapterWifiOldSendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, and it holds the item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        // ivLoadSuccess belongs to the base class, so its tag is cleared here after super has
        // stored it.
        this.ivLoadSuccess.setTag(null);
        // Stores this binding on the root so that a later lookup from the view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several changes fold into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value -1 also counts as pending, so a new binding reports work before
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wifiOldSendLoadItem == variableId) {
            setWifiOldSendLoadItem((cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick) variable);
        }
        else {
            // Ids that this layout does not declare return false, so a generic caller can tell the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiOldSendLoadItem(@Nullable cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem WifiOldSendLoadItem) {
        // The field is written before the bit is raised, so the scheduled pass reads the new item.
        this.mWifiOldSendLoadItem = WifiOldSendLoadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifiOldSendLoadItem);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem item = mWifiOldSendLoadItem;
            // With a null item this stops observing the previous one, so an old item can no longer
            // trigger rebinds.
            updateRegistration(0, item);
            // A missing item or status counts as 0, which hides the status icon and the counter.
            int scan = item != null && item.getStatus() != null ? item.getStatus() : 0;
            boolean canClick = item != null && item.getCanClick();
            this.mboundView1.setImageDrawable(item != null ? item.getResourceId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTotalSize() : null);
            // The counter shows only when the status is neither 0 nor 3; with 3 of 10 selected it
            // reads "3/10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null && scan != 0 && scan != 3 ? item.getSelectListSize() + "/" + item.getAllListSize() : null);
            // INVISIBLE keeps the icon's space in the layout, so the row does not shift when the
            // status changes.
            this.ivLoadSuccess.setVisibility(scan == 0 ? View.INVISIBLE : View.VISIBLE);
            this.ivLoadSuccess.setEnabled(canClick);
            // Status 3 shows the fail icon whatever the selection is; otherwise the icon follows
            // getSelect.
            this.ivLoadSuccess.setImageResource(scan == 3 ? R.drawable.wifim_transfer_fail : (item != null && item.getSelect() ? R.drawable.wifim_check_on : R.drawable.wifim_check_off));
            this.mboundView6.setVisibility(item != null && item.getShowArrow() ? View.VISIBLE : View.GONE);
            // The row is dimmed only when it cannot be clicked and the status is not 0; for
            // example, status 2 with canClick false gives alpha 0.5.
            this.mboundView0.setAlpha(canClick || scan == 0 ? 1f : 0.5f);
        }
    }
}
