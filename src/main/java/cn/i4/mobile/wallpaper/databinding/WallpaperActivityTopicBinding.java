/*
 * Typed binding for the wallpaper_activity_topic layout, which is built from two included layouts:
 * a topic header and a topic data section, each exposed as its own nested binding. It holds a
 * WallpaperTopicViewModel, the activity's ProxyClick handler and a BaseQuickAdapter as bindable
 * variables. The abstract setters are implemented by a subclass that passes these values down into
 * the nested bindings, while the getters return what was stored. Instances come from the static
 * inflate and bind methods.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class WallpaperActivityTopicBinding extends ViewDataBinding {
  /**
   * These are nested bindings rather than views: the included layouts are reached through them,
   * and their own variables are set on them.
   */
  @NonNull
  public final WallpaperIncludeTopicDataBinding wallpaperTopicData;

  @NonNull
  public final WallpaperIncludeTopicHeadBinding wallpaperTopicHead;

  @Bindable
  protected WallpaperTopicViewModel mData;

  @Bindable
  protected WallpaperTopicActivity.ProxyClick mClick;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  /**
   * Takes the two nested bindings already created for the include tags.
   */
  protected WallpaperActivityTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WallpaperIncludeTopicDataBinding wallpaperTopicData,
      WallpaperIncludeTopicHeadBinding wallpaperTopicHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTopicData = wallpaperTopicData;
    this.wallpaperTopicHead = wallpaperTopicHead;
  }

  public abstract void setData(@Nullable WallpaperTopicViewModel data);

  @Nullable
  public WallpaperTopicViewModel getData() {
    return mData;
  }

  /**
   * Abstract; the concrete subclass forwards the handler to both included bindings.
   */
  public abstract void setClick(@Nullable WallpaperTopicActivity.ProxyClick click);

  @Nullable
  public WallpaperTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract; in the concrete subclass only the data section receives the adapter.
   */
  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  @NonNull
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityTopicBinding>inflateInternal(inflater, R.layout.wallpaper_activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperActivityTopicBinding>inflateInternal(inflater, R.layout.wallpaper_activity_topic, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from wallpaper_activity_topic.
   */
  public static WallpaperActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperActivityTopicBinding)bind(component, view, R.layout.wallpaper_activity_topic);
  }
}
