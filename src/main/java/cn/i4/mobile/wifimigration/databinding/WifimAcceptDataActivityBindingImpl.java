/*
 * Keeps the new phone's receiving screen in step with its view model. The header bean drives the
 * animation or result icon, the progress bar, and the percentage, status, speed, time, size and
 * count texts. The LiveData item list feeds the RecyclerView through the adapter variable. Setters
 * and observed changes only raise the single dirty bit and ask for a rebind; executeBindings later
 * takes that bit, re-registers both observed sources and rewrites every view in one pass. The
 * bottom text view sends clicks through mCallback1 to the click proxy, so taps do nothing until a
 * proxy is set.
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
 * Local fields: 0 the header bean, 1 the LiveData of the items received. The button cancels while receiving (status 0) and closes once done.
 */
public class WifimAcceptDataActivityBindingImpl extends WifimAcceptDataActivityBinding implements cn.i4.mobile.wifimigration.generated.callback.OnClickListener.Listener {

    /**
     * Left null because the include is not bound as a child binding; it is reached only as a plain
     * View through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array: slot 14 holds the include and slot 15 the inner constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifim_accept_data_include, 14);
        sViewsWithIds.put(R.id.wifim_constraintlayout3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each number is the view's slot in the bindings array; slot 12, the RecyclerView, is kept by
     * the base class instead.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array: slots 0 to 13 come from
     * the binding tags on views, and slots 14 and 15 come from sViewsWithIds.
     */
    public WifimAcceptDataActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WifimAcceptDataActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observed fields, matching registration slots 0 and 1 in
        // executeBindings; slots 14 and 12 become the base class's include view and RecyclerView.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the binding tag that let mapBindings find the view, which
        // leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.wifimAcceptDataRv.setTag(null);
        // Links the root back to this binding, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.wifimigration.generated.callback.OnClickListener(this, 1);
        // The dirty bit starts set, so the first pass shows every bound value even before any
        // variable is set; with no view model the texts take their null branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // written in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or change raises the bit until a binding pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.wifimAcceptDataViewModel == variableId) {
            setWifimAcceptDataViewModel((cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel) variable);
        }
        else if (BR.wifiAcceptDataAdapter == variableId) {
            setWifiAcceptDataAdapter((cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity.ProxyClick) variable);
        }
        else {
            // Unknown ids return false, so a generic caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifimAcceptDataViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel WifimAcceptDataViewModel) {
        // The field is written before the bit is raised, so the pass that the rebind schedules
        // reads the new view model.
        this.mWifimAcceptDataViewModel = WifimAcceptDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifimAcceptDataViewModel);
        super.requestRebind();
    }
    @Override
    public void setWifiAcceptDataAdapter(@Nullable cn.i4.mobile.wifimigration.ui.adapter.WifiAcceptDataAdapter WifiAcceptDataAdapter) {
        // Changing the adapter rebinds the whole screen, header views included, because there is
        // only one dirty bit.
        this.mWifiAcceptDataAdapter = WifiAcceptDataAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifiAcceptDataAdapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity.ProxyClick Click) {
        // A null proxy is allowed; clicks are then ignored in _internalCallbackOnClick.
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
        // Returning true reports that the change matters, so the base class schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a change that arrives while views
        // are being written raises the bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            // With no view model, or with a null header bean, bean is null and every later
            // expression takes its default branch.
            cn.i4.mobile.wifimigration.data.bean.WifimAcceptDataHeaderData bean = mWifimAcceptDataViewModel != null ? mWifimAcceptDataViewModel.getHeaderDataBean() : null;
            // Moves the slot 0 listener onto the current bean and drops the old one; a later
            // property change on the bean returns through onFieldChange.
            updateRegistration(0, bean);
            // The default of 0 makes a missing bean look like a transfer in progress: the
            // animation shows, the wording says transmitting, and progress is 0.
            int status = bean != null ? bean.getTransmissionAllStatus() : 0;
            int progress = bean != null ? bean.getTransmissionProgress() : 0;
            // Status 0 shows the Lottie animation and hides the result icon; any other status
            // swaps them.
            this.mboundView1.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
            // Only status 2 picks the success image. Status 2 gives the success image with the
            // complete text, and status 3 gives the fail image with the failed text.
            this.mboundView2.setImageResource(status == 2 ? R.drawable.wifim_transfer_success : R.drawable.wifim_transfer_fail);
            this.mboundView3.setProgress(progress);
            // For progress 45 the text is "45%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, progress + "%");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_transmitting : (status == 2 ? R.string.wifim_transfer_complete : R.string.wifim_transfer_failed)));
            // While status is 0 the live speed is shown, and afterwards the average speed; the
            // label in mboundView7 follows the same switch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bean == null ? null : (status == 0 ? bean.getTransmissionSpeed() : bean.getTransmissionAverageSpeed()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_transmission_speed : R.string.wifim_average_speed));
            // During transfer the text is built from getTransmissionTime() and
            // getTransmissionTimeUnit(); once status leaves 0 it is the total time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bean == null ? null : (status == 0 ? bean.getTransmissionTime() + bean.getTransmissionTimeUnit() : bean.getTransmissionTotalTime()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_remaining_time : R.string.wifim_total_time));
            // Negative sizes are clamped to 0 before formatting; byte2FitMemorySize picks the unit
            // that fits and keeps two decimal places.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bean != null ? Math.max(bean.getTransmissionAllSize(), 0L) : 0L, 2));
            // With no bean the count text is "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, String.valueOf(bean != null ? bean.getTransmissionAllCount() : 0));

            // The LiveData is read again on each pass, so if the view model swaps in a new
            // LiveData object, the next rebind picks it up.
            me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem>> items = mWifimAcceptDataViewModel != null ? mWifimAcceptDataViewModel.getWifiOldSendLoadItems() : null;
            // Slot 1 observes the LiveData, and a new value leads to onFieldChange and a rebind;
            // this observation only takes effect once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(1, items);
            // A null LiveData or a null value passes null as the list; the adapter and the flag
            // arguments go unchanged to the shared bindList adapter.
            cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wifimAcceptDataRv, mWifiAcceptDataAdapter, items != null ? items.getValue() : null, false, false, true, false, 0, false, 0, false);
            // The same button reads "cancel receiving" while status is 0 and "enter" otherwise;
            // both cases call cancelOrConfirm, so the proxy has to tell them apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, com.blankj.utilcode.util.StringUtils.getString(status == 0 ? R.string.wifim_cancel_receiving : R.string.public_enter));
            if ((dirtyFlags & 0x1L) != 0) {
                // Attached on each pass, always with the same mCallback1 instance.
                this.mboundView13.setOnClickListener(mCallback1);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                if (mClick != null) {
                    mClick.cancelOrConfirm();
                }
                break;
            }
        }
    }
}
