/*
 * Declares the typed view holder for the slimming_adapter_app_manager row layout. It holds six
 * final view references and two bindable variables, an AppCache and an Integer index. Callers get
 * an instance through the static inflate or bind methods, and all of them route into
 * ViewDataBinding with this layout id. The concrete subclass implements setData and setIndex to
 * push the values into the views, and the getters return the last values stored by those setters.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.mode.AppCache;

public abstract class SlimmingAdapterAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout slimmingAppChildCl;

  @NonNull
  public final AppCompatImageView slimmingAppChildIcon;

  @NonNull
  public final AppCompatImageView slimmingAppChildJoin;

  @NonNull
  public final AppCompatTextView slimmingAppChildName;

  @NonNull
  public final AppCompatTextView slimmingAppChildSize;

  @NonNull
  public final View slimmingView;

  /**
   * Last AppCache handed to setData, read back by getData and by the subclass when it rebinds.
   * Null is allowed, and the subclass then binds null text and zero sizes.
   */
  @Bindable
  protected AppCache mData;

  /**
   * Row position kept as a boxed Integer so it can be null; the subclass unboxes it with
   * safeUnbox, so null counts as 0.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount sizes the slots
   * ViewDataBinding keeps for observed objects.
   */
  protected SlimmingAdapterAppManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout slimmingAppChildCl,
      AppCompatImageView slimmingAppChildIcon, AppCompatImageView slimmingAppChildJoin,
      AppCompatTextView slimmingAppChildName, AppCompatTextView slimmingAppChildSize,
      View slimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAppChildCl = slimmingAppChildCl;
    this.slimmingAppChildIcon = slimmingAppChildIcon;
    this.slimmingAppChildJoin = slimmingAppChildJoin;
    this.slimmingAppChildName = slimmingAppChildName;
    this.slimmingAppChildSize = slimmingAppChildSize;
    this.slimmingView = slimmingView;
  }

  public abstract void setData(@Nullable AppCache data);

  @Nullable
  public AppCache getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static SlimmingAdapterAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates slimming_adapter_app_manager and wraps it; when attachToRoot is false, root only
    // supplies layout params and the view stays detached.
    return ViewDataBinding.<SlimmingAdapterAppManagerBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<SlimmingAdapterAppManagerBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_manager, null, false, component);
  }

  public static SlimmingAdapterAppManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingAdapterAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from slimming_adapter_app_manager instead of inflating a new
    // one; the layout id is passed so the matching binding class is chosen.
    return (SlimmingAdapterAppManagerBinding)bind(component, view, R.layout.slimming_adapter_app_manager);
  }
}
