/*
 * Declares the data binding for the har_test_item layout: a text view, a background image view, a
 * Lottie animation view and a plain view, plus a bindable HarTestItem in mItemData. setItemData is
 * left abstract for a concrete binding to implement. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with har_test_item, using DataBindingUtil's default
 * component when none is given.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;
import cn.i4.mobile.hardware.data.room.entity.HarTestItem;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HarTestItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView harAppcompattextview3;

  @NonNull
  public final AppCompatImageView harTestItemIvBg;

  @NonNull
  public final LottieAnimationView harTestItemLottie;

  @NonNull
  public final View harView;

  /**
   * Returned by getItemData; it stays null until a subclass's setItemData stores an item.
   */
  @Bindable
  protected HarTestItem mItemData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views come
   * from its binding array.
   */
  protected HarTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView harAppcompattextview3, AppCompatImageView harTestItemIvBg,
      LottieAnimationView harTestItemLottie, View harView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.harAppcompattextview3 = harAppcompattextview3;
    this.harTestItemIvBg = harTestItemIvBg;
    this.harTestItemLottie = harTestItemLottie;
    this.harView = harView;
  }

  public abstract void setItemData(@Nullable HarTestItem itemData);

  @Nullable
  public HarTestItem getItemData() {
    return mItemData;
  }

  @NonNull
  public static HarTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component so that the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HarTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates har_test_item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<HarTestItemBinding>inflateInternal(inflater, R.layout.har_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static HarTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HarTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<HarTestItemBinding>inflateInternal(inflater, R.layout.har_test_item, null, false, component);
  }

  public static HarTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HarTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from har_test_item, since bind looks the binding up
    // by that layout id.
    return (HarTestItemBinding)bind(component, view, R.layout.har_test_item);
  }
}
