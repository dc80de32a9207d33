/*
 * Abstract base binding for the WeChat cleaning screen. It holds the layout's three views plus the
 * included title binding, and three bindable variables that the getters return. It also provides
 * static inflate and bind factories. The factories go through ViewDataBinding, which builds the
 * concrete binding for slimming_activity_weixin. The setters are left to that subclass, which also
 * schedules the rebind.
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
 * Base binding for slimming_activity_weixin: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingActivityWeixinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliWxBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sliWxRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliWxSizeTv;

  /**
   * The included title layout is held as its own binding, not as a view. Its text and back click
   * are therefore set through that binding.
   */
  @NonNull
  public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliWxTitle;

  /**
   * The subclass setters assign these fields and mark the binding dirty. The getters only read
   * them back.
   */
  @Bindable
  protected cn.i4.mobile.slimming.state.WxViewModel mData;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mWxAdapter;

  @Bindable
  protected cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick mClick;

  /**
   * The subclass passes the views in binding-index order. _localFieldCount is the number of
   * observable fields that the binding watches.
   */
  protected SlimmingActivityWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView sliWxBtn,
      androidx.recyclerview.widget.RecyclerView sliWxRv,
      androidx.appcompat.widget.AppCompatTextView sliWxSizeTv,
      cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding sliWxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliWxBtn = sliWxBtn;
    this.sliWxRv = sliWxRv;
    this.sliWxSizeTv = sliWxSizeTv;
    this.sliWxTitle = sliWxTitle;
  }

  public abstract void setData(@Nullable cn.i4.mobile.slimming.state.WxViewModel data);

  @Nullable
  public cn.i4.mobile.slimming.state.WxViewModel getData() {
    return mData;
  }

  public abstract void setWxAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter wxAdapter);

  @Nullable
  public com.chad.library.adapter.base.BaseQuickAdapter getWxAdapter() {
    return mWxAdapter;
  }

  public abstract void setClick(@Nullable cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick click);

  @Nullable
  public cn.i4.mobile.slimming.ui.page.weixin.SlimmingWeChatActivity.WeChatProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SlimmingActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the parent and attachToRoot act as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates slimming_activity_weixin and returns the binding created for it,
    // with the generic type fixing the return type.
    return ViewDataBinding.<SlimmingActivityWeixinBinding>inflateInternal(inflater, R.layout.slimming_activity_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlimmingActivityWeixinBinding>inflateInternal(inflater, R.layout.slimming_activity_weixin, null, false, component);
  }

  @NonNull
  public static SlimmingActivityWeixinBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, such as an activity content view set
    // up elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingActivityWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from slimming_activity_weixin.
    return (SlimmingActivityWeixinBinding)bind(component, view, R.layout.slimming_activity_weixin);
  }
}
