/*
 * Holds typed references to the views of the document-picker layout
 * wifim_select_document_activity: a card, six RecyclerViews, a tab indicator, a view pager, a
 * shadow layout and an include view, all as final fields. It also keeps eight bindable variables:
 * six list adapters, a click proxy and the view model. WifimSelectDocumentActivityBindingImpl
 * implements the abstract setters and turns those variables into view updates. The static inflate
 * and bind methods build an instance from the layout. The getters return whatever was last set.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity;
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectDocumentViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Every view field is assigned once in the constructor and never reassigned. The variable fields
 * start as null and change only through the setters.
 */
public abstract class WifimSelectDocumentActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView wifimCardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocApkRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocExcelRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocPdfRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocPptRv;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator wifimDocTabIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocTxtRv;
    @NonNull
    public final androidx.viewpager.widget.ViewPager wifimDocViewpager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wifimDocWordRv;
    @NonNull
    public final com.lihang.ShadowLayout wifimRecycleSl;
    /**
     * Typed as a plain View, so the included layout's own children are not reachable through this
     * object.
     */
    @NonNull
    public final android.view.View wifimSelectDocInclude;
    /**
     * The same adapter-and-list pair drives the APK RecyclerView. The raw BaseQuickAdapter type
     * means any adapter subclass is accepted without a type check.
     */
    @Bindable
    protected BaseQuickAdapter mApkAdapter;
    /**
     * The proxy whose buttonSure is called when the bottom text view is tapped. The Impl reads it
     * at tap time, not at bind time.
     */
    @Bindable
    protected cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick mClick;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mDocAdapter;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mExcelAdapter;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mPdfAdapter;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mPptAdapter;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mTxtAdapter;
    /**
     * The source of the six document lists and the two counters shown on screen. While it is null,
     * every list is bound with a null value.
     */
    @Bindable
    protected WifimSelectDocumentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 8,
     * one for each LiveData it reads from the view model.
     */
    protected WifimSelectDocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView wifimCardView, androidx.recyclerview.widget.RecyclerView wifimDocApkRv, androidx.recyclerview.widget.RecyclerView wifimDocExcelRv, androidx.recyclerview.widget.RecyclerView wifimDocPdfRv, androidx.recyclerview.widget.RecyclerView wifimDocPptRv, net.lucode.hackware.magicindicator.MagicIndicator wifimDocTabIndicator, androidx.recyclerview.widget.RecyclerView wifimDocTxtRv, androidx.viewpager.widget.ViewPager wifimDocViewpager, androidx.recyclerview.widget.RecyclerView wifimDocWordRv, com.lihang.ShadowLayout wifimRecycleSl, android.view.View wifimSelectDocInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifimCardView = wifimCardView;
        this.wifimDocApkRv = wifimDocApkRv;
        this.wifimDocExcelRv = wifimDocExcelRv;
        this.wifimDocPdfRv = wifimDocPdfRv;
        this.wifimDocPptRv = wifimDocPptRv;
        this.wifimDocTabIndicator = wifimDocTabIndicator;
        this.wifimDocTxtRv = wifimDocTxtRv;
        this.wifimDocViewpager = wifimDocViewpager;
        this.wifimDocWordRv = wifimDocWordRv;
        this.wifimRecycleSl = wifimRecycleSl;
        this.wifimSelectDocInclude = wifimSelectDocInclude;
    }

    /**
     * In the Impl, each adapter setter stores the value, sets its own dirty bit and requests a
     * rebind. Null is accepted and is handed to the list binding as is.
     */
    public abstract void setApkAdapter(@Nullable BaseQuickAdapter apkAdapter);

    /**
     * Changing this does not rebind any view property, because the tap handler reads the field
     * directly when the tap happens.
     */
    public abstract void setClick(@Nullable WifimSelectDocumentActivity.DocProxyClick click);

    public abstract void setDocAdapter(@Nullable BaseQuickAdapter docAdapter);

    public abstract void setExcelAdapter(@Nullable BaseQuickAdapter excelAdapter);

    public abstract void setPdfAdapter(@Nullable BaseQuickAdapter pdfAdapter);

    public abstract void setPptAdapter(@Nullable BaseQuickAdapter pptAdapter);

    public abstract void setTxtAdapter(@Nullable BaseQuickAdapter txtAdapter);

    /**
     * Setting a new view model makes the Impl re-read and re-observe all eight of its LiveData
     * fields on the next binding pass.
     */
    public abstract void setViewModel(@Nullable WifimSelectDocumentViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public WifimSelectDocumentViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BaseQuickAdapter getDocAdapter() {
        return mDocAdapter;
    }

    @Nullable
    public BaseQuickAdapter getExcelAdapter() {
        return mExcelAdapter;
    }

    @Nullable
    public BaseQuickAdapter getPptAdapter() {
        return mPptAdapter;
    }

    @Nullable
    public BaseQuickAdapter getPdfAdapter() {
        return mPdfAdapter;
    }

    @Nullable
    public BaseQuickAdapter getTxtAdapter() {
        return mTxtAdapter;
    }

    @Nullable
    public BaseQuickAdapter getApkAdapter() {
        return mApkAdapter;
    }

    @Nullable
    public cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectDocumentActivity.DocProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static WifimSelectDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but with an explicit binding component that is handed to
     * inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static WifimSelectDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WifimSelectDocumentActivityBinding>inflateInternal(inflater, R.layout.wifim_select_document_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the root view itself, for
     * example through setContentView.
     */
    @NonNull
    public static WifimSelectDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WifimSelectDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WifimSelectDocumentActivityBinding>inflateInternal(inflater, R.layout.wifim_select_document_activity, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The view is expected to be the root
     * of the wifim_select_document_activity layout.
     */
    public static WifimSelectDocumentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifimSelectDocumentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so the binding created for that layout
        // must be of this class.
        return (WifimSelectDocumentActivityBinding)bind(component, view, R.layout.wifim_select_document_activity);
    }
}
