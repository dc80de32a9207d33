/*
 * Declares the audio-selection screen's binding. It has final fields for a CardView, the
 * RecyclerView and an included view, plus three bindable variables: view model, adapter and click
 * handler. Their setters are abstract and their getters return the stored fields. The static
 * inflate and bind methods create or attach a binding for R.layout.wifim_select_audio_activity;
 * the overloads without a component pass DataBindingUtil's default one.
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

import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSelectAudioActivity;
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAudioAdapter;
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel;

public abstract class WifimSelectAudioActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView wifimConstraintlayout3;

  @NonNull
  public final RecyclerView wifimRv;

  /**
   * Typed as a plain View, so code that uses the included layout must cast it or find its children
   * itself.
   */
  @NonNull
  public final View wifimSelectAudioInclude;

  /**
   * These protected fields are what the getters return; each holds null until its setter stores a
   * value.
   */
  @Bindable
  protected WifimSelectAudioViewModel mViewModel;

  @Bindable
  protected WifimSelectAudioAdapter mAdapter;

  @Bindable
  protected WifimSelectAudioActivity.ProxyClick mClick;

  /**
   * A subclass passes in the views after locating them in the layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected WifimSelectAudioActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView wifimConstraintlayout3, RecyclerView wifimRv,
      View wifimSelectAudioInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimConstraintlayout3 = wifimConstraintlayout3;
    this.wifimRv = wifimRv;
    this.wifimSelectAudioInclude = wifimSelectAudioInclude;
  }

  public abstract void setViewModel(@Nullable WifimSelectAudioViewModel viewModel);

  @Nullable
  public WifimSelectAudioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable WifimSelectAudioAdapter adapter);

  @Nullable
  public WifimSelectAudioAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable WifimSelectAudioActivity.ProxyClick click);

  @Nullable
  public WifimSelectAudioActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WifimSelectAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root; attachToRoot decides whether the
    // root is added to the given parent.
    return ViewDataBinding.<WifimSelectAudioActivityBinding>inflateInternal(inflater, R.layout.wifim_select_audio_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifimSelectAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimSelectAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself, for example as an
    // activity's content view.
    return ViewDataBinding.<WifimSelectAudioActivityBinding>inflateInternal(inflater, R.layout.wifim_select_audio_activity, null, false, component);
  }

  public static WifimSelectAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimSelectAudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout, choosing the binding class
    // by the layout id.
    return (WifimSelectAudioActivityBinding) ViewDataBinding.bind(component, view, R.layout.wifim_select_audio_activity);
  }
}
