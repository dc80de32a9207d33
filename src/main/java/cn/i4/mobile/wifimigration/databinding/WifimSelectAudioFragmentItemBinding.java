/*
 * Abstract binding for the audio list row layout. It holds the five bound views and the bindable
 * itemData, and it provides static factories for R.layout.wifim_select_audio_fragment_item. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, and those call ViewDataBinding.inflateInternal or bind. A subclass supplies setItemData and
 * the code that writes itemData into the views.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.i4.mobile.wifimigration.R;

public abstract class WifimSelectAudioFragmentItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView radioCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview4;
    @NonNull
    public final com.lihang.ShadowLayout wifimShadowLayout;
    /**
     * Written by the subclass's setItemData and returned by getItemData; it stays null until a row
     * item is set.
     */
    @Bindable
    protected cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow mItemData;

    /**
     * _localFieldCount is how many observer slots the subclass uses to watch its variables.
     */
    protected WifimSelectAudioFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView radioCheck
        , androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview2
        , androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview3
        , androidx.appcompat.widget.AppCompatTextView wifimAppcompattextview4
        , com.lihang.ShadowLayout wifimShadowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCheck = radioCheck;
        this.wifimAppcompattextview2 = wifimAppcompattextview2;
        this.wifimAppcompattextview3 = wifimAppcompattextview3;
        this.wifimAppcompattextview4 = wifimAppcompattextview4;
        this.wifimShadowLayout = wifimShadowLayout;
    }
    public abstract void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow ItemData);
    @Nullable
    public cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow getItemData() {
        return mItemData;
    }
    @NonNull
    public static WifimSelectAudioFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifimSelectAudioFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WifimSelectAudioFragmentItemBinding>inflateInternal(inflater, R.layout.wifim_select_audio_fragment_item, root, attachToRoot, component);
    }
    @NonNull
    public static WifimSelectAudioFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifimSelectAudioFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WifimSelectAudioFragmentItemBinding>inflateInternal(inflater, R.layout.wifim_select_audio_fragment_item, null, false, component);
    }
    @NonNull
    public static WifimSelectAudioFragmentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifimSelectAudioFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WifimSelectAudioFragmentItemBinding)bind(component, view, R.layout.wifim_select_audio_fragment_item);
    }
}
