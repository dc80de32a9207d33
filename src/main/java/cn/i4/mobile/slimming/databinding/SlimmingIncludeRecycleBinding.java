/*
 * Declares the binding for the slimming_include_recycle layout. It exposes the delete icon, the
 * hint container and the RecyclerView, and holds five variables: adapter, item list, hint text,
 * grid count and decoration flag. Each variable has a getter here and an abstract setter that a
 * subclass implements to store the value and schedule a rebind; the subclass feeds them into the
 * RecyclerView and the hint text. Inflate and bind overloads create or attach the binding for that
 * layout, with DataBindingUtil's default component when none is given.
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

import cn.i4.mobile.slimming.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class SlimmingIncludeRecycleBinding extends ViewDataBinding {
/**
 * Delete icon reached by id; no variable is bound to it, so callers wire it up themselves.
 */
@NonNull
public final androidx.appcompat.widget.AppCompatImageView sliRecycleDelIv;
  /**
   * Hint container reached by id; no variable changes it, so callers control it directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sliRecycleHintCl;
  /**
   * List view whose adapter, items, grid count and decoration the subclass sets from the variables
   * below.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliRecycleRv;

  /**
   * Raw BaseQuickAdapter type, so any adapter type is accepted without a compile-time check on its
   * items.
   */
  @Bindable
  protected BaseQuickAdapter mRecycleAdapter;
  /**
   * Raw List of items handed to the adapter together with mRecycleAdapter and mGridCount.
   */
  @Bindable
  protected List mData;
  /**
   * Text shown in the layout's text view; null is passed on to the text adapter as is.
   */
  @Bindable
  protected String mHintText;
  /**
   * Nullable Integer; the shown subclass unboxes a null value as 0 before binding.
   */
  @Bindable
  protected Integer mGridCount;
  /**
   * Nullable Boolean; the shown subclass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mShowDecoration;

  /**
   * The subclass passes 0 local fields because none of these variables is observed for inner
   * changes.
   */
  protected SlimmingIncludeRecycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView sliRecycleDelIv,
      androidx.constraintlayout.widget.ConstraintLayout sliRecycleHintCl,
      androidx.recyclerview.widget.RecyclerView sliRecycleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliRecycleDelIv = sliRecycleDelIv;
    this.sliRecycleHintCl = sliRecycleHintCl;
    this.sliRecycleRv = sliRecycleRv;
  }

  /**
   * Implementations store the adapter and request a rebind; the base class only keeps the field.
   */
  public abstract void setRecycleAdapter(@Nullable BaseQuickAdapter RecycleAdapter);

  @Nullable
  public BaseQuickAdapter getRecycleAdapter() {
    return mRecycleAdapter;
  }

  public abstract void setData(@Nullable List Data);

  @Nullable
  public List getData() {
    return mData;
  }

  public abstract void setHintText(@Nullable String HintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setGridCount(@Nullable Integer GridCount);

  @Nullable
  public Integer getGridCount() {
    return mGridCount;
  }

  public abstract void setShowDecoration(@Nullable Boolean ShowDecoration);

  @Nullable
  public Boolean getShowDecoration() {
    return mShowDecoration;
  }

  @NonNull
  public static SlimmingIncludeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; root may be null.
    return ViewDataBinding.<SlimmingIncludeRecycleBinding>inflateInternal(inflater, R.layout.slimming_include_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingIncludeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingIncludeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached.
    return ViewDataBinding.<SlimmingIncludeRecycleBinding>inflateInternal(inflater, R.layout.slimming_include_recycle, null, false, component);
  }

  public static SlimmingIncludeRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingIncludeRecycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a slimming_include_recycle layout.
    return (SlimmingIncludeRecycleBinding)bind(component, view, R.layout.slimming_include_recycle);
  }
}
