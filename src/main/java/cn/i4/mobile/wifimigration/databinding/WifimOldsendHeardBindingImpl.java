/*
 * Fills the old-phone header from the view model. On each pass it fetches the header bean,
 * registers the bean as local field 0 and writes four texts: size, size unit, time and time unit.
 * setWifiOldSendViewModel, reached directly or through setVariable, stores the model and schedules
 * a pass. onFieldChange does the same when the registered bean reports a change. When the model or
 * its bean is null, all four texts are set to null.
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
 * Header of the old-phone screen: total size and estimated time of the selected data (WifiOldSendViewModel.headerDataBean), rebound whenever that bean changes.
 */
public class WifimOldsendHeardBindingImpl extends WifimOldsendHeardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. The other views are matched through layout tags,
        // which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.wifim_textview9, 1);
        sViewsWithIds.put(R.id.wifim_textview10, 4);
    }
    // views
    // listeners

    /** 0x1: everything is rebound (a variable, an observed bean or LiveData changed). */
    private long mDirtyFlags = -1L;

    public WifimOldsendHeardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 7 slots: 0 is the ShadowLayout root, 1 and 4 hold the views found by id, and 2,
        // 3, 5 and 6 hold the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WifimOldsendHeardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local field, slot 0, which executeBindings uses for the header bean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to match these views.
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.wifimFileSize.setTag(null);
        this.wifimNeedTime.setTag(null);
        this.wifimShadowLayout.setTag(null);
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
            // Stays true from construction until the first pass, because the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the wifiOldSendViewModel id. Any other id returns false and changes
        // nothing.
        if (BR.wifiOldSendViewModel == variableId) {
            setWifiOldSendViewModel((cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiOldSendViewModel(@Nullable cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel WifiOldSendViewModel) {
        // The model is stored before the flag is set, so a pass that takes the flag already sees
        // the new model.
        this.mWifiOldSendViewModel = WifiOldSendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding's own properties before the rebind runs.
        notifyPropertyChanged(BR.wifiOldSendViewModel);
        // Schedules executeBindings. The new model's bean is read and registered there, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean, LiveData or included binding rebinds this layout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true whenever the bean in field 0 reports any property, because a single dirty
        // bit covers all four texts.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands during the pass sets the
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {

            // The bean is fetched again on every pass. If the model swaps in a new bean, that bean
            // is the one observed from then on.
            cn.i4.mobile.wifimigration.data.bean.WifimSendOldHeaderData bean = mWifiOldSendViewModel != null ? mWifiOldSendViewModel.getHeaderDataBean() : null;
            // Moves field 0's listener to this bean. With a null bean, nothing is left observed.
            updateRegistration(0, bean);
            // Size and unit go to separate views: getAllDataSize() into wifimFileSize and
            // getAllDataSizeUnit() into textView. A null bean clears both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimFileSize, bean != null ? bean.getAllDataSize() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bean != null ? bean.getAllDataSizeUnit() : null);
            // Time follows the same split: the value goes into wifimNeedTime and the unit into
            // textView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimNeedTime, bean != null ? bean.getAllDataTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, bean != null ? bean.getAllDataTimeUnit() : null);
        }
    }
}
