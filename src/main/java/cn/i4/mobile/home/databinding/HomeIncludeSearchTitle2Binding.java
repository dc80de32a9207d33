/*
 * Exposes the views of a search title bar, and two bindable variables, a HomeSearchStatus and a
 * nullable Integer type. The views are a RelativeLayout, an edit field, two images, a text view
 * and a plain View under a constraint layout. The static inflate and bind methods pass the layout
 * resource to the data binding library, which returns a concrete subclass that fills the final
 * view fields in its constructor. The abstract setters, implemented in that subclass, write the
 * protected fields that the getters return.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.data.bean.HomeSearchStatus;

/**
 * DataBinding
 *
 */
public abstract class HomeIncludeSearchTitle2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeAppcompatimageview;

  @NonNull
  public final ImageView homeCleanSearch;

  @NonNull
  public final ConstraintLayout homeConstraintlayout;

  @NonNull
  public final TextView homeIncludeSearchEnd;

  /**
   * Typed as AppCompatEditText, so text methods are reachable without a cast.
   */
  @NonNull
  public final AppCompatEditText homeIncludeSearchEt;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View publicBarView;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  /**
   * Null until setViewStatus runs.
   */
  @Bindable
  protected HomeSearchStatus mViewStatus;

  /**
   * Boxed Integer, so null, meaning no type was set, is distinct from every number; unboxing it
   * without a null check throws.
   */
  @Bindable
  protected Integer mType;

  /**
   * @param _bindingComponent  DataBindingComponent
   * @param _root              root view
   * @param _localFieldCount   int
   * @param homeAppcompatimageview AppCompatImageView
   * @param homeCleanSearch    ImageView
   * @param homeConstraintlayout ConstraintLayout
   * @param homeIncludeSearchEnd TextView
   * @param homeIncludeSearchEt AppCompatEditText
   * @param publicBarView      View
   * @param publicToolbarBack  RelativeLayout
   */
  protected HomeIncludeSearchTitle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeAppcompatimageview,
      ImageView homeCleanSearch, ConstraintLayout homeConstraintlayout,
      TextView homeIncludeSearchEnd, AppCompatEditText homeIncludeSearchEt, View publicBarView,
      RelativeLayout publicToolbarBack) {
    // Views are assigned once here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompatimageview = homeAppcompatimageview;
    this.homeCleanSearch = homeCleanSearch;
    this.homeConstraintlayout = homeConstraintlayout;
    this.homeIncludeSearchEnd = homeIncludeSearchEnd;
    this.homeIncludeSearchEt = homeIncludeSearchEt;
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
  }

  /**
   * setViewStatus
   *
   * @param viewStatus viewStatus
   */
  public abstract void setViewStatus(@Nullable HomeSearchStatus viewStatus);

  /**
   * getViewStatus
   */
  @Nullable
  public HomeSearchStatus getViewStatus() {
    // Returns the last status passed to setViewStatus, or null.
    return mViewStatus;
  }

  /**
   * setType
   *
   * @param type type
   */
  public abstract void setType(@Nullable Integer type);

  /**
   * getType
   */
  @Nullable
  public Integer getType() {
    // Returns the stored boxed value, which is null until setType is called.
    return mType;
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot bool
   */
  @NonNull
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeIncludeSearchTitle2Binding>inflateInternal(inflater, R.layout.home_include_search_title2, root, attachToRoot, component);
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   */
  @NonNull
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved and the view is not
    // attached.
    return ViewDataBinding.<HomeIncludeSearchTitle2Binding>inflateInternal(inflater, R.layout.home_include_search_title2, null, false, component);
  }

  /**
   * bind
   *
   * @param view the root view of inflated layout
   */
  @NonNull
  public static HomeIncludeSearchTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of this layout's binding.
    return (HomeIncludeSearchTitle2Binding)bind(component, view, R.layout.home_include_search_title2);
  }
}
