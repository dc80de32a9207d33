/*
 * Exposes the five views of the slimming_adapter_compress_video row, a check icon, a thumbnail
 * icon and name, size and time texts, plus the VideoEntity bound to them. Next to the video2 row
 * binding its only extra member is the check icon. All inflate and bind overloads pass the layout
 * id to the library's inflateInternal or bind, the short forms adding
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so filling the views is up to the
 * concrete binding.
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

public abstract class SlimmingAdapterCompressVideoBinding extends ViewDataBinding {
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView sliCompressVideoAdCheckIv;
	@NonNull
	public final cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView sliCompressVideoAdIc;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdNameTv;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdSizeTv;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdTimeTv;
	/**
	 * Read back through getData; stays null until assigned.
	 */
	@Bindable
	protected cn.i4.mobile.slimming.data.mode.VideoEntity mData;

	/**
	 * The views come in already found by the concrete binding, in the order check icon, thumbnail,
	 * name, size, time, and are stored as final fields.
	 */
	protected SlimmingAdapterCompressVideoBinding(Object _bindingComponent, View _root,
	                                              int _localFieldCount, androidx.appcompat.widget.AppCompatImageView sliCompressVideoAdCheckIv,
	                                              cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView sliCompressVideoAdIc,
	                                              androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdNameTv,
	                                              androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdSizeTv,
	                                              androidx.appcompat.widget.AppCompatTextView sliCompressVideoAdTimeTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sliCompressVideoAdCheckIv = sliCompressVideoAdCheckIv;
		this.sliCompressVideoAdIc = sliCompressVideoAdIc;
		this.sliCompressVideoAdNameTv = sliCompressVideoAdNameTv;
		this.sliCompressVideoAdSizeTv = sliCompressVideoAdSizeTv;
		this.sliCompressVideoAdTimeTv = sliCompressVideoAdTimeTv;
	}

	/**
	 * The concrete binding decides how the entity is stored and when the views update.
	 */
	public abstract void setData(@Nullable cn.i4.mobile.slimming.data.mode.VideoEntity Data);

	@Nullable
	public cn.i4.mobile.slimming.data.mode.VideoEntity getData() {
		return mData;
	}

	@NonNull
	public static SlimmingAdapterCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the row to root; false uses root only for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable ViewGroup root, boolean attachToRoot,
	                                                          @Nullable Object component) {
		return ViewDataBinding.<SlimmingAdapterCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_compress_video, root, attachToRoot, component);
	}

	@NonNull
	public static SlimmingAdapterCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attaching, so the caller must add the returned root view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable Object component) {
		// Passes null as parent and false for attaching to inflateInternal.
		return ViewDataBinding.<SlimmingAdapterCompressVideoBinding>inflateInternal(inflater, R.layout.slimming_adapter_compress_video, null, false, component);
	}

	@NonNull
	public static SlimmingAdapterCompressVideoBinding bind(@NonNull View view) {
		// Wraps a view already inflated from slimming_adapter_compress_video instead of inflating
		// a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SlimmingAdapterCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
		// The library's bind result is cast to this type using the layout id given here.
		return (SlimmingAdapterCompressVideoBinding) bind(component, view, R.layout.slimming_adapter_compress_video);
	}
}
