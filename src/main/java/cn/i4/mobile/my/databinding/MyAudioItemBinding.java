/*
 * Declares the public side of the audio row binding: the one view reachable by id, the three bound
 * variables with their getters, and the ways to inflate or bind the row. The setters are left to
 * the implementing class, which also marks the variables dirty. Every inflate and bind path ends
 * in the binding that the mapper returns for my_audio_item.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Binding for my_audio_item, one local ringtone: select mark while editing, number or playing mark, name, singer, duration and the menu button.
 */
public abstract class MyAudioItemBinding extends ViewDataBinding {
  /**
   * The menu button is the row's only view with an id, so it is the only view exposed here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myRingMenu;

  /**
   * Values read by the layout's expressions; each getter returns what was last set, or null before
   * any set.
   */
  @Bindable
  protected cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity mItemData;

  @Bindable
  protected cn.i4.mobile.my.viewmodel.MyRingViewModel mMViewModel;

  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected MyAudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView myRingMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRingMenu = myRingMenu;
  }

  public abstract void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity itemData);

  @Nullable
  public cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity getItemData() {
    return mItemData;
  }

  public abstract void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel mViewModel);

  @Nullable
  public cn.i4.mobile.my.viewmodel.MyRingViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; root still supplies the layout params
    // either way.
    return ViewDataBinding.<MyAudioItemBinding>inflateInternal(inflater, R.layout.my_audio_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row comes back detached and without parent layout params.
    return ViewDataBinding.<MyAudioItemBinding>inflateInternal(inflater, R.layout.my_audio_item, null, false, component);
  }

  public static MyAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is reached only for a view inflated from my_audio_item; a root with another tag is
    // rejected while the binding is looked up.
    return (MyAudioItemBinding)bind(component, view, R.layout.my_audio_item);
  }
}
