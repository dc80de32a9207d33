/*
 * Holds typed references to the views of the webview_activity layout and offers static ways to
 * inflate that layout or to wrap a view that already holds it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the webview_activity layout id, and each bind overload ends
 * in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;

import com.just.agentweb.AgentWebView;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentWebView;

  @NonNull
  public final View webViewInclude;

  /**
   * Both view references are stored once in final fields and never reassigned, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView, View webViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
    this.webViewInclude = webViewInclude;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing and gets no
    // layout params from a parent.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a webview_activity layout.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
