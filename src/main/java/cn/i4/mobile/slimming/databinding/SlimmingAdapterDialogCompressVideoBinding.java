/*
 * Gives access to the views of the slimming_adapter_dialog_compress_video row, a ShadowLayout
 * container, a select icon and name and time texts, and holds the CompressSize shown in them.
 * Inflation and binding go through the library's inflateInternal and bind with this layout id, the
 * overloads without a component using DataBindingUtil.getDefaultComponent().
 * SlimmingAdapterDialogCompressVideoBindingImpl implements setData and fills the views.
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

public abstract class SlimmingAdapterDialogCompressVideoBinding extends ViewDataBinding {
	/**
	 * The container is also the row's root view, slot 0 in the Impl's bindings array.
	 */
	@NonNull
	public final com.lihang.ShadowLayout sliCompressAdCl;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView sliCompressAdSelectIv;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView sliDocAdNameTv;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView sliDocAdTimeTv;
	/**
	 * Value returned by getData; null until assigned.
	 */
	@Bindable
	protected cn.i4.mobile.slimming.data.mode.CompressSize mData;

	/**
	 * _localFieldCount is the number of watched observables, 1 in the Impl; the four views arrive
	 * already located and are kept as final fields.
	 */
	protected SlimmingAdapterDialogCompressVideoBinding(Object _bindingComponent, View _root,
	                                                    int _localFieldCount, com.lihang.ShadowLayout sliCompressAdCl,
	                                                    androidx.appcompat.widget.AppCompatImageView sliCompressAdSelectIv,
	                                                    androidx.appcompat.widget.AppCompatTextView sliDocAdNameTv,
	                                                    androidx.appcompat.widget.AppCompatTextView sliDocAdTimeTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sliCompressAdCl = sliCompressAdCl;
		this.sliCompressAdSelectIv = sliCompressAdSelectIv;
		this.sliDocAdNameTv = sliDocAdNameTv;
		this.sliDocAdTimeTv = sliDocAdTimeTv;
	}

	/**
	 * Implemented by the Impl, which registers the object, stores it and requests a rebind.
	 */
	public abstract void setData(@Nullable cn.i4.mobile.slimming.data.mode.CompressSize Data);

	@Nullable
	public cn.i4.mobile.slimming.data.mode.CompressSize getData() {
		return mData;
	}

	@NonNull
	public static SlimmingAdapterDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the row to root; false uses root only for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable ViewGroup root, boolean attachToRoot,
	                                                                @Nullable Object component) {
		return ViewDataBinding.<SlimmingAdapterDialogCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_dialog_compress_video, root, attachToRoot, component);
	}

	@NonNull
	public static SlimmingAdapterDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached with no parent, for callers that add the view themselves.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterDialogCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable Object component) {
		return ViewDataBinding.<SlimmingAdapterDialogCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_dialog_compress_video, null, false, component);
	}

	@NonNull
	public static SlimmingAdapterDialogCompressVideoBinding bind(@NonNull View view) {
		// Wraps a view already inflated from this layout rather than creating new views.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterDialogCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
		return (SlimmingAdapterDialogCompressVideoBinding) bind(component, view, R.layout.slimming_adapter_dialog_compress_video);
	}
}
