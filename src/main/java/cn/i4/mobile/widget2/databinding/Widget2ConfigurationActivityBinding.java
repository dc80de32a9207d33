/*
 * Declares the views of the widget2_configuration_activity layout that callers reach through a
 * data binding: a bar view, two text views and a RecyclerView. Every inflate and bind overload
 * either fills in DataBindingUtil's default component or passes the given one on. All inflation
 * ends in inflateInternal with this layout id, and bind ends in the library's bind with the same
 * id. The library supplies the concrete subclass, which calls the protected constructor with the
 * views it found.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget2.R;

public abstract class Widget2ConfigurationActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatTextView widget2Appcompattextview25;

  @NonNull
  public final RecyclerView widget2ConfigurationRv;

  @NonNull
  public final AppCompatTextView widget2ConfigurationTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored as given, without checks.
   */
  protected Widget2ConfigurationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, AppCompatTextView widget2Appcompattextview25,
      RecyclerView widget2ConfigurationRv, AppCompatTextView widget2ConfigurationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.widget2Appcompattextview25 = widget2Appcompattextview25;
    this.widget2ConfigurationRv = widget2ConfigurationRv;
    this.widget2ConfigurationTitle = widget2ConfigurationTitle;
  }

  @NonNull
  public static Widget2ConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; this is the overload to call when no custom component
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2ConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, which then must be non-null; false only
    // uses root for layout parameters.
    return ViewDataBinding.<Widget2ConfigurationActivityBinding>inflateInternal(inflater, R.layout.widget2_configuration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Widget2ConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Widget2ConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the two-argument overload above.
    return ViewDataBinding.<Widget2ConfigurationActivityBinding>inflateInternal(inflater, R.layout.widget2_configuration_activity, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view.
   */
  public static Widget2ConfigurationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Widget2ConfigurationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from widget2_configuration_activity, since the
    // library picks the binding class by that layout id.
    return (Widget2ConfigurationActivityBinding)bind(component, view, R.layout.widget2_configuration_activity);
  }
}
