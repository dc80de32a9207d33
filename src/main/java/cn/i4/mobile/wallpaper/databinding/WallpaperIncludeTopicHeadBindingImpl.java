/*
 * Binds the topic header: a view model's ObservableField of WallpaperTopic fills the name and
 * introduction texts and a blurred icon image. Taps on the back view are forwarded to a
 * ProxyClick. Observation is two levels deep: local field 1 watches the ObservableField itself,
 * and local field 0 watches the topic object it currently holds. executeBindings moves that second
 * registration whenever the held topic changes. Dirty bits let a change to the icon or
 * introduction property refresh only its own view. The click listener is installed once and looks
 * up the handler at click time.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;

public class WallpaperIncludeTopicHeadBindingImpl extends WallpaperIncludeTopicHeadBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates all five views by binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit map: 0x1 topic object changed wholesale, 0x2 ObservableField changed, 0x4 click set, 0x8
     * data set, 0x10 icon changed, 0x20 introduce changed, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public WallpaperIncludeTopicHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 blurred image, 2 back view, 3 name text, 4 introduction
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTopicHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWallpaperIntroduce.setTag(null);
        this.tvWallpaperName.setTag(null);
        this.wallpaperTopicBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 1);
        // mCallback7 is built just above, before this call, so the first pass has a listener to
        // install; its source id 1 routes taps on the back view into _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler updates no view; the
            // callback reads mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in every data mask, so a new view model re-reads the field, re-registers both
            // observers and refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataWallpaperTopicDataGet((cn.i4.mobile.wallpaper.data.mode.WallpaperTopic) object, fieldId);
            case 1 :
                return onChangeDataWallpaperTopicData((androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>) object, fieldId);
        }
        return false;
    }
    /**
     * Besides whole-object changes, icon and introduce property notifications get their own bits;
     * a name notification returns false and is ignored, so the name only refreshes on a wholesale
     * change, a data set or a full rebind.
     */
    private boolean onChangeDataWallpaperTopicDataGet(cn.i4.mobile.wallpaper.data.mode.WallpaperTopic DataWallpaperTopicDataGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWallpaperTopicData(androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> DataWallpaperTopicData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel data = mData;
        java.lang.String dataWallpaperTopicDataGetIcon = null;
        androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> dataWallpaperTopicData = null;
        cn.i4.mobile.wallpaper.data.mode.WallpaperTopic dataWallpaperTopicDataGet = null;
        java.lang.String dataWallpaperTopicDataGetIntroduce = null;
        java.lang.String dataWallpaperTopicDataGetName = null;

        // 0x7b is every bit except click. Example: an icon notification sets 0x10, which passes
        // 0x7b and 0x5b but not 0x4b or 0x6b, so only the blurred image is reloaded.
        if ((dirtyFlags & 0x7bL) != 0) {

                    if (data != null) {
                        // read data.wallpaperTopicData
                        dataWallpaperTopicData = data.getWallpaperTopicData();
                    }
                    updateRegistration(1, dataWallpaperTopicData);


                if (dataWallpaperTopicData != null) {
                    // read data.wallpaperTopicData.get()
                    dataWallpaperTopicDataGet = dataWallpaperTopicData.get();
                }
                // Moves local field 0's observer to the topic the field now holds, or clears it on
                // null, so property changes on a replaced topic stop reaching this binding.
                updateRegistration(0, dataWallpaperTopicDataGet);


                if ((dirtyFlags & 0x5bL) != 0) {

                        if (dataWallpaperTopicDataGet != null) {
                            // read data.wallpaperTopicData.get().icon
                            dataWallpaperTopicDataGetIcon = dataWallpaperTopicDataGet.getIcon();
                        }
                }
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (dataWallpaperTopicDataGet != null) {
                            // read data.wallpaperTopicData.get().name
                            dataWallpaperTopicDataGetName = dataWallpaperTopicDataGet.getName();
                        }
                }
                if ((dirtyFlags & 0x6bL) != 0) {

                        if (dataWallpaperTopicDataGet != null) {
                            // read data.wallpaperTopicData.get().introduce
                            dataWallpaperTopicDataGetIntroduce = dataWallpaperTopicDataGet.getIntroduce();
                        }
                }
        }
        // A null icon, from a null view model, field or topic, is still passed to the image
        // adapter.
        if ((dirtyFlags & 0x5bL) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadBlurImageUrl(this.mboundView1, dataWallpaperTopicDataGetIcon);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallpaperIntroduce, dataWallpaperTopicDataGetIntroduce);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallpaperName, dataWallpaperTopicDataGetName);
        }
        // Runs only on a full rebind (0x40); the listener itself never changes, so there is no
        // need to set it again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.wallpaperTopicBack.setOnClickListener(mCallback7);
        }
    }
    /**
     * Called by mCallback7 for taps on the back view; sourceId is not consulted, since only one
     * callback exists here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        // A null handler makes the tap a no-op; the local copy above keeps a concurrent
        // setClick(null) from landing between this check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.back();
        }
    }
}
