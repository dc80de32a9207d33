/*
 * Binds the shared title-bar layout, exposing six views as fields. Four variables are kept in
 * protected fields: a title, an end-side text, and click listeners for the back icon and the end
 * text. The setters are abstract, so a concrete subclass turns new values into view updates, while
 * the getters return the stored values unchanged. The inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;

public abstract class PublicIncludeBindingTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout publicBarCl;

  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView publicToolbarBack;

  @NonNull
  public final ConstraintLayout publicToolbarCl;

  @NonNull
  public final AppCompatTextView publicToolbarEnd;

  @NonNull
  public final AppCompatTextView publicToolbarTitle;

  @Bindable
  protected String mTitleText;

  /**
   * Text for the end-side toolbar view; the subclass also compares it with a string resource to
   * choose that view's visibility.
   */
  @Bindable
  protected String mEndText;

  /**
   * Listener for the back icon; null is accepted, and once applied to the view it removes any
   * earlier listener.
   */
  @Bindable
  protected View.OnClickListener mBackClick;

  /**
   * Listener for the end-side text view; null is accepted in the same way.
   */
  @Bindable
  protected View.OnClickListener mEndClick;

  /**
   * Each view argument lands in the matching public field; in the subclass shown, publicBarCl is
   * the layout's root view.
   */
  protected PublicIncludeBindingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout publicBarCl, View publicBarView,
      AppCompatImageView publicToolbarBack, ConstraintLayout publicToolbarCl,
      AppCompatTextView publicToolbarEnd, AppCompatTextView publicToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarCl = publicBarCl;
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarCl = publicToolbarCl;
    this.publicToolbarEnd = publicToolbarEnd;
    this.publicToolbarTitle = publicToolbarTitle;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setEndText(@Nullable String endText);

  @Nullable
  public String getEndText() {
    return mEndText;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setEndClick(@Nullable View.OnClickListener endClick);

  @Nullable
  public View.OnClickListener getEndClick() {
    return mEndClick;
  }

  @NonNull
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.public_include_binding_title, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicIncludeBindingTitleBinding>inflateInternal(inflater, R.layout.public_include_binding_title, root, attachToRoot, component);
  }

  @NonNull
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.public_include_binding_title, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static PublicIncludeBindingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublicIncludeBindingTitleBinding>inflateInternal(inflater, R.layout.public_include_binding_title, null, false, component);
  }

  public static PublicIncludeBindingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PublicIncludeBindingTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from public_include_binding_title.
    return (PublicIncludeBindingTitleBinding)bind(component, view, R.layout.public_include_binding_title);
  }
}
