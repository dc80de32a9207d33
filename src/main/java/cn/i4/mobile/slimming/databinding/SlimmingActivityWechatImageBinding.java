/*
 * Declares the views of the WeChat-image layout and three bindable variables: a view model, a
 * click holder and a list adapter. It offers static inflate and bind factories that hand the
 * layout resource to the library, which returns the concrete subclass. That subclass implements
 * the three abstract setters and the binding pass. Each getter returns its protected field, which
 * is null until the matching setter runs. The two-argument inflate and the one-argument bind fill
 * in the default binding component.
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

/**
 * Base binding for slimming_activity_wechat_image: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingActivityWechatImageBinding extends ViewDataBinding {
  /**
   * These five view fields are assigned once, in the constructor, from views that the subclass has
   * already mapped.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliWxImgDeleteTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliWxImgRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliWxImgSaveTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliWxImgSelectTv;

  /**
   * This field holds a nested binding for the included title, not a View.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliWxImgTitle;

  @Bindable
  protected cn.i4.mobile.slimming.state.WxImageViewModel mData;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick mClick;

  /**
   * Held as the raw adapter type, so any BaseQuickAdapter can be set here.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mWxImageAdapter;

  /**
   * _localFieldCount tells the base class how many observed-field slots the subclass reserves.
   */
  protected SlimmingActivityWechatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliWxImgDeleteTv,
      androidx.recyclerview.widget.RecyclerView sliWxImgRv,
      androidx.appcompat.widget.AppCompatTextView sliWxImgSaveTv,
      androidx.appcompat.widget.AppCompatTextView sliWxImgSelectTv,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliWxImgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliWxImgDeleteTv = sliWxImgDeleteTv;
    this.sliWxImgRv = sliWxImgRv;
    this.sliWxImgSaveTv = sliWxImgSaveTv;
    this.sliWxImgSelectTv = sliWxImgSelectTv;
    this.sliWxImgTitle = sliWxImgTitle;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.WxImageViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.WxImageViewModel getData() {
    // Returns null until setData has run.
    return mData;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatImageActivity.WeChatImageProxyClick getClick() {
    return mClick;
  }

  /**
   * Implementations store the adapter and schedule a rebind.
   */
  public abstract void setWxImageAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter wxImageAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getWxImageAdapter() {
    return mWxImageAdapter;
  }

  @NonNull
  public static SlimmingActivityWechatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWechatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<SlimmingActivityWechatImageBinding>inflateInternal(inflater, R.layout.slimming_activity_wechat_image, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityWechatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWechatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment.
    return ViewDataBinding.<SlimmingActivityWechatImageBinding>inflateInternal(inflater, R.layout.slimming_activity_wechat_image, null, false, component);
  }

  @NonNull
  public static SlimmingActivityWechatImageBinding bind(@NonNull View view) {
    // view must be the root of a slimming_activity_wechat_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWechatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (SlimmingActivityWechatImageBinding)bind(component, view, R.layout.slimming_activity_wechat_image);
  }
}
