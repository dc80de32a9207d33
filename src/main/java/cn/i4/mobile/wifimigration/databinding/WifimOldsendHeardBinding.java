/*
 * Declares the typed handle for the wifim_oldsend_heard layout. It holds seven final views (six
 * AppCompatTextViews and a ShadowLayout) and one bindable view model. The screen binding registers
 * it as a contained binding, passes the view model through the abstract setter and runs its
 * pending bindings at the end of the screen's own pass. Every inflate and bind overload uses this
 * layout id, with DataBindingUtil's default component when none is given.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel;

import com.lihang.ShadowLayout;

public abstract class WifimOldsendHeardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView wifimFileSize;

  @NonNull
  public final AppCompatTextView wifimNeedTime;

  @NonNull
  public final ShadowLayout wifimShadowLayout;

  @NonNull
  public final AppCompatTextView wifimTextview10;

  @NonNull
  public final AppCompatTextView wifimTextview9;

  @Bindable
  protected WifiOldSendViewModel mWifiOldSendViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed sources; the
   * views are stored once and never reassigned.
   */
  protected WifimOldsendHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView wifimFileSize,
      AppCompatTextView wifimNeedTime, ShadowLayout wifimShadowLayout,
      AppCompatTextView wifimTextview10, AppCompatTextView wifimTextview9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView2 = textView2;
    this.wifimFileSize = wifimFileSize;
    this.wifimNeedTime = wifimNeedTime;
    this.wifimShadowLayout = wifimShadowLayout;
    this.wifimTextview10 = wifimTextview10;
    this.wifimTextview9 = wifimTextview9;
  }

  /**
   * The screen binding calls this only when its own view model changes or when everything is
   * invalidated; implementations raise a dirty bit and request a rebind.
   */
  public abstract void setWifiOldSendViewModel(@Nullable WifiOldSendViewModel wifiOldSendViewModel);

  @Nullable
  public WifiOldSendViewModel getWifiOldSendViewModel() {
    return mWifiOldSendViewModel;
  }

  @NonNull
  public static WifimOldsendHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WifimOldsendHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<WifimOldsendHeardBinding>inflateInternal(inflater, R.layout.wifim_oldsend_heard, root, attachToRoot, component);
  }

  @NonNull
  public static WifimOldsendHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WifimOldsendHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<WifimOldsendHeardBinding>inflateInternal(inflater, R.layout.wifim_oldsend_heard, null, false, component);
  }

  public static WifimOldsendHeardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WifimOldsendHeardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout, such as the one inside the screen layout, and
    // casts the binding returned for this layout id.
    return (WifimOldsendHeardBinding)bind(component, view, R.layout.wifim_oldsend_heard);
  }
}
