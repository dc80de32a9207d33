/*
 * Declares the binding for the ring_include_tab_template layout: a refresh layout, a RecyclerView,
 * a scroll-to-top button, two plain View fields for the error and loading pages, and the root
 * ConstraintLayout. There are three bindable variables: an adapter, a raw List of rows and a
 * RingtoneBinding.ProxyClick. The setters are abstract, so a subclass decides how each value
 * reaches the views, while the getters here return the stored fields. Every static inflate and
 * bind overload routes to ViewDataBinding with R.layout.ring_include_tab_template, using the
 * default component unless one is given.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.paging.RingtoneBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class RingIncludeTabTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTemplate;

  @NonNull
  public final RecyclerView ringRvTemplate;

  @NonNull
  public final FloatingActionButton ringTopTemplate;

  /**
   * Typed as plain View, so callers can change visibility but get no subclass-specific methods
   * without a cast.
   */
  @NonNull
  public final View ringtonePageError;

  @NonNull
  public final View ringtonePageLoading;

  @NonNull
  public final ConstraintLayout ringtoneTemplateCl;

  @Bindable
  protected BaseQuickAdapter mTemplateAdapter;

  /**
   * A raw List, so nothing here checks the element type of the rows; the getter returns null until
   * setTemplateData runs.
   */
  @Bindable
  protected List mTemplateData;

  @Bindable
  protected RingtoneBinding.ProxyClick mTemplateClick;

  protected RingIncludeTabTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout ringRefreshTemplate, RecyclerView ringRvTemplate,
      FloatingActionButton ringTopTemplate, View ringtonePageError, View ringtonePageLoading,
      ConstraintLayout ringtoneTemplateCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTemplate = ringRefreshTemplate;
    this.ringRvTemplate = ringRvTemplate;
    this.ringTopTemplate = ringTopTemplate;
    this.ringtonePageError = ringtonePageError;
    this.ringtonePageLoading = ringtonePageLoading;
    this.ringtoneTemplateCl = ringtoneTemplateCl;
  }

  public abstract void setTemplateAdapter(@Nullable BaseQuickAdapter templateAdapter);

  @Nullable
  public BaseQuickAdapter getTemplateAdapter() {
    return mTemplateAdapter;
  }

  /**
   * The subclass decides whether a new list triggers a rebind; this class only declares the
   * contract.
   */
  public abstract void setTemplateData(@Nullable List templateData);

  @Nullable
  public List getTemplateData() {
    return mTemplateData;
  }

  /**
   * Paired with getTemplateClick, which returns whatever handler was last stored, or null.
   */
  public abstract void setTemplateClick(@Nullable RingtoneBinding.ProxyClick TemplateClick);

  @Nullable
  public RingtoneBinding.ProxyClick getTemplateClick() {
    return mTemplateClick;
  }

  @NonNull
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must be non-null then.
    return ViewDataBinding.<RingIncludeTabTemplateBinding>inflateInternal(inflater, R.layout.ring_include_tab_template, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<RingIncludeTabTemplateBinding>inflateInternal(inflater, R.layout.ring_include_tab_template, null, false, component);
  }

  public static RingIncludeTabTemplateBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated ring_include_tab_template layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding class created, which is why the cast holds.
    return (RingIncludeTabTemplateBinding)bind(component, view, R.layout.ring_include_tab_template);
  }
}
