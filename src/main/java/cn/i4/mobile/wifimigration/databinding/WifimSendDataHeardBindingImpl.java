/*
 * Renders the transfer header from the view model's header bean. Each pass fetches the bean and
 * registers it as local field 0, so any change to it reruns the pass. The bean's status drives the
 * screen. Status 0 shows the animation, the current speed, the time left with its unit and the
 * wifim_transmission_speed and wifim_remaining_time labels. Status 2 shows the success image and
 * the totals. Any other value shows the fail image and the totals. Progress fills both the bar and
 * a percentage text, the size is clamped at zero and formatted, and the count is printed as a
 * number.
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
 * Header of the send-data screen: status, progress, remaining size and count, speed and time of the WifiScanCodeViewModel header bean, rebound whenever that bean changes.
 */
public class WifimSendDataHeardBindingImpl extends WifimSendDataHeardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. The other twelve are matched through tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.wifim_appcompattextview11, 11);
        sViewsWithIds.put(R.id.wifim_appcompattextview13, 13);
    }
    // views
    // listeners

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimSendDataHeardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 14 slots: the root at 0, tagged views at 1 to 10 and 12, and the views found by
        // id at 11 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WifimSendDataHeardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local field, slot 0, for the header bean.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to match these views.
        this.myProgressbar.setTag(null);
        this.textView.setTag(null);
        this.wifimAcceptDataIv.setTag(null);
        this.wifimAcceptDataLottie.setTag(null);
        this.wifimAppcompattextview10.setTag(null);
        this.wifimAppcompattextview12.setTag(null);
        this.wifimAppcompattextview6.setTag(null);
        this.wifimAppcompattextview7.setTag(null);
        this.wifimAppcompattextview8.setTag(null);
        this.wifimFileSize.setTag(null);
        this.wifimShadowLayout.setTag(null);
        this.wifimTextview9.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only bit.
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
        // Accepts only the wifimSendDataViewModel id. Any other id returns false and changes
        // nothing.
        if (BR.wifimSendDataViewModel == variableId) {
            setWifimSendDataViewModel((cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifimSendDataViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel WifimSendDataViewModel) {
        // Stores the model, marks it dirty, notifies observers of this property and schedules the
        // pass that reads and registers the new bean.
        this.mWifimSendDataViewModel = WifimSendDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifimSendDataViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true for any property of the bean, because one dirty bit covers every view.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass marks the binding
            // dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            // Fetched again on every pass, so a bean that the model replaces is the one observed
            // next.
            cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData bean = mWifimSendDataViewModel != null ? mWifimSendDataViewModel.getHeaderDataBean() : null;
            // Moves field 0's listener to this bean. With a null bean, nothing is observed.
            updateRegistration(0, bean);
            // A null bean gives status 0 and progress 0, so an unset model looks like a transfer
            // in progress at 0%.
            int status = bean != null ? bean.getTransmissionAllStatus() : 0;
            int progress = bean != null ? bean.getTransmissionProgress() : 0;
            // Status 0 shows the animation and hides the result image, and any other status does
            // the reverse, so exactly one of the two is visible.
            this.wifimAcceptDataLottie.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            this.wifimAcceptDataIv.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
            // The drawable is chosen even while the image is hidden. For example, status 1 gives
            // wifim_transfer_fail and status 2 gives wifim_transfer_success.
            this.wifimAcceptDataIv.setImageResource(status == 2 ? R.drawable.wifim_transfer_success : R.drawable.wifim_transfer_fail);
            // The bar and the text take the same value unchanged. For example, 42 puts the bar at
            // 42 and the text at 42%.
            this.myProgressbar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, progress + "%");
            // Three-way choice: 0 gives wifim_transmitting, 2 gives wifim_transfer_complete, and
            // anything else gives wifim_transfer_failed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimTextview9, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_transmitting : (status == 2 ? R.string.wifim_transfer_complete : R.string.wifim_transfer_failed)));
            // While status is 0 the current speed is shown, and otherwise the average speed. A
            // null bean clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview6, bean == null ? null : (status == 0 ? bean.getTransmissionSpeed() : bean.getTransmissionAverageSpeed()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview7, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_transmission_speed : R.string.wifim_average_speed));
            // While status is 0, the time and its unit are concatenated with nothing between them.
            // Otherwise the total time is shown. A null bean clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview8, bean == null ? null : (status == 0 ? bean.getTransmissionTime() + bean.getTransmissionTimeUnit() : bean.getTransmissionTotalTime()));
            // Switches between the wifim_remaining_time and wifim_total_time labels on the same
            // status test as the value above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview10, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_remaining_time : R.string.wifim_total_time));
            // Negative sizes clamp to 0 before formatting, because byte2FitMemorySize rejects
            // negative input. With precision 2, 1536 bytes formats as 1.50KB and 0 formats as
            // 0.00B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimFileSize, com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bean != null ? Math.max(bean.getTransmissionAllSize(), 0L) : 0L, 2));
            // Shows the count as text, or 0 when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAppcompattextview12, String.valueOf(bean != null ? bean.getTransmissionAllCount() : 0));
        }
    }
}
