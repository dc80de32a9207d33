/*
 * Gives typed access to the video selection screen's list, card and included view, and holds three
 * bindable inputs: the view model, the node adapter for the list and the click handler. The
 * subclass implements the three setters and the code that binds them to views. The getters here
 * only return the stored fields, which are null until set. All the inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.wifim_select_video_activity, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.ui.adapter.WifimVideoNodeAdapter;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectVideoActivity;
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectVideoViewModel;

public abstract class WifimSelectVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final CardView wifimConstraintlayout3;

  /**
   * It is held as a plain View, not as a binding of the included layout, so only View methods are
   * reachable through it.
   */
  @NonNull
  public final View wifimSelectVideoInclude;

  /**
   * The subclass reads this model's adapterList, allSize and selectListNumber LiveData fields and
   * observes them.
   */
  @Bindable
  protected WifimSelectVideoViewModel mViewModel;

  @Bindable
  protected WifimVideoNodeAdapter mWifimVideoNodeAdapter;

  /**
   * The subclass's click callback reads this field at click time, so replacing it takes effect
   * without a rebind.
   */
  @Bindable
  protected WifimSelectVideoActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The
   * three views arrive already resolved from the layout.
   */
  protected WifimSelectVideoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAudio, CardView wifimConstraintlayout3,
      View wifimSelectVideoInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudio = rvAudio;
    this.wifimConstraintlayout3 = wifimConstraintlayout3;
    this.wifimSelectVideoInclude = wifimSelectVideoInclude;
  }

  /**
   * The implementation stores the model and refreshes both the list and the confirm text.
   */
  public abstract void setViewModel(@Nullable WifimSelectVideoViewModel viewModel);

  @Nullable
  public WifimSelectVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the adapter and rebinds only the list.
   */
  public abstract void setWifimVideoNodeAdapter(
      @Nullable WifimVideoNodeAdapter wifimVideoNodeAdapter);

  @Nullable
  public WifimVideoNodeAdapter getWifimVideoNodeAdapter() {
    return mWifimVideoNodeAdapter;
  }

  public abstract void setClick(@Nullable WifimSelectVideoActivity.ProxyClick click);

  @Nullable
  public WifimSelectVideoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WifimSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifimSelectVideoActivityBinding>inflateInternal(inflater, R.layout.wifim_select_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<WifimSelectVideoActivityBinding>inflateInternal(inflater, R.layout.wifim_select_video_activity, null, false, component);
  }

  public static WifimSelectVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSelectVideoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, because the binding is resolved
    // through the layout id.
    return (WifimSelectVideoActivityBinding)bind(component, view, R.layout.wifim_select_video_activity);
  }
}
