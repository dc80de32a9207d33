/*
 * Fills the diagnosis screen from the single SpeedNetworkDiagnosisBean held in the view model's
 * diagnosticData LiveData. A new view model sets bit 0x1, and a new LiveData value reaches
 * onFieldChange and sets bit 0x4; each requests a rebind. executeBindings reads the current value
 * once and writes six text views and two rating bars from it. Observed-field slot 0 is re-pointed
 * on every rebind, so the observation follows whichever LiveData the current view model returns.
 */
package cn.i4.mobile.speed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.speed.BR;
import cn.i4.mobile.speed.R;

/**
 * Binds the network diagnosis page: while it runs, the connection and progress; when done, the signal and packet-loss ratings, the delay and the connection. Dirty bits: one per variable in declaration order, then 0x2 for a full invalidation.
 */
public class SpeedNetworkDisActivityBindingImpl extends SpeedNetworkDisActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need an id lookup are listed here. Indices without an entry are reached
        // only by their position in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speed_net_dis_ac_include, 1);
        sViewsWithIds.put(R.id.speed_net_dis_ac_cl1, 2);
        sViewsWithIds.put(R.id.speed_line_chart, 3);
        sViewsWithIds.put(R.id.speed_net_dis_ac_cl2, 6);
        sViewsWithIds.put(R.id.speed_appcompattextview12, 7);
        sViewsWithIds.put(R.id.speed_appcompattextview14, 10);
        sViewsWithIds.put(R.id.speed_appcompattextview16, 13);
        sViewsWithIds.put(R.id.speed_appcompattextview18, 15);
        sViewsWithIds.put(R.id.speed_net_dis_ac_stop, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedNetworkDisActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots with the root at 0. These indices must stay in step with the positional
        // arguments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SpeedNetworkDisActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order: ten text views, the line chart, two
        // constraint layouts, the included view, the stop button and two rating bars.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (cn.i4.mobile.commonsdk.app.ui.view.ratingbar.MyRatingBar) bindings[8]
            , (cn.i4.mobile.commonsdk.app.ui.view.ratingbar.MyRatingBar) bindings[11]
            );
        // Clears the tags on the eight views that executeBindings writes. The mapping above has
        // already located these views.
        this.speedAppcompattextview10.setTag(null);
        this.speedAppcompattextview11.setTag(null);
        this.speedAppcompattextview13.setTag(null);
        this.speedAppcompattextview15.setTag(null);
        this.speedAppcompattextview17.setTag(null);
        this.speedAppcompattextview19.setTag(null);
        this.speedRatingBar1.setTag(null);
        this.speedRatingBar2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and is not stored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 and notifies listeners. The rebind is requested rather than performed
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only an all-properties notice for the LiveData in slot 0 marks bit 0x4. Anything
                // else is reported as unhandled.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so changes arriving during the writes below
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.i4.mobile.speed.data.bean.SpeedNetworkDiagnosisBean> viewModelDiagnosticData = null;
        cn.i4.mobile.speed.data.bean.SpeedNetworkDiagnosisBean data = null;
        java.lang.String networkName = null;
        java.lang.String progressRate = null;
        float signalStrengthLevel = 0f;
        java.lang.String signalStrengthName = null;
        float packetLossRateLevel = 0f;
        java.lang.String packetLossRateName = null;
        java.lang.String rtt = null;
        // Any of the three bits (view model, full invalidation, LiveData) rewrites every bound
        // view together.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.diagnosticData
                viewModelDiagnosticData = viewModel.getDiagnosticData();
            }
            // Moves the slot-0 observation to the current LiveData, or drops it when there is
            // none.
            updateLiveDataRegistration(0, viewModelDiagnosticData);
            if (viewModelDiagnosticData != null) {
                data = viewModelDiagnosticData.getValue();
            }
            if (data != null) {
                networkName = data.getNetworkName();
                // The progress rate gets the percent-sign string resource appended. For example, a
                // rate of 75 shows as 75 followed by that sign.
                progressRate = data.getProgressRate() + speedAppcompattextview11.getResources().getString(R.string.public_percent_sign);
                // The signal and packet-loss levels go straight to the rating bars as floats;
                // their scale is whatever the bean produces.
                signalStrengthLevel = data.getSignalStrengthLevel();
                signalStrengthName = data.getSignalStrengthName();
                packetLossRateLevel = data.getPacketLossRateLevel();
                packetLossRateName = data.getPacketLossRateName();
                // The round-trip time gets a literal ms suffix. For example, 35 becomes 35ms.
                rtt = data.getRtt() + "ms";
            }
            // Without a value, every text is set to null and both ratings to 0, so the page shows
            // empty fields and empty bars.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview10, networkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview11, progressRate);
            this.speedRatingBar1.setRating(signalStrengthLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview13, signalStrengthName);
            this.speedRatingBar2.setRating(packetLossRateLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview15, packetLossRateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview17, rtt);
            // Receives the same name as the first text view, so both copies always change together
            // on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedAppcompattextview19, networkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
