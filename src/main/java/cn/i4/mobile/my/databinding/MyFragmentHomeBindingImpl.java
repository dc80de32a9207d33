/*
 * Keeps two text views in step with two LiveData<Integer> counts read from a MyViewModel. Each
 * change is recorded as a bit in mDirtyFlags: LiveData callbacks set 0x1 or 0x2, setting the model
 * sets 0x4, and invalidateAll sets 0x8. A refresh is then requested, and executeBindings later
 * reads and clears the bits together. Those bits decide which counts are re-read, which LiveData
 * observers are re-registered, and which texts are rewritten. The setters and callbacks may run on
 * any thread, so all access to mDirtyFlags is guarded by the object's own lock.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyFragmentHomeBindingImpl extends MyFragmentHomeBinding {

    /**
     * Null because the layout embeds no other bound layout, so nothing extra is resolved when
     * mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, and the constructor reads the
     * views back from those same slot numbers. Slot 0 is the root; slots 1 and 2 are the two count
     * texts. Those three are absent from the table because mapBindings finds them through their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.my_photo_sl, 4);
        sViewsWithIds.put(R.id.my_appcompattextview, 5);
        sViewsWithIds.put(R.id.my_imageview, 6);
        sViewsWithIds.put(R.id.my_ring_sl, 7);
        sViewsWithIds.put(R.id.my_appcompattextview2, 8);
        sViewsWithIds.put(R.id.my_imageview2, 9);
        sViewsWithIds.put(R.id.my_sl_problem, 10);
        sViewsWithIds.put(R.id.my_appcompatimageview2, 11);
        sViewsWithIds.put(R.id.my_appcompattextview3, 12);
        sViewsWithIds.put(R.id.my_appcompatimageview, 13);
        sViewsWithIds.put(R.id.my_sl_share, 14);
        sViewsWithIds.put(R.id.my_appcompatimageview4, 15);
        sViewsWithIds.put(R.id.my_appcompattextview5, 16);
        sViewsWithIds.put(R.id.my_appcompatimageview3, 17);
        sViewsWithIds.put(R.id.my_sl_updata, 18);
        sViewsWithIds.put(R.id.my_appcompatimageview6, 19);
        sViewsWithIds.put(R.id.my_appcompattextview7, 20);
        sViewsWithIds.put(R.id.my_app_new_version, 21);
        sViewsWithIds.put(R.id.my_appcompatimageview5, 22);
        sViewsWithIds.put(R.id.my_sl_about_us, 23);
        sViewsWithIds.put(R.id.my_appcompatimageview10, 24);
        sViewsWithIds.put(R.id.my_appcompattextview11, 25);
        sViewsWithIds.put(R.id.my_appcompatimageview11, 26);
        sViewsWithIds.put(R.id.my_sl_setting, 27);
        sViewsWithIds.put(R.id.my_appcompatimageview8, 28);
        sViewsWithIds.put(R.id.my_appcompattextview9, 29);
        sViewsWithIds.put(R.id.my_appcompatimageview7, 30);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor replaces this with 0x8 through invalidateAll,
     * so the first pass always refreshes both texts.
     */
    private long mDirtyFlags = -1L;

    public MyFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 31, one more than the highest slot in the id table (30), so
        // slots 0 through 30 can all be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the photo-count and ring-count LiveData,
        // matching the cases in onFieldChange. Each cast is of a slot from the id table, for
        // example slot 21 for my_app_new_version.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[27]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // The root and the two count texts (slots 0, 1 and 2) carried binding tags to be found;
        // clearing them leaves those views without a tag once mapping is done.
        this.mboundView0.setTag(null);
        this.myPhotoSlTv.setTag(null);
        this.myRingSlTv.setTag(null);
        // Records this binding on the root so the binding can later be retrieved from that view.
        setRootTag(root);
        // Forces a complete first refresh, because no setter has run yet to mark anything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 instead of OR-ing is harmless: the masks 0xd and 0xe used
                // in executeBindings both contain 0x8, so both texts are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a refresh has been requested but has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mViewModel is the only variable this layout declares; any other id leaves the binding
        // untouched.
        if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyViewModel) variable);
        }
        else {
            // Returning false tells a generic caller that this layout has no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both masks 0xd and 0xe, so a new model, including null,
            // re-reads and re-registers both counts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding object itself that the model changed, separately from
        // the view refresh requested next.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is the photo
        // count and slot 1 is the ring count. Any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMyPhotoCount((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelMyRingCount((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMyPhotoCount(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyPhotoCount, int fieldId) {
        // A LiveData change is reported with the BR._all field id; returning true marks the
        // binding dirty so the base class schedules a refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMyRingCount(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> MViewModelMyRingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs only to mask 0xe, so a ring-count change leaves the photo
                    // text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that lands while the views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyPhotoSlTvAndroidIntegerMyPhotoCountGetValueTostring = null;
        java.lang.String androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyRingSlTvAndroidIntegerMyRingCountGetValueTostring = null;
        // Reading the field once keeps this pass consistent even if setMViewModel runs on another
        // thread meanwhile.
        cn.i4.mobile.my.viewmodel.MyViewModel mViewModel = mMViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> mViewModelMyPhotoCount = null;
        java.lang.Integer mViewModelMyRingCountGetValue = null;
        java.lang.Integer mViewModelMyPhotoCountGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> mViewModelMyRingCount = null;

        // 0xf covers all four bits; the inner masks then pick out each text. For example, flags
        // 0x1 pass 0xd but fail 0xe, so only the photo text is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.myPhotoCount
                        mViewModelMyPhotoCount = mViewModel.getMyPhotoCount();
                    }
                    // Registering on every pass, even with a null LiveData, moves observer slot 0
                    // to whatever the current model returns. A replaced model then stops driving
                    // this text.
                    updateLiveDataRegistration(0, mViewModelMyPhotoCount);

                    if (mViewModelMyPhotoCount != null) {
                        // read mViewModel.myPhotoCount.getValue()
                        mViewModelMyPhotoCountGetValue = mViewModelMyPhotoCount.getValue();
                    }

                    // String.valueOf on a boxed Integer turns a count of 5 into "5", followed by
                    // the public_string_null resource text. With no model, or no value yet, the
                    // text instead begins with "null".
                    androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyPhotoSlTvAndroidIntegerMyPhotoCountGetValueTostring = java.lang.String.valueOf(mViewModelMyPhotoCountGetValue) + this.myPhotoSlTv.getResources().getString(R.string.public_string_null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.myRingCount
                        mViewModelMyRingCount = mViewModel.getMyRingCount();
                    }
                    // Same re-registration for slot 1, so ring-count updates reach onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, mViewModelMyRingCount);

                    if (mViewModelMyRingCount != null) {
                        // read mViewModel.myRingCount.getValue()
                        mViewModelMyRingCountGetValue = mViewModelMyRingCount.getValue();
                    }

                    // Concatenating the boxed Integer gives the same result as String.valueOf
                    // above: 7 becomes "7" followed by the resource text, and a missing value
                    // becomes "null".
                    androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyRingSlTvAndroidIntegerMyRingCountGetValueTostring = mViewModelMyRingCountGetValue + this.myRingSlTv.getResources().getString(R.string.public_string_null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the text only under the same mask that computed it, so the value passed here
            // is never the unset initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPhotoSlTv, androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyPhotoSlTvAndroidIntegerMyPhotoCountGetValueTostring);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRingSlTv, androidxAppcompatWidgetAppCompatTextViewAndroidStringSlashAndroidXAppcompatWidgetAppCompatTextViewMyRingSlTvAndroidIntegerMyRingCountGetValueTostring);
        }
    }
}
