/*
 * Declares the binding for the compress video dialog layout. It holds five final view references:
 * icon, name text, size text, a cancel text and a RecyclerView list. It declares no bindable
 * variable, so there is no data setter or getter. The constructor fills each field once. The
 * static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.slimming_dialog_compress_video and return the typed binding, leaving callers to fill
 * the views directly.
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
 * Base binding for slimming_dialog_compress_video: its views and bindable variables; the setters are abstract.
 */
public abstract class SlimmingDialogCompressVideoBinding extends ViewDataBinding {
  /**
   * This field and the four after it are supplied in that fixed order by the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sliCompressVideoAdIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoDialogSizeTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView slimmingCompressDialogCancel;

  /**
   * The list view comes with no adapter from this class; any adapter has to be set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView slimmingCompressDialogList;

  protected SlimmingDialogCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView sliCompressVideoAdIc,
      androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdNameTv,
      androidx.appcompat.widget.AppCompatTextView sliCompressVideoDialogSizeTv,
      androidx.appcompat.widget.AppCompatTextView slimmingCompressDialogCancel,
      androidx.recyclerview.widget.RecyclerView slimmingCompressDialogList) {
    // The local field count passed here tells ViewDataBinding how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliCompressVideoAdIc = sliCompressVideoAdIc;
    this.sliCompressVideoAdNameTv = sliCompressVideoAdNameTv;
    this.sliCompressVideoDialogSizeTv = sliCompressVideoDialogSizeTv;
    this.slimmingCompressDialogCancel = slimmingCompressDialogCancel;
    this.slimmingCompressDialogList = slimmingCompressDialogList;
  }

  @NonNull
  public static SlimmingDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here instead of being passed by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<SlimmingDialogCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_dialog_compress_video, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form for a parentless view, such as the content of a dialog window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attachment, so the caller must set it as the
    // dialog's content.
    return ViewDataBinding.<SlimmingDialogCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_dialog_compress_video, null, false, component);
  }

  @NonNull
  public static SlimmingDialogCompressVideoBinding bind(@NonNull View view) {
    // This wraps an already inflated dialog view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingDialogCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this dialog's binding type.
    return (SlimmingDialogCompressVideoBinding)bind(component, view, R.layout.slimming_dialog_compress_video);
  }
}
