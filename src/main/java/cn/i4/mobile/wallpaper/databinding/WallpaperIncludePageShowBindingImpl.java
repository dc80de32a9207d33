/*
 * Binds the page-show layout by mapping six views by index and tracking a dirty bit mask that
 * executeBindings consumes. Only setClick marks a change and requests a rebind. executeBindings
 * then asks the click handler for its refresh and load-more listeners and installs them on the
 * refresh layout. On a full refresh it also sets the back-to-top click listener, whose clicks end
 * in _internalCallbackOnClick and scroll the list to the top. No LiveData is observed, so nothing
 * else triggers a rebind.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.generated.callback.OnClickListener;

public class WallpaperIncludePageShowBindingImpl extends WallpaperIncludePageShowBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get slots 3 to 5: error, loading and list. Slots 0 to 2 are the
        // root constraint layout, the refresh layout and the back-to-top button, which makes six
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_error, 3);
        sViewsWithIds.put(R.id.page_loading, 4);
        sViewsWithIds.put(R.id.ring_rv_template, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public WallpaperIncludePageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludePageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of zero means no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.backToTop.setTag(null);
        this.ringRefreshCl.setTag(null);
        this.ringRefreshTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It also lies in mask 0xc, so the first pass sets
                // the click listener and installs both refresh listeners.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller knows this layout lacks the variable.
        if (BR.templateAdapter == variableId) {
            setTemplateAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.templateData == variableId) {
            setTemplateData((java.util.List) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplateAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TemplateAdapter) {
        this.mTemplateAdapter = TemplateAdapter;
    }
    public void setTemplateData(@Nullable java.util.List TemplateData) {
        this.mTemplateData = TemplateData;
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc, so after a new handler is set the next pass fetches its
            // listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset under the lock, so bits set during this pass carry over
            // to the next one.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick click = mClick;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener rVTemplateRefreshBindingAdapterOnRefreshHeader = null;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener rVTemplateRefreshBindingAdapterOnLoadFooter = null;

        // Mask 0xc equals 0x4 (click) OR 0x8 (full refresh). When click is null, both listener
        // locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (click != null) {
                    // read click.getOnLoadFooter()
                    rVTemplateRefreshBindingAdapterOnLoadFooter = click.getOnLoadFooter();
                    // read click.getOnRefreshHeader()
                    rVTemplateRefreshBindingAdapterOnRefreshHeader = click.getOnRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, because mCallback8 is final and never changes.
            this.backToTop.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both adapter calls run on each pass that matches the mask, receiving null listeners
            // when no handler is set.
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTemplate, rVTemplateRefreshBindingAdapterOnLoadFooter);
            cn.i4.mobile.commonsdk.app.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTemplate, rVTemplateRefreshBindingAdapterOnRefreshHeader);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A click with no handler set is ignored.
        if (clickJavaLangObjectNull) {




            click.scrollToTop();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateAdapter
        flag 1 (0x2L): templateData
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
