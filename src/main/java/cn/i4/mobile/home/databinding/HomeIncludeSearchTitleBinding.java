/*
 * Exposes the views of a search title bar, and one bindable HomeViewModel. The views are an edit
 * field, an image, a ShadowLayout container and a plain View under a constraint layout. The static
 * inflate and bind methods pass the layout resource to the data binding library, which returns a
 * concrete subclass whose constructor fills the final fields. setData is implemented in that
 * subclass and writes the protected field that getData returns.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.viewmodel.HomeViewModel;

import com.lihang.ShadowLayout;

/**
 * DataBinding
 *
 */
public abstract class HomeIncludeSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText homeAppCompatEditText;

  @NonNull
  public final AppCompatImageView homeAppcompatimageview;

  @NonNull
  public final ConstraintLayout homeConstraintlayout;

  /**
   * Container type from the ShadowLayout library, typed so its methods need no cast.
   */
  @NonNull
  public final ShadowLayout homeShadowLayout;

  /**
   * Plain View, so only base View methods are available directly.
   */
  @NonNull
  public final View publicBarView;

  /**
   * Null until setData runs.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * @param _bindingComponent  DataBindingComponent
   * @param _root              root view
   * @param _localFieldCount   int
   * @param homeAppCompatEditText AppCompatEditText
   * @param homeAppcompatimageview AppCompatImageView
   * @param homeConstraintlayout ConstraintLayout
   * @param homeShadowLayout   ShadowLayout
   * @param publicBarView      View
   */
  protected HomeIncludeSearchTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText homeAppCompatEditText,
      AppCompatImageView homeAppcompatimageview, ConstraintLayout homeConstraintlayout,
      ShadowLayout homeShadowLayout, View publicBarView) {
    // Views are set once here and stay final for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppCompatEditText = homeAppCompatEditText;
    this.homeAppcompatimageview = homeAppcompatimageview;
    this.homeConstraintlayout = homeConstraintlayout;
    this.homeShadowLayout = homeShadowLayout;
    this.publicBarView = publicBarView;
  }

  /**
   * setData
   *
   * @param data data
   */
  public abstract void setData(@Nullable HomeViewModel data);

  /**
   * getData
   */
  @Nullable
  public HomeViewModel getData() {
    // Returns the last model passed to setData, possibly null.
    return mData;
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot bool
   */
  @NonNull
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<HomeIncludeSearchTitleBinding>inflateInternal(inflater, R.layout.home_include_search_title, root, attachToRoot, component);
  }

  /**
   * inflate
   *
   * @param inflater LayoutInflater
   */
  @NonNull
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters are resolved and the view stays unattached.
    return ViewDataBinding.<HomeIncludeSearchTitleBinding>inflateInternal(inflater, R.layout.home_include_search_title, null, false, component);
  }

  /**
   * bind
   *
   * @param view the root view of inflated layout
   */
  @NonNull
  public static HomeIncludeSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout's binding.
    return (HomeIncludeSearchTitleBinding)bind(component, view, R.layout.home_include_search_title);
  }
}
