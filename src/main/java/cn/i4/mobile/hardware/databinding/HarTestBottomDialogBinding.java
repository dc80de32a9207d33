/*
 * Gives typed access to the eight id-bearing views of the har_test_bottom_dialog layout through a
 * data-binding object. An instance comes either from one of the static inflate overloads, which
 * inflate the layout, or from bind, which attaches to a view already inflated from it. Both paths
 * go through ViewDataBinding, which picks the concrete binding by layout id; that binding's
 * constructor then fills the final view fields. The overloads without a component argument only
 * forward to their siblings with DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;

/**
 * Declares no variables, so its instances hold only view references and nothing here changes after
 * construction.
 */
public abstract class HarTestBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView harAppcompatimageview5;

  @NonNull
  public final AppCompatTextView harTestBottomDialogCancel;

  @NonNull
  public final AppCompatImageView harTestBottomDialogIv;

  @NonNull
  public final AppCompatImageView harTestBottomDialogIvMove;

  @NonNull
  public final ConstraintLayout harTestBottomDialogMove;

  @NonNull
  public final AppCompatTextView harTestBottomDialogOk;

  @NonNull
  public final AppCompatTextView harTestBottomDialogTv;

  @NonNull
  public final View harView2;

  /**
   * Only subclasses call this, passing views they have already found in the layout, so each final
   * field is set exactly once; _localFieldCount tells the base class how many observed fields it
   * tracks.
   */
  protected HarTestBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView harAppcompatimageview5, AppCompatTextView harTestBottomDialogCancel,
      AppCompatImageView harTestBottomDialogIv, AppCompatImageView harTestBottomDialogIvMove,
      ConstraintLayout harTestBottomDialogMove, AppCompatTextView harTestBottomDialogOk,
      AppCompatTextView harTestBottomDialogTv, View harView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harAppcompatimageview5 = harAppcompatimageview5;
    this.harTestBottomDialogCancel = harTestBottomDialogCancel;
    this.harTestBottomDialogIv = harTestBottomDialogIv;
    this.harTestBottomDialogIvMove = harTestBottomDialogIvMove;
    this.harTestBottomDialogMove = harTestBottomDialogMove;
    this.harTestBottomDialogOk = harTestBottomDialogOk;
    this.harTestBottomDialogTv = harTestBottomDialogTv;
    this.harView2 = harView2;
  }

  @NonNull
  public static HarTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.har_test_bottom_dialog, using root for layout parameters
    // and attaching only when attachToRoot is true, then binds the resulting view.
    return ViewDataBinding.<HarTestBottomDialogBinding>inflateInternal(inflater, R.layout.har_test_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HarTestBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<HarTestBottomDialogBinding>inflateInternal(inflater, R.layout.har_test_bottom_dialog, null, false, component);
  }

  public static HarTestBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarTestBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from har_test_bottom_dialog, because the base
    // bind chooses the binding class by that layout id.
    return (HarTestBottomDialogBinding)bind(component, view, R.layout.har_test_bottom_dialog);
  }
}
