/*
 * Declares the typed binding for the vapp_activity_splash layout. It holds a recycler view, a
 * shadow layout and the nested binding of an included title layout from the common SDK. Three
 * bindable values sit beside them: a raw List of data, a BaseQuickAdapter for the list and a click
 * holder from VAppActivity. Their setters are abstract and their getters return the stored fields.
 * The static inflate and bind helpers all route through ViewDataBinding with this layout's id, and
 * the short forms supply the default component.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.ui.activity.VAppActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

import java.util.List;

public abstract class VappActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vAppHomeRv;

  @NonNull
  public final ShadowLayout vAppSplashDialog;

  /**
   * This is the binding of the included title layout, so its own variables are set through it
   * rather than on a view.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding vAppSplashTitle;

  /**
   * A raw List, so no element type is checked when data is set.
   */
  @Bindable
  protected List mData;

  @Bindable
  protected BaseQuickAdapter mSplashAdapter;

  @Bindable
  protected VAppActivity.VAppClick mClick;

  /**
   * Views arrive already cast by the subclass and are stored in parameter order.
   */
  protected VappActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vAppHomeRv, ShadowLayout vAppSplashDialog,
      PublicIncludeBindingTitleBinding vAppSplashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppHomeRv = vAppHomeRv;
    this.vAppSplashDialog = vAppSplashDialog;
    this.vAppSplashTitle = vAppSplashTitle;
  }

  /**
   * Abstract, so the concrete binding decides when the list gets rebound.
   */
  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  public abstract void setSplashAdapter(@Nullable BaseQuickAdapter splashAdapter);

  @Nullable
  public BaseQuickAdapter getSplashAdapter() {
    return mSplashAdapter;
  }

  /**
   * Abstract click setter, and getClick below returns its stored value, which is null until set.
   */
  public abstract void setClick(@Nullable VAppActivity.VAppClick click);

  @Nullable
  public VAppActivity.VAppClick getClick() {
    return mClick;
  }

  @NonNull
  public static VappActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vapp_activity_splash and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VappActivitySplashBinding>inflateInternal(inflater, R.layout.vapp_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VappActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<VappActivitySplashBinding>inflateInternal(inflater, R.layout.vapp_activity_splash, null, false, component);
  }

  public static VappActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from vapp_activity_splash.
    return (VappActivitySplashBinding)bind(component, view, R.layout.vapp_activity_splash);
  }
}
