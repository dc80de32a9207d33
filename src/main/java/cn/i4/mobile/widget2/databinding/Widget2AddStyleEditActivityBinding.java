/*
 * Binds the widget2_add_style_edit_activity layout. It exposes final references to its edit texts,
 * seek bars with their label texts, the background, text colour and font RecyclerViews, the action
 * texts, a card, and the background preview image. One bindable variable, a
 * Widget2AddStyleEditViewModel, is set through the abstract setViewModel that a concrete subclass
 * implements. Each static inflate or bind variant delegates to ViewDataBinding with this single
 * layout id and the default component unless one is given. The view references are assigned once
 * in the constructor and cannot be swapped afterwards.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.viewmodel.Widget2AddStyleEditViewModel;

public abstract class Widget2AddStyleEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText widget2AddStyleEditAddDaysEt;

  @NonNull
  public final RecyclerView widget2AddStyleEditBackgroundRv;

  @NonNull
  public final ConstraintLayout widget2AddStyleEditCl;

  @NonNull
  public final AppCompatTextView widget2AddStyleEditClCreate;

  @NonNull
  public final AppCompatTextView widget2AddStyleEditClQuit;

  @NonNull
  public final AppCompatTextView widget2AddStyleEditClSave;

  @NonNull
  public final AppCompatTextView widget2AddStyleEditDateSelection;

  @NonNull
  public final FrameLayout widget2AddStyleEditFl;

  /**
   * Typed only as View, so callers must cast it or search inside it to reach its children.
   */
  @NonNull
  public final View widget2AddStyleEditInclude;

  @NonNull
  public final RecyclerView widget2AddStyleEditTextColorRv;

  @NonNull
  public final RecyclerView widget2AddStyleEditTextFontRv;

  @NonNull
  public final AppCompatEditText widget2AddStyleEditTitleEt;

  @NonNull
  public final AppCompatSeekBar widget2AppSeekBarBg;

  @NonNull
  public final AppCompatTextView widget2AppSeekBarBgTv;

  @NonNull
  public final AppCompatSeekBar widget2AppSeekBarFont;

  @NonNull
  public final AppCompatTextView widget2AppSeekBarFontTv;

  @NonNull
  public final AppCompatImageView widget2Appcompatimageview7;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview12;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview13;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview14;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview15;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview16;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview17;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview18;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview20;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview21;

  @NonNull
  public final CardView widget2CardView;

  @NonNull
  public final ConstraintLayout widget2Constraintlayout3;

  @NonNull
  public final AppCompatImageView widget2Widget2AddStyleEditBg;

  @NonNull
  public final AppCompatTextView widget2Widget2AddStyleEditChangeBg;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected Widget2AddStyleEditViewModel mViewModel;

  /**
   * The subclass passes the views in this exact parameter order, and each is stored in the field
   * of the same name. Swapping two arguments of the same type would bind the wrong view without
   * any error.
   */
  protected Widget2AddStyleEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText widget2AddStyleEditAddDaysEt,
      RecyclerView widget2AddStyleEditBackgroundRv, ConstraintLayout widget2AddStyleEditCl,
      AppCompatTextView widget2AddStyleEditClCreate, AppCompatTextView widget2AddStyleEditClQuit,
      AppCompatTextView widget2AddStyleEditClSave,
      AppCompatTextView widget2AddStyleEditDateSelection, FrameLayout widget2AddStyleEditFl,
      View widget2AddStyleEditInclude, RecyclerView widget2AddStyleEditTextColorRv,
      RecyclerView widget2AddStyleEditTextFontRv, AppCompatEditText widget2AddStyleEditTitleEt,
      AppCompatSeekBar widget2AppSeekBarBg, AppCompatTextView widget2AppSeekBarBgTv,
      AppCompatSeekBar widget2AppSeekBarFont, AppCompatTextView widget2AppSeekBarFontTv,
      AppCompatImageView widget2Appcompatimageview7,
      AppCompatTextView widget2Appcompattextview12, AppCompatTextView widget2Appcompattextview13,
      AppCompatTextView widget2Appcompattextview14, AppCompatTextView widget2Appcompattextview15,
      AppCompatTextView widget2Appcompattextview16, AppCompatTextView widget2Appcompattextview17,
      AppCompatTextView widget2Appcompattextview18, AppCompatTextView widget2Appcompattextview20,
      AppCompatTextView widget2Appcompattextview21, CardView widget2CardView,
      ConstraintLayout widget2Constraintlayout3, AppCompatImageView widget2Widget2AddStyleEditBg,
      AppCompatTextView widget2Widget2AddStyleEditChangeBg) {
    // _localFieldCount sets how many observable slots ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2AddStyleEditAddDaysEt = widget2AddStyleEditAddDaysEt;
    this.widget2AddStyleEditBackgroundRv = widget2AddStyleEditBackgroundRv;
    this.widget2AddStyleEditCl = widget2AddStyleEditCl;
    this.widget2AddStyleEditClCreate = widget2AddStyleEditClCreate;
    this.widget2AddStyleEditClQuit = widget2AddStyleEditClQuit;
    this.widget2AddStyleEditClSave = widget2AddStyleEditClSave;
    this.widget2AddStyleEditDateSelection = widget2AddStyleEditDateSelection;
    this.widget2AddStyleEditFl = widget2AddStyleEditFl;
    this.widget2AddStyleEditInclude = widget2AddStyleEditInclude;
    this.widget2AddStyleEditTextColorRv = widget2AddStyleEditTextColorRv;
    this.widget2AddStyleEditTextFontRv = widget2AddStyleEditTextFontRv;
    this.widget2AddStyleEditTitleEt = widget2AddStyleEditTitleEt;
    this.widget2AppSeekBarBg = widget2AppSeekBarBg;
    this.widget2AppSeekBarBgTv = widget2AppSeekBarBgTv;
    this.widget2AppSeekBarFont = widget2AppSeekBarFont;
    this.widget2AppSeekBarFontTv = widget2AppSeekBarFontTv;
    this.widget2Appcompatimageview7 = widget2Appcompatimageview7;
    this.widget2Appcompattextview12 = widget2Appcompattextview12;
    this.widget2Appcompattextview13 = widget2Appcompattextview13;
    this.widget2Appcompattextview14 = widget2Appcompattextview14;
    this.widget2Appcompattextview15 = widget2Appcompattextview15;
    this.widget2Appcompattextview16 = widget2Appcompattextview16;
    this.widget2Appcompattextview17 = widget2Appcompattextview17;
    this.widget2Appcompattextview18 = widget2Appcompattextview18;
    this.widget2Appcompattextview20 = widget2Appcompattextview20;
    this.widget2Appcompattextview21 = widget2Appcompattextview21;
    this.widget2CardView = widget2CardView;
    this.widget2Constraintlayout3 = widget2Constraintlayout3;
    this.widget2Widget2AddStyleEditBg = widget2Widget2AddStyleEditBg;
    this.widget2Widget2AddStyleEditChangeBg = widget2Widget2AddStyleEditChangeBg;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind so that
   * expressions using it are refreshed.
   */
  public abstract void setViewModel(@Nullable Widget2AddStyleEditViewModel viewModel);

  @Nullable
  public Widget2AddStyleEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static Widget2AddStyleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant and the two-argument one below are where every inflate path reaches
   * ViewDataBinding, each with the same layout id.
   */
  @NonNull
  @Deprecated
  public static Widget2AddStyleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Widget2AddStyleEditActivityBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_activity, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's XML layout params are not resolved against a container and the
   * view is not attached.
   */
  @NonNull
  public static Widget2AddStyleEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Widget2AddStyleEditActivityBinding>inflateInternal(inflater, R.layout.widget2_add_style_edit_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget2_add_style_edit_activity layout, since bind is
   * resolved against that id.
   */
  public static Widget2AddStyleEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddStyleEditActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the type requested through the layout id passed to bind.
    return (Widget2AddStyleEditActivityBinding)bind(component, view, R.layout.widget2_add_style_edit_activity);
  }
}
