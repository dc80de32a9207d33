/*
 * Declares the typed binding for the document screen: a view pager with a tab indicator, five
 * recycler views, a title include, a delete-bar include and a shadow layout. Seven bindable
 * variables feed it, namely five list adapters, a view model and a click proxy. Each variable has
 * a plain getter over a protected field and an abstract setter that a subclass implements to store
 * the value and schedule a rebind. Static inflate and bind factories tie instances to the
 * slimming_activity_doc layout.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.DocViewModel;
import cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SlimmingActivityDocBinding extends ViewDataBinding {

  /**
   * The delete bar is an included layout, exposed as its binding so its own variables can be set.
   */
  @NonNull
  public final SlimmingIncludeDeleteBinding sliDocDel;

  @NonNull
  public final RecyclerView sliDocExcelRv;

  @NonNull
  public final RecyclerView sliDocPdfRv;

  @NonNull
  public final RecyclerView sliDocPptRv;

  @NonNull
  public final MagicIndicator sliDocTabIndicator;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliDocTitle;

  @NonNull
  public final RecyclerView sliDocTxtRv;

  @NonNull
  public final ViewPager sliDocViewpager;

  @NonNull
  public final RecyclerView sliDocWordRv;

  @NonNull
  public final ShadowLayout sliRecycleSl;

  /**
   * Each adapter is held as a raw BaseQuickAdapter; which recycler view it drives is decided by
   * the layout, not by anything here.
   */
  @Bindable
  protected BaseQuickAdapter mDocAdapter;

  @Bindable
  protected BaseQuickAdapter mExcelAdapter;

  @Bindable
  protected BaseQuickAdapter mPptAdapter;

  @Bindable
  protected BaseQuickAdapter mPdfAdapter;

  @Bindable
  protected BaseQuickAdapter mTxtAdapter;

  @Bindable
  protected DocViewModel mData;

  @Bindable
  protected SlimmingDocActivity.DocProxyClick mClick;

  /**
   * The parameters follow the field order, which is alphabetical by view id; a subclass must pass
   * the views in that same order.
   */
  protected SlimmingActivityDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlimmingIncludeDeleteBinding sliDocDel, RecyclerView sliDocExcelRv, RecyclerView sliDocPdfRv,
      RecyclerView sliDocPptRv, MagicIndicator sliDocTabIndicator,
      PublicIncludeBindingTitleBinding sliDocTitle, RecyclerView sliDocTxtRv, ViewPager sliDocViewpager,
      RecyclerView sliDocWordRv, ShadowLayout sliRecycleSl) {
    // _localFieldCount sizes the superclass's table of observed fields, and the subclass decides
    // the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliDocDel = sliDocDel;
    this.sliDocExcelRv = sliDocExcelRv;
    this.sliDocPdfRv = sliDocPdfRv;
    this.sliDocPptRv = sliDocPptRv;
    this.sliDocTabIndicator = sliDocTabIndicator;
    this.sliDocTitle = sliDocTitle;
    this.sliDocTxtRv = sliDocTxtRv;
    this.sliDocViewpager = sliDocViewpager;
    this.sliDocWordRv = sliDocWordRv;
    this.sliRecycleSl = sliRecycleSl;
  }

  @Nullable
  public DocViewModel getData() {
    // Returns the last model set, or null before setData runs; the same holds for every getter
    // below.
    return mData;
  }

  public abstract void setData(@Nullable DocViewModel Data);

  @Nullable
  public BaseQuickAdapter getDocAdapter() {
    return mDocAdapter;
  }

  public abstract void setDocAdapter(@Nullable BaseQuickAdapter DocAdapter);

  @Nullable
  public BaseQuickAdapter getExcelAdapter() {
    return mExcelAdapter;
  }

  public abstract void setExcelAdapter(@Nullable BaseQuickAdapter ExcelAdapter);

  @Nullable
  public BaseQuickAdapter getPptAdapter() {
    return mPptAdapter;
  }

  public abstract void setPptAdapter(@Nullable BaseQuickAdapter PptAdapter);

  @Nullable
  public BaseQuickAdapter getPdfAdapter() {
    return mPdfAdapter;
  }

  public abstract void setPdfAdapter(@Nullable BaseQuickAdapter PdfAdapter);

  @Nullable
  public BaseQuickAdapter getTxtAdapter() {
    return mTxtAdapter;
  }

  public abstract void setTxtAdapter(@Nullable BaseQuickAdapter TxtAdapter);

  @Nullable
  public SlimmingDocActivity.DocProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable SlimmingDocActivity.DocProxyClick Click);

  @NonNull
  public static SlimmingActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<SlimmingActivityDocBinding>inflateInternal(inflater, R.layout.slimming_activity_doc, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<SlimmingActivityDocBinding>inflateInternal(inflater, R.layout.slimming_activity_doc, null, false, component);
  }

  @NonNull
  public static SlimmingActivityDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from slimming_activity_doc, creating it if
    // needed, and casts the result to this type.
    return (SlimmingActivityDocBinding)bind(component, view, R.layout.slimming_activity_doc);
  }
}
