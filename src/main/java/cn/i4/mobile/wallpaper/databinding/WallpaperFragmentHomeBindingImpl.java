/*
 * Binds the wallpaper home layout by mapping its views by index and recording changed inputs as
 * bits in mDirtyFlags, so that executeBindings does only the affected work. setWallpaperData and
 * setClick OR a bit into the mask and request a rebind. executeBindings takes a snapshot of the
 * mask under the lock and clears it. It then re-registers the view model's LiveData, passes that
 * LiveData to the tab indicator, and attaches the search click listener on a full refresh. Changes
 * to the LiveData arrive through onFieldChange, which sets bit 0x1 so the next pass updates the
 * indicator again. Clicks on the search icon end in _internalCallbackOnClick.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.generated.callback.OnClickListener;

public class WallpaperFragmentHomeBindingImpl extends WallpaperFragmentHomeBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get fixed slots 3 and 4 in the bindings array. Slots 0 to 2 hold
        // the root, the tab indicator and the search icon, which makes five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 3);
        sViewsWithIds.put(R.id.wallpaper_view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public WallpaperFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means one observable slot. Slot 0 is the view model's LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping, because mapBindings has already used them to locate the
        // views.
        this.mboundView0.setTag(null);
        this.ringSearch.setTag(null);
        this.tabIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listener and sets up the
        // indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It lies inside both masks that executeBindings
                // tests (0x25 and 0x20), so every branch runs.
                mDirtyFlags = 0x20L;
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
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.state.WallpaperViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
    }
    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x25, so the next pass reads the LiveData from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in neither mask that executeBindings tests. The new handler still takes
            // effect because the click callback reads mClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperPageBinding((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperDataWallpaperPageBinding(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>> WallpaperDataWallpaperPageBinding, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Returning true tells the
        // base class to schedule a rebind.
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
        // The mask is copied and reset under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding> wallpaperDataWallpaperPageBindingGetValue = null;
        cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>> wallpaperDataWallpaperPageBinding = null;
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        // Mask 0x25 covers the LiveData value, the view model and a full refresh. For example,
        // after setWallpaperData only 0x4 is set; 0x4 & 0x25 is nonzero, so this block runs.
        if ((dirtyFlags & 0x25L) != 0) {



                // read wallpaperData.wallpaperPageBinding
                wallpaperDataWallpaperPageBinding = ((wallpaperData != null) ? wallpaperData.getWallpaperPageBinding() : null);
                // Registering slot 0 again moves the observation to the new view model's LiveData.
                // Passing null drops the observation when no view model is set.
                updateLiveDataRegistration(0, wallpaperDataWallpaperPageBinding);


                if (wallpaperDataWallpaperPageBinding != null) {
                    // read wallpaperData.wallpaperPageBinding.getValue()
                    wallpaperDataWallpaperPageBindingGetValue = wallpaperDataWallpaperPageBinding.getValue();
                }
            }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full refresh, because mCallback2 is final and never
            // changes.
            this.ringSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The indicator receives the LiveData itself, which is null when no view model is set.
            cn.i4.mobile.wallpaper.ui.binding.WallpaperTabPageBindingAdapter.initWallpaperIndicatorPage(this.tabIndicator, wallpaperDataWallpaperPageBinding);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A click that comes before setClick, or after setClick(null), is ignored.
        if (clickJavaLangObjectNull) {




            click.gotoSearchPage();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData.wallpaperPageBinding
        flag 1 (0x2L): classificationAdapter
        flag 2 (0x4L): wallpaperData
        flag 3 (0x8L): click
        flag 4 (0x10L): topicAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
