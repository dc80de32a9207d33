/*
 * Binds the punch-clock layout to a PunchClockingViewModel, whose LiveData of Widget2DataEntity
 * drives the creation-time, date, streak, count and punch-button views. setViewModel and the
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits and re-registers observers on the current LiveData and entity. It
 * then recomputes only the outputs whose bit mask overlaps the snapshot. The constructor maps the
 * 17 views, clears their binding tags and calls invalidateAll, so the first pass fills every bound
 * view.
 */
package cn.i4.mobile.widget2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget2.BR;
import cn.i4.mobile.widget2.R;

/**
 * Concrete binding for the layout; the parent class holds the public view fields and mViewModel,
 * which this class reads and writes.
 */
public class Widget2PunchClockBindingImpl extends Widget2PunchClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 16 of the bindings array built by mapBindings; slots 0 to 7
        // hold the root and every view that executeBindings writes to, and they are not looked up
        // by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 8);
        sViewsWithIds.put(R.id.widget2_punch_clock_close, 9);
        sViewsWithIds.put(R.id.widget2_appcompattextview27, 10);
        sViewsWithIds.put(R.id.widget2_punch_clock_fl, 11);
        sViewsWithIds.put(R.id.widget2_appcompattextview30, 12);
        sViewsWithIds.put(R.id.widget2_appcompattextview31, 13);
        sViewsWithIds.put(R.id.widget2_appcompattextview32, 14);
        sViewsWithIds.put(R.id.widget2_appcompattextview33, 15);
        sViewsWithIds.put(R.id.widget2_punch_clock_modify, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Bit meanings: 0x1 any entity property, 0x2 the LiveData, 0x4 the view model, 0x8 inARowDays,
     * 0x10 highestInARowDays, 0x20 checkDays, 0x40 full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x40.
     */
    private long mDirtyFlags = -1L;
    public Widget2PunchClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per view index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Widget2PunchClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the entity value and slot 1 is the
        // LiveData that holds it, matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view is not treated as bound again.
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.widget2Appcompattextview28.setTag(null);
        this.widget2Appcompattextview29.setTag(null);
        this.widget2PunchClockCl.setTag(null);
        this.widget2PunchClockPunchClock.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so this single bit
                // forces every output to be recomputed.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget2.viewmodel.PunchClockingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, so the caller can tell that
            // this layout does not declare that variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.i4.mobile.widget2.viewmodel.PunchClockingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x4 is set here; executeBindings then reads the new view model's LiveData
            // and registers observers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the entity passed to updateRegistration, and
        // 1 is the LiveData passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidget2DataEntityGetValue((cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity) object, fieldId);
            case 1 :
                return onChangeViewModelWidget2DataEntity((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidget2DataEntityGetValue(cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity ViewModelWidget2DataEntityGetValue, int fieldId) {
        // BR._all means the whole entity changed, so bit 0x1 is set; because 0x1 is part of every
        // output mask, all outputs are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inARowDays) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.highestInARowDays) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.checkDays) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returns false for any other property id, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelWidget2DataEntity(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> ViewModelWidget2DataEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only a whole-value change of the LiveData matters here; it sets 0x2, which is in every
        // output mask.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWidget2DataEntityCheckDays = null;
        cn.i4.mobile.widget2.viewmodel.PunchClockingViewModel viewModel = mViewModel;
        java.lang.String viewModelWidget2DataEntityNowDate = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity> viewModelWidget2DataEntity = null;
        java.lang.String viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDays = null;
        java.lang.String viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDaysMboundView6AndroidStringWidget2Frequency = null;
        java.lang.String viewModelWidget2DataEntityCreationTimeStringString = null;
        int viewModelWidget2DataEntityHighestInARowDays = 0;
        Drawable widget2PunchClockPunchClockAndroidViewContextGetDrawableViewModelWidget2DataEntityHaveClockInTodayViewModelWidget2PunchClockPunchClock__R_drawable_public_ripple_blue_e2_radius_40Widget2PunchClockPunchClock = null;
        java.lang.String viewModelWidget2DataEntityWeekDate = null;
        int viewModelWidget2DataEntityInARowDays = 0;
        java.lang.String androidStringWidget2ClockedInViewModelWidget2DataEntityHaveClockInTodayWidget2PunchClockPunchClockAndroidStringWidget2PunchTheClock = null;
        boolean viewModelWidget2DataEntityHaveClockInToday = false;
        cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity value = null;
        java.lang.String viewModelWidget2DataEntityInARowDaysMboundView4AndroidStringPublicDayString = null;
        java.lang.String viewModelWidget2DataEntityHighestInARowDaysMboundView5AndroidStringPublicDayString = null;

        // 0x7f covers bits 0x1 to 0x40, so the view model, LiveData and entity are read again
        // whenever any tracked input is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.widget2DataEntity
                    viewModelWidget2DataEntity = viewModel.getWidget2DataEntity();
                }


                // Moves observer slot 1 to the current view model's LiveData; with a null view
                // model it is passed null.
                updateLiveDataRegistration(1, viewModelWidget2DataEntity);


                if (viewModelWidget2DataEntity != null) {
                    // read viewModel.widget2DataEntity.value
                    value = viewModelWidget2DataEntity.getValue();
                }
                // Slot 0 observes the current entity, so changes to its properties reach
                // onChangeViewModelWidget2DataEntityGetValue.
                updateRegistration(0, value);


                // 0x4f is the base 0x47 plus inARowDays (0x8). Example: if only inARowDays
                // changes, the snapshot is 0x8, so this test passes, the 0x47 test fails, and only
                // mboundView4 is rewritten.
                if ((dirtyFlags & 0x4fL) != 0) {
                    if (value != null) {
                        // read viewModel.widget2DataEntity.value.inARowDays
                        viewModelWidget2DataEntityInARowDays = value.getInARowDays();
                    }
                }
                // 0x47 combines full invalidation, view model, LiveData and whole-entity bits;
                // nowDate, weekDate, creation time and haveClockInToday have no bits of their own,
                // so they are refreshed only on those changes.
                if ((dirtyFlags & 0x47L) != 0) {
                    if (value != null) {
                        // read viewModel.widget2DataEntity.value.nowDate
                        viewModelWidget2DataEntityNowDate = value.getNowDate();
                        // read viewModel.widget2DataEntity.value.haveClockInToday
                        viewModelWidget2DataEntityHaveClockInToday = value.haveClockInToday();
                        // read viewModel.widget2DataEntity.value.weekDate
                        viewModelWidget2DataEntityWeekDate = value.getWeekDate();
                        // read viewModel.widget2DataEntity.value.creationTimeString
                        viewModelWidget2DataEntityCreationTimeStringString = value.getCreationTimeString();
                    }
                    if ((dirtyFlags & 0x47L) != 0) {
                        // When value is null, haveClockInToday stays false, so the button shows
                        // the not-yet-clocked text and background.
                        if (viewModelWidget2DataEntityHaveClockInToday) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        }
                    }
                }
                // 0x57 is the base 0x47 plus highestInARowDays (0x10).
                if ((dirtyFlags & 0x57L) != 0) {
                    if (value != null) {
                        // read viewModel.widget2DataEntity.value.highestInARowDays
                        viewModelWidget2DataEntityHighestInARowDays = value.getHighestInARowDays();
                    }
                }
                // 0x67 is the base 0x47 plus checkDays (0x20); the raw checkDays string is passed
                // through getMyCheckDays before it is displayed.
                if ((dirtyFlags & 0x67L) != 0) {
                    if (value != null) {
                        // read viewModel.widget2DataEntity.value.checkDays
                        viewModelWidget2DataEntityCheckDays = value.getCheckDays();
                        // read viewModel.widget2DataEntity.value.myCheckDays(checkDays)
                        viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDays = value.getMyCheckDays(viewModelWidget2DataEntityCheckDays);
                    }
                }
        }
        // batch finished
        if ((0x57L & dirtyFlags) != 0) {
                // read (viewModel.widget2DataEntity.value.highestInARowDays) + (@string/public_day)
                viewModelWidget2DataEntityHighestInARowDaysMboundView5AndroidStringPublicDayString = viewModelWidget2DataEntityHighestInARowDays + mboundView5.getResources().getString(R.string.public_day);
        }
        // Both the button label and its ripple background are chosen from the same flag, so the
        // two always match.
        if ((0x47L & dirtyFlags) != 0) {
                // read viewModelWidget2DataEntityHaveClockInToday ? @string/widget2_clocked_in : @string/widget2_punch_the_clock
                androidStringWidget2ClockedInViewModelWidget2DataEntityHaveClockInTodayWidget2PunchClockPunchClockAndroidStringWidget2PunchTheClock = ((viewModelWidget2DataEntityHaveClockInToday) ? (widget2PunchClockPunchClock.getResources().getString(R.string.widget2_clocked_in)) : (widget2PunchClockPunchClock.getResources().getString(R.string.widget2_punch_the_clock)));
                // read viewModelWidget2DataEntityHaveClockInToday ? @drawable/public_ripple_b8_e2_radius_40 : @drawable/public_ripple_blue_e2_radius_40
                widget2PunchClockPunchClockAndroidViewContextGetDrawableViewModelWidget2DataEntityHaveClockInTodayViewModelWidget2PunchClockPunchClock__R_drawable_public_ripple_blue_e2_radius_40Widget2PunchClockPunchClock = ((viewModelWidget2DataEntityHaveClockInToday) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(widget2PunchClockPunchClock.getContext(), R.drawable.public_ripple_b8_e2_radius_40)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(widget2PunchClockPunchClock.getContext(), R.drawable.public_ripple_blue_e2_radius_40)));
        }
        // The int is joined to the public_day string. For example, 3 becomes 3 followed by that
        // string; with a null value the count stays 0.
        if ((0x4fL & dirtyFlags) != 0) {
                // read (viewModel.widget2DataEntity.value.inARowDays) + (@string/public_day)
                viewModelWidget2DataEntityInARowDaysMboundView4AndroidStringPublicDayString = viewModelWidget2DataEntityInARowDays + mboundView4.getResources().getString(R.string.public_day);
        }
        // If value is null, the String is still null, and Java concatenation renders it as the
        // text null followed by the frequency string.
        if ((0x67L & dirtyFlags) != 0) {
                // read (myCheckDays(viewModel.widget2DataEntity.value.checkDays)) + (@string/widget2_frequency)
                viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDaysMboundView6AndroidStringWidget2Frequency = viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDays + mboundView6.getResources().getString(R.string.widget2_frequency);
        }
        // batch finished
        if ((dirtyFlags & 0x67L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWidget2DataEntityMyCheckDaysViewModelWidget2DataEntityCheckDaysMboundView6AndroidStringWidget2Frequency);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWidget2DataEntityInARowDaysMboundView4AndroidStringPublicDayString);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // mboundView3 shows the creation time, and the two numbered text views show nowDate
            // and weekDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWidget2DataEntityCreationTimeStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2Appcompattextview28, viewModelWidget2DataEntityNowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2Appcompattextview29, viewModelWidget2DataEntityWeekDate);

            // The background and the label of the punch button are applied together under the same
            // 0x47 mask in which they were computed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.widget2PunchClockPunchClock, widget2PunchClockPunchClockAndroidViewContextGetDrawableViewModelWidget2DataEntityHaveClockInTodayViewModelWidget2PunchClockPunchClock__R_drawable_public_ripple_blue_e2_radius_40Widget2PunchClockPunchClock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widget2PunchClockPunchClock, androidStringWidget2ClockedInViewModelWidget2DataEntityHaveClockInTodayWidget2PunchClockPunchClockAndroidStringWidget2PunchTheClock);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Runs under 0x57, the same mask that computed this string, so the value is never
            // stale or null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWidget2DataEntityHighestInARowDaysMboundView5AndroidStringPublicDayString);
        }
    }
}
