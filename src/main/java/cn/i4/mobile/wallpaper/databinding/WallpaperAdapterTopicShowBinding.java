/*
 * Declares the typed view holder for the wallpaper_adapter_topic_show layout. It exposes the root
 * ConstraintLayout, a ShadowLayout, the topic image and the introduction text view, and keeps the
 * bindable WallpaperTopic. WallpaperAdapterTopicShowBindingImpl implements setWallpaperData and
 * copies the topic's icon and introduce values into the views. Instances come from the static
 * inflate or bind helpers, all tied to that one layout.
 */
package cn.i4.mobile.wallpaper.databinding;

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

import cn.i4.mobile.commonsdk.app.ui.view.RoundAngleImageView;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic;

import com.lihang.ShadowLayout;

public abstract class WallpaperAdapterTopicShowBinding extends ViewDataBinding {
  /**
   * Root view of the layout, slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ringTopicCl;

  /**
   * Found by its id rather than a binding tag, and no topic value is bound to it.
   */
  @NonNull
  public final ShadowLayout wallpaperToolsItemSl;

  /**
   * Receives the topic's icon url through the image loader.
   */
  @NonNull
  public final RoundAngleImageView wallpaperTopicIc;

  /**
   * Shows the topic's introduce text.
   */
  @NonNull
  public final AppCompatTextView wallpaperTopicIntroduce;

  /**
   * Last topic given to setWallpaperData; null until one is set, and returned by getWallpaperData.
   */
  @Bindable
  protected WallpaperTopic mWallpaperData;

  /**
   * View arguments arrive in the order the Impl pulls them from slots 0, 3, 1 and 2.
   */
  protected WallpaperAdapterTopicShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ringTopicCl, ShadowLayout wallpaperToolsItemSl,
      RoundAngleImageView wallpaperTopicIc, AppCompatTextView wallpaperTopicIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicCl = ringTopicCl;
    this.wallpaperToolsItemSl = wallpaperToolsItemSl;
    this.wallpaperTopicIc = wallpaperTopicIc;
    this.wallpaperTopicIntroduce = wallpaperTopicIntroduce;
  }

  public abstract void setWallpaperData(@Nullable WallpaperTopic wallpaperData);

  @Nullable
  public WallpaperTopic getWallpaperData() {
    return mWallpaperData;
  }

  /**
   * Delegates with the default binding component, so callers need not pass one.
   */
  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTopicShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_topic_show, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root unattached.
   */
  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTopicShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_topic_show, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast below assumes it came from
   * wallpaper_adapter_topic_show.
   */
  public static WallpaperAdapterTopicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterTopicShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperAdapterTopicShowBinding)bind(component, view, R.layout.wallpaper_adapter_topic_show);
  }
}
