/*
 * Declares the binding for the large-photo screen layout: public references to its delete and
 * title includes, its RecyclerView and its sort views, plus three bindable variables. A subclass
 * must supply the setters, which store a value and schedule binding. Instances come from the
 * static inflate and bind methods, which resolve R.layout.slimming_activity_photo_big through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.state.PhotoBigViewModel;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoBigActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SlimmingActivityPhotoBigBinding extends ViewDataBinding {
  /**
   * The view references are final and are assigned once in the constructor.
   */
  public final SlimmingIncludeDeleteBinding sliBigDel;

  public final RecyclerView sliBigRv;

  public final ConstraintLayout sliBigSortCl;

  public final AppCompatTextView sliBigSortTv;

  @NonNull
  public final PublicIncludeBindingTitleBinding sliBigTitle;

  /**
   * The getters return these fields exactly as last stored; storing a value and scheduling a
   * rebind happen only in the abstract setters.
   */
  @Bindable
  protected PhotoBigViewModel mData;

  @Bindable
  protected BaseQuickAdapter mBigAdapter;

  @Bindable
  protected SlimmingPhotoBigActivity.PhotoBigProxyClick mClick;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected SlimmingActivityPhotoBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlimmingIncludeDeleteBinding sliBigDel, RecyclerView sliBigRv,
      ConstraintLayout sliBigSortCl, AppCompatTextView sliBigSortTv,
      PublicIncludeBindingTitleBinding sliBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliBigDel = sliBigDel;
    this.sliBigRv = sliBigRv;
    this.sliBigSortCl = sliBigSortCl;
    this.sliBigSortTv = sliBigSortTv;
    this.sliBigTitle = sliBigTitle;
  }

  /**
   * This setter is abstract because this class keeps no dirty flags of its own.
   */
  public abstract void setData(PhotoBigViewModel data);

  public PhotoBigViewModel getData() {
    return mData;
  }

  public abstract void setBigAdapter(BaseQuickAdapter bigAdapter);

  public BaseQuickAdapter getBigAdapter() {
    return mBigAdapter;
  }

  public abstract void setClick(SlimmingPhotoBigActivity.PhotoBigProxyClick click);

  public SlimmingPhotoBigActivity.PhotoBigProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed to this class.
    return ViewDataBinding.<SlimmingActivityPhotoBigBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_big, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<SlimmingActivityPhotoBigBinding>inflateInternal(inflater, R.layout.slimming_activity_photo_big, null, false, component);
  }

  public static SlimmingActivityPhotoBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlimmingActivityPhotoBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of slimming_activity_photo_big.
    return (SlimmingActivityPhotoBigBinding)bind(component, view, R.layout.slimming_activity_photo_big);
  }
}
