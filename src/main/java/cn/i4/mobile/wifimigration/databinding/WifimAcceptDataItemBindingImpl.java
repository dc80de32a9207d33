/*
 * Binds one row of the transfer list: the item's icon, name, done over selected count, progress,
 * and a status word chosen from its transmission status. For finished items the send flag picks
 * between sent and received wording. Setters and changes in the bean raise the single dirty bit;
 * executeBindings takes that bit, re-observes the bean in slot 0 and rewrites every view.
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
 * Local field 0: the item, so its counts, progress and state show as they change. isSendOrAccept true words a finished item as sent, false as received.
 */
public class WifimAcceptDataItemBindingImpl extends WifimAcceptDataItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every view in the row carries a binding expression, so
        // mapBindings finds each one by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimAcceptDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ShadowLayout at 0 and the five row views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WifimAcceptDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item bean, observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // The tags are cleared once mapBindings has used them.
        this.wifimAcceptDataItemIv.setTag(null);
        this.wifimAcceptDataItemName.setTag(null);
        this.wifimAcceptDataItemCount.setTag(null);
        this.wifimAcceptDataItemProgress.setTag(null);
        this.wifimAcceptDataItemStatus.setTag(null);
        this.wifimShadowLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The item and send-flag ids go to their setters; any other id returns false.
        if (BR.wifiOldSendLoadItem == variableId) {
            setWifiOldSendLoadItem((cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem) variable);
        }
        else if (BR.isSendOrAccept == variableId) {
            setIsSendOrAccept((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiOldSendLoadItem(@Nullable cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem WifiOldSendLoadItem) {
        // Setting the same item again still triggers a rebind, because nothing checks for
        // equality.
        this.mWifiOldSendLoadItem = WifiOldSendLoadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifiOldSendLoadItem);
        super.requestRebind();
    }
    @Override
    public void setIsSendOrAccept(@Nullable java.lang.Boolean IsSendOrAccept) {
        // A null flag is stored as is and later read as false.
        this.mIsSendOrAccept = IsSendOrAccept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSendOrAccept);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            // Fires when the observed item reports a change, so counts and progress update while
            // the item object stays the same.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so an update that arrives during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem item = mWifiOldSendLoadItem;
            // Moves the observer to the current item; a null item removes it.
            updateRegistration(0, item);
            // safeUnbox turns a null Boolean into false, so an unset flag words a finished item as
            // received.
            boolean send = androidx.databinding.ViewDataBinding.safeUnbox(mIsSendOrAccept);
            // A null item counts as state 0, which falls through to the waiting text.
            int state = item != null ? item.getTransmissionStatus() : 0;
            int text;
            // States 1 to 5 each pick their own text, so 4 gives saving; any other value,
            // including 0 and negatives, shows waiting. State 2 is the only one where the send
            // flag matters: true gives sent and false gives received.
            if (state == 1) text = R.string.wifim_status_transferring;
            else if (state == 2) text = send ? R.string.wifim_status_sent : R.string.wifim_status_received;
            else if (state == 3) text = R.string.wifim_status_failed;
            else if (state == 4) text = R.string.wifim_status_saving;
            else if (state == 5) text = R.string.wifim_status_no_permission;
            else text = R.string.wifim_status_waiting;
            // With no item the icon is cleared.
            this.wifimAcceptDataItemIv.setImageDrawable(item != null ? item.getResourceId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAcceptDataItemName, item != null ? item.getText() : null);
            // Three of ten selected gives "3/10"; with no item the text is null, which empties the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAcceptDataItemCount, item != null ? item.getTransmissionNumber() + "/" + item.getSelectListSize() : null);
            // ProgressBar keeps the value within its own range.
            this.wifimAcceptDataItemProgress.setProgress(item != null ? item.getProgressRate() : 0);
            // StringUtils.getString looks up the chosen resource id through the app context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAcceptDataItemStatus, com.blankj.utilcode.util.StringUtils.getString(text));
        }
    }
}
