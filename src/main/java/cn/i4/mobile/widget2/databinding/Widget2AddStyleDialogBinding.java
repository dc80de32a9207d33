/*
 * Binds the widget2_add_style_dialog layout. It holds final references to the close icon, a
 * MagicIndicator, five RecyclerViews and a ViewPager, plus two bindable variables: a
 * Widget2MainViewModel and an AddStyleDialogClick handler. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with that single layout id, so the data binding runtime
 * picks the concrete subclass from the layout. The setters are abstract and implemented by the
 * subclass, which stores the value and schedules a rebind. The getters here only read the
 * protected fields.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.widget2.R;
import cn.i4.mobile.widget2.ui.Widget2MainActivity;
import cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class Widget2AddStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView widget2HomeAddStyleDialogClose;

  @NonNull
  public final MagicIndicator widget2HomeAddStyleDialogIndicator;

  @NonNull
  public final RecyclerView widget2HomeAddStyleDialogRv1;

  @NonNull
  public final RecyclerView widget2HomeAddStyleDialogRv2;

  @NonNull
  public final RecyclerView widget2HomeAddStyleDialogRv3;

  @NonNull
  public final RecyclerView widget2HomeAddStyleDialogRv4;

  @NonNull
  public final RecyclerView widget2HomeAddStyleDialogRv6;

  @NonNull
  public final ViewPager widget2HomeAddStyleDialogVp;

  /**
   * Stays null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected Widget2MainViewModel mVm;

  /**
   * The subclass passes this handler to the adapter together with each of the five lists, so
   * replacing it refreshes every list.
   */
  @Bindable
  protected Widget2MainActivity.AddStyleDialogClick mClick;

  /**
   * The subclass supplies the views already resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observable slots to keep, and the subclass passes 5.
   */
  protected Widget2AddStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView widget2HomeAddStyleDialogClose,
      MagicIndicator widget2HomeAddStyleDialogIndicator, RecyclerView widget2HomeAddStyleDialogRv1,
      RecyclerView widget2HomeAddStyleDialogRv2, RecyclerView widget2HomeAddStyleDialogRv3,
      RecyclerView widget2HomeAddStyleDialogRv4, RecyclerView widget2HomeAddStyleDialogRv6,
      ViewPager widget2HomeAddStyleDialogVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget2HomeAddStyleDialogClose = widget2HomeAddStyleDialogClose;
    this.widget2HomeAddStyleDialogIndicator = widget2HomeAddStyleDialogIndicator;
    this.widget2HomeAddStyleDialogRv1 = widget2HomeAddStyleDialogRv1;
    this.widget2HomeAddStyleDialogRv2 = widget2HomeAddStyleDialogRv2;
    this.widget2HomeAddStyleDialogRv3 = widget2HomeAddStyleDialogRv3;
    this.widget2HomeAddStyleDialogRv4 = widget2HomeAddStyleDialogRv4;
    this.widget2HomeAddStyleDialogRv6 = widget2HomeAddStyleDialogRv6;
    this.widget2HomeAddStyleDialogVp = widget2HomeAddStyleDialogVp;
  }

  public abstract void setVm(@Nullable Widget2MainViewModel vm);

  @Nullable
  public Widget2MainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(
      @Nullable Widget2MainActivity.AddStyleDialogClick click);

  @Nullable
  public Widget2MainActivity.AddStyleDialogClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static Widget2AddStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or at the two-argument variant, and each passes the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static Widget2AddStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Widget2AddStyleDialogBinding>inflateInternal(inflater, R.layout.widget2_add_style_dialog, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's XML layout params are not resolved against a container and
   * the view stays unattached.
   */
  @NonNull
  public static Widget2AddStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Widget2AddStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Widget2AddStyleDialogBinding>inflateInternal(inflater, R.layout.widget2_add_style_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget2_add_style_dialog layout, because bind is
   * resolved against that layout id.
   */
  public static Widget2AddStyleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Widget2AddStyleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (Widget2AddStyleDialogBinding)bind(component, view, R.layout.widget2_add_style_dialog);
  }
}
